/*
 * Main screen that sets up an interstitial ad and, when button2 is pressed, opens one of five
 * activities picked at random. The choice is drawn once in onCreate, so every press in the same
 * activity instance opens the same class until the activity is recreated. After starting the
 * chosen activity, the click also calls show on the interstitial. The ad listener requests a new
 * ad whenever one is closed, so a later show has one loading or loaded.
 */
package com.renrivo.cumamesaji;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private int sayi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK is initialised before the ad object is built and asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Each closed ad is followed by a new load request, so pressing the button again after
        // returning can show another ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // nextInt(5) yields a value from 0 to 4, matching the five branches below, so exactly one
        // branch runs on each click.
        sayi = new Random().nextInt(5);
        Button button2 = findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sayi == 0){
                    Intent pageIntent = new Intent(MainActivity.this, be.class);
                    startActivity(pageIntent);
                    mInterstitialAd.show();
                }else if(sayi == 1){
                    Intent pageIntent = new Intent(MainActivity.this, ab.class);
                    startActivity(pageIntent);
                    mInterstitialAd.show();
                }else if(sayi == 2){
                    Intent pageIntent = new Intent(MainActivity.this, ay.class);
                    startActivity(pageIntent);
                    mInterstitialAd.show();
                }else if(sayi == 3){
                    Intent pageIntent = new Intent(MainActivity.this, ta.class);
                    startActivity(pageIntent);
                    mInterstitialAd.show();
                }else if(sayi == 4){
                    Intent pageIntent = new Intent(MainActivity.this, f.class);
                    startActivity(pageIntent);
                    mInterstitialAd.show();
                }
            }
        });
    }
}
