/*
 * Runs the zoo quiz screen. It reads a level index from the launching intent, builds that level's
 * question and four picture options inside levelContent, and hands the option views to
 * AnswerFeedbackHandler. The activity is the PositionListener given to each handler, and
 * onPositionChanged shows the completion dialog, whose ZooLevelCompleteListener receives the
 * position. Coin count and volume state come from ThemeUtils, and the answer button chooses
 * between a shop prompt and the hint dialog depending on the stored coins. Banner ads load for
 * every level, and an interstitial is offered on indexes divisible by 3.
 */
package com.brinobex.learnwithfun.Zoo;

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
import app.zoo.dialogs.ZooCloseHelpPromptListener;
import app.zoo.dialogs.ZooHintListener;
import app.zoo.dialogs.ZooLevelCompleteListener;
import app.level.select.AnswerFeedbackHandler;

import com.brinobex.learnwithfun.R;
import com.brinobex.learnwithfun.ShopActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements PositionListener through onPositionChanged below, and each level's
 * AnswerFeedbackHandler receives this activity as its last constructor argument.
 */
public class AllZooLevelActivity extends AppCompatActivity implements PositionListener {
    /**
     * Set to this in onCreate. showLevel and every loadLevel method inflate through it and pass it
     * to AnswerFeedbackHandler, so it must be assigned before the first showLevel call.
     */
    public Context context;
    /**
     * A cached copy of the stored sound flag. The volume row's handler rereads ThemeUtils before
     * toggling, so the stored value decides the next state, not this field.
     */
    public boolean volumeEnabled;
    /**
     * The level on screen; ZooLevelCompleteListener moves it on, and the answer dialog hands it to
     * ZooHintListener.
     */
    public int levelPosition;
    /**
     * The internal files directory with a trailing slash, so appending data/zoo/ plus a file name
     * gives a path such as files directory + /data/zoo/duck.webp with no doubled or missing
     * separator.
     */
    public String filesPath;
    /**
     * Three resource arrays indexed by the same level number: levelNumbers feeds the header text,
     * questions the question text, and answers the value handed to AnswerFeedbackHandler. Any
     * level index used here must be valid in all three.
     */
    public String[] levelNumbers, questions, answers;
    /**
     * questionText is reassigned by each bindQuestion call to the view found in the current level
     * layout, while levelNumberText is the header view found once in onCreate.
     */
    public TextView questionText, levelNumberText;
    /**
     * The parent that every level layout is inflated into.
     */
    public RelativeLayout levelContent;
    public FrameLayout adContainer;
    public ImageView backButton;
    public ImageView answerButton;
    /**
     * Holds what inflate returns with levelContent as its root. With attachment on, that is
     * levelContent itself, not the top view of the new layout, so lookups through levelView search
     * the whole container.
     */
    public View levelView;
    /**
     * Replaced by a new manager on every showLevel call. The answer and completion dialogs build
     * their own local managers instead of using this field.
     */
    public BannerAdManager bannerAdManager;
    /**
     * Created in onCreate before showLevel first runs, because showLevel reads its
     * adMobInterstitial and facebookInterstitial fields whenever the index is divisible by 3.
     */
    public InterstitialAdManager interstitialAdManager;
    /**
     * Kept in a field so the delayed Runnable in showLevel can reach and dismiss it a second after
     * it appears.
     */
    public ProgressDialog progressDialog;
    /**
     * Tap targets in the top row: the volume layout toggles the stored sound flag, and the coin
     * layout opens ShopActivity.
     */
    public LinearLayout volumeLayout, coinLayout;
    public ImageView volumeIcon;
    /**
     * coinCount mirrors ThemeUtils.getCoinCount for display and is refreshed in onCreate and
     * onResume. The answer button reads the stored count directly instead of this field.
     */
    public int coinCount, coinBalance, coinTotal;
    /**
     * Starts true; cleared in onPositionChanged and set back by ZooLevelCompleteListener.
     */
    public boolean canShowComplete = true;
    public ArrayList<Integer> completedLevels = new ArrayList<>();
    /**
     * Shows coinCount. onResume rewrites it, so coins bought in ShopActivity appear when the user
     * comes back.
     */
    public TextView coinText;

