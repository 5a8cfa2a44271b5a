/*
 * Runs one level of a four-choice fruit picture quiz. The level index arrives as the "pos" intent
 * extra, and showLevel uses it to pick the level number, question and answer from three parallel
 * string arrays and to fill four option images from .webp files under the app's internal files
 * directory. Positions 0 to 10 are built inline in showLevel's switch, and 11 to 45 go through one
 * loadFruitLevelN method each. Each of these paths inflates the same combine_level layout and
 * hands its views to an AnswerFeedbackHandler, with the activity as its PositionListener, whose
 * onPositionChanged shows the completion dialog. Around this, the activity shows banner and
 * interstitial ads, keeps the coin counter in step with the stored coins, toggles the stored
 * volume flag and opens the shop screen.
 */
package com.brinobex.learnwithfun.Fruits;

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

import app.common.ui.ScreenTransitions;
import app.common.ThemeUtils;
import app.settings.language.PositionListener;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.level.select.AnswerFeedbackHandler;
import app.fruits.level.CloseHelpPromptListener;
import app.fruits.level.LevelCompleteListener;
import app.fruits.level.ShowAnswerListener;

import androidx.appcompat.app.AppCompatActivity;

import com.brinobex.learnwithfun.R;
import com.brinobex.learnwithfun.ShopActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements PositionListener, so the activity itself can be passed to each AnswerFeedbackHandler
 * as the receiver of onPositionChanged.
 */
public class AllFruitsLevelActivity extends AppCompatActivity implements PositionListener {

    /**
     * One-shot guard for the completion dialog. onPositionChanged sets it to false on first use,
     * and LevelCompleteListener sets it back when the dialog's button is pressed, so each level
     * shows at most one completion dialog however often the callback fires.
     */
    public boolean canShowDialog = true, soundOn;
    /**
     * Created once in onCreate. showLevel reads its adMobInterstitial and facebookInterstitial
     * fields directly to decide whether an interstitial is ready, and calls showInterstitial after
     * the one-second wait.
     */
    public InterstitialAdManager interstitialAds;
    /**
     * Container that each level's combine_level layout is attached to. The inflater returns this
     * same container, and that is the value that ends up in levelView.
     */
    public RelativeLayout levelContent;
    /**
     * Three parallel arrays read from resources in onCreate and indexed by the same level
     * position: levelNumbers feeds the header, questions the question text, and answers the value
     * passed to AnswerFeedbackHandler. Each must hold an entry at every position showLevel
     * handles, or the lookup throws ArrayIndexOutOfBoundsException. levelNumbers.length also
     * decides which position counts as the last level in onPositionChanged.
     */
    public String[] levelNumbers,questions, answers;
    /**
     * Set by every level builder to the result of inflate, which with a non-null root is
     * levelContent. showQuestion and the option lookups search inside it, so it has to be assigned
     * before either of them runs.
     */
    public View levelView;
    /**
     * questionText is re-bound by each showQuestion call. levelNoText is the header view found in
     * onCreate, and coinText displays coinCount.
     */
    public TextView questionText, coinText, levelNoText;
    public ImageView volumeIcon, backButton, answerButton;
    /**
     * The activity itself, assigned in onCreate before showLevel runs. Level builders use it for
     * the inflater and pass it to AnswerFeedbackHandler, so it must be set before the first
     * showLevel call.
     */
    public Context context;
    /**
     * Internal files directory with a trailing slash, so appending "data/fruits/apple.webp" yields
     * <filesDir>/data/fruits/apple.webp. Nothing in this class writes those files; they must
     * already exist when a level is drawn.
     */
    public String filesPath;
    /**
     * coinCount is a cached copy of the stored coin count, refreshed in onCreate and onResume for
     * display only; the answer button ignores it and reads the stored count itself. levelPosition
     * is the level chosen by the intent, and it is the value the answer dialog's
     * ShowAnswerListener receives.
     */
    public int coinCount, levelPosition;
    /**
     * Replaced each time showLevel decides to show an interstitial. The delayed runnable dismisses
     * whatever dialog this field holds when it runs, not a copy captured when it was posted.
     */
    public ProgressDialog adProgressDialog;
    public LinearLayout volumeLayout, coinLayout;
    public FrameLayout adContainer;
    /**
     * Banner helper for the activity's own ad container. Every showLevel call replaces it with a
     * new instance.
     */
    public BannerAdManager adBannerHelper;
    public ArrayList<Integer> completedLevels = new ArrayList<>();
    public int coinsAfterAnswer, coinsAfterReward;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, because those calls search
        // this layout.
        setContentView(R.layout.activity_all_fruits_level);

        // Hides the action bar. The back, volume and coin controls used below come from the
        // activity's own layout instead.
        getSupportActionBar().hide();

