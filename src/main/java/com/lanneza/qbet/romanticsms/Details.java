/*
 * Shows the quotes of one category one at a time, read by index from the asset file "<category
 * number>.xml" through QuoteParser, with the starting index, category number and category name
 * taken from the launching intent. The shared field position is the zero-based index. Swipes, the
 * next and previous buttons, and the skip-to-number dialog each change position, clamp it to the
 * list, and then redraw through loadQuote and countQuotes. Each of those calls opens and parses
 * the whole file again and overwrites quotes and quoteCount. Copy, share and add-to-favorites all
 * reload the quote at the current position, so they act on the quote being shown.
 */
package com.lanneza.qbet.romanticsms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.lanneza.qbet.romanticsms.database.FavoritesDb;
import com.lanneza.qbet.romanticsms.database.model.FavoriteEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Class Name : Details
 * Usage : To Show details of Quotes /individual Quotes
 *
 */

public class Details extends AppCompatActivity {
    private TextView quoteView;
    /**
     * Shows the one-based index over the total, for example "3/40" when position is 2 and the file
     * holds 40 quotes.
     */
    private TextView positionView;
    private ImageView nextButton;
    private ImageView previousButton;
    private ImageView searchButton,copyButton;
    /**
     * Both fields are overwritten by every loadQuote and countQuotes call, and quoteCount stays 0
     * until a parse succeeds.
     */
    List<Quote> quotes= null;int quoteCount =0;
    /**
     * Text of the last quote loaded; loadQuote returns it unchanged when the asset cannot be
     * opened.
     */
    String currentQuote ="";
    private String category;
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    // for admob
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * position is a zero-based index into quotes; categoryNumber picks the asset file, for example
     * 3 reads "3.xml".
     */
    int position=0,categoryNumber=0; private FavoritesDb favoritesDb;
    private String cachedText=""; int extraCount=0;
    // building list of favourites
    private List<FavoriteEntry> favorites = new ArrayList<>();






