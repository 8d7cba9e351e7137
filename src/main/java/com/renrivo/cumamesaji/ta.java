/*
 * Shows one fixed message page with a banner ad, an interstitial ad, a favourite toggle, a share
 * action and previous and next buttons, all set up inside onCreate. The favourite button is a
 * final local captured by its listener, and its starting icon comes from an inline Database lookup
 * keyed on mesaj_sira. ic_favorite_add marks a stored message and ic_fav an unstored one. The
 * interstitial is loaded at start and after each close, and it is shown both when moving forward
 * to a and when opening favourites from the menu.
 */
package com.renrivo.cumamesaji;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One message page in a chain of pages. It shows message number 24 and links back to az and
 * forward to a.
 */
public class ta extends AppCompatActivity {

    /**
     * Shared by onCreate, its close listener, the forward button and onOptionsItemSelected; the
     * first load is made in onCreate.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Stays 0 until onCreate assigns it, so the lookup below and the click listener rely on that
     * assignment coming first.
     */
    int mesaj_sira;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ta);

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialAdRequest);

        // Each dismissal triggers a new load, so the next show, from either the forward button or
        // the menu, has a fresh ad.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interstitialAdRequest);
            }
        });

        // Declared final so the anonymous click listener can capture it, since this page has no
        // separate method that reads it.
        final Button fav = findViewById(R.id.favbutton);
        // Sets a default icon that the stored-state check just below replaces.
        fav.setBackgroundResource(R.drawable.ic_fav);

        // Set before the Database query on the next lines, which is built from this value.
        mesaj_sira = 24;
        Database db = new Database(this);
        if (db.Sorgula(String.valueOf(mesaj_sira))) {
            fav.setBackgroundResource(R.drawable.ic_favorite_add);
        } else if (!db.Sorgula(String.valueOf(mesaj_sira))) {
            fav.setBackgroundResource(R.drawable.ic_fav);
        }

        //ONCEKI VE SONRAKI MESAJ SAFYALARI KAZANIYOR (Butonlar)
        final Button onceki=findViewById(R.id.button1);
        final Button sonraki=findViewById(R.id.button2);
        //mesajımızın gözükeceği yer
        final TextView lblContent=findViewById(R.id.lblContent);

        fav.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {

                // ta.this supplies the activity as context; inside the listener, this would be the
                // listener object.
                Database db = new Database(ta.this);
                // Sorgula takes the number as a string, while FavSil and VeriEkle take the int.
                if (db.Sorgula(String.valueOf(mesaj_sira))) {
                    db.FavSil(mesaj_sira);
                    fav.setBackgroundResource(R.drawable.ic_fav);
                    Toast toastfavsil = Toast.makeText(getApplicationContext(), "Favorilerden çıkartıldı.", Toast.LENGTH_LONG);
                    toastfavsil.show();

                } else if (!db.Sorgula(String.valueOf(mesaj_sira))) {
                    // The saved text is what lblContent shows at click time, and the favourites
                    // list displays that text.
                    db.VeriEkle(lblContent.getText().toString(),mesaj_sira);
                    fav.setBackgroundResource(R.drawable.ic_favorite_add);
                    Toast toastfavekle = Toast.makeText(getApplicationContext(), "Favorilere eklendi. \nFavoriler sayfasında bulabilirsiniz.", Toast.LENGTH_LONG);
                    toastfavekle.show();
                }

            }

        });

        onceki.setOnClickListener(new Button.OnClickListener(){ //ÖNCEKİ MESAJ
            @Override
            public void onClick(View v) {
                // finish() after startActivity removes this page from the back stack, so Back from
                // az does not return here.
                Intent intent = new Intent(ta.this, az.class);
                startActivity(intent);
                finish();
            }
        });

        sonraki.setOnClickListener(new Button.OnClickListener(){//SONRAKİ MESAJ
            @Override
            public void onClick(View v) {
                // This page is also finished here, so Back from a does not return to it.
                Intent intent = new Intent(ta.this, a.class);
                startActivity(intent);
                finish();

                // The ad is shown while moving on to a. A fresh request follows so a later show
                // has an ad ready.
                mInterstitialAd.show();
                AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interstitialAdRequest);
            }
        });

        Button share = findViewById(R.id.btnShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label at tap time, so the shared text matches what is shown.
                String myMessage = lblContent.getText().toString();
                shareMyMessage(myMessage);

            }
        });


    }

    //payiaşım fonksiyonu
    protected void shareMyMessage(String myMessage) {
        // A plain-text ACTION_SEND reaches any app that accepts text, and createChooser shows the
        // picker on every share.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,myMessage);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,"Cuma Mesajı paylaş! "));

    }

    //toolbar menu olusturulması
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.fav:
                // This page is not finished here, so Back from favourites comes back to message
                // 24.
                Intent intent = new Intent(ta.this, favoriler.class);
                startActivity(intent);
                // The reload right after show() means the next favourites tap or forward tap does
                // not reuse the ad just displayed.
                mInterstitialAd.show();

                AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(interstitialAdRequest);

                return true;
            default:
                // Any item other than the favourites entry goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