    /**
     * Reads the level index from the "pos" extra, defaulting to 0 when it is absent. It then wires
     * the top controls and builds that level. ZooLevelCompleteListener moves levelPosition on to
     * the next level.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which search this layout and would return
        // null if no content view were set.
        setContentView(R.layout.activity_all_zoo_level);
        // Hides the support action bar for this activity, so the layout's own controls are the
        // only header shown.
        getSupportActionBar().hide();
        // The index is used as given, so a caller must pass a value that exists in levelNumbers,
        // questions and answers and has a case in showLevel.
        levelPosition = getIntent().getIntExtra("pos", 0);
        levelNumberText = findViewById(R.id.mLevelno);
        levelContent = findViewById(R.id.mRelLevelContent);
        adContainer = findViewById(R.id.container);
        backButton = findViewById(R.id.back);
        answerButton = findViewById(R.id.mAnswer);
        volumeLayout = findViewById(R.id.mLinVol);
        coinLayout = findViewById(R.id.mLinCoin);
        volumeIcon = findViewById(R.id.volume);
        coinText = findViewById(R.id.Coin);

        // Reads the stored coins once for the first display. onResume repeats the same two steps
        // each time the screen comes back to the front.
        coinCount = ThemeUtils.getCoinCount(this);
        coinText.setText(String.valueOf(coinCount));

        // showLevel inflates through context. This assignment, like filesPath and the three arrays
        // below, must stay ahead of the showLevel call at the end of onCreate.
        context = this;
        // getFilesDir is the app's private internal storage. All option images are read from a
        // data/zoo folder under it, not from packaged resources.
        filesPath = getFilesDir().getPath() + "/";
        // Loaded once per activity. Every later lookup indexes these arrays with a level number,
        // so their entries must line up by index, for example entry 5 of each belonging to level
        // 5.
        levelNumbers = getResources().getStringArray(R.array.LevelNoZoo2);
        questions = getResources().getStringArray(R.array.ZooQuation);
        answers = getResources().getStringArray(R.array.ZooLevelAnswer);

        // Loading starts here so an interstitial may be ready by the time showLevel checks it for
        // an index divisible by 3, including level 0 on the very first build.
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.loadFacebookInterstitial();

        // The initial icon follows the stored flag: true shows volume_on and false shows
        // volume_off. The toggle below keeps icon and stored value in step.
        volumeEnabled = ThemeUtils.isVolumeEnabled(this);
        volumeIcon.setImageResource(volumeEnabled ? R.drawable.volume_on : R.drawable.volume_off);

        // Routes through onBackPressed, so the back view and the system back key share the same
        // finish-and-slide path.
        backButton.setOnClickListener(v -> onBackPressed());

        // Only a stored count of exactly 0 opens the no-coin dialog, and any other value opens the
        // answer dialog. The count is read at click time, so coins bought since onCreate are taken
        // into account.
        answerButton.setOnClickListener(v -> {
            if (ThemeUtils.getCoinCount(this) == 0) {
                Dialog noCoinDialog = new Dialog(this);
                // setContentView must come before the findViewById calls on the dialog, which
                // search only the dialog's own layout.
                noCoinDialog.setContentView(R.layout.no_coin);
                // A transparent window background, so only the dialog layout's own drawing
                // shows around its content.
                noCoinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RelativeLayout fullAnswer = noCoinDialog.findViewById(R.id.mFullAnswer);
                RelativeLayout next = noCoinDialog.findViewById(R.id.next);
                // The dialog is shown before its next button gets a listener. This still works,
                // because the listener is attached in the same click handling, before any tap can
                // reach it.
                noCoinDialog.show();

                // The dialog is dismissed first so it is not left behind the shop screen. When the
                // user returns, onResume refreshes the coin text.
                next.setOnClickListener(view -> {
                    noCoinDialog.dismiss();
                    startActivity(new Intent(AllZooLevelActivity.this, ShopActivity.class));
                    // Called right after startActivity, the same pairing the coin layout's handler
                    // uses to open the shop.
                    ScreenTransitions.slideForward(this);
                });
            } else {
                // The level index is copied at click time. ZooHintListener and ZooCloseHelpPromptListener
                // both receive this same dialog instance.
                int pos = levelPosition;
                // A new answer dialog is built on each tap, with no field holding it. The two
                // listeners below are its only holders, and each gets this instance.
                Dialog answerDialog = new Dialog(AllZooLevelActivity.this);
                // The answer_dialog layout supplies the mFullAnswer and next controls and its own
                // ad container, found by id below.
                answerDialog.setContentView(R.layout.answer_dialog);
                answerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RelativeLayout fullAnswer = answerDialog.findViewById(R.id.mFullAnswer);
                RelativeLayout next = answerDialog.findViewById(R.id.next);
                // This container belongs to the dialog's layout, not the activity's, even though
                // both use the id container.
                FrameLayout answerAdContainer = answerDialog.findViewById(R.id.container);
                answerDialog.show();
                // A local manager serves only this dialog's container and is never stored in
                // bannerAdManager, so the level banner's manager is left alone.
                new BannerAdManager(this, answerAdContainer).loadAdMobBanner();

                // The hint listener gets the activity, this dialog and the level index copied at
                // tap time.
                fullAnswer.setOnClickListener(new ZooHintListener(AllZooLevelActivity.this, answerDialog, pos));
                // The next control gets the same dialog instance, so either listener can act on
                // the one dialog shown.
                next.setOnClickListener(new ZooCloseHelpPromptListener(AllZooLevelActivity.this, answerDialog));
            }
        });

        // The stored flag is read fresh, then inverted. Example: stored true sets the volume_off
        // icon and stores false, and the next tap reads false, sets volume_on and stores true.
        volumeLayout.setOnClickListener(v -> {
            volumeEnabled = ThemeUtils.isVolumeEnabled(AllZooLevelActivity.this);
            if (volumeEnabled) {
                volumeIcon.setImageResource(R.drawable.volume_off);
                ThemeUtils.setVolumeEnabled(this, false);
            } else {
                volumeIcon.setImageResource(R.drawable.volume_on);
                ThemeUtils.setVolumeEnabled(this, true);
            }
        });

        // Opens the shop from the coin counter with the same slide transition as the no-coin
        // dialog's next control.
        coinLayout.setOnClickListener(v -> {
            startActivity(new Intent(AllZooLevelActivity.this, ShopActivity.class));
            ScreenTransitions.slideForward(this);
        });

        // Runs last so every view, array, path and ad manager set above is ready. Without a pos
        // extra this builds level 0.
        showLevel(levelPosition);
    }

    /**
     * Builds the screen for one level index. It starts a fresh banner, may put up an interstitial
     * when the index is divisible by 3, then fills the header and the level content. Indexes 0 to
     * 10 are built inline, and 11 to 37 set the header and delegate to loadLevelN. Example: for
     * levelno 6, when online and an interstitial is ready, a one-second progress dialog precedes
     * the ad while case 6 builds deer, cat, dog and goat underneath.
     */
    public final void showLevel(int levelno) {
        // A new manager replaces the previous one on each call, so the field always refers to the
        // banner started for the current level.
        bannerAdManager = new BannerAdManager(this, adContainer);
        bannerAdManager.loadNativeBannerWithFallback();

        // Every third level, show a loaded interstitial after a short progress dialog.
        if (ThemeUtils.isNetworkConnected(this)) {
            // Among the switch's indexes 0 to 37, this matches 0, 3, 6 up to 36, thirteen in all.
            // Level 0 qualifies, so the very first screen can show an ad.
            if (levelno % 3 == 0) {
                // The || short-circuits, so a non-null adMobInterstitial skips the isAdLoaded
                // check. If neither is ready, no dialog appears and the level builds with no
                // delay.
                if ((interstitialAdManager.adMobInterstitial != null) || (interstitialAdManager.facebookInterstitial.isAdLoaded())) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("Showing Ads");
                    progressDialog.setMessage("Please Wait...");
                    // The user cannot dismiss the wait dialog, so it stays until the delayed
                    // Runnable removes it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // new Handler() binds to the calling thread's Looper, here the main thread, so
                    // run executes on the UI thread about 1000 ms later. The switch below runs at
                    // once and is not held back by this delay.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The progress dialog is removed before the interstitial opens, so it
                            // is not left on screen when the ad closes.
                            progressDialog.dismiss();
                            interstitialAdManager.showInterstitial();
                        }
                    }, 1000);
                }
            }
        }

        // Indexes 0 to 37 each have a case. Any other value matches none: no header text and no
        // level view are set, though the banner and interstitial steps above have already run.
        switch (levelno) {
            // Level 0: buffalo, rabbit, horse and lion go to slots A to D.
            case 0:
                // levelNumbers supplies the header label, which need not be the plain index. The
                // index only selects the entry.
                levelNumberText.setText(levelNumbers[levelno]);
                // Asks the runtime for a collection before four more images are decoded. It is
                // only a hint, and the runtime may do nothing.
                System.gc();
                // Adds a combine_level layout to levelContent. Because the root is given and
                // attached, the call returns levelContent, so levelView and the lookups below are
                // scoped to the container.
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                // Must follow the inflate, because bindQuestion searches levelView for the
                // question view of the layout just added.
                bindQuestion(levelno);
                // These declarations live in the switch block's single scope, so cases 1 to 10
                // reuse the names imageA to optionD by plain assignment. A jump to a later case skips
                // these initializers, so each case must assign all twelve before using them. For
                // the same reason each handler needs its own name (level0Handler, level1Handler, ...).
                ImageView imageA = levelView.findViewById(R.id.mOptionA),
                        imageB = levelView.findViewById(R.id.mOptionB),
                        imageC = levelView.findViewById(R.id.mOptionC),
                        imageD = levelView.findViewById(R.id.mOptionD),
                        feedbackA = levelView.findViewById(R.id.mAns1),
                        feedbackB = levelView.findViewById(R.id.mAns2),
                        feedbackC = levelView.findViewById(R.id.mAns3),
                        feedbackD = levelView.findViewById(R.id.mAns4);
                RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                        optionB = levelView.findViewById(R.id.mOptionB1),
                        optionC = levelView.findViewById(R.id.mOptionC1),
                        optionD = levelView.findViewById(R.id.mOptionD1);

                // Each Uri.fromFile gives a file URI to a webp under the internal files directory.
                // ImageView.setImageURI decodes it on the calling thread, here the UI thread,
                // while the level is built.
                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/buffalo.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/rabbit.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/horse.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/lion.webp")));

                // The handler takes the views by position: four option layouts, then four option
                // images, then four feedback images, each group in A-to-D order, then this as the
                // listener. Keep the order the same across all three groups. answers[levelno] is
                // the expected answer handed to it.
                AnswerFeedbackHandler level0Handler = new AnswerFeedbackHandler(
                    context, levelno, answers[levelno],
                    optionA, optionB, optionC, optionD,
                    imageA, imageB, imageC, imageD,
                    feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                // Called last, after all twelve views have been found and all four images set.
                level0Handler.setupClickListeners();
                break;

            // Level 1 repeats case 0's steps with plain assignments. Its pictures are butterfly,
            // dove, duck and pig.
            case 1:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/butterfly.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dove.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/duck.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/pig.webp")));

                AnswerFeedbackHandler level1Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level1Handler.setupClickListeners();

                break;

            // Level 2: crab, hen, duck and sparrow. Duck is in slot C here, as it is in level 1.
            case 2:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/crab.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/hen.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/duck.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/sparrow.webp")));

                AnswerFeedbackHandler level2Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level2Handler.setupClickListeners();

                break;

            // Level 3: goat, hippopotamus, deer and horse. As a multiple of 3, it may arrive with
            // the interstitial from the block above.
            case 3:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/goat.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/hippopotamus.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/deer.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/horse.webp")));

                AnswerFeedbackHandler level3Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level3Handler.setupClickListeners();

                break;

            // Level 4: squirrel, pig, giraffe and rabbit, all files that other levels reuse in
            // different slots.
            case 4:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/squirrel.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/pig.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/giraffe.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/rabbit.webp")));

                AnswerFeedbackHandler level4Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level4Handler.setupClickListeners();

                break;

            // Level 5: bees, sparrow, peacock and owl.
            case 5:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/bees.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/sparrow.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/peacock.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/owl.webp")));

                AnswerFeedbackHandler level5Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level5Handler.setupClickListeners();

                break;

            // Level 6: deer, cat, dog and goat. It is another index divisible by 3 for the
            // interstitial check.
            case 6:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/deer.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/cat.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dog.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/goat.webp")));

                AnswerFeedbackHandler level6Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level6Handler.setupClickListeners();

                break;

            // Level 7: turtle, squirrel, panda and frog.
            case 7:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/turtle.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/squirrel.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/panda.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/frog.webp")));

                AnswerFeedbackHandler level7Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level7Handler.setupClickListeners();

                break;

            // Level 8: peacock, parrot, butterfly and bees, the same files in the same slots as
            // loadLevel18. Only questions and answers at each index tell the two apart.
            case 8:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/peacock.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/parrot.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/butterfly.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/bees.webp")));

                AnswerFeedbackHandler level8Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level8Handler.setupClickListeners();

                break;

            // Level 9: monkey, dog, squirrel and cat. It is an interstitial index as well.
            case 9:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/monkey.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dog.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/squirrel.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/cat.webp")));

                AnswerFeedbackHandler level9Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level9Handler.setupClickListeners();

                break;
            // Level 10: squirrel, rat, rabbit and pig, the last level built inline. Rat appears in
            // no other level.
            case 10:
                levelNumberText.setText(levelNumbers[levelno]);
                System.gc();
                levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
                bindQuestion(levelno);
                imageA = levelView.findViewById(R.id.mOptionA);
                imageB = levelView.findViewById(R.id.mOptionB);
                imageC = levelView.findViewById(R.id.mOptionC);
                imageD = levelView.findViewById(R.id.mOptionD);
                feedbackA = levelView.findViewById(R.id.mAns1);
                feedbackB = levelView.findViewById(R.id.mAns2);
                feedbackC = levelView.findViewById(R.id.mAns3);
                feedbackD = levelView.findViewById(R.id.mAns4);
                optionA = levelView.findViewById(R.id.mOptionA1);
                optionB = levelView.findViewById(R.id.mOptionB1);
                optionC = levelView.findViewById(R.id.mOptionC1);
                optionD = levelView.findViewById(R.id.mOptionD1);

                imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/squirrel.webp")));
                imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/rat.webp")));
                imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/rabbit.webp")));
                imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/pig.webp")));

                AnswerFeedbackHandler level10Handler = new AnswerFeedbackHandler(
                        context, levelno, answers[levelno],
                        optionA, optionB, optionC, optionD,
                        imageA, imageB, imageC, imageD,
                        feedbackA, feedbackB, feedbackC, feedbackD, this
                );
                level10Handler.setupClickListeners();
                break;

            // From 11 on, the header text is set here and the rest is delegated. The loadLevel
            // methods never touch levelNumberText, so calling one directly leaves the header
            // showing the previous label.
            case 11:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel11(levelno);
                break;

            case 12:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel12(levelno);
                break;


            case 13:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel13(levelno);
                break;


            case 14:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel14(levelno);
                break;


            case 15:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel15(levelno);
                break;


            case 16:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel16(levelno);
                break;


            case 17:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel17(levelno);
                break;


            case 18:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel18(levelno);
                break;


            case 19:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel19(levelno);
                break;


            case 20:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel20(levelno);
                break;


            case 21:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel21(levelno);
                break;


            case 22:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel22(levelno);
                break;


            case 23:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel23(levelno);
                break;


            case 24:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel24(levelno);
                break;


            case 25:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel25(levelno);
                break;


            case 26:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel26(levelno);
                break;


            case 27:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel27(levelno);
                break;


            case 28:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel28(levelno);
                break;


            case 29:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel29(levelno);
                break;


            case 30:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel30(levelno);
                break;


            case 31:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel31(levelno);
                break;


            case 32:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel32(levelno);
                break;


            case 33:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel33(levelno);
                break;


            case 34:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel34(levelno);
                break;


            case 35:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel35(levelno);
                break;


            case 36:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel36(levelno);
                break;


            // The last case. Indexes above 37 fall past the switch with no level built.
            case 37:
                levelNumberText.setText(levelNumbers[levelno]);
                loadLevel37(levelno);
                break;
        }
    }

    /**
     * Called through PositionListener. canShowComplete is cleared before the dialog is built and
     * set back by ZooLevelCompleteListener. So at most one completion dialog appears per level,
     * however often this is called.
     */
    @Override
    public void onPositionChanged(int position) {
        if (canShowComplete) {
            canShowComplete = false;
            // No field keeps this dialog. It goes to ZooLevelCompleteListener together with the
            // position.
            Dialog completeDialog = new Dialog(this);
            completeDialog.setContentView(R.layout.complete_dialog_level);
            // A transparent window background, as with the other dialogs here, so only the
            // layout's own drawing appears around its content.
            completeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back presses and outside taps cannot close it, so the next control's listener is the
            // only exit this code wires.
            completeDialog.setCancelable(false);
            RelativeLayout next = completeDialog.findViewById(R.id.next);
            TextView nextText = completeDialog.findViewById(R.id.mNext);
            FrameLayout completeAdContainer = completeDialog.findViewById(R.id.container);
            // Compares against the last index of levelNumbers. If that array has 38 entries,
            // position 37 swaps the label to all_complete while 36 keeps the layout's text.
            if (position == levelNumbers.length - 1) {
                nextText.setText(getResources().getString(R.string.all_complete));
            }
            completeDialog.show();
            // The dialog must be shown before this load, because its container only exists once
            // the dialog's layout is set. The manager is local and separate from the level
            // banner's.
            new BannerAdManager(AllZooLevelActivity.this, completeAdContainer).loadAdMobBanner();
            // The listener gets the completed position and this dialog, and the activity hands
            // over control of what happens next.
            next.setOnClickListener(new ZooLevelCompleteListener(this, position, completeDialog));
        }
    }

    /**
     * super.onBackPressed() finishes the screen, then ScreenTransitions.slideBack(this) runs. The back view's
     * listener routes here as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ScreenTransitions.slideBack(this);
    }

    /**
     * Builds level 17 once showLevel has set the header. It repeats the inline cases' steps in its
     * own scope, so the twelve views are declared fresh rather than shared.
     */
    public final void loadLevel17(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        // Duck, dove, crow and parrot fill A to D. Crow appears in no other level, while duck also
        // shows up in levels 1, 2, 20 and 37.
        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/duck.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dove.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/crow.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/parrot.webp")));

        // answers[17] comes from the levelno argument, not from levelPosition, so this method
        // pairs its images with whatever index it is given.
        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 18 shows the same four files in the same slots as inline case 8 (peacock, parrot,
     * butterfly, bees). Only questions[18] and answers[18] make it a different level.
     */
    public final void loadLevel18(int levelno) {
        // A collection hint before the next set of image decodes. The runtime may ignore it, and
        // nothing below depends on it.
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/peacock.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/parrot.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/butterfly.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/bees.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 19: squirrel, panda, owl and frog. Like every loadLevel method, it relies on fields
     * set in onCreate: context, filesPath, questions and answers.
     */
    public final void loadLevel19(int levelno) {
        System.gc();
        // The new layout joins whatever levelContent already holds. The return value is
        // levelContent itself, so the lookups below search the whole container.
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/squirrel.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/panda.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/owl.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/frog.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 20 places sparrow, hen, duck and dove in A to D. Case 2 also uses hen, duck and
     * sparrow in other slots, and reordering here changes only level 20.
     */
    public final void loadLevel20(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/sparrow.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/hen.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/duck.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dove.webp")));

        // The three view groups reach the handler as separate runs of four. Changing a file above
        // moves a picture but keeps its slot's layout and feedback view paired with it.
        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 21: snake, squirrel, monkey and frog. showLevel passes 21, and that one value indexes
     * both questions and answers.
     */
    public final void loadLevel21(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/snake.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/squirrel.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/monkey.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/frog.webp")));

        // The last argument is this activity, whose onPositionChanged builds the completion
        // dialog.
        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 22: tiger, leopard, lion and giraffe. Level 26 uses the same four files ordered lion,
     * leopard, tiger, giraffe, so the two differ in slots A and C and in their question and answer
     * entries.
     */
    public final void loadLevel22(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/tiger.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/leopard.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/lion.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/giraffe.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 23: owl, monkey, buffalo and spider. Each path is filesPath plus data/zoo/ plus the
     * file name, read from internal storage rather than packaged resources.
     */
    public final void loadLevel23(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        // Buffalo also opens level 0 in slot A and closes level 27 in slot D.
        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/owl.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/monkey.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/buffalo.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/spider.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 24: elephant, panda, rabbit and hippopotamus. Three of these return in levels 27 and
     * 31 with rabbit swapped for other animals.
     */
    public final void loadLevel24(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/elephant.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/panda.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/rabbit.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/hippopotamus.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 25: dog, tiger, zebra and giraffe. bindQuestion runs right after the inflate because
     * it needs the new layout attached before it searches levelView.
     */
    public final void loadLevel25(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dog.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/tiger.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/zebra.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/giraffe.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 26: lion, leopard, tiger and giraffe, the level 22 set in a different order.
     */
    public final void loadLevel26(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/lion.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/leopard.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/tiger.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/giraffe.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 27: hippopotamus, elephant, panda and buffalo. Elephant, panda and hippopotamus also
     * appear in levels 24 and 31, each time in different slots.
     */
    public final void loadLevel27(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/hippopotamus.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/elephant.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/panda.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/buffalo.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 28: turtle, crab, frog and spider. As in every builder, setupClickListeners comes
     * after all twelve views are found and every image is set.
     */
    public final void loadLevel28(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/turtle.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/crab.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/frog.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/spider.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 29: monkey, snake, spider and camel. Camel appears only here and in level 32.
     */
    public final void loadLevel29(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/monkey.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/snake.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/spider.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/camel.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 30: lion, leopard, zebra and tiger. Because 30 is divisible by 3, showLevel may
     * already have opened the ad wait dialog, and this level is built under it without waiting.
     */
    public final void loadLevel30(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/lion.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/leopard.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/zebra.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/tiger.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 31: panda, elephant, squirrel and hippopotamus.
     */
    public final void loadLevel31(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/panda.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/elephant.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/squirrel.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/hippopotamus.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 32: goat, giraffe, camel and buffalo. Giraffe appears here in slot B, as in level 33.
     */
    public final void loadLevel32(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/goat.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/giraffe.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/camel.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/buffalo.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 33: zebra, giraffe, tiger and snake. 33 is a multiple of 3, so the interstitial check
     * in showLevel applies before this runs.
     */
    public final void loadLevel33(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/zebra.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/giraffe.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/tiger.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/snake.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 34: dolphin, fish, butterfly and spider. Level 16 has the first three in the same
     * slots and frog in D, so the two levels differ in slot D and in their question and answer
     * entries.
     */
    public final void loadLevel34(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dolphin.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/fish.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/butterfly.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/spider.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 35: frog, sparrow, bees and butterfly.
     */
    public final void loadLevel35(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/frog.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/sparrow.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/bees.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/butterfly.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 36: owl, spider, crab and snake. It is the highest index divisible by 3 among the
     * switch's cases, so the last one where showLevel may offer an interstitial.
     */
    public final void loadLevel36(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/owl.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/spider.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/crab.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/snake.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 37, the highest index showLevel dispatches: duck, bees, ant and sparrow. If
     * levelNumbers has 38 entries, completing it makes onPositionChanged show the all_complete
     * label.
     */
    public final void loadLevel37(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/duck.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/bees.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/ant.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/sparrow.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Requires levelView to be set by the inflate just before it, and reads questions[levelno], so
     * the index must exist there. The mLevelno view found under levelView is hidden, leaving the
     * number to levelNumberText, which showLevel sets.
     */
    public final void bindQuestion(int levelno) {
        questionText = levelView.findViewById(R.id.mTxtQuestion);
        TextView levelNumberCopy = levelView.findViewById(R.id.mLevelno);
        // GONE also removes the view from layout measurement, so it takes no space, unlike
        // INVISIBLE.
        levelNumberCopy.setVisibility(View.GONE);
        // The question comes only from the resource array. The inflated layout's own text in this
        // view is replaced.
        questionText.setText(questions[levelno]);
    }

    /**
     * Runs after onCreate and on every return to the front, for example from ShopActivity opened
     * by the coin row or the no-coin dialog, so the shown count follows the stored one.
     */
    @Override
    public void onResume() {
        super.onResume();
        coinCount = ThemeUtils.getCoinCount(this);
        coinText.setText(String.valueOf(coinCount));
    }

    /**
     * Level 11: spider, panda, pig and horse. The builders for 11 to 16 sit after onResume in the
     * class, but showLevel calls each by name, so their place in the file does not matter.
     */
    public final void loadLevel11(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/spider.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/panda.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/pig.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/horse.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 12: giraffe, hippopotamus, goat and monkey. 12 is a multiple of 3, so the interstitial
     * check applies.
     */
    public final void loadLevel12(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/giraffe.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/hippopotamus.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/goat.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/monkey.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 13: bees, crab, ant and turtle. Ant appears only here and in levels 15 and 37.
     */
    public final void loadLevel13(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/bees.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/crab.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/ant.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/turtle.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 14: tiger, owl, leopard and deer.
     */
    public final void loadLevel14(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/tiger.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/owl.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/leopard.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/deer.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 15: bees, ant, dove and owl. It is also a multiple of 3 for the interstitial check.
     */
    public final void loadLevel15(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/bees.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/ant.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dove.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/owl.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        handler.setupClickListeners();
    }

    /**
     * Level 16: dolphin, fish, butterfly and frog, the near-match of level 34, which has spider in
     * slot D.
     */
    public final void loadLevel16(int levelno) {
        System.gc();
        levelView = LayoutInflater.from(context).inflate(R.layout.combine_level, levelContent);
        bindQuestion(levelno);
        ImageView imageA = levelView.findViewById(R.id.mOptionA),
                imageB = levelView.findViewById(R.id.mOptionB),
                imageC = levelView.findViewById(R.id.mOptionC),
                imageD = levelView.findViewById(R.id.mOptionD),
                feedbackA = levelView.findViewById(R.id.mAns1),
                feedbackB = levelView.findViewById(R.id.mAns2),
                feedbackC = levelView.findViewById(R.id.mAns3),
                feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionA = levelView.findViewById(R.id.mOptionA1),
                optionB = levelView.findViewById(R.id.mOptionB1),
                optionC = levelView.findViewById(R.id.mOptionC1),
                optionD = levelView.findViewById(R.id.mOptionD1);

        imageA.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/dolphin.webp")));
        imageB.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/fish.webp")));
        imageC.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/butterfly.webp")));
        imageD.setImageURI(Uri.fromFile(new File(filesPath + "data/zoo/frog.webp")));

        AnswerFeedbackHandler handler = new AnswerFeedbackHandler(
                context, levelno, answers[levelno],
                optionA, optionB, optionC, optionD,
                imageA, imageB, imageC, imageD,
                feedbackA, feedbackB, feedbackC, feedbackD, this
        );
        // Wiring happens only after the option images are set, the same order as the other
        // builders and the inline cases.
        handler.setupClickListeners();
    }
}