    /**
     * Places the text on the system clipboard as a plain-text clip labelled "text", replacing the
     * current primary clip, then confirms with a short toast.
     */
    public void copyToClipboard(String text){
        clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(),"Quote Copied",Toast.LENGTH_SHORT).show();
    }
    /**
     * Parses the category file into quotes and returns the toString of the item at position, so
     * position must lie between 0 and size minus 1 or List.get throws IndexOutOfBoundsException;
     * on IOException the stack trace is printed and the previous currentQuote is returned.
     */
    public String loadQuote(int cat){
        try {
            InputStream inputStream = null;
            QuoteParser quoteParser = new QuoteParser();
            inputStream = getAssets().open(String.valueOf(cat) + ".xml");
            quotes = quoteParser.parse(inputStream);

            quoteCount = quotes.size();
            currentQuote = quotes.get(position).toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

    return currentQuote;
    }



    /**
     * Sends the text through an ACTION_SEND intent with type text/plain, leaving it to the system
     * to pick the receiving app.
     */
    public void shareText(String qToshare ){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, qToshare);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);


    }

    /**
     * Parses the same file as loadQuote but reads no item, so it works whatever position holds; if
     * the asset cannot be opened it returns the previous quoteCount.
     */
    public int countQuotes(int cat){
        try {
            InputStream inputStream = null;
            QuoteParser quoteParser = new QuoteParser();
            inputStream = getAssets().open(String.valueOf(cat) + ".xml");
            quotes = quoteParser.parse(inputStream);
            quoteCount = quotes.size();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return quoteCount;
    }
    /**
     * Uppercases only the first character, for example "love" becomes "Love"; null and empty
     * strings are returned as they are.
     */
    public  String capitalize (String str){
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * Creates an interstitial for the ad unit id in the string resources and sends one ad request.
     */
    public void loadInterstitial(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void a(){
                Log.d("Details", "onAdLoaded");
                interstitialAd.a();
            }
        });
    }






    // Button Manipulation
    @Override
    public void onBackPressed() {
        // Starts MainActivity and finishes this screen, so Back leads to the main screen rather
        // than to the list that opened it.
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details);
        //initializing database helper
        favoritesDb=new FavoritesDb(this);

        //initialize adds
        adView=new AdView(this);

        // The banner comes from the layout, and only that view receives the ad request.
        adView= (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadInterstitial();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.getBoolean("category_number", false);
            position = intent.getIntExtra("position",0);
            categoryNumber =intent.getIntExtra("category_number",0);
            // The name is lowercased here and capitalized again for the toolbar title, for example
            // "ROSES" is shown as "Roses".
            category = intent.getStringExtra("category").toLowerCase();

        }



        // Enable Up Back Button Navigation
        g().b(true);
        //      set up toolbar title with category
        g().a(capitalize(category));

        RelativeLayout r=(RelativeLayout)findViewById(R.id.details_lay);
        r.setBackgroundResource(R.drawable.d3);


        positionView=(TextView)findViewById(R.id.position);
        quoteView = (TextView)findViewById(R.id.sms_details);
        // Lets a quote longer than the view scroll inside the TextView.
        quoteView.setMovementMethod(new ScrollingMovementMethod());

        String lastView =loadQuote(categoryNumber);
        // The counter adds one to the zero-based position, so a start at position 0 in a 25-quote
        // file shows "1/25".
        positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
        quoteView.setText(lastView);



        quoteView.setOnTouchListener(new GestureListener(this) {
            @Override
            public void onSwipeRight() {

                // Steps back first and checks afterwards: from position 0 the value becomes -1, is
                // reset to 0, the first quote is shown again and a toast tells the user to go
                // forward.
                position--;
                if(position >= 0){

                    String lastView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(lastView);
                }else{

                    position = 0;
                    String lastView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(lastView);

                    Toast.makeText(getApplicationContext(),"End of Scrolling, Scroll Forward Now ",Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onSwipeLeft() {

                // Steps forward first and checks afterwards: with 25 quotes, moving from 24 gives
                // 25, which is set back to 24 so the last quote stays shown along with a toast.
                position++;
                if(position < countQuotes(categoryNumber)){
                    String currentView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(currentView);
                    quoteView.setMovementMethod(new ScrollingMovementMethod());
                }else{

                    position = countQuotes(categoryNumber) - 1;

                    String currentView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(currentView);
                    quoteView.setMovementMethod(new ScrollingMovementMethod());
                    Toast.makeText(getApplicationContext(),"Scroll back, You have reached the end of the list",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onSwipeUp() {
                // Vertical swipes only reapply the scrolling movement method, so the text stays
                // scrollable after the touch listener handles the gesture.
                quoteView.setMovementMethod(new ScrollingMovementMethod());
            }
            @Override
            public void onSwipeDown() {
                quoteView.setMovementMethod(new ScrollingMovementMethod());
            }

        });


        nextButton =  (ImageView)findViewById(R.id.next_btn);
        nextButton.setVisibility(View.VISIBLE);
        // Handles clicks the same way as a left swipe: forward one quote, clamped at the last one.
        nextButton.setOnClickListener(new View.OnClickListener(){
            public  void  onClick(View v){
                position++;
                if(position < countQuotes(categoryNumber)){
                    String currentView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(currentView);
                    quoteView.setMovementMethod(new ScrollingMovementMethod());
                }else{

                    position = countQuotes(categoryNumber) - 1;

                    String currentView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(currentView);
                    quoteView.setMovementMethod(new ScrollingMovementMethod());
                    Toast.makeText(getApplicationContext(),"Scroll back, You have reached the end of the list",Toast.LENGTH_SHORT).show();
                }
            }
        });

        previousButton = (ImageView)findViewById(R.id.previous_btn);
        previousButton.setVisibility(View.VISIBLE);
        // Handles clicks the same way as a right swipe: back one quote, clamped at the first one.
        previousButton.setOnClickListener(new View.OnClickListener(){
            public  void  onClick(View v){
                position--;
                if(position >= 0){
                    String lastView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(lastView);
                }else{
                    position = 0;
                    String lastView =loadQuote(categoryNumber);
                    positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                    quoteView.setText(lastView);
                    Toast.makeText(getApplicationContext(),"End of Scrolling, Scroll Forward Now ",Toast.LENGTH_SHORT).show();
                }
            }
        });


        searchButton = (ImageView)findViewById(R.id.search);
        searchButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                AlertDialog.Builder d = new AlertDialog.Builder(Details.this);
                d.a("Skip to a number");
                // Set an EditText view to get user input
                final EditText input = new EditText(Details.this);
                // The phone input type brings up a numeric keypad for entering the target number.
                input.setInputType(InputType.TYPE_CLASS_PHONE);
                d.b(input);

                d.a("Skip", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The typed number is one-based, and the branches accept 1 up to
                        // quoteCount, for example 7 moves to position 6.
                        int number = Integer.valueOf(input.getText().toString());
                         Toast toast;
                        // quoteCount comes from the last parse; a number equal to it is accepted
                        // and shows the last quote.
                        if(number > quoteCount){
                            toast= Toast.makeText(getApplicationContext(),"Enter Number within the list size"
                                    + " of"+quoteCount, Toast.LENGTH_SHORT);
                            toast.show();

                        }else if(number > 0){
                            position = number - 1;
                            InputStream inputStream = null;
                            // Sets position-dependent state; the block below parses the file again
                            // and sets currentQuote, which is then displayed.
                            loadQuote(categoryNumber);

                            try {

                                QuoteParser quoteParser = new QuoteParser();
                                inputStream = getAssets().open(String.valueOf(categoryNumber)+".xml");
                                quotes = quoteParser.parse(inputStream);
                                quoteCount = quotes.size();
                                currentQuote = quotes.get(position).toString();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            positionView.setText(Integer.toString(position+1)+"/"+countQuotes(categoryNumber));
                            quoteView.setText(currentQuote);

                        }else{
                            // Reached for 0 or a negative number.
                            toast = Toast.makeText(getApplicationContext(),"Enter a positive number", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                });

                d.b("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

                d.c();
            }
        });

        copyButton = (ImageView)findViewById(R.id.copy);
        copyButton.setOnClickListener(new View.OnClickListener(){
            public  void  onClick(View v){

                // Reloads the quote at the current position, so the copied text matches what is
                // displayed.
                String qToCopy =loadQuote(categoryNumber);
                copyToClipboard(qToCopy);
            }

        });


    }
    /*
        InflateMenu options when activity is creating
    */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the share and add-to-favorites actions handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.top_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item
        switch (item.getItemId()){
//            Action Share Quote
            case R.id.share_quote:
                String quoteToShare= loadQuote(categoryNumber);
                shareText(quoteToShare);
                return true;
//            Action Add to favorites
            case R.id.add_to_favs:
                String quoteToAdd=loadQuote(categoryNumber);
                // Stores the quote text in the favorites database that FavoritesMain reads.
                favoritesDb.insertFavorite(quoteToAdd);
                Toast.makeText(getApplicationContext(),"Added to Favorites",Toast.LENGTH_SHORT).show();
                return true;
//            When Action Back Pressed
            case android.R.id.home:
                // Up takes the same path as Back, which starts MainActivity.
                onBackPressed();
                finish();
                return true;
            default:
                // Any other item is reported as handled without being passed to super.
                return true;
        }
    }


   }
