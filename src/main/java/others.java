/*
 * Runs a ViewPager gallery of 37 designs built from the ft and mt drawables. The user can page
 * with two buttons, set the current design as the device wallpaper, or save it as a JPEG in a
 * Mehndi folder on external storage. Ads are handled alongside: a banner is loaded at start, and
 * an interstitial is preloaded, shown on back press when ready, and reloaded after each close. A
 * short AsyncTask shows and then dismisses a progress dialog when the screen opens. Every button
 * handler works from the pager's current item, used directly as an index into imageArra.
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

public class others extends Activity implements Serializable {

    /**
     * The 37 resource ids in display order, ft entries first and mt entries after. Page n of the
     * pager corresponds to imageArra[n] in the wallpaper and save handlers.
     */
    int[] imageArra={ R.drawable.ft1,R.drawable.ft2,R.drawable.ft3,R.drawable.ft4,R.drawable.ft5,R.drawable.ft6,R.drawable.ft7,R.drawable.ft8,R.drawable.ft9,R.drawable.ft11,R.drawable.ft12,R.drawable.ft13,R.drawable.ft14,R.drawable.ft15,R.drawable.ft17,R.drawable.ft18,R.drawable.ft19,R.drawable.ft20,R.drawable.ft21,
			R.drawable.ft22,R.drawable.ft23,R.drawable.ft24,R.drawable.ft25,R.drawable.mt1,R.drawable.mt2,R.drawable.mt3,R.drawable.mt4,R.drawable.mt5,R.drawable.mt6,R.drawable.mt7,R.drawable.mt8,R.drawable.mt9,R.drawable.mt10,R.drawable.mt11,R.drawable.mt12,R.drawable.mt13,R.drawable.mt14};

    ViewPager myPager;
    Button slideLft,slideRgt,wallpic,savepic,startsound,stopsound,share,rating;
    Bitmap bm;
    String filename;
    OutputStream outStream = null;
    /**
     * newPosition is a field written by every button handler. Each handler reloads it from the
     * pager first, so only the current click's value matters.
     */
    int newPosition,currentpage;
    public InterstitialAd mInterstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        AdView mAdView1;
        // The banner request is built without extra options and loaded into the view from the
        // layout.
        mAdView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest);
        Log.d("ADDVERTISEMENT", "***********::::::::::::::::::::::::::::::::::::::::::::::"+adRequest);
        // Setup order matters: create the ad, set its unit id, then request the first load through
        // requestNewInterstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd
                .setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        // onAdClosed fires after a shown ad is dismissed. Requesting again there keeps one ad
        // loading or ready for the next back press.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Starts the progress dialog sequence. The dialog is shown before the background step and
        // dismissed after it.
        new AsyncTaskRunner().execute();

        myPager = (ViewPager) findViewById(R.id.view_pager);
        final ViewPagerAdapter adapter = new ViewPagerAdapter(
                others.this,imageArra);

        // Item 0 is chosen first, then the adapter built from imageArra is attached and also
        // registered for page changes.
        myPager.setCurrentItem(0);
        myPager.setAdapter(adapter);
        myPager.setOnPageChangeListener(adapter);


        slideLft=(Button)findViewById(R.id.slideleft);
        // With setAlpha on the 0 to 255 scale, 50 gives each button background roughly a fifth of
        // full opacity.
        slideLft.getBackground().setAlpha(50);

        slideLft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPosition= myPager.getCurrentItem();
                newPosition=newPosition-1;

                // Example with 37 designs: on item 36 the step gives 35. Since 35 is below 36, the
                // pager moves back to 35.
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
                // Example with 37 designs: on item 0 the step gives 1. Since 1 is below 38, the
                // pager moves forward to 1.
                newPosition = newPosition < myPager.getAdapter().getCount()+1 ? newPosition : (newPosition - 1);				myPager.setCurrentItem(newPosition);
            }
        });

        wallpic=(Button)findViewById(R.id.wallpic);
        wallpic.getBackground().setAlpha(50);
        wallpic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Every path through this block ends in a toast. Success toasts after setResource
                // returns, and failure toasts the exception text.
                try {

                    newPosition= myPager.getCurrentItem();

                    WallpaperManager myWallpaperManager
                            = WallpaperManager.getInstance(others.this);
                    // The current page index selects the resource id passed to the wallpaper
                    // manager.
                    myWallpaperManager.setResource(imageArra[newPosition]);
                    Toast.makeText(others.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
                }catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(others.this, e.toString(), Toast.LENGTH_SHORT).show();
                }catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(others.this, e.toString(), Toast.LENGTH_SHORT).show();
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


                    // The design is decoded from its resource again on each save, not taken from
                    // the pager's view.
                    Bitmap bm = BitmapFactory.decodeResource(getResources(), imageArra[newPosition]);
                    // The name is the resource id as a number plus .jpg. Saving the same design
                    // twice targets one file, while different designs get different files.
                    filename = imageArra[newPosition] + ".jpg";
                    File folder = new File(Environment.getExternalStorageDirectory().toString()+ "/Mehndi");
                    // The folder is created on first save. When it already exists, mkdirs returns
                    // false and the code carries on.
                    folder.mkdirs();
                    File file = new File(folder, filename);
                    OutputStream outStream = new FileOutputStream(file);
                    // The finally block closes outStream even if compress or flush throws, and the
                    // exception then reaches the catch branches below.
                    try {
                        bm.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }

                    Toast.makeText(others.this, "Design Saved", Toast.LENGTH_SHORT).show();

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
    /**
     * Loads a new request into the one shared interstitial. It runs from onCreate and from the
     * close listener.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH").build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void onBackPressed() {
        // The interstitial is shown only when a load has finished. super.onBackPressed runs in
        // both cases and finishes the activity.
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
     * onPreExecute, doInBackground and onPostExecute run in that order, with the two outer steps
     * on the UI thread.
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
            // progressDialog was assigned in onPreExecute, which the framework runs before this
            // method.
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {

            progressDialog = ProgressDialog.show(others.this,
                    "Retrieving data...", "Please Wait...", true);
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }
    }}
