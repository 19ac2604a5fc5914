/*
 * Shows one message passed in the intent extras under "received_message", with buttons to share it
 * or copy it to the clipboard. When there are no extras a placeholder text is shown, and the share
 * buttons are made visible only when extras are present. A banner ad and an interstitial are
 * requested when the screen is created.
 */
package com.lanneza.qbet.romanticsms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ReceiveMessages extends AppCompatActivity {
    private TextView receivedView;
    private Button shareSmsButton;
    private Button shareClipboardButton;
    // for admob
    private AdView adView;
    private InterstitialAd interstitialAd;
    private ClipboardManager clipboardManager;
    private ClipData clipData;

    /**
     * Places the text on the clipboard as a plain-text clip labelled "text", replacing the current
     * primary clip, then shows a toast.
     */
    public void copyToClipboard(String text){
        clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(),"Quote Copied",Toast.LENGTH_SHORT).show();
    }
    /**
     * Sends the text through an ACTION_SEND intent of type text/plain for the user to pick a
     * receiving app.
     */
    public void shareText(String qToshare ){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, qToshare);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive);

        adView=new AdView(this);

        // The banner shown is the one declared in the layout, and the ad request goes to it.
        adView= (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //interstitial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest interstitialadRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialadRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a(){
                interstitialAd.a();
            }
        });

        //interstitial

        receivedView = (TextView)findViewById(R.id.receive_sms);
        LinearLayout extraLay = (LinearLayout)findViewById(R.id.share_actions);
        shareSmsButton =(Button)findViewById(R.id.share_sms);
        shareClipboardButton = (Button)findViewById(R.id.share_clipboard);

        Bundle b = getIntent().getExtras();


        // When any extras are present, the text under "received_message" is shown and the share
        // row is made visible.
        if (b != null) {
            String str = b.getString("received_message");
            receivedView.setText(str);
            extraLay.setVisibility(View.VISIBLE);
        }
        else {
            receivedView.setText("Wait for today's Status");
        }
        // Enable Up Back Button Navigation
        g().b(true);
        g().a(true);
        g().a("SMS For the Day");

        shareSmsButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
               // Shares whatever text the view currently holds, which is either the received
               // message or the placeholder.
               String currentContent = (String)receivedView.getText();
                shareText(currentContent);
            }
        });
        shareClipboardButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Copies the text currently shown, in the same way the share button reads it.
                String currentContent = (String)receivedView.getText();
                copyToClipboard(currentContent);

            }
        });



    }
    // Button Manipulation


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item
        switch (item.getItemId()){

//            When Action Back Pressed
            case android.R.id.home:
              // This class does not override onBackPressed, so Up gets the default Back behaviour,
              // which finishes this activity.
              onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
