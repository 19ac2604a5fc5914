/*
 * Lists every quote of one category, parsing the asset file "<category number>.xml" with
 * QuoteParser and showing each quote with its first letter capitalized. The category number and
 * name come from the launching intent. Tapping a row opens Details with that row's position, which
 * is the quote's index in the file. A banner and an interstitial ad are requested when the screen
 * opens.
 */
package com.lanneza.qbet.romanticsms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class Name : SingleListItem
 * Usage : To Show List of Quotes
 *
 */

public class SingleListItem extends AppCompatActivity {
    /**
     * Filled by the parse in onCreate and left null if the asset cannot be opened.
     */
    List<Quote> quotes= null;
    String category ="";int categoryNumber =0;
    //ListView
    ArrayList<HashMap<String,String>> quoteItems;
    String currentQuote ="";
    // for admob
    private AdView adView;
    private InterstitialAd interstitialAd;

      /**
       * Uppercases only the first character, for example "you are" becomes "You are"; null and
       * empty strings are returned unchanged.
       */
      public  String capitalize (String str){
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    // Handling Back Press
    @Override
    public void onBackPressed() {
        // Starts MainActivity and finishes this screen, so Back returns to the main screen.
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_list_item_view);
        // The Mobile Ads SDK is initialized with the app id before any ad request is built.
        MobileAds.initialize(this, getString(R.string.app_id));
        adView=new AdView(this);
        // for admob
        adView= (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // for admob
        RelativeLayout r=(RelativeLayout)findViewById(R.id.single_view);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a(){
                interstitialAd.a();
            }
        });
        // end of admob

        Intent intent = getIntent();
        categoryNumber =intent.getIntExtra("category_number",0);
        // The name is lowercased, then capitalized for the toolbar title.
        category = intent.getStringExtra("category_name").toLowerCase();
      //Setting Up Toolbar
       //Enable Up Back Button

        g().b(true);
        g().a(capitalize(category));


        // setting back ground
        r.setBackgroundResource(R.drawable.d4);

        ListView lv=(ListView)findViewById(R.id.listView1);
        quoteItems = new ArrayList<HashMap<String,String>>();



        // If the asset cannot be opened, the stack trace is printed and the list is left without
        // an adapter or click listener.
        try{

            InputStream inputStream = null;
            QuoteParser quoteParser = new QuoteParser();
            inputStream = getAssets().open(String.valueOf(categoryNumber)+".xml");
            quotes = quoteParser.parse(inputStream);
            int quotesCount= quotes.size();

            for(int i=0;i<quotesCount;i++){
                // Rows are added in file order, so row i holds quote i.
                currentQuote = quotes.get(i).toString();
                HashMap<String,String> map =new HashMap<String, String>();
                map.put("quote_content", capitalize(currentQuote));
                quoteItems.add(map);
            }
            // The single key quote_content is bound to the quote_value text view of each row.
            ListAdapter adapter=new SimpleAdapter(this,quoteItems,
                    R.layout.quote_item,new String []{"quote_content"},
                    new int[]{R.id.quote_value});
            lv.setAdapter(adapter);

            //adding onclick listener
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View v, int position, long id) {
                    //showing details when item clicked
                    Intent intent = new Intent(getApplicationContext(),Details.class);
                    // Details reads these three keys, "category", "position" and
                    // "category_number", while this screen reads its own name from
                    // "category_name".
                    intent.putExtra("category", category);
                    intent.putExtra("position", position);
                    intent.putExtra("category_number",categoryNumber);
                    startActivity(intent);
                }
            });

        } catch (IOException e){
            e.printStackTrace();
        }



    }
    // Button Manipulation


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item
        switch (item.getItemId()){

//            When Action Back Pressed
            case android.R.id.home:
               // Runs the Back path and then finishes this screen.
               onBackPressed();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
