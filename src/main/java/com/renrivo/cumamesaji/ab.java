/*
 * Shows one message with a banner ad, a favourite toggle, sharing and two navigation buttons.
 * onCreate loads the banner, sets mesaj_sira and looks that position up in Database to choose the
 * heart icon before wiring the listeners. The favourite listener repeats the lookup on every tap
 * and either deletes or inserts the row. button1 and button2 replace this screen with its
 * neighbours. The toolbar menu opens favoriler without finishing this screen and without an
 * interstitial.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * One message screen. Its favourite state is kept in the database under position 2.
 */
public class ab extends AppCompatActivity {
    /**
     * Position shared by the icon lookup in onCreate and the favourite listener, which reads it at
     * tap time.
     */
    int mesaj_sira;
    private AdView mAdView;
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button favbutton = findViewById(R.id.favbutton);
        // Default empty icon, replaced right below by the lookup result.
        favbutton.setBackgroundResource(R.drawable.ic_fav);
        mesaj_sira  = 2;

        Database db = new Database(this);

        // Position 2 is looked up as the string "2". A stored row gives the filled heart, and
        // anything else gives the empty one.
        if(db.Sorgula(String.valueOf(mesaj_sira))){
            favbutton.setBackgroundResource(R.drawable.ic_favorite_add); }
        else if(!db.Sorgula(String.valueOf(mesaj_sira))){
            favbutton.setBackgroundResource(R.drawable.ic_fav);}

        final TextView lblContent = findViewById(R.id.lblContent);

        favbutton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The toggle decides from a fresh lookup, not from the state seen in onCreate, so
                // it stays correct after earlier taps.
                final Database mydatabase = new Database(ab.this);
                if(mydatabase.Sorgula(String.valueOf(mesaj_sira))) {
                    mydatabase.FavSil(mesaj_sira);
                    favbutton.setBackgroundResource(R.drawable.ic_fav);
                    Toast.makeText(getApplicationContext(),
                            "Favorilerden çıkartıldı." , Toast.LENGTH_LONG).show();}
                else if(!mydatabase.Sorgula(String.valueOf(mesaj_sira))) {
                    // Saves the text currently shown in lblContent together with position 2.
                    // FavSil above removes by the same int.
                    mydatabase.VeriEkle(lblContent.getText().toString(), mesaj_sira);
                    favbutton.setBackgroundResource(R.drawable.ic_favorite_add);
                    Toast.makeText(getApplicationContext(),
                            "Favorilere eklendi. \nFavoriler sayfasında bulabilirsiniz.", Toast.LENGTH_LONG).show();}
            }
        });

        Button button2 = findViewById(R.id.button2);
        Button button1 = findViewById(R.id.button1);

        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() removes this screen, so Back does not return to it. button1 leads to aa
                // and button2 to ac.
                Intent pageIntent = new Intent(ab.this, aa.class);
                startActivity(pageIntent);
                finish();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pageIntent = new Intent(ab.this, ac.class);
                startActivity(pageIntent);
                finish();
            }
        });

        Button paylas = findViewById(R.id.btnShare);
        paylas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is read when share is tapped.
                String gonder = lblContent.getText().toString();
                shareMyMessage(gonder);
            }
        });
    }

    /**
     * Sends the text as text/plain through a chooser, so the receiving app is picked on each
     * share.
     */
    protected void shareMyMessage(String gonder) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, gonder);
        startActivity(Intent.createChooser(intent, "Cuma Mesajı paylaş! "));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.fav) {
            // This screen stays on the stack, so Back from favoriler returns here.
            startActivity(new Intent(this,favoriler.class));
            return true;
        }
        // Items other than the favourites entry fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
