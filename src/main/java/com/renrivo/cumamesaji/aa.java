/*
 * Shows one message with a banner, an interstitial ad, a favourite toggle, sharing and navigation
 * to the neighbouring pages. onCreate loads both ads and sets the message position. It then calls
 * isFav to choose the heart icon, which only works once fav and mesaj_sira are assigned. The
 * interstitial is requested again after each close, and again right after it is shown from the
 * favourites menu item.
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
 * One page in the chain of message screens. It holds message 1, with back leading to bl and
 * forward to ab.
 */
public class aa extends AppCompatActivity {

	/**
	 * Interstitial shown from the favourites menu item. Its listener requests a new ad every time
	 * one is closed.
	 */
	private InterstitialAd mInterstitialAd;

	private Button fav;
	/**
	 * Database key for this page. isFav and the favourite listener both read it, so it must be set
	 * before isFav runs.
	 */
	int mesaj_sira ;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aa);

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				// Requesting again on close keeps an ad on the way for the next menu tap.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		fav = findViewById(R.id.favbutton);
		mesaj_sira = 1;
		// Runs only after fav and mesaj_sira are assigned. With fav still null, the icon call
		// inside isFav would throw.
		isFav();
		final TextView lblContent = findViewById(R.id.lblContent);
		fav.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Database db2 = new Database(aa.this);
				// Each tap looks the position up again, with 1 becoming "1". A stored row is
				// deleted and the empty icon returns. Otherwise the current label text is saved
				// with position 1 and the filled icon appears.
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

				// finish() keeps only one message page on the back stack.
				Intent ss = new Intent(aa.this, ab.class);
				startActivity(ss);
				finish();
			}
		});


		Button geri = findViewById(R.id.button1);
		geri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View optionView) {

				// The back button also finishes this screen, so it leaves the stack in either
				// direction.
				Intent ss = new Intent(aa.this, bl.class);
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
	 * Sets the heart icon from the database: filled when this page's position is stored, empty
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


	protected void shareMyMessage(String msg)
	{
		// Plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app on every
		// share.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		startActivity(Intent.createChooser(intent, "Cuma Mesajı paylaş!"));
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
		// Handle item selection
		if (item.getItemId() ==R.id.fav){
			Intent favorite = new Intent(this, favoriler.class);
			startActivity(favorite);
			// favoriler is started first and the interstitial is shown afterwards. A new request
			// is made at once, and the close listener requests yet another one.
			mInterstitialAd.show();
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}
}
