/*
 * Runs the home screen: a self-advancing ViewPager2 of category slides, on-device preparation of
 * learning data, and an interstitial ad shown before a category's levels open. onCreate applies
 * the saved language, asks for storage read access and starts a Facebook interstitial load. When
 * access is granted, assets are copied into the files directory and data.zip is unpacked there.
 * openLevel stores the chosen category in levelCategory, which the Facebook dismiss callback reads
 * later to decide which level list to hand to CombineActivity. A failed Facebook load falls back
 * to AdMob, whose loaded ad AdLoadCallback stores in adMobInterstitial.
 */
package com.brinobex.learnwithfun;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.common.ui.ScreenTransitions;
import app.common.ThemeUtils;
import app.settings.language.AutoSlidePageListener;
import app.settings.language.DepthPageTransformer;
import app.settings.language.LevelAdCallback;
import app.slide.SlideAdapter;
import app.slide.SlideItem;
import app.settings.language.slide.SlideListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.brinobex.learnwithfun.Combine.CombineActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MainActivity extends AppCompatActivity implements SlideListener {


    /**
     * Created during construction on the main thread; onResume posts autoScrollTask to it and
     * onPause removes it.
     */
    public Handler handler = new Handler();
    public ViewPager2 viewPager;

    public RelativeLayout settingsButton;
    public String language;
    /**
     * Filled from string-array resources in onCreate; openLevel and the dismiss callback pass the
     * zoo or vehicles list as the All_level_no extra.
     */
    public String[] levelNoZoo;
    public String[] levelNoZalneTor;
    public String[] levelNoFruits;
    public String[] levelNoVehicles;
    /**
     * Links the requests made by requestPermission to the matching branch in
     * onRequestPermissionsResult.
     */
    public int permissionRequestCode = 101;
    public ProgressDialog progressDialog;
    /**
     * Written by openLevel before an ad is shown, so the dismiss callback can open the level the
     * user picked after the ad closes.
     */
    public String levelCategory;
    public String dataPath;
    public String zipPath;



    /**
     * Stays null until AdLoadCallback.onAdLoaded stores an ad and is set back to null by a failed
     * load; openLevel treats non-null as ready.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public String adMobInterstitialUnitId = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";

    /**
     * Replaced by each loadFacebookInterstitial call made while connected, including the reload
     * after every dismissal.
     */
    public InterstitialAd facebookInterstitial;
    public String facebookPlacementId = "YOUR_FACEBOOK_PLACEMENT_ID";

    @Override
    public void onBackPressed() {

        // The "rate" flag defaults to false, so back presses show the rate dialog until the rate
        // button has been tapped once.
        SharedPreferences prefs = getSharedPreferences("ra", MODE_APPEND);
        boolean rated= prefs.getBoolean("rate", false);

        if (rated) {

            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.setContentView(R.layout.exit);
            WindowManager.LayoutParams exitParams = new WindowManager.LayoutParams();
            // Copying the window's current attributes first means only the width changes, which
            // stretches the dialog to the full screen width.
            exitParams.copyFrom(dialog.getWindow().getAttributes());
            exitParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(exitParams);

            TextView noButton ;
            // A transparent window background lets the layout's own drawing show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            noButton = dialog.findViewById(R.id.no_btn);
            TextView yesButton ;
            yesButton = dialog.findViewById(R.id.yes_btn);
            dialog.show();

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finish followed by finishAffinity closes this activity and the activities
                    // below it in the task, so the app leaves the screen instead of going back.
                    finish();
                    finishAffinity();
                }
            });
        }
        else {

            // This branch never exits the app; cancelling the dialog leaves the flag false, so the
            // next back press shows it again.
            final Dialog rateDialog = new Dialog(MainActivity.this);
            rateDialog.setContentView(R.layout.rate_dialog);
            WindowManager.LayoutParams rateParams = new WindowManager.LayoutParams();
            rateParams.copyFrom(rateDialog.getWindow().getAttributes());
            rateParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            rateDialog.getWindow().setAttributes(rateParams);

            Button rateButton;
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rateButton = rateDialog.findViewById(R.id.rate_btn);
            rateDialog.setCancelable(true);


            rateDialog.show();


            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rateDialog.dismiss();
                    // Storing the flag before leaving sends later back presses to the exit dialog;
                    // commit writes it synchronously.
                    SharedPreferences.Editor editor = getSharedPreferences("ra", MODE_PRIVATE).edit();
                    editor.putBoolean("rate", true);
                    editor.commit();
                    // An ACTION_VIEW intent on the store listing address, handled by whichever
                    // installed app claims that URI.
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.brinobex.learnwithfun"));
                    startActivity(storeIntent);
                }
            });

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().hide();
        viewPager = findViewById(R.id.mMainViewPager);
        settingsButton = findViewById(R.id.mImgID);

        // The language code comes from "lan" preferences, default "en", and is applied before the
        // string arrays below are read so they resolve from the matching localized resources.
        SharedPreferences prefs = getSharedPreferences("lan", MODE_APPEND);
        language = prefs.getString("language", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());


        // Asset copying and unzipping happen in onRequestPermissionsResult. When the permission is
        // already granted, requestPermission hands that callback the granted result at once.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, permissionRequestCode);



        // Four slides in display order; SlideAdapter receives them with the pager and this
        // activity as its SlideListener.
        ArrayList<SlideItem> sliderItems = new ArrayList<>();
        sliderItems.add(new SlideItem(R.drawable.mind,"mind"));
        sliderItems.add(new SlideItem(R.drawable.zoo,"zoo"));
        sliderItems.add(new SlideItem(R.drawable.fruits,"fruits"));
        sliderItems.add(new SlideItem(R.drawable.vehicals,"vehical"));

        viewPager.setAdapter(new SlideAdapter(sliderItems,viewPager,this));

        // Turning off clipping and keeping up to three offscreen pages keeps neighbouring pages
        // drawn beside the current one, so the transformers below can show them.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3);
        // ViewPager2's first child is its internal RecyclerView; turning off overscroll there
        // removes the edge glow at either end.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);


        // Transformers run in the order added: a 40-pixel gap between pages first, then
        // DepthPageTransformer.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));

        compositePageTransformer.addTransformer(new DepthPageTransformer(this));

        viewPager.setPageTransformer(compositePageTransformer);


        viewPager.registerOnPageChangeCallback(new AutoSlidePageListener(this));

        // Starting the load here gives an ad time to be ready before the first slide tap reaches
        // openLevel.
        loadFacebookInterstitial();

        getResources().getStringArray(R.array.LevelNoHistory);
        levelNoZoo = getResources().getStringArray(R.array.LevelNoZoo);
        levelNoZalneTor = getResources().getStringArray(R.array.LevelNoZalneTor);
        levelNoFruits = getResources().getStringArray(R.array.LevelNoFruits);
        levelNoVehicles = getResources().getStringArray(R.array.LevelNoVehicles);


                settingsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    Intent i  = new Intent(MainActivity.this,SettingsActivity.class);
                    startActivity(i);
                        ScreenTransitions.slideForward(MainActivity.this);
                    }
                });
    }



    /**
     * When granted: assets are copied into the files directory once, then data.zip is unzipped
     * there on every grant. When denied: the request is repeated only while the system would still
     * show its dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                {

                    // The presence of files/data decides whether to copy. While it is absent, the
                    // copy repeats on every grant.
                    dataPath = getFilesDir().getPath() + "/" + "data";
                    if (!(new File(dataPath)).exists()) {
                        //directly paste file in private storage
                        AssetManager assets = getAssets();
                        String[] files = null;
                        try {
                            // list("") yields names at the asset root. A name that can't be opened
                            // as a file falls into the catch below, which logs it and moves on to
                            // the next name.
                            files = assets.list("");
                        } catch (IOException e) {
                            Log.e("tag", "Failed to get asset file list.", e);
                        }
                        for (String filename : files) {
                            InputStream in = null;
                            OutputStream out = null;
                            try {
                                in = assets.open(filename);
                                String outDir = getFilesDir().getPath() + "/";
                                File outFile = new File(outDir, filename);
                                out = new FileOutputStream(outFile);
                                // Only the count just read is written, because the last read may
                                // be partial; a 2500-byte asset is written as 1024, 1024 and 452
                                // bytes.
                                byte[] buffer = new byte[1024];
                                int read;
                                while ((read = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, read);
                                }
                                out.flush();
                            } catch (IOException e) {
                                Log.e("tag", "Failed to copy asset file: " + filename, e);
                            } finally {
                                try {
                                    if (in != null) in.close();
                                    if (out != null) out.close();
                                } catch (IOException e) {
                                    Log.e("tag", "Failed to close asset file: " + filename, e);
                                }
                            }
                        }
                    }
                    String destinationPath = getFilesDir().getPath() + "/";
                    // data.zip is expected among the copied assets and is unpacked on every grant.
                    // Existing files are overwritten, and a failure is only printed while the
                    // activity carries on.
                    zipPath = getFilesDir().getPath() + "/" + "data.zip";
                    try {
                        unzip(new File(zipPath), new File(destinationPath));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A denial triggers a new request, unless the user chose not to be asked again or
                // the platform refuses it without a dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, permissionRequestCode);
                }
            }
            }
    }



    /**
     * Loads only when the same check used by the other ad paths passes. openLevel shows the result
     * if the Facebook interstitial is not ready.
     */
    public void loadAdMobInterstitial() {
        // The same connectivity check guards the Facebook load and openLevel.
        if (ThemeUtils.isNetworkConnected(this)){

            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous; its result reaches AdLoadCallback, which writes
            // adMobInterstitial on the activity.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adMobInterstitialUnitId, adRequest, new AdLoadCallback(this));
        }
    }

    /**
     * A static nested class that reaches the activity only through the mainActivity reference it
     * is given.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {
        public final MainActivity mainActivity;

        public AdLoadCallback(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Handle the error.
            Log.e("TAG",loadAdError.getMessage());
            // Clearing the field makes openLevel treat AdMob as not ready.
            mainActivity.adMobInterstitial = null;
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            mainActivity.adMobInterstitial = ad;
            Log.e("TAG", "onAdLoaded");

            // LevelAdCallback is built from this callback object, whose public mainActivity field
            // links back to the activity.
            mainActivity.adMobInterstitial.setFullScreenContentCallback(new LevelAdCallback(this));
        }
    }


    /**
     * Requests a permission only when it is currently denied. Otherwise it reports the grant to
     * onRequestPermissionsResult straight away.
     */
    public void requestPermission(final String permission, int requestCode) {
        // Checking with this process's own pid and uid asks whether the app itself holds the
        // permission right now.
        if (checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            // A direct call, so when access is already held, the copy and unzip run synchronously
            // on the main thread inside onCreate.
            onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }



    /**
     * Reads entries one after another, resolves each name against destDirectory and creates
     * folders as needed. Directory entries only create a folder, and file entries overwrite any
     * existing file. Both streams are closed before an IOException propagates.
     */
    public static void unzip(File zipFilePath, File destDirectory) throws IOException {
        ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFilePath)));
        try {
            ZipEntry entry;
            byte[] buffer = new byte[8192];

            while ((entry = zipIn.getNextEntry()) != null) {
                File destFile = new File(destDirectory, entry.getName());

                // A directory entry is itself the folder to create; a file needs its parent. For
                // "img/cat.png", the folder img is made and then cat.png is written.
                File parent = entry.isDirectory() ? destFile : destFile.getParentFile();
                // mkdirs returns false for a folder that already exists, so isDirectory is checked
                // first to avoid a false failure.
                if (!parent.isDirectory() && !parent.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parent.getAbsolutePath());
                }

                if (entry.isDirectory()) {
                    continue;
                }

                FileOutputStream fos = new FileOutputStream(destFile);
                try {
                    int bytesRead;
                    // zipIn.read returns -1 at the end of the current entry rather than the
                    // archive, so this loop copies exactly one entry with the shared 8 KB buffer.
                    while ((bytesRead = zipIn.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                } finally {
                    // Only the file stream is closed here; zipIn stays open for getNextEntry.
                    fos.close();
                }
            }
        } finally {
            zipIn.close();
        }
    }


    /**
     * Advances one page per run. On the last page, ViewPager2 clamps the index, so the pager stays
     * where it is.
     */
    public Runnable autoScrollTask = new Runnable() {


        @Override
        public void run() {
            // Get the current item position
            int currentItem = viewPager.getCurrentItem();

            // Set the next item position
            viewPager.setCurrentItem(currentItem + 1);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Stop the auto scroll task
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start the auto scroll task
        int delayMillis = 3000;
        // The first automatic advance comes three seconds after each resume.
        handler.postDelayed(autoScrollTask, delayMillis);

        getResources().getStringArray(R.array.LevelNoHistory);
        levelNoZoo = getResources().getStringArray(R.array.LevelNoZoo);
    }


    /**
     * Each call builds a new ad object with its own listener, replacing facebookInterstitial.
     */
    public void loadFacebookInterstitial() {
        if (ThemeUtils.isNetworkConnected(this)){

            facebookInterstitial = new InterstitialAd(this, facebookPlacementId);

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e("TAG", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial ad dismissed callback
                    Log.e("TAG", "Interstitial ad dismissed.");
                    // Loading the next ad right away lets one be ready for the next category tap.
                    loadFacebookInterstitial();
                    // Only "zoo" and "vehicles" open CombineActivity; any other category simply
                    // returns to this screen after the ad.
                    if (levelCategory.equals("zoo")){
                        Intent intent = new Intent(MainActivity.this, CombineActivity.class);
                        intent.putExtra("All_level_no", levelNoZoo);
                        intent.putExtra("Level_String", "zoo");
                        startActivity(intent);
                        ScreenTransitions.slideForward(MainActivity.this);
                    }
                    else if (levelCategory.equals("vehicles")){
                        Intent intent = new Intent(MainActivity.this, CombineActivity.class);
                        intent.putExtra("All_level_no", levelNoVehicles);
                        intent.putExtra("Level_String", "vehicles");
                        startActivity(intent);
                        ScreenTransitions.slideForward(MainActivity.this);
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    // If the Facebook interstitial fails to load, fall back to loading an AdMob interstitial.
                    loadAdMobInterstitial();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            };

            // Loading is asynchronous; readiness is read later through isAdLoaded in openLevel.
            facebookInterstitial.loadAd(
                    facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build()
            );

        }
    }



    /**
     * Does nothing without a network connection. If either ad is ready, a progress dialog shows
     * for one second before the ad. Otherwise, zoo and vehicles open CombineActivity directly with
     * their level list.
     */
    public final void openLevel(String category) {
        levelCategory = category;
        if (ThemeUtils.isNetworkConnected(this)){

            // Either ad counts as ready here; which one is shown is decided when the delayed task
            // runs.
            if (adMobInterstitial != null || facebookInterstitial.isAdLoaded()) {
                progressDialog = new ProgressDialog(MainActivity.this);
                progressDialog.setTitle("Showing Ads");
                progressDialog.setMessage("Please Wait...");
                // Not cancelable, so the user cannot dismiss it during the one-second wait before
                // the ad.
                progressDialog.setCancelable(false);

                progressDialog.show();

                int delayMillis = 1000;

                // A new Handler on the main thread runs the show step after 1000 ms, re-checking
                // which ad is loaded at that point.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // The Facebook interstitial takes priority over the AdMob one.
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else if (adMobInterstitial != null) {
                            adMobInterstitial.show(MainActivity.this);
                        }

                    }
                }, delayMillis);

            } else {
                if (category.equals("zoo")) {
                    Intent intent = new Intent(this, CombineActivity.class);
                    intent.putExtra("All_level_no", levelNoZoo);
                    intent.putExtra("Level_String", "zoo");
                    startActivity(intent);
                    ScreenTransitions.slideForward(MainActivity.this);
                } else if (category.equals("vehicles")) {
                    Intent intent = new Intent(this, CombineActivity.class);
                    intent.putExtra("All_level_no", levelNoVehicles);
                    intent.putExtra("Level_String", "vehicles");
                    startActivity(intent);
                    ScreenTransitions.slideForward(MainActivity.this);
                }
            }
        }

    }


}
