/*
 * Shows one fixed message page with a favourite toggle, a share action and previous and next
 * buttons, all wired inside onCreate. The favourite button is a local that its listener captures,
 * so the stored state is read once inline rather than through a separate method. The interstitial
 * loads in onCreate and again after each close. Here it is shown when moving forward to f, not
 * when opening favourites from the menu.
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
 * Message page 50 in the chain, with back leading to c and forward to f.
 */
public class d extends AppCompatActivity {

	/**
	 * Used by onCreate, its close listener and the forward button; the first load happens in
	 * onCreate, before any show.
	 */
	private InterstitialAd mInterstitialAd;

	int mesaj_sira ;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d);

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// Reloading on close keeps an unshown ad ready for the next forward tap.
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		// Declared final so the anonymous click listener can capture it.
		final Button fav;
		fav = findViewById(R.id.favbutton);
		// Default icon, replaced below once the stored state of message 50 is known.
		fav.setBackgroundResource(R.drawable.ic_fav);

		// Must be set before the Database query below, which is keyed on this value.
		mesaj_sira = 50;

		Database db2 = new Database(this);
		// ic_favorite_add means message 50 is stored and ic_fav means it is not, the same mapping
		// the click handler uses.
		if (db2.Sorgula(String.valueOf(mesaj_sira))) {
			fav.setBackgroundResource(R.drawable.ic_favorite_add);
		}
		else if (!db2.Sorgula(String.valueOf(mesaj_sira))) {
			fav.setBackgroundResource(R.drawable.ic_fav);
		}


		final TextView lblContent = findViewById(R.id.lblContent);
		fav.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// d.this supplies the activity as context; inside the listener, this would be the
				// listener object.
				Database db2 = new Database(d.this);
				if (db2.Sorgula(String.valueOf(mesaj_sira))) {
					db2.FavSil(mesaj_sira);

					fav.setBackgroundResource(R.drawable.ic_fav);
					Toast.makeText(getApplicationContext(), "Favorilerden çıkartıldı.", Toast.LENGTH_LONG).show();
				}
				else if (!db2.Sorgula(String.valueOf(mesaj_sira))) {
					// Stores the on-screen text from click time together with the number, so the
					// favourites list can show it.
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

				Intent ss = new Intent(d.this, f.class);
				startActivity(ss);
				// The page is finished before show() is called, and a new load then keeps an ad
				// ready for the next forward tap.
				finish();
				mInterstitialAd.show();
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});


		Button geri = findViewById(R.id.button1);
		geri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View optionView) {

				// Going back also finishes this page, so message pages do not pile up on the back
				// stack.
				Intent ss = new Intent(d.this, c.class);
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

	protected void shareMyMessage(String msg)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		// text/plain with EXTRA_TEXT lets any app that accepts plain text receive the message, and
		// the chooser asks for a target every time.
		startActivity(Intent.createChooser(intent, "Cuma Mesajı paylaş!"));
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() ==R.id.fav){
			Intent favorite = new Intent(this, favoriler.class);
			startActivity(favorite);
			// No interstitial is shown here, and this page is not finished, so Back from
			// favourites returns to it.
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}
}
