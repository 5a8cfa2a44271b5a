/*
 * Runs one level of a four-picture vehicles quiz. onCreate reads the level position from the
 * intent, loads the level number, question and answer string arrays, wires the back, hint, sound
 * and shop controls, and calls showLevel last. showLevel loads a banner and may show an
 * interstitial on every third level when online. It then inflates combine_level into
 * mLevelContent, fills the question through showQuestion, sets four option images from the app
 * files directory and hands the views to AnswerFeedbackHandler. onPositionChanged opens one
 * completion dialog per level, guarded by canShowDialog, and onResume refreshes the coin label
 * from storage.
 */
package com.brinobex.learnwithfun.Vehicles;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ui.ScreenTransitions;

import app.common.ThemeUtils;

import app.settings.language.PositionListener;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.level.select.AnswerFeedbackHandler;
import app.vehicles.dialogs.VehiclesCloseHelpPromptListener;
import app.vehicles.dialogs.VehiclesHintListener;
import app.vehicles.dialogs.VehiclesLevelCompleteListener;

import com.brinobex.learnwithfun.R;
import com.brinobex.learnwithfun.ShopActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the vehicles quiz levels. The level to open comes from the "pos" intent extra;
 * {@link #onPositionChanged(int)} shows the level complete dialog.
 */
public class AllVehiclesLevelActivity extends AppCompatActivity implements PositionListener {

    /**
     * levelNoText is the header's level label, written from levelNumbers[p] by the matching case
     * in showLevel. coinText shows the coin count read through ThemeUtils in onCreate and again in
     * every onResume.
     */
    public TextView levelNoText,coinText;
    /**
     * backButton sends clicks to onBackPressed, answerButton opens the hint or no-coin dialog, and
     * volumeIcon shows volume_on or volume_off to match the stored sound setting.
     */
    public ImageView backButton,answerButton,volumeIcon;
    /**
     * Clicking volumeLayout flips the stored sound setting, and clicking coinLayout opens
     * ShopActivity.
     */
    public LinearLayout volumeLayout,coinLayout;
    /**
     * Loaded once in onCreate from string array resources and read by index p. An index past the
     * end of any of them throws ArrayIndexOutOfBoundsException while that level is being built.
     */
    public String[] levelNumbers,questions,answers;
    /**
     * Created once in onCreate. showLevel reads its two interstitial fields to decide whether to
     * show an ad, and calls showInterstitial from the delayed runnable.
     */
    public InterstitialAdManager interstitialAds;
    /**
     * Replaced by a new BannerAdManager, bound to adContainer, on every showLevel call.
     */
    public BannerAdManager adBannerHelper;
    /**
     * Assigned only when an interstitial is about to be shown. The delayed runnable dismisses
     * whatever dialog this field holds when it fires, not a local copy.
     */
    public ProgressDialog progressDialog;
    /**
     * Banner slot in the activity layout, filled by showLevel. The answer dialog loads its own
     * banner into a container inside the dialog instead.
     */
    public FrameLayout adContainer;
    /**
     * Set once from the "pos" extra and never changed in this class. The hint dialog's listener
     * gets the value this field holds at the moment of the click.
     */
    public int levelPosition;
    /**
     * Cached only for the header label. The answer button reads the stored count again instead of
     * using this field.
     */
    public int coinCount;
    /**
     * Holds the stored sound setting as read in onCreate and at the start of each volume click.
     */
    public boolean isSoundOn;
    /**
     * While true, the next onPositionChanged call may open the completion dialog. It is cleared as
     * that dialog is built.
     */
    public boolean canShowDialog = true;
    /**
     * Parent that each level layout is inflated into and attached to. After inflation, rootView
     * refers to this same view.
     */
    public RelativeLayout mLevelContent;
    /**
     * Always ends with a slash, so appending data/vehicles/ plus a file name forms a path inside
     * the app's internal files directory.
     */
    public String filesPath;
    /**
     * Set by showQuestion to the mTxtQuestion view found under rootView.
     */
    public TextView questionText;
    /**
     * Holds what inflate returned, which is mLevelContent itself because a root is passed. Every
     * option lookup searches from it.
     */
    public View rootView;
    /**
     * Same object as this activity. It is used for the inflater, the progress dialog and
     * AnswerFeedbackHandler.
     */
    public Context context;
    public ArrayList<Integer> completedLevels = new ArrayList<>();
    public int coinsAfterReward;
    public int coinsAfterAnswer;

    /**
     * Builds the screen in a fixed order: views, then stored coin and sound state, resources, the
     * ad manager, the click listeners, and finally the level itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_vehicles_level);
        getSupportActionBar().hide();
        // With no "pos" extra the default 0 applies, so level 0 is shown.
        levelPosition = getIntent().getIntExtra("pos", 0);
        levelNoText=findViewById(R.id.mLevelno);
        mLevelContent = findViewById(R.id.mRelLevelContent);
        adContainer = findViewById(R.id.container);
        backButton=findViewById(R.id.back);
        answerButton=findViewById(R.id.mAnswer);
        volumeLayout = findViewById(R.id.mLinVol);
        coinLayout = findViewById(R.id.mLinCoin);
        volumeIcon = findViewById(R.id.volume);
        coinText = findViewById(R.id.Coin);
        coinCount = ThemeUtils.getCoinCount(AllVehiclesLevelActivity.this);
        // String.valueOf turns the count into text. Passing a bare int to setText would be taken
        // as a string resource id instead.
        coinText.setText(String.valueOf(coinCount));
        // context must be set before showLevel runs at the end of onCreate, because the inflater and
        // the progress dialog both use it.
        context=AllVehiclesLevelActivity.this;
        filesPath = getFilesDir().getPath() + "/";
        // All three arrays are indexed by the same level position. The length of levelNumbers also
        // decides which position counts as the last level in onPositionChanged.
        levelNumbers=getResources().getStringArray(R.array.LevelNoVehicles2);
        questions=getResources().getStringArray(R.array.VehiclesQuation);
        answers=getResources().getStringArray(R.array.VehiclesLevelAnswer);
        // interstitialAds must exist before showLevel, which reads adMobInterstitial and facebookInterstitial
        // from it.
        interstitialAds=new InterstitialAdManager(AllVehiclesLevelActivity.this);
        // The load starts here, but showLevel checks the ad state only once. An ad that is not
        // ready by then is not shown for this level by showLevel.
        interstitialAds.loadFacebookInterstitial();
        // The icon starts from the stored setting, so it is already correct before any click.
        isSoundOn = ThemeUtils.isVolumeEnabled(this);
        if (isSoundOn) {
            volumeIcon.setImageResource(R.drawable.volume_on);
        } else {
            volumeIcon.setImageResource(R.drawable.volume_off);
        }
        // The on-screen back image and the system back key both end in the same onBackPressed, so
        // the slide-back transition runs either way.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count is read at click time, not from the coinCount field, so spending done
                // elsewhere is seen here.
                int storedCoins = ThemeUtils.getCoinCount(AllVehiclesLevelActivity.this);
                // Only exactly zero opens the no-coin dialog. Any other value, including a
                // negative one, falls through to the answer dialog. Example: 0 coins shows
                // no_coin, while 1 coin shows answer_dialog.
                if (storedCoins == 0) {
                    // Dialog tied to this activity. The transparent window background lets only
                    // the no_coin layout's own drawing show, instead of the default dialog frame.
                    final Dialog noCoinDialog = new Dialog(AllVehiclesLevelActivity.this);
                    noCoinDialog.setContentView(R.layout.no_coin);
                    noCoinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    RelativeLayout coinMessage = noCoinDialog.findViewById(R.id.mFullAnswer);
                    // The view with id next in no_coin is the only control this code wires in that
                    // dialog, and it leads to the shop.
                    RelativeLayout getCoinsButton = noCoinDialog.findViewById(R.id.next);
                    // The dialog is shown before its listener is set. Both steps run inside this
                    // click on the main thread, so no tap can be handled in between.
                    noCoinDialog.show();
                    getCoinsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is dismissed before leaving, so it is not still open over
                            // this screen when the user comes back from the shop.
                            noCoinDialog.dismiss();
                            startActivity(new Intent(AllVehiclesLevelActivity.this, ShopActivity.class));
                            ScreenTransitions.slideForward(AllVehiclesLevelActivity.this);

                        }
                    });
                }

                else {
                    // Built fresh on every click, so each tap creates a new dialog, new listeners
                    // and a new banner request.
                    final Dialog answerDialog = new Dialog(AllVehiclesLevelActivity.this);
                    answerDialog.setContentView(R.layout.answer_dialog);
                    answerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    RelativeLayout showAnswerButton = answerDialog.findViewById(R.id.mFullAnswer);
                    // The close control shares the id next with the shop button in no_coin. Each
                    // lookup searches only its own dialog's content, so they do not collide.
                    RelativeLayout closeButton = answerDialog.findViewById(R.id.next);
                    // This is the dialog's container, not the adContainer field, so the banner loads into the
                    // dialog's container and not the activity's.
                    FrameLayout bannerContainer = answerDialog.findViewById(R.id.container);
                    // The dialog is shown before its banner load starts. bannerContainer was
                    // already found in the dialog's content view.
                    answerDialog.show();
                    // A new BannerAdManager is made per click and kept in no field, unlike
                    // adBannerHelper, which showLevel replaces.
                    new BannerAdManager(AllVehiclesLevelActivity.this,bannerContainer).loadAdMobBanner();
                    // The hint listener gets this dialog and the captured level position. closeButton
                    // only closes the dialog through VehiclesCloseHelpPromptListener.
                    showAnswerButton.setOnClickListener(new VehiclesHintListener(AllVehiclesLevelActivity.this,answerDialog,levelPosition));
                    closeButton.setOnClickListener(new VehiclesCloseHelpPromptListener(AllVehiclesLevelActivity.this,answerDialog));
                }
            }
        });
        //sound volume
        volumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value, not the icon, decides the direction. Example: stored true
                // shows volume_off and stores false, while stored false shows volume_on and stores
                // true.
                isSoundOn = ThemeUtils.isVolumeEnabled(AllVehiclesLevelActivity.this);
                if (isSoundOn) {
                    volumeIcon.setImageResource(R.drawable.volume_off);
                    ThemeUtils.setVolumeEnabled(AllVehiclesLevelActivity.this, false);
                } else {
                    volumeIcon.setImageResource(R.drawable.volume_on);
                    ThemeUtils.setVolumeEnabled(AllVehiclesLevelActivity.this,true);

                }
            }
        });
        // Coin
        coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AllVehiclesLevelActivity.this, ShopActivity.class));
                ScreenTransitions.slideForward(AllVehiclesLevelActivity.this);
            }
        });
        // Runs last because showLevel needs every view, context, path, the string arrays and interstitialAds that
        // are set above.
        showLevel(levelPosition);


    }

    /**
     * Loads level p into mLevelContent. Positions 0 to 25 each have a case, and each one reads
     * levelNumbers[p], questions[p] and answers[p], so all three arrays need at least 26 entries. Any
     * other p matches no case: only the banner and the ad check run, nothing is inflated and
     * levelNoText keeps its old text.
     */
    public final void showLevel(int p) {
        // The banner load runs on every call, online or not. Only the interstitial below is gated
        // by the network check.
        adBannerHelper = new BannerAdManager(AllVehiclesLevelActivity.this,adContainer);
        // The activity banner uses loadNativeBannerWithFallback, while the answer dialog calls
        // loadAdMobBanner on its own manager.
        adBannerHelper.loadNativeBannerWithFallback();
        // when online, every third level shows a loaded interstitial first
        if (ThemeUtils.isNetworkConnected(AllVehiclesLevelActivity.this)) {
            // Positions divisible by three qualify. Example: p = 3 gives 3 % 3 = 0 and may show an
            // ad, while p = 4 gives 1 and skips. Among positions 0 to 25 that means 0, 3, 6, 9,
            // 12, 15, 18, 21 and 24.
            if (p % 3 == 0) {

                // Because of short-circuit evaluation, isAdLoaded on facebookInterstitial is
                // called only when adMobInterstitial is null. If neither ad is ready, no wait
                // dialog or ad appears, and the level is built as usual.
                if(interstitialAds.adMobInterstitial!=null ||interstitialAds.facebookInterstitial.isAdLoaded()){
                    // Uses the context field, which onCreate set before calling showLevel.
                    progressDialog = new ProgressDialog(context);
                    // Set Cancelable as False
                    progressDialog.setTitle("Showing Ads");
                    progressDialog.setMessage("Please Wait...");
                    // Not cancelable, so the back key or an outside touch cannot close it during
                    // the one-second wait. Only the delayed runnable dismisses it.
                    progressDialog.setCancelable(false);

                    // Show Progress Dialog
                    progressDialog.show();

                    // The switch below runs right away, so the level is built first. The ad shows
                    // about 1000 ms later, from the looper of the thread that called showLevel,
                    // which is the main thread when called from onCreate.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            // Dismiss ProgressDialog
                            progressDialog.dismiss();
                            // Called after the wait dialog is dismissed, so that dialog is gone
                            // whatever showInterstitial then does.
                            interstitialAds.showInterstitial();

                        }
                    }, 1000);
                }
            }
        }
        // Cases 0 to 11 build the level inline. Cases 12 to 25 set the header text and call one
        // method each, which repeats the same steps with other images. Every case body is in
        // braces so the same local names can be declared again.
        switch (p)
        {
            case 0:
            {
                // The header label comes from the activity layout. The level number inside
                // combine_level is hidden later by showQuestion.
                levelNoText.setText(levelNumbers[p]);
                // This is only a request to the runtime to collect garbage. The level builds the
                // same whether or not a collection happens.
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Attaches combine_level under mLevelContent, so the level appears there and the
                // lookups below search from that container.
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                // Must come after inflate because showQuestion reads rootView. Here it also needs
                // questions[0] to exist.
                showQuestion(p);
                // The option ids mOptionA to mOptionD, frame ids mOptionA1 to mOptionD1 and
                // feedback ids mAns1 to mAns4 all come from combine_level and are the same in
                // every level.
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // The files are read from the app files directory under filesPath. The view shows
                // whatever is at that path when this line runs.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/van.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/taxi.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bus.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/ambulance.webp")));

                // Option views go in A, B, C, D order, followed by the mAns1 to mAns4 views in the
                // same order. Swapping arguments changes which views the handler pairs. answers[p]
                // must match this level.
                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();
            }
            break;
            case 1:
            {
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // Taxi and van also appear in level 0, so the question and answers[1] are what set
                // this level apart, not the picture set alone.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/police.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/fireengine.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/taxi.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/van.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();
            }
            break;
            case 2:
            {
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // Draws from the same small pool as levels 0 and 1. A missing or renamed file
                // under data/vehicles affects every level that names it.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/fireengine.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/police.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/ambulance.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/taxi.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();
            }
            break;
            case 3:
            {
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // subway.webp is also used by levels 17, 18, 21 and 25.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/garbagetruck.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/ambulance.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/subway.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bus.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();
            }
            break;
            case 4:
            {
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/police.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/fireengine.webp")));
                // dumptruck.webp is shared with levels 13 to 16.
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/dumptruck.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/ambulance.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();
            }
            break;
            case 5:
            {
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // balloon.webp and canoe.webp appear again in several later levels, so renaming
                // either file touches those levels too.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/babycarriage.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/skateboard.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/balloon.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/canoe.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

            }
            break;
            case 6:
            {
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // carriage.webp is used again in levels 18 and 22.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bicycle.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/mountainbike.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/babycarriage.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/carriage.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();
            }
            break;
            case 7:{
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // Levels 7 to 10 all use the same four files, bicycle, mountainbike, scooter and
                // motorcycle. Only the slot order, the question and answers[p] differ between
                // them.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bicycle.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/mountainbike.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/scooter.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/motorcycle.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

            }
            break;
            case 8:{
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // Same four files as level 7, with slots C and D swapped.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bicycle.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/mountainbike.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/motorcycle.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/scooter.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

            }
            break;
            case 9:{
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // Same four files as levels 7 and 8, with motorcycle moved to slot A and bicycle
                // to slot C.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/motorcycle.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/mountainbike.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bicycle.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/scooter.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

            }
            break;
            case 10:{
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // Fourth arrangement of the same four files, with mountainbike in slot A and
                // bicycle in slot D.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/mountainbike.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/motorcycle.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/scooter.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bicycle.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

            }
            break;
            case 11:{
                levelNoText.setText(levelNumbers[p]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
                showQuestion(p);
                ImageView optionA=rootView.findViewById(R.id.mOptionA);
                ImageView optionB=rootView.findViewById(R.id.mOptionB);
                ImageView optionC=rootView.findViewById(R.id.mOptionC);
                ImageView optionD=rootView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
                ImageView feedbackA=rootView.findViewById(R.id.mAns1);
                ImageView feedbackB=rootView.findViewById(R.id.mAns2);
                ImageView feedbackC=rootView.findViewById(R.id.mAns3);
                ImageView feedbackD=rootView.findViewById(R.id.mAns4);
                // Last level built inline. From position 12 on, the body lives in a separate
                // method per level.
                optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/garbagetruck.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/ambulance.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/fireengine.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/police.webp")));

                new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

            }
            break;
            case 12:{
                levelNoText.setText(levelNumbers[p]);
                // showConstructionLevel does not touch levelNoText, so the header must be set here
                // before delegating. The same holds for every case up to 25.
                showConstructionLevel(p);
            }
            break;
            case 13:{
                levelNoText.setText(levelNumbers[p]);
                showWorkTrucksLevel(p);
            }
            break;
            case 14:{
                levelNoText.setText(levelNumbers[p]);
                // Levels 13, 14 and 15 use the same four files in different orders.
                showDumpTruckLevel(p);
            }
            break;
            case 15:{
                levelNoText.setText(levelNumbers[p]);
                showCementMixerLevel(p);
            }
            break;
            case 16:{
                levelNoText.setText(levelNumbers[p]);
                showGarbageTruckLevel(p);
            }
            break;
            case 17:{
                levelNoText.setText(levelNumbers[p]);
                showRailLevel(p);
            }
            break;
            case 18:{
                levelNoText.setText(levelNumbers[p]);
                showRailwayLevel(p);
            }
            break;
            case 19:{
                levelNoText.setText(levelNumbers[p]);
                showAirLevel(p);
            }
            break;
            case 20:{
                levelNoText.setText(levelNumbers[p]);
                showBalloonLevel(p);
            }
            break;
            case 21:{
                levelNoText.setText(levelNumbers[p]);
                showHelicopterLevel(p);
            }
            break;
            case 22:{
                levelNoText.setText(levelNumbers[p]);
                showPersonalTransportLevel(p);
            }
            break;
            case 23:{
                levelNoText.setText(levelNumbers[p]);
                showWaterLevel(p);
            }
            break;
            case 24:{
                levelNoText.setText(levelNumbers[p]);
                showBoatLevel(p);
            }
            break;
            case 25:{
                levelNoText.setText(levelNumbers[p]);
                // Highest case. A position of 26 or more, or a negative one, reaches none of the
                // cases.
                showBusLevel(p);
            }
            break;

        }



    }

    // fills the question text of the inflated level and hides its own level number
    public final void showQuestion(int p) {
        // rootView must already hold the inflated level. Called before any inflate, rootView is
        // null and this throws NullPointerException. questions needs an entry at p.
        questionText=rootView.findViewById(R.id.mTxtQuestion);
        // Hides the first view with id mLevelno found from rootView downward, which lies within
        // mLevelContent. levelNoText was looked up from the activity content in onCreate.
        rootView.findViewById(R.id.mLevelno).setVisibility(View.GONE);
        // The text comes from questions[p], and the view it goes into lives in the inflated level,
        // not the activity header.
        questionText.setText(questions[p]);
    }

    /**
     * Entry point from PositionListener. The position is compared against the last index and
     * passed on unchanged to VehiclesLevelCompleteListener.
     */
    @Override
    public void onPositionChanged(int position) {

        // canShowDialog starts true and is set back to true by VehiclesLevelCompleteListener. So
        // only the first call for a level builds the complete dialog, and later calls do nothing.
        if (canShowDialog) {
            canShowDialog = false;
            // Built with the complete_dialog_level layout and a transparent window background,
            // like the other dialogs in this class.
            final Dialog dialog = new Dialog(AllVehiclesLevelActivity.this);
            dialog.setContentView(R.layout.complete_dialog_level);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so neither back nor an outside tap closes it. nextButton is the only
            // control wired here.
            dialog.setCancelable(false);
            RelativeLayout nextButton = dialog.findViewById(R.id.next);
            TextView mNext = dialog.findViewById(R.id.mNext);
            // The last level is the last index of levelNumbers. With 26 entries, position 25 gets the
            // all_complete text and the other positions keep the layout's default label.
            if (position==levelNumbers.length - 1) {
                mNext.setText(getResources().getString(R.string.all_complete));
            }

            dialog.show();

            // The listener receives the activity, the position and this dialog. This method does
            // nothing further after showing the dialog.
            nextButton.setOnClickListener(new VehiclesLevelCompleteListener(AllVehiclesLevelActivity.this,position,dialog));

        }

    }
    /**
     * The back key, and the back image that routes here, close the screen through
     * super.onBackPressed, then ScreenTransitions.slideBack runs.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed closes the activity when nothing else handles back. slideBack runs
        // right after that request.
        super.onBackPressed();
        ScreenTransitions.slideBack(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and each time the screen returns to the front, so a count changed in
        // ShopActivity or elsewhere shows here.
        coinCount = ThemeUtils.getCoinCount(AllVehiclesLevelActivity.this);
        coinText.setText(String.valueOf(coinCount));

    }
    /**
     * Reached only from case 12. Same steps as the inline cases: inflate into mLevelContent, fill
     * the question, then wire four options to AnswerFeedbackHandler with answers[p].
     */
    public final void showConstructionLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        // As in showLevel, rootView ends up as mLevelContent, because inflate with a root returns
        // the root.
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        // Reads questions[12]. A shorter questions array fails here, before any image is set.
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        // crane.webp is used by this level only.
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/fireengine.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/balloon.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/crane.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/cementmixer.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 13, with p = 13. Builds the level the same way as
     * showConstructionLevel, with cementmixer, tractor, garbagetruck and dumptruck in slots A to
     * D.
     */
    public final void showWorkTrucksLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        // The same four files appear in levels 14 and 15 in other orders, so the images alone do
        // not tell these three levels apart.
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/cementmixer.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/tractor.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/garbagetruck.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/dumptruck.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 14, with p = 14. Same four files as level 13, with dumptruck in slot
     * A.
     */
    public final void showDumpTruckLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/dumptruck.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/cementmixer.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/tractor.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/garbagetruck.webp")));

        // Same call as in the other levels, only spaced differently. The argument order is
        // unchanged.
        new AnswerFeedbackHandler(context, p, answers[p], optionAFrame, optionBFrame, optionCFrame, optionDFrame, optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, AllVehiclesLevelActivity.this).setupClickListeners();

    }

    /**
     * Reached only from case 15. Since 15 is divisible by three, this level may be preceded by an
     * interstitial when online.
     */
    public final void showCementMixerLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        // Slots A and B match level 13, and slots C and D hold its two other files swapped.
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/cementmixer.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/tractor.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/dumptruck.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/garbagetruck.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 16, with p = 16. Three of its files repeat from levels 13 to 15, and
     * fireengine takes slot D.
     */
    public final void showGarbageTruckLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/garbagetruck.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/dumptruck.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/tractor.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/fireengine.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 17, with p = 17. Uses train, aerialtramway, subway and boat.
     */
    public final void showRailLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/train.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/aerialtramway.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/subway.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/boat.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 18, which is divisible by three. carriage.webp is shared with levels
     * 6 and 22.
     */
    public final void showRailwayLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/aerialtramway.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/subway.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/train.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/carriage.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 19, with p = 19. Its four files are the same set level 20 uses in
     * another order.
     */
    public final void showAirLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/airplane.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/balloon.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/helicopter.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/canoe.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 20. Each file from level 19 moves one slot earlier, so airplane ends
     * in slot D.
     */
    public final void showBalloonLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/balloon.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/helicopter.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/canoe.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/airplane.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 21, which is divisible by three. helicopter, balloon and airplane
     * repeat from levels 19 and 20, and subway takes slot D.
     */
    public final void showHelicopterLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/helicopter.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/balloon.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/airplane.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/subway.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 22, with p = 22. Uses skateboard, babycarriage, carriage and train.
     */
    public final void showPersonalTransportLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/skateboard.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/babycarriage.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/carriage.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/train.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 23, with p = 23. Same four files as level 24 in another order.
     */
    public final void showWaterLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/aerialtramway.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/canoe.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/boat.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/helicopter.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 24, the last position divisible by three, so it is the last level
     * that may show an interstitial.
     */
    public final void showBoatLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/boat.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/canoe.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/helicopter.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/aerialtramway.webp")));

        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
    /**
     * Reached only from case 25, the highest position with a case. With 26 levelNumbers entries, this
     * is the level that gets the all_complete text.
     */
    public final void showBusLevel(int p) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView= inflater.inflate(R.layout.combine_level, mLevelContent);
        showQuestion(p);
        ImageView optionA=rootView.findViewById(R.id.mOptionA);
        ImageView optionB=rootView.findViewById(R.id.mOptionB);
        ImageView optionC=rootView.findViewById(R.id.mOptionC);
        ImageView optionD=rootView.findViewById(R.id.mOptionD);
        RelativeLayout optionAFrame=rootView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame=rootView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame=rootView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame=rootView.findViewById(R.id.mOptionD1);
        ImageView feedbackA=rootView.findViewById(R.id.mAns1);
        ImageView feedbackB=rootView.findViewById(R.id.mAns2);
        ImageView feedbackC=rootView.findViewById(R.id.mAns3);
        ImageView feedbackD=rootView.findViewById(R.id.mAns4);
        // aerialtramway and subway sit in slots A and B, as in level 18, while train moves to slot
        // D and bus takes slot C.
        optionA.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/aerialtramway.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/subway.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/bus.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath +"data/vehicles/train.webp")));

        // answers[25] must exist, so answers needs at least 26 entries, the same as levelNumbers and
        // questions.
        new AnswerFeedbackHandler(context,p,answers[p], optionAFrame,optionBFrame,optionCFrame,optionDFrame,optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD,AllVehiclesLevelActivity.this).setupClickListeners();

    }
}
