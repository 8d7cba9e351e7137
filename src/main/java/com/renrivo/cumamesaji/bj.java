/*
 * Shows one message with a banner ad, an interstitial ad, a favorite toggle, a share button and
 * previous/next buttons. onCreate fixes the key mesaj_sira at 109, and isFav paints the favorite
 * button from a Database lookup on that key. The click handler then keeps the stored state and the
 * icon in step. The next button opens bk and the back button opens bi, and each one finishes this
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

public class bj extends AppCompatActivity {

	private InterstitialAd mInterstitialAd;

	private Button fav;
	int acount = 0;
	SharedPreferences preferences;
	/**
	 * Fixed at 109 in onCreate; the same key goes to Sorgula as a string and to FavSil and
	 * VeriEkle as an int.
	 */
	int mesaj_sira ;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bj);

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		fav = findViewById(R.id.favbutton);
		mesaj_sira = 109;
		isFav();
		// Final because the favorite and share handlers capture it.
		final TextView lblContent = findViewById(R.id.lblContent);
		fav.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Database db2 = new Database(bj.this);
				// Toggle: a key that Sorgula finds is removed with FavSil and the icon is set to
				// ic_fav; an unknown key is added with VeriEkle from the label text and the icon
				// is set to ic_favorite_add.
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

				Intent ss = new Intent(bj.this, bk.class);
				startActivity(ss);
				// finish drops this screen, so paging back and forth does not stack copies on the
				// back stack.
				finish();
			}
		});


		Button geri = findViewById(R.id.button1);
		geri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View optionView) {

				Intent ss = new Intent(bj.this, bi.class);
				startActivity(ss);
				finish();
			}
		});

		final Button btnShare = findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v2) {

				// Read at click time, so the shared text is whatever the label shows then.
				String msg = lblContent.getText().toString();
				shareMyMessage(msg);
			}
		});

	}

	/**
	 * The icon rule matches the toggle: ic_favorite_add when the key is found, ic_fav when it is
	 * not.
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
			// Shown over the favoriler screen that was just started, then a fresh load is
			// requested.
			mInterstitialAd.show();
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}
}