        // Level index from the launching intent. Without a "pos" extra it falls back to 0, the
        // first level. A value outside 0 to 45 reaches showLevel's default branch, and no level
        // content is drawn.
        levelPosition = getIntent().getIntExtra("pos", 0);

        // The header is looked up here, before showLevel inflates combine_level, which also holds
        // a view with the mLevelno id. Activity.findViewById returns the first match in the tree,
        // so moving this lookup after inflation could bind the inner view that showQuestion hides.
        levelNoText= findViewById(R.id.mLevelno);
        levelContent= findViewById(R.id.mRelLevelContent);
        backButton = findViewById(R.id.back);
        answerButton = findViewById(R.id.mAnswer);
        volumeLayout = findViewById(R.id.mLinVol);
        coinLayout = findViewById(R.id.mLinCoin);
        adContainer =findViewById(R.id.container);
        volumeIcon = findViewById(R.id.volume);
        coinText = findViewById(R.id.Coin);

        // Seeds the coin display from stored data. onResume repeats this so the number is current
        // after returning from the shop.
        coinCount = ThemeUtils.getCoinCount(this);
        coinText.setText(String.valueOf(coinCount));

        context= this;

        // File.getPath never ends with a separator, so the "/" is added here. Every image path
        // below relies on it.
        filesPath = getFilesDir().getPath() + "/";
        // Loaded once. showLevel and showQuestion index these arrays by position without any
        // bounds check.
        levelNumbers = getResources().getStringArray(R.array.LevelNoFruits2);
        questions = getResources().getStringArray(R.array.FruitsQuation);
        answers = getResources().getStringArray(R.array.FruitsLevelAnswer);

        // Loading starts here, before showLevel checks facebookInterstitial.isAdLoaded(). That
        // field must be non-null by then, because showLevel dereferences it whenever
        // adMobInterstitial is null.
        interstitialAds = new InterstitialAdManager(this);
        interstitialAds.loadFacebookInterstitial();

        // soundOn mirrors the stored volume flag and here only chooses the starting icon. The
        // volume click handler re-reads the stored flag rather than relying on this field.
        soundOn = ThemeUtils.isVolumeEnabled(this);

        volumeIcon.setImageResource(soundOn ? R.drawable.volume_on : R.drawable.volume_off);

        // The on-screen back button goes through onBackPressed, so it takes the same exit path as
        // the system back key.
        backButton.setOnClickListener(v -> onBackPressed());

