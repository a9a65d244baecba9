/*
 * Shows a swipeable gallery of 44 drawable designs under a banner ad. The user can step between
 * pages, set the shown design as the wallpaper, or save it as a JPEG on external storage. onCreate
 * wires everything: it loads the banner, prepares an interstitial, runs a brief progress-dialog
 * task, binds the pager to imageArra through ViewPagerAdapter and attaches four button handlers.
 * Each handler reads the pager's current item and uses it as an index into imageArra, keeping it
 * in the shared newPosition field. The interstitial is reloaded after every close and shown, if
 * ready, when Back is pressed.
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

public class MainActivity extends Activity implements Serializable {
	
	/**
	 * Assigned in onCreate; requestNewInterstitial and onBackPressed both dereference it, so they
	 * rely on onCreate having run first.
	 */
	public InterstitialAd mInterstitialAd;
    /**
     * Every click handler writes newPosition before reading it, so it holds whichever page index
     * was computed last.
     */
    int newPosition, currentpage;
    OutputStream outStream = null;
    String filename;
    Bitmap bm;
    ViewPager myPager;
    Button rating, share, slideLft, slideRgt, wallpic, savepic, startsound, stopsound;
    /**
     * Pager position i shows imageArra[i], so reordering this array reorders the pages and changes
     * which design the buttons act on. Each resource ID here also becomes a saved file's name.
     */
    int imageArra[] = {R.drawable.a3, R.drawable.hand41, R.drawable.hand43,  
    		R.drawable.hand44,R.drawable.a1, R.drawable.hand_33,R.drawable.hand_34,
    		R.drawable.hand_35,R.drawable.hand_27,  R.drawable.hand_28,
    		R.drawable.hand_29,  R.drawable.a2, R.drawable.hand_9,R.drawable.hand_10, 
    		R.drawable.hand_11, R.drawable.hand_36, R.drawable.hand_15, R.drawable.a5, 
    		R.drawable.hand_16, R.drawable.hand_17,R.drawable.hand_21, 
    		R.drawable.hand_22, R.drawable.hand_23, R.drawable.a4, 
    		R.drawable.hand_24, R.drawable.hand_25, R.drawable.hand_26, 
    		R.drawable.hand_18, R.drawable.hand_19, R.drawable.hand_20, 
    		R.drawable.hand_12, R.drawable.hand_13, R.drawable.hand_14,  
    		R.drawable.hand_30, R.drawable.hand_31, R.drawable.hand_32,
    		R.drawable.hand_1, R.drawable.hand_2, R.drawable.hand_3, 
    		R.drawable.hand_4,  R.drawable.hand_5, R.drawable.hand_6, 
    		R.drawable.hand_7, R.drawable.hand_8};
    
    /**
     * Order matters here. mInterstitialAd must exist before requestNewInterstitial and the
     * listener touch it. myPager must be found and given its adapter before any button handler
     * calls getCurrentItem or getAdapter.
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
		// Loading a fresh ad on each close means isLoaded can be true again on the next Back
		// press.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
			// onPreExecute shows the dialog on the UI thread, doInBackground returns null at once,
			// then onPostExecute dismisses it, so the dialog only flashes.
			new AsyncTaskRunner().execute();
		myPager = (ViewPager) findViewById(R.id.view_pager);
		ViewPagerAdapter adapter = new ViewPagerAdapter(this, imageArra);
		myPager.setCurrentItem(0);
		myPager.setAdapter(adapter);
        // The adapter also receives page-change events, so its type must implement
        // ViewPager.OnPageChangeListener.
        myPager.setOnPageChangeListener(adapter);
		
        slideLft = (Button) findViewById(R.id.slideleft);
        // Alpha runs from 0 to 255, so 50 draws the button background at about 20% opacity; all
        // four buttons use the same value.
        slideLft.getBackground().setAlpha(50);
        slideLft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newPosition = myPager.getCurrentItem() - 1;
        		// Trace with 44 pages on page 0: newPosition becomes -1, which is below 43, so -1
        		// is handed to the pager, which clamps it to page 0.
        		newPosition = (newPosition < myPager.getAdapter().getCount() - 1) ? newPosition : newPosition - 1;
				myPager.setCurrentItem(newPosition);
			}});
	
        slideRgt = (Button) findViewById(R.id.slideright);
        slideRgt.getBackground().setAlpha(50);
        slideRgt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newPosition = myPager.getCurrentItem() + 1;
        		// Trace on the last page, 43 of 44: newPosition becomes 44, which is below 45, so
        		// 44 is passed on and the pager clamps it back to 43.
        		newPosition = (newPosition < myPager.getAdapter().getCount() + 1) ? newPosition : newPosition - 1;
				myPager.setCurrentItem(newPosition);
			}});
								
        wallpic = (Button) findViewById(R.id.wallpic);
        wallpic.getBackground().setAlpha(50);
        
        wallpic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                	newPosition = myPager.getCurrentItem();
                	// The toast is shown after setResource returns. If that call throws, the user
                	// sees only the exception text.
                	WallpaperManager myWallpaperManager = WallpaperManager.getInstance(MainActivity.this);
					// The index comes straight from the pager, so it stays in range only while the
					// adapter reports no more pages than imageArra holds.
					myWallpaperManager.setResource(imageArra[newPosition]);
					Toast.makeText(MainActivity.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
                    
                } catch (FileNotFoundException e) {
                    // FileNotFoundException extends IOException, so it has to be caught before
                    // IOException or this catch would be unreachable and fail to compile.
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
					Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
				}

            }
        });

        savepic = (Button) findViewById(R.id.savepic);
        savepic.getBackground().setAlpha(50);
        savepic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                	newPosition = myPager.getCurrentItem();
                	// Decodes the full-size drawable on the UI thread before it is compressed.
                	Bitmap bm = BitmapFactory.decodeResource(getResources(),imageArra[newPosition]);
                    // The name is the numeric resource ID, for example 1234 gives 1234.jpg. Saving
                    // the same design again therefore opens the same file, and FileOutputStream
                    // truncates it before rewriting.
                    filename = imageArra[newPosition]+ ".jpg";
                    File sd = new File(Environment.getExternalStorageDirectory().toString()+ "/Mehndi");
                    // mkdirs returns false when the folder already exists, and the result is
                    // ignored. If the folder truly cannot be made, opening the file below throws
                    // FileNotFoundException, which the catch reports.
                    sd.mkdirs();
                    File dest = new File(sd, filename);
                    OutputStream outStream = new FileOutputStream(dest);
                    try {
                        // Quality 70 is on JPEG's 0 to 100 scale. The finally block closes the
                        // stream even if compress or flush throws.
                        bm.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
					// Reached only after writing and closing have both succeeded.
					Toast.makeText(MainActivity.this, "Design Saved",Toast.LENGTH_SHORT).show();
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
 * Each call starts a new asynchronous load, and isLoaded turns true only once that load finishes.
 */
private void requestNewInterstitial() {
	AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
	mInterstitialAd.loadAd(adRequest);
}
	
@Override
public void onBackPressed() {
	// If no ad has finished loading, Back just finishes the activity. When an ad is shown,
	// super.onBackPressed still runs right after, so the activity closes behind it.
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
	// Returning true lets the inflated menu be displayed.
	return true;
	
}
/**
 * The task does no background work: doInBackground returns null, so onPostExecute always receives
 * null.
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
        // Never null here, because the framework runs onPreExecute, which assigns it, before this
        // method.
        progressDialog.dismiss();
    }
    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(MainActivity.this, "Retrieving data...", "Please Wait...", true);
    }
    @Override
    protected void onProgressUpdate(String... text) {
    }
}
}
