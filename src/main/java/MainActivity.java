/*
 * Shows 44 drawable designs in a ViewPager and lets the user step through them, set the shown one
 * as wallpaper, or save it as a JPEG on external storage. onCreate wires everything once: a banner
 * ad, an interstitial ad that is reloaded after each close, a brief progress dialog, the pager
 * with its adapter, and four button handlers. Each handler reads the pager's current item and uses
 * it as an index into imageArra. Pressing back shows the interstitial if one is loaded, then
 * leaves the activity.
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

public class MainActivity extends Activity implements Serializable {

/**
 * Resource ids of the 44 designs, handed to the adapter in this order. The wallpaper and save
 * handlers index this same array by page number, so reordering or removing entries changes which
 * design each page index picks.
 */
int[] imageArra={ R.drawable.a3,R.drawable.hand41,R.drawable.hand43,R.drawable.hand44, R.drawable.a1, R.drawable.hand_33, R.drawable.hand_34, R.drawable.hand_35, R.drawable.hand_27, R.drawable.hand_28, R.drawable.hand_29, R.drawable.a2, R.drawable.hand_9, 
									R.drawable.hand_10, R.drawable.hand_11, R.drawable.hand_36, R.drawable.hand_15, R.drawable.a5, R.drawable.hand_16, R.drawable.hand_17, R.drawable.hand_21, 
									R.drawable.hand_22, R.drawable.hand_23, R.drawable.a4, R.drawable.hand_24, R.drawable.hand_25, R.drawable.hand_26, R.drawable.hand_18, R.drawable.hand_19, 
									R.drawable.hand_20, R.drawable.hand_12, R.drawable.hand_13, R.drawable.hand_14, R.drawable.hand_30, R.drawable.hand_31, R.drawable.hand_32, R.drawable.hand_1,
									R.drawable.hand_2, R.drawable.hand_3, R.drawable.hand_4, R.drawable.hand_5, R.drawable.hand_6, R.drawable.hand_7, R.drawable.hand_8 };

	ViewPager myPager;
	Button slideLft,slideRgt,wallpic,savepic,startsound,stopsound,share,rating;
	Bitmap bm;
	String filename;
	OutputStream outStream = null;
	/**
	 * newPosition is shared by all four button handlers, but each handler overwrites it from the
	 * pager before using it, so no value carries over between clicks.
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
		// The unit id is assigned before requestNewInterstitial issues the first load.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd
				.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		requestNewInterstitial();
		// Reloading on close keeps a fresh interstitial pending, so a later back press can find
		// one loaded again.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		// Shows an indeterminate progress dialog that AsyncTaskRunner dismisses once its
		// background step returns.
		new AsyncTaskRunner().execute();

		myPager = (ViewPager) findViewById(R.id.view_pager);
		final ViewPagerAdapter adapter = new ViewPagerAdapter(
				MainActivity.this,imageArra);

		// The current item is set to 0 before the adapter is attached. The same adapter is also
		// registered as the page-change listener.
		myPager.setCurrentItem(0);
		myPager.setAdapter(adapter);
		myPager.setOnPageChangeListener(adapter);
		
		
		    slideLft=(Button)findViewById(R.id.slideleft);
			// Drawable alpha runs from 0 to 255, so 50 leaves the button background about 20
			// percent opaque. The same value is used on all four buttons.
			slideLft.getBackground().setAlpha(50);
			
			slideLft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					newPosition= myPager.getCurrentItem();
					newPosition=newPosition-1;
					
					// Steps one page back. For example, with 44 designs and the pager on item 10,
					// the step gives 9. Since 9 is below 43, 9 is kept and the pager moves there.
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
					// Steps one page forward. For example, with 44 designs and the pager on item
					// 10, the step gives 11. Since 11 is below 45, 11 is kept.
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
			                 = WallpaperManager.getInstance(MainActivity.this);
			                	// setResource loads the drawable by its id for the system
			                	// wallpaper. If it throws an IOException, the exception is logged
			                	// and its text is toasted instead of the success message.
			                	myWallpaperManager.setResource(imageArra[newPosition]);
			                	Toast.makeText(MainActivity.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
					}catch (FileNotFoundException e) {
						e.printStackTrace();
						Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
					}catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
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
						// The file name is the numeric resource id plus .jpg, so saving the same
						// design again writes to the same file in the Mehndi folder.
						filename = imageArra[newPosition] + ".jpg";
						File folder = new File(Environment.getExternalStorageDirectory().toString()+ "/Mehndi");
						// mkdirs returns false when the folder already exists. The result is not
						// checked, so an existing folder is simply reused.
						folder.mkdirs();
						File file = new File(folder, filename);
						OutputStream outStream = new FileOutputStream(file);
						// The finally block closes the stream even if compress or flush throws.
						// The 70 is the JPEG quality on the 0 to 100 scale.
						try {
							bm.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
							outStream.flush();
						} finally {
							outStream.close();
						}

						Toast.makeText(MainActivity.this, "Design Saved", Toast.LENGTH_SHORT).show();

					} catch (FileNotFoundException e) {
						e.printStackTrace();
						Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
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
	 * Builds a new request on each call and starts loading it into the single interstitial. It is
	 * called once from onCreate and again after each close.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitialAd.loadAd(adRequest);
	}

	public void onBackPressed() {
		// The ad is shown only once loading has finished. Either way, the back press then goes on
		// to the default handling.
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
	/**
	 * The framework calls onPreExecute on the UI thread before doInBackground and onPostExecute
	 * after it, so progressDialog is set before dismiss is reached.
	 */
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

			progressDialog = ProgressDialog.show(MainActivity.this,
					"Retrieving data...", "Please Wait...", true);
		}

		@Override
		protected void onProgressUpdate(String... text) {

		}
	}}
