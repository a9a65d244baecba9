/*
 * Runs a 37-image pager gallery with a banner ad plus wallpaper and save buttons. onCreate ties
 * the parts together: banner load, interstitial setup with reload-on-close, a brief progress
 * dialog, then myPager bound to imageArra through ViewPagerAdapter, and four click handlers. Every
 * handler takes the pager's current item, stores it in the shared newPosition field, and uses it
 * to pick a resource from imageArra. Pressing Back shows a loaded interstitial, if any, before
 * finishing.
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

public class others extends Activity implements Serializable {
	
	/**
	 * Must be assigned in onCreate before requestNewInterstitial or onBackPressed dereference it.
	 */
	public InterstitialAd mInterstitialAd;
    /**
     * All click handlers reuse this one field, each setting it to a new page index before reading
     * it.
     */
    int newPosition, currentpage;
    OutputStream outStream = null;
    String filename;
    Bitmap bm;
    ViewPager myPager;
    Button rating, share, slideLft, slideRgt, wallpic, savepic, startsound, stopsound;
    /**
     * The pager shows imageArra[i] at position i, and the wallpaper and save actions look up the
     * same index. Editing this list therefore changes both what is shown and what is applied or
     * written.
     */
    int imageArra[] = {R.drawable.ft1,  R.drawable.ft2, R.drawable.ft3,
    		R.drawable.ft4,R.drawable.ft5, R.drawable.ft6,R.drawable.ft7,
    		R.drawable.ft8,R.drawable.ft9,  R.drawable.ft11,
    		R.drawable.ft12, R.drawable.ft13, R.drawable.ft14,R.drawable.ft15, 
    		R.drawable.ft17, R.drawable.ft18, R.drawable.ft19, R.drawable.ft20, 
    		R.drawable.ft21, R.drawable.ft22,R.drawable.ft23, 
    		R.drawable.ft24, R.drawable.ft25, R.drawable.mt1, 
    		R.drawable.mt2, R.drawable.mt3, R.drawable.mt4, 
    		R.drawable.mt5, R.drawable.mt6, R.drawable.mt7, 
    		R.drawable.mt8, R.drawable.mt9,  R.drawable.mt10,R.drawable.mt11,R.drawable.mt12,
    		R.drawable.mt13, R.drawable.mt14};
    
    /**
     * Steps run in a required order: the interstitial is built before being requested, and the
     * pager gets its adapter before any button handler can query its count or current item.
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
		// Reloading after each close lets isLoaded become true for a later Back press.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
			// onPreExecute opens the dialog, doInBackground returns null straight away, and
			// onPostExecute closes it again.
			new AsyncTaskRunner().execute();
		myPager = (ViewPager) findViewById(R.id.view_pager);
		ViewPagerAdapter adapter = new ViewPagerAdapter(this, imageArra);
		myPager.setCurrentItem(0);
		myPager.setAdapter(adapter);
        // Registering the adapter as page-change listener requires it to implement
        // ViewPager.OnPageChangeListener.
        myPager.setOnPageChangeListener(adapter);
		
        slideLft = (Button) findViewById(R.id.slideleft);
        // Alpha 50 out of 255 leaves the button background about 20% opaque, matching the other
        // three buttons.
        slideLft.getBackground().setAlpha(50);
        slideLft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newPosition = myPager.getCurrentItem() - 1;
        		// Example with 37 pages on page 0: newPosition is -1, which is below 36, so -1
        		// reaches the pager, which clamps it to 0.
        		newPosition = (newPosition < myPager.getAdapter().getCount() - 1) ? newPosition : newPosition - 1;
				myPager.setCurrentItem(newPosition);
			}});
	
        slideRgt = (Button) findViewById(R.id.slideright);
        slideRgt.getBackground().setAlpha(50);
        slideRgt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newPosition = myPager.getCurrentItem() + 1;
        		// Example on the final page, 36 of 37: newPosition is 37, which is below 38, so 37
        		// reaches the pager, which clamps it to 36.
        		newPosition = (newPosition < myPager.getAdapter().getCount() + 1) ? newPosition : newPosition - 1;
				myPager.setCurrentItem(newPosition);
			}});
								
        wallpic = (Button) findViewById(R.id.wallpic);
        wallpic.getBackground().setAlpha(50);
        
        wallpic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                	newPosition = myPager.getCurrentItem();
                	// The confirmation toast follows setResource, so a failing call shows only the
                	// exception text.
                	WallpaperManager myWallpaperManager = WallpaperManager.getInstance(others.this);
					// The index is taken directly from the pager, so it is in range only while the
					// adapter's page count does not exceed imageArra.length.
					myWallpaperManager.setResource(imageArra[newPosition]);
					Toast.makeText(others.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
                    
                } catch (FileNotFoundException e) {
                    // FileNotFoundException is a subtype of IOException and must precede it,
                    // otherwise this handler would be unreachable and fail to compile.
                    e.printStackTrace();
                    Toast.makeText(others.this, e.toString(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
					Toast.makeText(others.this, e.toString(), Toast.LENGTH_SHORT).show();
				}

            }
        });

        savepic = (Button) findViewById(R.id.savepic);
        savepic.getBackground().setAlpha(50);
        savepic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                	newPosition = myPager.getCurrentItem();
                	// Full-size decode of the selected drawable, done on the UI thread.
                	Bitmap bm = BitmapFactory.decodeResource(getResources(),imageArra[newPosition]);
                    // The file is named after the integer resource ID, so ID 1234 becomes
                    // 1234.jpg. Saving the same design again reopens that file and replaces its
                    // contents.
                    filename = imageArra[newPosition]+ ".jpg";
                    File sd = new File(Environment.getExternalStorageDirectory().toString()+ "/Mehndi");
                    // mkdirs yields false when the folder exists already, and that result is not
                    // used. A folder that cannot be created makes the FileOutputStream below
                    // throw, which is caught.
                    sd.mkdirs();
                    File dest = new File(sd, filename);
                    OutputStream outStream = new FileOutputStream(dest);
                    try {
                        // JPEG quality 70 on a 0 to 100 scale. The finally block guarantees close
                        // even if compress or flush throws.
                        bm.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
					// Only reached when compression, flush and close completed without throwing.
					Toast.makeText(others.this, "Design Saved",Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(others.this, e.toString(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
					Toast.makeText(others.this, e.toString(), Toast.LENGTH_SHORT).show();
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
	// Begins an asynchronous load; isLoaded stays false until it completes.
	AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
	mInterstitialAd.loadAd(adRequest);
}
	
@Override
public void onBackPressed() {
	// Without a finished ad, Back just finishes. With one, the ad is shown and super.onBackPressed
	// still closes the activity right after.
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
	// Returning true makes the inflated menu visible.
	return true;
	
}
/**
 * Its background step does nothing and returns null, so the only visible effect is the dialog
 * opening and closing.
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
        // Set by onPreExecute, which the framework runs on the UI thread before this method, so it
        // is not null here.
        progressDialog.dismiss();
    }
    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(others.this, "Retrieving data...", "Please Wait...", true);
    }
    @Override
    protected void onProgressUpdate(String... text) {
    }
}
}
