/*
 * Shows one message with a banner ad, an interstitial ad, a favorite toggle, a share button and
 * previous/next buttons. onCreate fixes the key mesaj_sira at 108, and isFav paints the favorite
 * button from a Database lookup on that key. The click handler then keeps the stored state and the
 * icon in step. The next button opens bj and the back button opens bh, and each one finishes this
 * screen. The menu opens favoriler and shows the interstitial.
 */
package com.renrivo.cumamesaji;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class bi extends AppCompatActivity {

	private InterstitialAd mInterstitialAd;

	private Button fav;
	int acount = 0;
	SharedPreferences preferences;
	/**
	 * Key of this message, passed as a string to Sorgula and as an int to FavSil and VeriEkle.
	 */
	int mesaj_sira ;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bi);

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// Requests a new ad each time one is closed, so the next show has one loaded.
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		// isFav reads both fav and mesaj_sira, so these assignments must come before that call.
		fav = findViewById(R.id.favbutton);
		mesaj_sira = 108;
		isFav();
		final TextView lblContent = findViewById(R.id.lblContent);
		fav.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Database db2 = new Database(bi.this);
				// When Sorgula finds the key, FavSil runs and the icon becomes ic_fav; otherwise
				// VeriEkle stores the current label text with the key and the icon becomes
				// ic_favorite_add.
				if (db2.Sorgula(String.valueOf(mesaj_sira))) {
					db2.FavSil(mesaj_sira);
					fav.setBackgroundResource(R.drawable.ic_fav);
					Toast.makeText(getApplicationContext(), "Favorilerden çıkartıldı.", Toast.LENGTH_LONG).show();
				}
				else if (!db2.Sorgula(String.valueOf(mesaj_sira))) {
					db2.VeriEkle(lblContent.getText().toString(), mesaj_sira);
					fav.setBackgroundResource(R.drawable.ic_favorite_add);
					Toast.makeText(getApplicationContext(), "Favorilere eklendi. \nFavoriler sayfasında bulabilirsiniz.", Toast.LENGTH_LONG).show();
				}

			}
		});

		Button ileri = findViewById(R.id.button2);
		ileri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View optionView) {

				Intent ss = new Intent(bi.this, bj.class);
				startActivity(ss);
				// Finishing drops this screen, so the back key does not return to it.
				finish();
			}
		});


		Button geri = findViewById(R.id.button1);
		geri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View optionView) {

				Intent ss = new Intent(bi.this, bh.class);
				startActivity(ss);
				finish();
			}
		});

		final Button btnShare = findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v2) {

				String msg = lblContent.getText().toString();
				shareMyMessage(msg);
			}
		});

	}

	/**
	 * Uses the same rule as the toggle: ic_favorite_add when Sorgula finds mesaj_sira, ic_fav
	 * otherwise.
	 */
	public void isFav(){
		Database db2 = new Database(this);
		if (db2.Sorgula(String.valueOf(mesaj_sira))) {
			fav.setBackgroundResource(R.drawable.ic_favorite_add);
		}
		else if (!db2.Sorgula(String.valueOf(mesaj_sira))) {
			fav.setBackgroundResource(R.drawable.ic_fav);
		}
	}


	/**
	 * Wraps the send intent in a chooser, so the user picks the receiving app each time.
	 */
	protected void shareMyMessage(String msg)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		startActivity(Intent.createChooser(intent, "Cuma Mesajı paylaş!"));
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() ==R.id.fav){
			Intent favorite = new Intent(this, favoriler.class);
			startActivity(favorite);
			mInterstitialAd.show();
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}
}
