/*
 * Lists recommended apps built from three resource arrays read by the same index: display names,
 * store package ids and icons. Tapping a row opens that app's store page using the package id
 * shown in the row. The exit button finishes this screen and brings the home screen forward. Back
 * starts MainActivity after requesting an interstitial.
 */
package com.lanneza.qbet.romanticsms;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class Name : ExitApp
 * Usage : Showing List of Recommended Apps
 *
 */

public class ExitApp extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    /**
     * Uppercases only the first character; null and empty input are returned unchanged.
     */
    public String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * Finishes this activity, then launches the home screen with FLAG_ACTIVITY_NEW_TASK, which is
     * needed when the home intent should start its own task.
     */
    public void exitToHome(){

        this.finish();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launcherIntent);

    }
    public void loadInterstitial(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a(){
                interstitialAd.a();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Requests an interstitial and starts MainActivity without finishing this screen, so it
        // stays in the back stack.
        loadInterstitial();
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exit_list_layout);
        // Enable Up Back Button Navigation
        g().b(true);

        ArrayList<HashMap<String,String>> exitItems = new ArrayList<HashMap<String,String>>();

        // The loop length comes from the names array, so the url and icon arrays need at least as
        // many entries, in the same order.
        String  appNames[]=getResources().getStringArray(R.array.recommended_apps);
        String appNamesUrl[]=getResources().getStringArray(R.array.recommended_apps_url);
        ListView lv=(ListView)findViewById(R.id.category_list);
        getResources().getIntArray(R.array.reommended_apps_icon);
        // getResourceId gives -1 for an entry that is not a resource; the id is stored as a string
        // because SimpleAdapter binds string values.
        TypedArray appIcons = getResources().obtainTypedArray(R.array.reommended_apps_icon);
        for(int i=0;i < appNames.length;i++){
            // Both values are lowercased; the name is then capitalized, so "LOVE NOTES" is shown
            // as "Love notes".
            String appName= appNames[i].toLowerCase();
            String url= appNamesUrl[i].toLowerCase();
            HashMap<String,String> map =new HashMap<String,String>();
            map.put("app_name",capitalize(appName));
            map.put("url_link",url);
            map.put("cat_img",Integer.toString(appIcons.getResourceId(i, -1)));
            exitItems.add(map);
            Log.d("JOJO"," HAPA ni "+appName);
          }
        // The TypedArray can be recycled here because every icon id has already been copied into
        // the maps.
        appIcons.recycle();

        // The three keys bind in order to the name text, url text and icon image of each row.
        ListAdapter adapter=new SimpleAdapter(this,exitItems,
                R.layout.exit_content_item,new String []{"app_name","url_link","cat_img"},
                new int[]{R.id.app_name,R.id.url_link,R.id.icon_img});
        lv.setAdapter(adapter);

        // opening the store page of the clicked app
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



                                          // The package id is read back from the row's url_link
                                          // TextView and added to the store details URL.
                                          String yourUrl=((TextView) view.findViewById(R.id.url_link))
                                                  .getText()
                                                  .toString();
                                          startActivity(new Intent(Intent.ACTION_VIEW,
                                                  Uri.parse("http://play.google.com/store/apps/details?id="+yourUrl)));

                                      }
                                  });

        Button exitButton=(Button)findViewById(R.id.exit_btn);
        exitButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                exitToHome();

            }
        });




    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item
        switch (item.getItemId()){

//            When Action Back Pressed
            case android.R.id.home:
                // Runs the Back path and then also finishes this screen.
                onBackPressed();
                finish();
                return true;
            default:
                 return super.onOptionsItemSelected(item);
        }
    }
}