        //fill Answer
        answerButton.setOnClickListener(view -> {
            // Reads the stored count instead of coinCount, so any change to the stored coins since
            // the last onResume is taken into account. Only exactly zero opens the out-of-coins
            // prompt; any other value, negative included, goes to the answer dialog.
            if (ThemeUtils.getCoinCount(AllFruitsLevelActivity.this) == 0) {
                // Out-of-coins prompt built from the no_coin layout. Its next view is the button
                // that leads to the shop.
                final Dialog noCoinDialog = new Dialog(AllFruitsLevelActivity.this);
                noCoinDialog.setContentView(R.layout.no_coin);

                // A transparent background, so the default dialog window background
                // does not show around the custom layout.
                noCoinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RelativeLayout coinMessage = noCoinDialog.findViewById(R.id.mFullAnswer);
                RelativeLayout getCoinsButton = noCoinDialog.findViewById(R.id.next);

                noCoinDialog.show();

                // Dismisses the prompt before starting ShopActivity, so it is not still open over
                // this activity when the player comes back.
                getCoinsButton.setOnClickListener(v -> {

                    noCoinDialog.dismiss();

                    // Opens the shop. On return, onResume refreshes the coin display with whatever
                    // the shop stored.
                    Intent i = new Intent(AllFruitsLevelActivity.this, ShopActivity.class);
                    startActivity(i);

                    // Called right after startActivity, so the slide goes with this launch.
                    ScreenTransitions.slideForward(AllFruitsLevelActivity.this);
                });
            } else {
                // With coins available, the help dialog offers the answer. The answer_dialog
                // layout supplies the mFullAnswer button, a banner container and a next button.
                Dialog answerDialog = new Dialog(AllFruitsLevelActivity.this);
                answerDialog.setContentView(R.layout.answer_dialog);
                answerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // This mFullAnswer shares its id with the view in the out-of-coins layout, but it
                // is a different view inside answer_dialog.
                RelativeLayout showAnswerButton = answerDialog.findViewById(R.id.mFullAnswer);

                FrameLayout bannerContainer = answerDialog.findViewById(R.id.container);
                RelativeLayout closeButton = answerDialog.findViewById(R.id.next);

                // The dialog is shown first. The banner manager is then given the container from
                // this dialog's content, so the ad is placed inside the dialog rather than in the
                // activity.
                answerDialog.show();

                // Load banner ad
                BannerAdManager bannerAdManager = new BannerAdManager(AllFruitsLevelActivity.this, bannerContainer);
                // A new BannerAdManager is made each time the dialog opens and is kept only in
                // this local variable.
                bannerAdManager.loadAdMobBanner();

                // ShowAnswerListener gets the activity, this dialog and levelPosition, the level
                // index from the intent, rather than a value read from the current view.
                showAnswerButton.setOnClickListener(new ShowAnswerListener(
                        AllFruitsLevelActivity.this,
                        answerDialog,
                        levelPosition
                ));

                // The second button only closes the dialog, through CloseHelpPromptListener.
                closeButton.setOnClickListener(new CloseHelpPromptListener(
                        AllFruitsLevelActivity.this,
                        answerDialog
                ));
            }
        });
        // Toggles the stored volume flag. It reads the stored value at click time, so the toggle
        // follows the stored state even if something else changed it since onCreate. It then
        // writes the opposite value and swaps the icon to match.
        volumeLayout.setOnClickListener(v -> {

            soundOn = ThemeUtils.isVolumeEnabled(this);

            // Example: if the stored flag is true, the icon becomes volume_off and false is
            // stored. The next click reads false and restores both.
            if (soundOn) {
                volumeIcon.setImageResource(R.drawable.volume_off);
                ThemeUtils.setVolumeEnabled(this, false);
            } else {
                volumeIcon.setImageResource(R.drawable.volume_on);
                ThemeUtils.setVolumeEnabled(this, true);
            }
        });
        // Tapping the coin counter goes straight to the shop, the same destination as the
        // out-of-coins prompt, without checking the coin count.
        coinLayout.setOnClickListener(v -> {
            Intent i = new Intent(AllFruitsLevelActivity.this, ShopActivity.class);
            startActivity(i);
            ScreenTransitions.slideForward(AllFruitsLevelActivity.this);
        });
        // Draws the level last, after context, the resource arrays, filesPath and interstitialAds
        // are set, since showLevel and the level builders read all of them.
        showLevel(levelPosition);
    }
    /**
     * Runs on first start and again when coming back from ShopActivity, so the counter reflects
     * coins bought there.
     */
    @Override
    public void onResume() {
        super.onResume();
        coinCount = ThemeUtils.getCoinCount(this);
        coinText.setText(String.valueOf(coinCount));
    }
    /**
     * Draws the level at pos in three steps: it refreshes the activity's banner, may show an
     * interstitial, then sets the header number and builds the level's views through a switch. pos
     * must be in 0 to 45 to draw anything, and must be within the bounds of levelNumbers,
     * questions and answers.
     */
    public final void showLevel(int pos)
    {
        // Replaces whatever adBannerHelper held with a fresh manager for adContainer on each call.
        adBannerHelper = new BannerAdManager(this, adContainer);
        adBannerHelper.loadNativeBannerWithFallback();

        // Interstitials are tied to every third level. Positions 0, 3, 6 and so on up to 45 pass
        // pos % 3 == 0, while pos 4 gives 1 and pos 5 gives 2, so those are skipped. Without a
        // network connection no interstitial is shown, even at those positions.
        if (ThemeUtils.isNetworkConnected(this) && (pos % 3 == 0)) {
            // Either ad network is enough. A non-null AdMob object counts as ready, and only when
            // it is null is the Facebook one asked isAdLoaded, because || stops at the first true.
            // If neither is ready, the level is drawn with no ad and no waiting dialog.
            if (interstitialAds.adMobInterstitial != null || interstitialAds.facebookInterstitial.isAdLoaded()) {
                // Non-cancelable, so the back key does not close it; it stays up for the 1000 ms
                // delay below.
                adProgressDialog = new ProgressDialog(this);
                adProgressDialog.setTitle("Showing Ads");
                adProgressDialog.setMessage("Please Wait...");
                adProgressDialog.setCancelable(false);
                adProgressDialog.show();

                // new Handler() binds to the calling thread's Looper, here the UI thread, so after
                // 1000 ms the dialog is dismissed and the interstitial is shown on that thread.
                // The switch below runs immediately, so the level is already built underneath when
                // the ad appears.
                new Handler().postDelayed(() -> {
                    adProgressDialog.dismiss();
                    interstitialAds.showInterstitial();
                }, 1000);
            }
        }

        // One case per level position. Cases 0 to 10 build their views inline, and 11 to 45
        // delegate to loadFruitLevelN with the same pos. Any other value falls to default, which
        // draws nothing and leaves the header text as the layout set it.
        switch (pos)
        {
            // Level 0, which is also the level used when the intent has no "pos" extra. Because 0
            // % 3 is 0, it is one of the positions that can trigger an interstitial above.
            case 0: {
                // The header number is set before the level views exist, from the same position
                // index used for the question and the answer.
                levelNoText.setText(levelNumbers[pos]);
                // System.gc() is only a request that the runtime may ignore, and nothing after it
                // depends on a collection having run.
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                // With levelContent as root, inflate attaches combine_level to it and returns
                // levelContent itself. So levelView is the container, and every lookup below
                // searches inside the attached layout.
                levelView = inflater.inflate(R.layout.combine_level, levelContent);

                // Has to follow the inflate, because showQuestion finds the question view through
                // levelView.
                showQuestion(pos);
                // Four option images, four clickable frames (ids ending in 1) and four feedback
                // images mAns1 to mAns4, each group ordered A to D, the same order as the
                // handler's parameters.
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);

                // Option images come from files, not resources, at filesPath +
                // "data/fruits/<name>.webp". apricot.webp here is also drawn by levels 2, 3, 13,
                // 15, 21, 22 and 26, so changing that one file changes all of them.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apple.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/mango.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/grapes.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
                // answers[pos] is this level's answer string. The frames, images and feedback
                // views follow in A-to-D groups, and the activity goes last as the
                // PositionListener whose onPositionChanged raises the completion dialog.
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                // Called last, once every view handed to the handler already has its image set.
                helper.setupClickListeners();
                break;
            }
            // Level 1 shows quince, lemon, mango and pear. Level 38 uses the same four files in
            // another order, with its own question and answer from index 38.
            case 1:{

                // Header first, as in every case; levelNumbers[1] must exist.
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Same layout for every level; only the images, the question and the answer change
                // between cases.
                levelView = inflater.inflate(R.layout.combine_level, levelContent);

                // Writes questions[1] into the freshly attached layout.
                showQuestion(pos);

                // This case looks up the option images before the frames. The lookup order does
                // not matter; only which view goes into which constructor slot does.
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // mango.webp is option C here but option B in level 0. An image's place on screen
                // comes only from which ImageView receives the file.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/quince.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lemon.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/mango.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pear.webp")));
                // Same constructor shape as level 0. answers[1] goes to the handler; nothing in
                // this class checks the player's choice itself.
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 2 shows blackcurrant, banana, apricot and tamarind. banana.webp appears again
            // only in level 39, and tamarind.webp only in level 20.
            case 2: {
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Attaches another copy of combine_level to levelContent and keeps the container
                // in levelView.
                levelView = inflater.inflate(R.layout.combine_level, levelContent);

                // Needs levelView set by the inflate just before it.
                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackcurrant.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/banana.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/tamarind.webp")));
                // The handler gets pos 2, answers[2] and this level's twelve views, plus the
                // activity as listener.
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 3 is a multiple of 3, so showLevel may have scheduled an interstitial before
            // this runs. The level is built straight away regardless.
            case 3: {

                levelNoText.setText(levelNumbers[pos]);
                // Only a hint to the runtime, as in every builder.
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                levelView = inflater.inflate(R.layout.combine_level, levelContent);

                // questions[3] fills the question view of the layout just attached.
                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // custardapple.webp here is shared with levels 17 and 31, and guava.webp with
                // levels 30 and 40.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/custardapple.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/peach.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/guava.webp")));
                // Receives answers[3]; the A-to-D argument order must match the four image
                // assignments just above.
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 4 shows blackcurrant, blueberry, jujube and grapes.
            case 4: {
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflating into levelContent with attachment returns the container, not the new
                // subtree, so lookups go through the container.
                levelView = inflater.inflate(R.layout.combine_level, levelContent);

                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // Levels 2, 4, 8, 12, 25, 32 and 34 all draw blackcurrant.webp, usually in option
                // A.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackcurrant.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blueberry.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/jujube.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/grapes.webp")));
                // answers[4] and the activity as PositionListener go to the handler, as in every
                // level.
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 5 shows muskmelon, sapota, kiwi and plum. muskmelon.webp returns only in level
            // 13.
            case 5:{
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Same inflate-then-lookup order as the other cases; the lookups below would find
                // nothing before this call.
                levelView = inflater.inflate(R.layout.combine_level, levelContent);

                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // sapota.webp sits in option B in every level that uses it: 5, 20, 31 and 42.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/muskmelon.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/sapota.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/kiwi.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/plum.webp")));
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 6 is another multiple of 3 and so another interstitial candidate. It shows
            // lemon, quince, orange and sweetlime.
            case 6: {
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                levelView = inflater.inflate(R.layout.combine_level, levelContent);
                // questions[6] is written into the inner question view.
                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // sweetlime.webp is used again only by levels 19 and 24.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lemon.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/quince.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/orange.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/sweetlime.webp")));
                // The handler is created only after all four images are set.
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 7 shows pomegranate, jujube, apple and cashewapple. cashewapple.webp is drawn
            // again only in level 30.
            case 7: {
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Same layout and root as every other level.
                levelView = inflater.inflate(R.layout.combine_level, levelContent);
                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // The frame, image and feedback lookups above must all succeed in combine_level; a
                // missing id would leave a null argument for the handler.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomegranate.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/jujube.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apple.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/cashewapple.webp")));
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 8 shows mulberry, blackberry, acaiberry and blackcurrant. blackberry.webp
            // comes back only in level 45.
            case 8: {
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                levelView = inflater.inflate(R.layout.combine_level, levelContent);
                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // acaiberry.webp is shared with levels 12, 25, 28, 32 and 34.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/mulberry.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackberry.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/acaiberry.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackcurrant.webp")));
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 9 is a multiple of 3 and shows pomelo, pineapple, Jackfruit and coconut.
            // coconut.webp is drawn by no other level.
            case 9: {
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                levelView = inflater.inflate(R.layout.combine_level, levelContent);
                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomelo.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pineapple.webp")));
                // This file name starts with a capital J, unlike every other image. Paths on the
                // device's internal storage are case-sensitive, so the stored file must be named
                // Jackfruit.webp exactly. Levels 24, 30, 33 and 40 use the same spelling.
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/Jackfruit.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/coconut.webp")));
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // Level 10, the last one built inline, shows malayapple, date, lychee and
            // waterchestnut.
            case 10: {
                levelNoText.setText(levelNumbers[pos]);
                System.gc();
                LayoutInflater inflater = LayoutInflater.from(context);
                levelView = inflater.inflate(R.layout.combine_level, levelContent);
                showQuestion(pos);
                ImageView optionA= levelView.findViewById(R.id.mOptionA);
                ImageView optionB = levelView.findViewById(R.id.mOptionB);
                ImageView optionC = levelView.findViewById(R.id.mOptionC);
                ImageView optionD = levelView.findViewById(R.id.mOptionD);
                ImageView feedbackA= levelView.findViewById(R.id.mAns1);
                ImageView feedbackB= levelView.findViewById(R.id.mAns2);
                ImageView feedbackC= levelView.findViewById(R.id.mAns3);
                ImageView feedbackD= levelView.findViewById(R.id.mAns4);
                RelativeLayout optionAFrame=levelView.findViewById(R.id.mOptionA1);
                RelativeLayout  optionBFrame = levelView.findViewById(R.id.mOptionB1);
                RelativeLayout  optionCFrame = levelView.findViewById(R.id.mOptionC1);
                RelativeLayout  optionDFrame = levelView.findViewById(R.id.mOptionD1);

                // date.webp is shared only with level 20. malayapple.webp is shared with levels
                // 21, 28, 31, 42 and 43.
                optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/malayapple.webp")));
                optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/date.webp")));
                optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lychee.webp")));
                optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/waterchestnut.webp")));
                // Same handler wiring as cases 0 to 9, with answers[10].
                AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                        optionA,optionB,optionC,optionD,feedbackA,feedbackB,feedbackC,feedbackD, this);
                helper.setupClickListeners();
                break;
            }
            // From here on, each case only sets the header and calls loadFruitLevelN with the same
            // pos. That method does the inflate, question, images and handler that cases 0 to 10
            // do inline.
            case 11: {
                // The header is set here, outside the loader, so the loadFruitLevelN methods never
                // touch levelNoText. Calling one directly leaves the header unchanged.
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel11(pos);
                break;
            }
            case 12: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel12(pos);
                break;
            }
            case 13: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel13(pos);
                break;
            }
            case 14: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel14(pos);
                break;
            }
            // Cases 11 to 45 differ only in which loader they call. A new level needs a case here,
            // a builder, and matching entries in all three resource arrays.
            case 15: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel15(pos);
                break;
            }
            case 16: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel16(pos);
                break;
            }
            case 17: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel17(pos);
                break;
            }
            case 18: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel18(pos);
                break;
            }
            case 19: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel19(pos);
                break;
            }
            case 20: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel20(pos);
                break;
            }
            case 21: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel21(pos);
                break;
            }
            case 22: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel22(pos);
                break;
            }
            case 23: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel23(pos);
                break;
            }
            case 24: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel24(pos);
                break;
            }
            case 25: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel25(pos);
                break;
            }
            case 26: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel26(pos);
                break;
            }
            case 27: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel27(pos);
                break;
            }
            case 28: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel28(pos);
                break;
            }
            case 29: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel29(pos);
                break;
            }
            case 30: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel30(pos);
                break;
            }
            case 31: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel31(pos);
                break;
            }
            case 32: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel32(pos);
                break;
            }
            case 33: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel33(pos);
                break;
            }
            case 34: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel34(pos);
                break;
            }
            case 35: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel35(pos);
                break;
            }
            case 36: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel36(pos);
                break;
            }
            case 37: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel37(pos);
                break;
            }
            case 38: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel38(pos);
                break;
            }
            case 39: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel39(pos);
                break;
            }
            case 40: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel40(pos);
                break;
            }
            case 41: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel41(pos);
                break;
            }
            case 42: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel42(pos);
                break;
            }
            case 43: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel43(pos);
                break;
            }
            case 44: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel44(pos);
                break;
            }
            // Position 45 is the highest one handled. If levelNumbers holds 46 entries, it is also
            // the position onPositionChanged treats as the last level.
            case 45: {
                levelNoText.setText(levelNumbers[pos]);
                loadFruitLevel45(pos);
                break;
            }
            // Positions above 45 or below 0 land here. No layout is inflated and no
            // AnswerFeedbackHandler is created, so no handler exists that could report a result
            // for this level.
            default:
                break;
        }
    }

    /**
     * Builds level 45 with the same steps as the inline cases. pos is used for the question and
     * the answer while the images are fixed, so a call with any pos other than 45 would pair these
     * images with another level's text; showLevel passes 45.
     */
    public final void loadFruitLevel45(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches combine_level to levelContent and keeps the container as levelView, as in every
        // builder.
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        // Runs after the inflate, because showQuestion finds its views through levelView.
        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // dragonfruit, blackberry, pricklypear and papaya. pricklypear.webp is shared with levels
        // 11, 23, 29, 35, 41 and 44.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/dragonfruit.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pricklypear.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/papaya.webp")));

        // If the handler reports position 45 and levelNumbers has 46 entries, onPositionChanged on
        // the activity passed here swaps the completion button's label to the all_complete string.
        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 44 shows pomegranate, pricklypear, kiwi and peach. Like every loader, it reads
     * context, levelContent, filesPath, questions and answers, so onCreate must have set all of
     * them before it runs.
     */
    public final void loadFruitLevel44(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // peach.webp is also drawn by levels 3, 15, 18, 26, 27 and 32.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomegranate.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pricklypear.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/kiwi.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/peach.webp")));

        // Uses answers[pos], not a fixed index, which is why the caller must pass 44.
        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 43 shows malayapple, fig, orange and starfruit. starfruit.webp is drawn by no other
     * level.
     */
    public final void loadFruitLevel43(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // fig.webp is also used by levels 14, 15, 18 and 27.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/malayapple.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/fig.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/orange.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/starfruit.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 42 shows apple, sapota, malayapple and cherry.
     */
    public final void loadFruitLevel42(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // cherry.webp is shared only with levels 36 and 37.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apple.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/sapota.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/malayapple.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/cherry.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 41 shows palm, pricklypear, plum and grapes.
     */
    public final void loadFruitLevel41(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // palm.webp is drawn by eight levels: 13, 19, 22, 26, 33, 34, 37 and 41. apricot.webp is
        // the only other image used that often.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pricklypear.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/plum.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/grapes.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 40 shows pomelo, Jackfruit, guava and pear. The same rule about pos versus fixed
     * images applies as in the other loaders.
     */
    public final void loadFruitLevel40(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // pear.webp is shared with levels 1, 16, 30 and 38.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomelo.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/Jackfruit.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/guava.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pear.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 39 is a multiple of 3, so showLevel may have an interstitial pending while this
     * builds. It shows waterchestnut, banana, kiwi and passion.
     */
    public final void loadFruitLevel39(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // passion.webp appears elsewhere only in level 22. waterchestnut.webp appears in levels
        // 10, 17, 21 and 25.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/waterchestnut.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/banana.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/kiwi.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/passion.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 38 draws the same four files as level 1, but in the order quince, pear, mango, lemon.
     * The option positions differ, and questions[38] and answers[38] supply this level's text.
     */
    public final void loadFruitLevel38(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/quince.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pear.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/mango.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lemon.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 37 shows palm, plum, cherry and apple.
     */
    public final void loadFruitLevel37(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // apple.webp is shared with levels 0, 7, 31 and 42.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/plum.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/cherry.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apple.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 36 is a multiple of 3 and shows cherry, pomelo, plum and lemon.
     */
    public final void loadFruitLevel36(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // pomelo.webp is shared with levels 9, 14 and 40.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/cherry.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomelo.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/plum.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lemon.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 35 places the same four files in the same A-to-D order as level 11. The two builders
     * differ only in the pos that selects the question and the answer.
     */
    public final void loadFruitLevel35(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        // questions[35] replaces nothing from earlier levels; it is written into the layout just
        // attached.
        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/raspberry.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/strawberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lychee.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pricklypear.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 34 shows blackcurrant, blueberry, acaiberry and palm. Level 32 has the first three in
     * the same slots and differs only in option D.
     */
    public final void loadFruitLevel34(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackcurrant.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blueberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/acaiberry.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 33 is a multiple of 3 and shows avocadofruit, Jackfruit, palm and kiwi.
     */
    public final void loadFruitLevel33(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // avocadofruit.webp is shared with levels 16 and 26, and kiwi.webp with levels 5, 39 and
        // 44.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/avocadofruit.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/Jackfruit.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/kiwi.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }


    /**
     * Level 32 shows blackcurrant, blueberry, acaiberry and peach. See level 34 for the
     * near-identical set.
     */
    public final void loadFruitLevel32(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackcurrant.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blueberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/acaiberry.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/peach.webp")));

        // answers[32] tells this level apart from level 34, whose first three images are the same.
        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 31 shows custardapple, sapota, apple and malayapple.
     */
    public final void loadFruitLevel31(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // Two of the apple-named files, apple.webp and malayapple.webp, share this screen. They
        // are separate files, each reused by other levels.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/custardapple.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/sapota.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apple.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/malayapple.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 30 is a multiple of 3 and shows Jackfruit, guava, pear and cashewapple.
     */
    public final void loadFruitLevel30(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // Jackfruit.webp keeps its capital J here too; the path must match the stored name
        // exactly.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/Jackfruit.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/guava.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pear.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/cashewapple.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 29 uses the four files of levels 11, 23 and 35 in another order: lychee, strawberry,
     * raspberry, pricklypear.
     */
    public final void loadFruitLevel29(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // pricklypear.webp sits in option D in each of these four levels.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lychee.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/strawberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/raspberry.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pricklypear.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 28 shows malayapple, blueberry, jujube and acaiberry.
     */
    public final void loadFruitLevel28(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/malayapple.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blueberry.webp")));
        // jujube.webp is shared with levels 4, 7 and 21.
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/jujube.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/acaiberry.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 27 is a multiple of 3 and shows fig, pomegranate, peach and dragonfruit.
     */
    public final void loadFruitLevel27(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // dragonfruit.webp is shared with levels 14, 17 and 45, and pomegranate.webp with levels
        // 7, 22 and 44.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/fig.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomegranate.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/peach.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/dragonfruit.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 26 shows apricot, peach, palm and avocadofruit.
     */
    public final void loadFruitLevel26(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/peach.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/avocadofruit.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 25 shows blackcurrant, acaiberry, waterchestnut and blueberry.
     */
    public final void loadFruitLevel25(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackcurrant.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/acaiberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/waterchestnut.webp")));
        // blueberry.webp is shared with levels 4, 12, 18, 28, 32 and 34.
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blueberry.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }
    /**
     * Level 24 is a multiple of 3 and shows lemon, sweetlime, quince and Jackfruit.
     */
    public final void loadFruitLevel24(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // quince.webp is shared with levels 1, 6, 16 and 38.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lemon.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/sweetlime.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/quince.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/Jackfruit.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 23 uses the level 11 files with the first two swapped: strawberry, raspberry, lychee,
     * pricklypear.
     */
    public final void loadFruitLevel23(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/strawberry.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/raspberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lychee.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pricklypear.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 22 shows palm, passion, apricot and pomegranate.
     */
    public final void loadFruitLevel22(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/passion.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomegranate.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 21 is a multiple of 3 and shows apricot, waterchestnut, jujube and malayapple.
     */
    public final void loadFruitLevel21(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/waterchestnut.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/jujube.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/malayapple.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 20 shows mulberry, sapota, date and tamarind.
     */
    public final void loadFruitLevel20(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // mulberry.webp is shared with levels 8 and 12.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/mulberry.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/sapota.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/date.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/tamarind.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 19 shows lemon, palm, sweetlime and orange.
     */
    public final void loadFruitLevel19(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // orange.webp is shared with levels 6 and 43.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lemon.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/sweetlime.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/orange.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 18 is a multiple of 3 and shows plum, blueberry, fig and peach.
     */
    public final void loadFruitLevel18(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/plum.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blueberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/fig.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/peach.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 17 shows custardapple, waterchestnut, pineapple and dragonfruit.
     */
    public final void loadFruitLevel17(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/custardapple.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/waterchestnut.webp")));
        // pineapple.webp is shared only with level 9.
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pineapple.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/dragonfruit.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 16 shows lemon, pear, avocadofruit and quince.
     */
    public final void loadFruitLevel16(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // lemon.webp is also used by levels 1, 6, 19, 24, 36 and 38.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lemon.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pear.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/avocadofruit.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/quince.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 15 is a multiple of 3 and shows papaya, apricot, fig and peach.
     */
    public final void loadFruitLevel15(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // papaya.webp is shared with levels 13 and 45.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/papaya.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/fig.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/peach.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 14 shows dragonfruit, fig, pomelo and watermelon. watermelon.webp is drawn by no other
     * level.
     */
    public final void loadFruitLevel14(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/dragonfruit.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/fig.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pomelo.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/watermelon.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 13 shows papaya, muskmelon, apricot and palm.
     */
    public final void loadFruitLevel13(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/papaya.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/muskmelon.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/apricot.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/palm.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 12 is a multiple of 3 and shows blackcurrant, blueberry, mulberry and acaiberry.
     */
    public final void loadFruitLevel12(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blackcurrant.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/blueberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/mulberry.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/acaiberry.webp")));

        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Level 11 is the first one routed through a loader method. It shows raspberry, strawberry,
     * lychee and pricklypear, and level 35 repeats this exact order.
     */
    public final void loadFruitLevel11(int pos) {
        System.gc();
        LayoutInflater inflater = LayoutInflater.from(context);
        levelView = inflater.inflate(R.layout.combine_level, levelContent);

        showQuestion(pos);

        ImageView optionA = levelView.findViewById(R.id.mOptionA);
        ImageView optionB = levelView.findViewById(R.id.mOptionB);
        ImageView optionC = levelView.findViewById(R.id.mOptionC);
        ImageView optionD = levelView.findViewById(R.id.mOptionD);
        ImageView feedbackA = levelView.findViewById(R.id.mAns1);
        ImageView feedbackB = levelView.findViewById(R.id.mAns2);
        ImageView feedbackC = levelView.findViewById(R.id.mAns3);
        ImageView feedbackD = levelView.findViewById(R.id.mAns4);
        RelativeLayout optionAFrame = levelView.findViewById(R.id.mOptionA1);
        RelativeLayout optionBFrame = levelView.findViewById(R.id.mOptionB1);
        RelativeLayout optionCFrame = levelView.findViewById(R.id.mOptionC1);
        RelativeLayout optionDFrame = levelView.findViewById(R.id.mOptionD1);


        // raspberry.webp and strawberry.webp appear only in levels 11, 23, 29 and 35.
        optionA.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/raspberry.webp")));
        optionB.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/strawberry.webp")));
        optionC.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/lychee.webp")));
        optionD.setImageURI(Uri.fromFile(new File(filesPath + "data/fruits/pricklypear.webp")));

        // answers[11] is what separates this level from level 35, which shows the same images in
        // the same slots.
        AnswerFeedbackHandler helper = new AnswerFeedbackHandler(context, pos, answers[pos], optionAFrame, optionBFrame, optionCFrame, optionDFrame,
                optionA, optionB, optionC, optionD, feedbackA, feedbackB, feedbackC, feedbackD, this);
        helper.setupClickListeners();
    }

    /**
     * Writes questions[pos] into the question view of the attached level layout, and hides that
     * layout's own level-number view, because the activity header already shows levelNumbers[pos].
     * It reads levelView, so call it only after the inflate in a level builder; before any
     * inflate, levelView is null.
     */
    public final void showQuestion(int pos)
    {
        // Both lookups are scoped to levelView, so the mLevelno found here is the one under
        // levelContent, not the header view the activity found by the same id.
        questionText = levelView.findViewById(R.id.mTxtQuestion);
        TextView innerLevelNo = levelView.findViewById(R.id.mLevelno);

        // GONE rather than INVISIBLE, so the hidden view takes no space in the level layout.
        innerLevelNo.setVisibility(View.GONE);
        questionText.setText(questions[pos]);
    }
    /**
     * Builds and shows the completion dialog for the reported position. Later calls do nothing
     * while canShowDialog is false.
     */
    @Override
    public void onPositionChanged(int position) {

        if (canShowDialog) {
            // Cleared before the dialog is built, so a second call arriving while this one runs
            // already finds it false.
            canShowDialog = false;

            // A fresh Dialog for each completion. The complete_dialog_level layout supplies the
            // next button, its label and a banner container.
            final Dialog completeDialog = new Dialog(this);
            completeDialog.setContentView(R.layout.complete_dialog_level);

            completeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the back key does not dismiss it; the next button is the exit
            // this code provides.
            completeDialog.setCancelable(false);
            RelativeLayout mBtnNext = completeDialog.findViewById(R.id.next);
            FrameLayout bannerContainer = completeDialog.findViewById(R.id.container);
            TextView mNext = completeDialog.findViewById(R.id.mNext);

            // Last-level check: with 46 entries in levelNumbers the last index is 45, so position
            // 45 changes the label to the all_complete string while 0 to 44 keep the layout's own
            // label. The check uses the array length, not the switch's 45, so adding entries moves
            // the threshold.
            if (position == levelNumbers.length - 1) {
                mNext.setText(getResources().getString(R.string.all_complete));
            }

            // Shown before the banner loads, in the same order as the answer dialog.
            completeDialog.show();

            // The banner goes into the dialog's own container. This manager is local and is not
            // stored in adBannerHelper.
            BannerAdManager bannerAdManager = new BannerAdManager(this, bannerContainer);
            bannerAdManager.loadAdMobBanner();

            // LevelCompleteListener receives the activity, the reported position and this dialog.
            // Whatever the next button does after that is decided there.
            mBtnNext.setOnClickListener(new LevelCompleteListener(this, position, completeDialog));
        }
    }
    @Override
    public void onBackPressed() {
        // super runs first and starts the default back handling, which by default finishes the
        // activity. The slide is applied after it, so it goes with that exit.
        super.onBackPressed();

        ScreenTransitions.slideBack(this);
    }
}
