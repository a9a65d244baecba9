/*
 * Presents a 30-image gallery in the same pager layout, with the same wallpaper and
 * save-to-storage actions. onCreate loads a banner ad, readies an interstitial that reloads itself
 * after each close, flashes a progress dialog, and binds myPager to imageArra via
 * ViewPagerAdapter. The four button handlers each read the pager's current item into the shared
 * newPosition field and index imageArra with it. Back shows the interstitial when one is loaded,
 * then finishes the activity.
 */
package com.zensarel.mehandidesigns87;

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
	 * Created in onCreate before requestNewInterstitial runs; onBackPressed also assumes it is
	 * already set.
	 */
	public InterstitialAd mInterstitialAd;
    /**
     * Shared by all click handlers, each of which overwrites it with a fresh page index before
     * use.
     */
    int newPosition, currentpage;
    OutputStream outStream = null;
    String filename;
    Bitmap bm;
    ViewPager myPager;
    Button rating, share, slideLft, slideRgt, wallpic, savepic, startsound, stopsound;
    /**
     * Page i of the pager displays imageArra[i], and the wallpaper and save handlers index this
     * same array. Changing its order or length changes which design each page acts on.
     */
    int imageArra[] = {R.drawable.a1111,  R.drawable.a11111, R.drawable.foot41,
    		R.drawable.foot42,R.drawable.foot43, R.drawable.foot_1,R.drawable.foot_2,
    		R.drawable.foot_3,R.drawable.foot_4,  R.drawable.foot_5,
    		R.drawable.foot_6, R.drawable.foot_7, R.drawable.foot_8,R.drawable.foot_9, 
    		R.drawable.foot_10, R.drawable.foot_11, R.drawable.foot_12, R.drawable.foot_13, 
    		R.drawable.foot_14, R.drawable.foot_15,R.drawable.foot_16, 
    		R.drawable.foot_17, R.drawable.foot_18, R.drawable.foot_19, 
    		R.drawable.foot_20, R.drawable.foot_21, R.drawable.foot_22, 
    		R.drawable.foot_23, R.drawable.foot_24,  R.drawable.foot_25};
    
    /**
     * The interstitial must be created before it is requested or given a listener. The pager must
     * have its adapter before the slide buttons can ask getAdapter().getCount().
     */
    @Override
        public void	onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdView mAdView1 = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView1.loadAd(adRequest);
		Log.d("ADDVERTISEMENT", "***********::::::::::::::::::::::::::::::::::::::::::::::"+adRequest);
		// AD Vertisement intersitial Ad
			mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		requestNewInterstitial();
		// Requesting a new ad whenever one is closed means a later Back press can find isLoaded
		// true again.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
			// The dialog appears in onPreExecute and is dismissed in onPostExecute, and the empty
			// doInBackground in between returns immediately.
			new AsyncTaskRunner().execute();
		myPager = (ViewPager) findViewById(R.id.view_pager);
		ViewPagerAdapter adapter = new ViewPagerAdapter(this, imageArra);
		myPager.setCurrentItem(0);
		myPager.setAdapter(adapter);
        // Passing the adapter as the page-change listener requires it to implement
        // ViewPager.OnPageChangeListener.
        myPager.setOnPageChangeListener(adapter);
		
        slideLft = (Button) findViewById(R.id.slideleft);
        // On the 0 to 255 alpha scale, 50 is roughly one-fifth opacity; the same value is applied
        // to each button.
        slideLft.getBackground().setAlpha(50);
        slideLft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newPosition = myPager.getCurrentItem() - 1;
        		// Worked case with 30 pages on page 0: newPosition is -1, -1 is below 29, so -1
        		// goes to the pager, which clamps it to 0.
        		newPosition = (newPosition < myPager.getAdapter().getCount() - 1) ? newPosition : newPosition - 1;
				myPager.setCurrentItem(newPosition);
			}});
	
        slideRgt = (Button) findViewById(R.id.slideright);
        slideRgt.getBackground().setAlpha(50);
        slideRgt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newPosition = myPager.getCurrentItem() + 1;
        		// Worked case on page 29 of 30: newPosition is 30, 30 is below 31, so 30 goes to
        		// the pager, which clamps it to 29.
        		newPosition = (newPosition < myPager.getAdapter().getCount() + 1) ? newPosition : newPosition - 1;
				myPager.setCurrentItem(newPosition);
			}});
								
        wallpic = (Button) findViewById(R.id.wallpic);
        wallpic.getBackground().setAlpha(50);
        
        wallpic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                	newPosition = myPager.getCurrentItem();
                	// The toast comes after setResource, so a failing call shows only the exception
                	// toast.
                	WallpaperManager myWallpaperManager = WallpaperManager.getInstance(foot.this);
                	// The pager index is used directly, so it must not exceed imageArra's last
                	// index; this holds while the adapter's count matches the array.
                	myWallpaperManager.setResource(imageArra[newPosition]);
                	Toast.makeText(foot.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
                    
                } catch (FileNotFoundException e) {
                    // Being a subclass of IOException, FileNotFoundException must be caught first
                    // for the later catch to stay reachable.
                    e.printStackTrace();
                    Toast.makeText(foot.this, e.toString(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
					Toast.makeText(foot.this, e.toString(), Toast.LENGTH_SHORT).show();
				}

            }
        });

        savepic = (Button) findViewById(R.id.savepic);
        savepic.getBackground().setAlpha(50);
        savepic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                	newPosition = myPager.getCurrentItem();
                	// Decodes the selected drawable at full size on the UI thread.
                	Bitmap bm = BitmapFactory.decodeResource(getResources(),imageArra[newPosition]);
                    // Using the integer resource ID as the name means each design maps to one
                    // fixed file. For example, ID 1234 writes 1234.jpg, and saving it twice
                    // overwrites that file.
                    filename = imageArra[newPosition]+ ".jpg";
                    File sd = new File(Environment.getExternalStorageDirectory().toString()+ "/Mehndi");
                    // The boolean from mkdirs is ignored, and it is false whenever the folder
                    // already exists. If creation really fails, the FileOutputStream below throws
                    // and the catch shows the error.
                    sd.mkdirs();
                    File dest = new File(sd, filename);
                    OutputStream outStream = new FileOutputStream(dest);
                    try {
                        // JPEG quality 70 of 100. Closing in finally releases the file even when
                        // compress or flush fails.
                        bm.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
					// Shown only after compress, flush and close all finished without an
					// exception.
					Toast.makeText(foot.this, "Design Saved",Toast.LENGTH_SHORT).show();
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
	
private void requestNewInterstitial() {
	// Starts an asynchronous load; onBackPressed sees isLoaded true only after it completes.
	AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
	mInterstitialAd.loadAd(adRequest);
}
	
@Override
public void onBackPressed() {
	// With no finished ad, Back simply finishes. With one, it is shown and the activity still
	// finishes immediately after, underneath the ad.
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
	// True means the inflated menu is shown.
	return true;
	
}
/**
 * doInBackground performs no work and returns null, so the task amounts to showing and then
 * dismissing a dialog.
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
        // Assigned in onPreExecute, which runs before this method on the UI thread, so it is set
        // by now.
        progressDialog.dismiss();
    }
    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(foot.this, "Retrieving data...", "Please Wait...", true);
    }
    @Override
    protected void onProgressUpdate(String... text) {
    }
}
}
