/*
 * Presents 30 foot designs in a ViewPager with the same controls as the other galleries: previous
 * and next buttons, a set-as-wallpaper button and a save-as-JPEG button. onCreate loads a banner
 * ad, prepares an interstitial that reloads after every close, shows a brief progress dialog, and
 * attaches the pager and handlers. All handlers take the pager's current item as their index into
 * imageArra. The back key shows a loaded interstitial before finishing.
 */
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zensarel.mehandidesigns87.R;
import com.zensarel.mehandidesigns87.ViewPagerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

public class foot extends Activity implements Serializable {

/**
 * Thirty resource ids, indexed by page number in the wallpaper and save handlers. The entry at
 * index 0 is the page shown first.
 */
int[] imageArra={ R.drawable.a1111,R.drawable.a11111,R.drawable.foot41,R.drawable.foot42,R.drawable.foot43,R.drawable.foot_1,R.drawable.foot_2,R.drawable.foot_3,R.drawable.foot_4,R.drawable.foot_5,R.drawable.foot_6,R.drawable.foot_7,R.drawable.foot_8,R.drawable.foot_9,R.drawable.foot_10,R.drawable.foot_11,R.drawable.foot_12,R.drawable.foot_13,R.drawable.foot_14,R.drawable.foot_15,
		R.drawable.foot_16,R.drawable.foot_17,R.drawable.foot_18,R.drawable.foot_19,R.drawable.foot_20,R.drawable.foot_21,R.drawable.foot_22,R.drawable.foot_23,R.drawable.foot_24,R.drawable.foot_25,};

	ViewPager myPager;
	Button slideLft,slideRgt,wallpic,savepic,startsound,stopsound,share,rating;
	Bitmap bm;
	String filename;
	OutputStream outStream = null;
	/**
	 * newPosition holds the page a button click is working on and is refreshed from the pager at
	 * the start of every handler.
	 */
	int newPosition,currentpage;
	public InterstitialAd mInterstitialAd;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		AdView mAdView1;
		mAdView1 = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView1.loadAd(adRequest);
		Log.d("ADDVERTISEMENT", "***********::::::::::::::::::::::::::::::::::::::::::::::"+adRequest);
		// The interstitial is created against this activity, its unit id is set, and only then is
		// the first load requested.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd
				.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		requestNewInterstitial();
		// Without this listener, a shown interstitial would not be replaced, and later back
		// presses would find nothing loaded.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		new AsyncTaskRunner().execute();

		myPager = (ViewPager) findViewById(R.id.view_pager);
		final ViewPagerAdapter adapter = new ViewPagerAdapter(
				foot.this,imageArra);

		myPager.setCurrentItem(0);
		myPager.setAdapter(adapter);
		// The adapter receives the same imageArra the handlers index, and it also listens for page
		// changes.
		myPager.setOnPageChangeListener(adapter);


		slideLft=(Button)findViewById(R.id.slideleft);
		// An alpha of 50 out of 255 makes each button background mostly see-through.
		slideLft.getBackground().setAlpha(50);

		slideLft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				newPosition= myPager.getCurrentItem();
				newPosition=newPosition-1;

				// Example with 30 designs: on item 5 the step gives 4. Since 4 is below 29, the
				// pager moves to 4.
				newPosition = newPosition < myPager.getAdapter().getCount() -1 ? newPosition : (newPosition - 1);
				myPager.setCurrentItem(newPosition);
			}
		});

		slideRgt=(Button)findViewById(R.id.slideright);
		slideRgt.getBackground().setAlpha(50);
		slideRgt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				newPosition= myPager.getCurrentItem();
				newPosition=newPosition+1;
				// Example with 30 designs: on item 27 the step gives 28. Since 28 is below 31, the
				// pager moves to 28.
				newPosition = newPosition < myPager.getAdapter().getCount()+1 ? newPosition : (newPosition - 1);				myPager.setCurrentItem(newPosition);
			}
		});

		wallpic=(Button)findViewById(R.id.wallpic);
		wallpic.getBackground().setAlpha(50);
		wallpic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {

					newPosition= myPager.getCurrentItem();

					WallpaperManager myWallpaperManager
							= WallpaperManager.getInstance(foot.this);
					// The wallpaper is set straight from the resource id at the current page, and
					// the toast confirms it afterwards.
					myWallpaperManager.setResource(imageArra[newPosition]);
					Toast.makeText(foot.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
				}catch (FileNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(foot.this, e.toString(), Toast.LENGTH_SHORT).show();
				}catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(foot.this, e.toString(), Toast.LENGTH_SHORT).show();
				}
			}
		});




		savepic=(Button)findViewById(R.id.savepic);
		savepic.getBackground().setAlpha(50);
		savepic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {

					newPosition = myPager.getCurrentItem();


					Bitmap bm = BitmapFactory.decodeResource(getResources(), imageArra[newPosition]);
					// Because the name comes from the resource id, each design maps to one file,
					// and re-saving it overwrites that file.
					filename = imageArra[newPosition] + ".jpg";
					File folder = new File(Environment.getExternalStorageDirectory().toString()+ "/Mehndi");
					folder.mkdirs();
					File file = new File(folder, filename);
					OutputStream outStream = new FileOutputStream(file);
					// compress writes JPEG at quality 70. The stream is flushed and then closed in
					// finally, whether or not compress succeeds.
					try {
						bm.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
						outStream.flush();
					} finally {
						outStream.close();
					}

					Toast.makeText(foot.this, "Design Saved", Toast.LENGTH_SHORT).show();

				} catch (FileNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(foot.this, e.toString(), Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(foot.this, e.toString(), Toast.LENGTH_SHORT).show();
				}
			}
		});




	}

	@Override
	public void onPause() {
		super.onPause();
	}
	@Override

	protected void onStart() {
		super.onStart();
	}
	/**
	 * Each call builds a new request carrying a test device marker and loads it into
	 * mInterstitialAd.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitialAd.loadAd(adRequest);
	}

	public void onBackPressed() {
		// isLoaded gates show, so a back press before the ad is ready just finishes the activity.
		if (mInterstitialAd.isLoaded()) {
			Log.i("textservices", "@@@@@@@@@@@@@");
			mInterstitialAd.show();
		}
		super.onBackPressed();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {
		private String resp;
		ProgressDialog progressDialog;

		@Override
		protected String doInBackground(String... params) {

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
		}

		@Override
		protected void onPreExecute() {

			// The dialog is indeterminate and is created on the UI thread before the background
			// step runs.
			progressDialog = ProgressDialog.show(foot.this,
					"Retrieving data...", "Please Wait...", true);
		}

		@Override
		protected void onProgressUpdate(String... text) {

		}
	}}
