/*
 * Runs one screen of a numbered puzzle game: onCreate reads the level index from the launching
 * intent's "pos" extra, wires the header controls (back, answer help, sound toggle, coin shop,
 * restart), loads the question, level-number and answer string arrays, then calls showLevel.
 * showLevel loads a banner, may show an interstitial, and inflates that level's layout into
 * levelContent, either inline or through a loadLevelN method. It then fills the question text,
 * loads images from the app's files directory, and wraps the level's views in a holder object that
 * is passed to every listener for that level. Each holder also gets this activity, which
 * implements PositionListener; onPositionChanged shows a level-complete dialog, at most once per
 * activity instance. The refreshing flag is shared by the restart button, showLevel and
 * onPositionChanged, and it decides whether an interstitial may appear.
 */
package com.brinobex.learnwithfun.ZalneTor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ui.ScreenTransitions;
import app.common.ThemeUtils;

import app.settings.language.PositionListener;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.zalnetor.dialog.CloseHelpPromptListener;
import app.zalnetor.dialog.LevelCompleteListener;
import app.zalnetor.dialog.ShowAnswerListener;
import app.quiz.ui.CookieViews;
import app.quiz.ui.FirstLockButtonListener;
import app.quiz.ui.CallbackAdapter;
import app.quiz.ui.OptionACorrectListener;
import app.quiz.ui.LastCookieBiteListener;
import app.quiz.ui.SecondPictureCorrectListener;
import app.quiz.ui.CorrectAnswerViewClickListener;
import app.quiz.ui.CorrectHintListener;
import app.quiz.ui.CountClickListener;
import app.quiz.ui.SquareCountPlusListener;
import app.quiz.ui.HiddenNumberPlusListener;
import app.quiz.ui.DifferenceCountViews;
import app.quiz.ui.HiddenNumberViews;
import app.quiz.ui.SquareCountViews;
import app.quiz.ui.DifferenceCountMinusListener;
import app.quiz.ui.MonthCountMinusListener;
import app.quiz.ui.HiddenNumberMinusListener;
import app.quiz.ui.DiceCountMinusListener;
import app.quiz.ui.DuckCountMinusListener;
import app.quiz.ui.SumAnswerMinusListener;
import app.quiz.ui.ThirdBurgerDragListener;
import app.quiz.ui.DiceDragListener;
import app.quiz.ui.ThirdCloudDragListener;
import app.quiz.ui.FirstOrangeDragListener;
import app.quiz.ui.SecondOrangeDragListener;
import app.quiz.ui.ThirdOrangeDragListener;
import app.quiz.ui.FifthOrangeDragListener;
import app.quiz.ui.SecondBurgerDragListener;
import app.quiz.ui.SecondCloudDragListener;
import app.quiz.ui.DropGameViewHolder;
import app.quiz.ui.DropTargetScaler;
import app.quiz.ui.FourthBallDragListener;
import app.quiz.ui.DropTouchHandler;
import app.quiz.ui.FirstBallDragListener;
import app.quiz.ui.DropZoneTouchHandler;
import app.quiz.ui.FirstCloudDropListener;
import app.quiz.ui.DropZoneViews;
import app.quiz.ui.FadeOutListener;
import app.quiz.ui.FadePanelState;
import app.quiz.ui.GameViewHolder;
import app.quiz.ui.FirstCookieBiteListener;
import app.quiz.ui.SecondCookieBiteListener;
import app.quiz.ui.ThirdCookieBiteListener;
import app.quiz.ui.HintViewHolder;
import app.quiz.ui.DifferenceCountPlusListener;
import app.quiz.ui.MonthCountPlusListener;
import app.quiz.ui.DuckCountPlusListener;
import app.quiz.ui.SumAnswerPlusListener;
import app.quiz.ui.ThirdBallDragListener;
import app.quiz.ui.FifthBallDragListener;
import app.quiz.ui.MonthCountViews;
import app.quiz.ui.QuestionCountViews;
import app.quiz.ui.DiceCountViews;
import app.quiz.ui.EggHatchViews;
import app.quiz.ui.OddOneOutViews;
import app.quiz.ui.SumAnswerViews;
import app.quiz.ui.LongClickListener;
import app.quiz.ui.LongClickViews;
import app.quiz.ui.MonthViews;
import app.quiz.ui.DiceCountPlusListener;
import app.quiz.ui.OneShotClickListener;
import app.quiz.ui.OptionViewHolder;
import app.quiz.ui.ArrowTurnViews;
import app.quiz.ui.ArrowTurnListener;
import app.quiz.ui.LastLevelTurnListener;
import app.quiz.ui.PanelViewHolder;
import app.quiz.ui.FirstBurgerDragListener;
import app.quiz.ui.GreenButtonClickListener;
import app.quiz.ui.HalfOrangeClickListener;
import app.quiz.ui.PuzzleBoard;
import app.quiz.ui.LockButtonsState;
import app.quiz.ui.OrangeViews;
import app.quiz.ui.QuizScreen;
import app.quiz.ui.ResultClickListener;
import app.quiz.ui.RevealClickListener;
import app.quiz.ui.DuckCountViews;
import app.quiz.ui.CandleCountMinusListener;
import app.quiz.ui.CandleCountViews;
import app.quiz.ui.CandleCountPlusListener;
import app.quiz.ui.SecondLockButtonListener;
import app.quiz.ui.QuestionCountMinusListener;
import app.quiz.ui.QuestionCountPlusListener;
import app.quiz.ui.ShowNextClickListener;
import app.quiz.ui.LastLevelTurnViews;
import app.quiz.ui.SwapViewsClickListener;
import app.quiz.ui.SwipeTouchListener;
import app.quiz.ui.SwipeViews;
import app.quiz.ui.ThirdLockButtonListener;
import app.quiz.ui.SquareCountMinusListener;
import app.quiz.ui.TimedLongClickListener;
import app.quiz.ui.TimerViews;
import app.quiz.ui.VisibleAnswerClickListener;
import app.quiz.ui.FifthPictureWrongListener;
import app.quiz.ui.OptionBWrongListener;
import app.quiz.ui.AprilWrongListener;
import app.quiz.ui.OptionDWrongListener;
import app.quiz.ui.ThirdPictureWrongListener;
import app.quiz.ui.OptionCWrongListener;
import app.quiz.ui.FourthPictureWrongListener;
import app.quiz.ui.MarchWrongListener;
import app.quiz.ui.FirstPictureWrongListener;

import com.brinobex.learnwithfun.R;
import com.brinobex.learnwithfun.ShopActivity;

import java.io.File;
import java.util.ArrayList;

import safety.com.br.android_shake_detector.core.ShakeDetector;
import safety.com.br.android_shake_detector.core.ShakeOptions;

import static app.common.ui.dialog.DialogFactory.buildFilePath;
import static app.common.ui.dialog.DialogFactory.setupDialogWindow;
import static app.common.ui.dialog.DialogFactory.setupDialogWindowCancelable;
import static app.common.ThemeUtils.isNetworkConnected;

/**
 * Every field is public, so the level holders and dialog listeners that are given this activity
 * can read or change them directly. Keep that in mind before renaming a field or changing its
 * meaning.
 */
public class ZalneTorActivity extends AppCompatActivity implements PositionListener {


    /**
     * Replaced with a new manager on every showLevel call. It holds only the banner for the level
     * shown most recently.
     */
    public BannerAdManager bannerAdManager;

    /**
     * Set to this activity in onCreate. It is used to inflate level layouts and is passed to each
     * level holder and orientation listener.
     */
    public Context context;
    /**
     * Index of the current level, taken from the intent extra "pos" and 0 when the extra is
     * absent. In this file it is assigned only in onCreate, and both the restart button and the
     * answer dialog read it. It must be a valid index into questions and levelNumbers, or
     * bindQuestionText throws.
     */
    public int levelPos;
    /**
     * Container that every level layout is inflated into. Because the layouts are attached to it,
     * it must be emptied before another layout is inflated, as the restart button does.
     */
    public RelativeLayout levelContent;

    /**
     * True right after the restart button is used, which stops showLevel from showing an
     * interstitial for a restarted level. onPositionChanged sets it back to false.
     */
    public boolean refreshing = false;
    public int coinsAfterAnswer;
    /**
     * Frame inside the activity layout where showLevel's banner manager places its ad.
     */
    public FrameLayout adContainer;
    /**
     * Created once in onCreate. showLevel checks its AdMob and Facebook interstitial fields on
     * each call to decide whether an ad is ready.
     */
    public InterstitialAdManager interstitialAdManager;

    /**
     * Holds the value returned by inflate(layout, levelContent). Because a root is passed, that
     * value is levelContent itself, not the inflated child. Lookups through this field therefore
     * search the whole level container.
     */
    public View currentLevelView;
    /**
     * Set by bindQuestionText for each level. It points to the mTxtQuestion view of the current
     * layout.
     */
    public TextView questionText;

    /**
     * Path of the app's internal files directory, with a trailing slash. Every level image path is
     * built from this prefix plus a relative path such as data/mind/3/duck.webp.
     */
    public String filesPath;
    public TextView levelNumberText;
    public ImageView backButton;
    public ImageView answerButton;
    /**
     * Indexed by level position, like questions and answers. Its length also marks the last level:
     * onPositionChanged compares newPos with length - 1.
     */
    public String[] levelNumbers;
    public String[] questions;
    public String[] answers;
    /**
     * Shows the stored sound setting. It is set in onCreate and flipped by the volume control.
     */
    public ImageView volumeIcon;
    public LinearLayout volumeLayout, coinLayout, refreshLayout;
    public TextView coinText;
    /**
     * Cached copy of the stored sound setting. The volume click handler reloads it from ThemeUtils
     * before flipping, so a stale value here cannot invert the toggle.
     */
    public boolean soundOn;
    /**
     * Coin count read from ThemeUtils in onCreate and again in onResume, so the header follows
     * purchases made in the shop.
     */
    public int coins;
    /**
     * Non-cancelable progress dialog shown for one second before an interstitial. showLevel
     * replaces it on each call that shows an ad.
     */
    public ProgressDialog adProgress;

    /**
     * Sets up the screen in a fixed order: find the header views, read coins and settings, load
     * the string arrays and start the interstitial load, attach the click handlers, then build the
     * first level with showLevel. showLevel depends on context, filesPath, the arrays and
     * interstitialAdManager, so it runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mind_game);
        // Hides the support action bar; the back, answer, volume, coin and restart controls are
        // views in activity_mind_game instead.
        getSupportActionBar().hide();
        // When the extra is missing this falls back to 0, which is the first level.
        levelPos = getIntent().getIntExtra("pos", 0);
        levelContent = findViewById(R.id.mRelLevelContent);
        backButton = findViewById(R.id.back);

        answerButton = findViewById(R.id.mAnswer);
        volumeLayout = findViewById(R.id.mLinVol);
        coinLayout = findViewById(R.id.mLinCoin);
        volumeIcon = findViewById(R.id.volume);
        refreshLayout = findViewById(R.id.mLinRefresh);
        adContainer = findViewById(R.id.container);
        coinText = findViewById(R.id.Coin);
        // The header shows the stored coin count. The answer button reads ThemeUtils again on each
        // click instead of trusting this copy.
        coins = ThemeUtils.getCoinCount(this);
        coinText.setText(String.valueOf(coins));
        context = this;
        // The trailing slash lets relative paths like data/mind/1/i1.webp be appended to this
        // prefix.
        filesPath = getFilesDir().getPath() + "/";
        // The three arrays are indexed by level position, so each must have an entry for every
        // position showLevel can reach. bindQuestionText indexes questions and levelNumbers
        // directly.
        levelNumbers = getResources().getStringArray(R.array.LevelNoZalneTor2);
        questions = getResources().getStringArray(R.array.ZalneTorQuation);
        answers = getResources().getStringArray(R.array.ZalneTorLevelAnswer);
        // The Facebook interstitial starts loading here, once per activity. showLevel's ad check
        // later reads this manager's state, so it must exist before the first showLevel call.
        interstitialAdManager = new InterstitialAdManager(this);
        interstitialAdManager.loadFacebookInterstitial();

        // Matches the icon to the stored setting on entry; the volume handler keeps it in step
        // afterwards.
        soundOn = ThemeUtils.isVolumeEnabled(this);
        if (soundOn) {
            volumeIcon.setImageResource(R.drawable.volume_on);
        } else {
            volumeIcon.setImageResource(R.drawable.volume_off);
        }

        // Routes the on-screen back control through onBackPressed, so it gets the same slide-back
        // transition as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The help button has two outcomes. With exactly zero stored coins it opens a no-coin
        // dialog that leads to the shop. Otherwise it opens the answer dialog for the current
        // level.
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the freshly stored coin count with 0. Only exactly zero takes the shop
                // path; any other value, negatives included, falls through to the answer dialog.
                if (ThemeUtils.getCoinCount(ZalneTorActivity.this) == 0) {
                    final Dialog dialog = new Dialog(ZalneTorActivity.this);
                    dialog.setContentView(R.layout.no_coin);
                    RelativeLayout showAnswerNow = (RelativeLayout) setupDialogWindow(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.mFullAnswer);
                    RelativeLayout next = dialog.findViewById(R.id.next);
                    // The dialog is shown before the click handler is attached, but nothing can be
                    // clicked until the next frame, so the order has no visible effect.
                    dialog.show();
                    // From the no-coin dialog, dismiss first and then open the shop with the
                    // forward slide. onResume refreshes the coin header when the user comes back.
                    next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intent = new Intent(ZalneTorActivity.this, ShopActivity.class);
                            ZalneTorActivity.this.startActivity(intent);
                            ScreenTransitions.slideForward(ZalneTorActivity.this);
                        }
                    });
                } else {
                    ZalneTorActivity activity = ZalneTorActivity.this;
                    // Captures the level index at click time and gives it to ShowAnswerListener,
                    // so the dialog acts on the level shown when it opened.
                    int pos = activity.levelPos;
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.answer_dialog);
                    RelativeLayout showAnswerNow = (RelativeLayout) setupDialogWindow(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.mFullAnswer);
                    RelativeLayout next = dialog.findViewById(R.id.next);
                    FrameLayout frameLayout = dialog.findViewById(R.id.container);
                    dialog.show();
                    // A separate banner is loaded into the dialog's own container; the screen
                    // banner in adContainer is unaffected.
                    new BannerAdManager(activity, frameLayout).loadAdMobBanner();
                    // The show-answer view gets the activity, the dialog and the level index. The
                    // close view gets only the activity and the dialog.
                    showAnswerNow.setOnClickListener(new ShowAnswerListener(activity, dialog, pos));
                    next.setOnClickListener(new CloseHelpPromptListener(activity, dialog));
                }
            }
        });

        // Toggles sound by reading the stored flag, writing its opposite and updating the icon.
        // For example, stored true gives the volume_off icon and stores false. The next click
        // reads false, shows volume_on and stores true.
        volumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the flag before flipping, so the toggle is right even if another screen
                // changed the setting since onCreate.
                soundOn = ThemeUtils.isVolumeEnabled(ZalneTorActivity.this);
                if (soundOn) {
                    volumeIcon.setImageResource(R.drawable.volume_off);
                    ThemeUtils.setVolumeEnabled(ZalneTorActivity.this, false);
                } else {
                    volumeIcon.setImageResource(R.drawable.volume_on);
                    ThemeUtils.setVolumeEnabled(ZalneTorActivity.this, true);
                }

            }
        });

        // The coin area always opens the shop, whatever the balance. The balance is shown again in
        // onResume on return.
        coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ZalneTorActivity.this, ShopActivity.class);
                ZalneTorActivity.this.startActivity(intent);
                ScreenTransitions.slideForward(ZalneTorActivity.this);

            }
        });

        // Restarts the current level in place. Clearing levelContent first matters: each level
        // layout is inflated attached to levelContent, so without removeAllViews the new copy
        // would be stacked over the old one, with duplicate view IDs.
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                levelContent.removeAllViews();
                // Set before showLevel so the ad check skips the interstitial for a restart.
                // onPositionChanged clears it after the next completion.
                refreshing = true;
                showLevel(levelPos);
            }
        });


        // This must stay last in onCreate. showLevel reads interstitialAdManager, context, filesPath and the
        // string arrays, which are all set above.
        showLevel(levelPos);
    }

    /**
     * Runs each time the activity comes to the front, including after the shop or any other
     * activity it launches. It reloads the stored coins so the header shows the current balance.
     */
    @Override
    public void onResume() {
        super.onResume();
        coins = ThemeUtils.getCoinCount(this);
        coinText.setText(String.valueOf(coins));
    }


    /**
     * Builds the screen for level index pos. It first loads a banner and may show an interstitial,
     * then dispatches on pos. Positions 0 to 17 and 20 are built inline; 18, 19 and 21 to 29 call
     * loadLevelN with N equal to pos + 1. Every level path runs System.gc, inflates its layout
     * into levelContent, calls bindQuestionText, then creates a holder and attaches listeners that
     * share it. Any other pos builds no level and changes only the ads.
     */
    public final void showLevel(int pos) {

        // A new banner manager is made on each call, including restarts, and it replaces the
        // previous field value.
        bannerAdManager = new BannerAdManager(this, adContainer);
        bannerAdManager.loadNativeBannerWithFallback();


        // An interstitial is shown on every third level, unless the level was just restarted
        if (!refreshing && isNetworkConnected(context) && (pos % 3 == 0) && (interstitialAdManager.adMobInterstitial != null || interstitialAdManager.facebookInterstitial.isAdLoaded())) {
            // The check above shows an ad only if all of these hold: no restart is in progress,
            // the device is online, pos is a multiple of 3, and an interstitial is ready.
            // Readiness means the AdMob object is non-null, or else the Facebook one reports
            // loaded; the || skips the Facebook check when AdMob is ready. For example, pos 0, 3
            // and 6 can trigger it, but pos 4 never does. pos 3 after a restart does not either.
            adProgress = new ProgressDialog(this);
            adProgress.setTitle("Showing Ads");
            adProgress.setMessage("Please Wait...");
            // Non-cancelable, so the user cannot dismiss the wait dialog and start playing during
            // the one-second delay before the ad.
            adProgress.setCancelable(false);
            adProgress.show();
            // The no-argument Handler posts to the looper of the calling thread, which is the main
            // thread here. After 1000 ms it dismisses the progress dialog first, then asks the
            // manager to show the interstitial.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adProgress.dismiss();
                    interstitialAdManager.showInterstitial();
                }
            }, 1000);
        }

        // Level builders are keyed by index pos, starting at 0. The layout and asset folder for a
        // level are numbered pos + 1; for example, case 3 uses activity_level4 and data/mind/4.
        switch (pos) {
            case 0: {
                // Requests a garbage collection before inflating a new image-heavy layout. The VM
                // may ignore the request. Every level path starts with this call.
                System.gc();
                // inflate with a root attaches the layout to levelContent and returns
                // levelContent, so currentLevelView becomes the container. The findViewById calls
                // below therefore search everything inside levelContent.
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level1_activvity, levelContent);
                // Must follow inflation, because it looks up the question and level-number views
                // in currentLevelView.
                bindQuestionText(pos);
                ImageView choice1 = currentLevelView.findViewById(R.id.mI1);
                ImageView choice2 = currentLevelView.findViewById(R.id.mI2);
                ImageView choice3 = currentLevelView.findViewById(R.id.mI3);
                ImageView choice4 = currentLevelView.findViewById(R.id.mI4);
                ImageView choice5 = currentLevelView.findViewById(R.id.mI5);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                // Each picture is loaded from a file under filesPath, not from a packaged
                // drawable. The path comes from buildFilePath with a fresh StringBuilder, the
                // files prefix and the relative path.
                choice1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/1/i1.webp"))));
                choice2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/1/i2.webp"))));
                choice3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/1/i3.webp"))));
                choice4.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/1/i4.webp"))));
                choice5.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/1/i5.webp"))));

                // One holder owns all five pictures, the mRight view and the activity. Every
                // listener below gets this same instance, so they all act on shared state.
                OddOneOutViews level1Views = new OddOneOutViews(context, choice1, choice2, choice3, choice4, choice5, mRight, ZalneTorActivity.this);

                // The first picture is wired directly; the other four are wired through the
                // holder's slot fields. Each of the five gets its own listener class.
                choice1.setOnClickListener(new FirstPictureWrongListener(level1Views));
                level1Views.slotB.setOnClickListener(new SecondPictureCorrectListener(level1Views));
                level1Views.slotC.setOnClickListener(new ThirdPictureWrongListener(level1Views));
                level1Views.slotD.setOnClickListener(new FourthPictureWrongListener(level1Views));
                level1Views.slotE.setOnClickListener(new FifthPictureWrongListener(level1Views));
                break;
            }
            case 1: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level2, levelContent);
                bindQuestionText(pos);
                TextView mtext3 = currentLevelView.findViewById(R.id.mText3);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                // This level loads no image. Its only input is the mText3 text view, whose
                // ResultClickListener uses the holder built from that text, mRight and the
                // activity.
                HintViewHolder hintViewHolder = new HintViewHolder(context, mtext3, mRight, ZalneTorActivity.this);
                mtext3.setOnClickListener(new ResultClickListener(hintViewHolder));
                break;
            }
            case 2: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level3, levelContent);
                bindQuestionText(pos);

                ImageView mImgDuck = currentLevelView.findViewById(R.id.mImgDuck);
                ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
                ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);
                TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);

                // The duck picture is the only image loaded; the answer text starts with whatever
                // the layout defines.
                mImgDuck.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/3/duck.webp"))));

                DuckCountViews duckCountViews = new DuckCountViews(context, mImgDuck, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

                // Minus is wired directly, plus through the holder's imageTwo field; both
                // listeners share duckCountViews.
                mMinus.setOnClickListener(new DuckCountMinusListener(duckCountViews));
                duckCountViews.imageTwo.setOnClickListener(new DuckCountPlusListener(duckCountViews));
                break;
            }
            case 3: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level4, levelContent);
                bindQuestionText(pos);

                ImageView mImgSquare = currentLevelView.findViewById(R.id.mImgSquare);
                ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
                ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);
                TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);

                // The same minus/plus pattern as the duck level, with the holder's centerImage
                // field taking the plus listener.
                mImgSquare.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/4/square.webp"))));

                SquareCountViews squareCountViews = new SquareCountViews(context, mImgSquare, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

                mMinus.setOnClickListener(new SquareCountMinusListener(squareCountViews));
                squareCountViews.centerImage.setOnClickListener(new SquareCountPlusListener(squareCountViews));
                break;
            }
            case 4: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level5, levelContent);
                bindQuestionText(pos);

                ImageView mImgBall1 = currentLevelView.findViewById(R.id.mImgBall1);
                ImageView mImgBall2 = currentLevelView.findViewById(R.id.mImgBall2);
                ImageView mImgBall3 = currentLevelView.findViewById(R.id.mImgBall3);
                ImageView mImgBall4 = currentLevelView.findViewById(R.id.mImgBall4);
                ImageView mImgBall5 = currentLevelView.findViewById(R.id.mImgBall5);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                // All five balls show the same ball.webp file and differ only in their listeners.
                mImgBall1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/5/ball.webp"))));
                mImgBall2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/5/ball.webp"))));
                mImgBall3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/5/ball.webp"))));
                mImgBall4.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/5/ball.webp"))));
                mImgBall5.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/5/ball.webp"))));

                DropTargetScaler level5Views = new DropTargetScaler(context, mImgBall1, mImgBall2, mImgBall3, mImgBall4, mImgBall5, mRight, ZalneTorActivity.this);

                // The second ball is the only ball given a click listener. Balls A, C, D and E get
                // touch listeners instead, each reached through the holder's slot fields.
                mImgBall2.setOnClickListener(new OneShotClickListener(level5Views));
                level5Views.slotA.setOnTouchListener(new FirstBallDragListener(level5Views));
                level5Views.slotC.setOnTouchListener(new ThirdBallDragListener(level5Views));
                level5Views.slotD.setOnTouchListener(new FourthBallDragListener(level5Views));
                level5Views.slotE.setOnTouchListener(new FifthBallDragListener(level5Views));
                break;
            }

            case 5: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level6, levelContent);
                bindQuestionText(pos);

                ImageView mOrenge1 = currentLevelView.findViewById(R.id.mOrenge1);
                ImageView mOrenge2 = currentLevelView.findViewById(R.id.mOrenge2);
                ImageView mOrenge3 = currentLevelView.findViewById(R.id.mOrenge3);
                ImageView mOrenge4 = currentLevelView.findViewById(R.id.mOrenge4);
                ImageView mOrenge5 = currentLevelView.findViewById(R.id.mOrenge5);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                mOrenge1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/6/orange.webp"))));
                mOrenge2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/6/orange.webp"))));
                mOrenge3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/6/orange.webp"))));
                // The fourth view gets half.webp while the other four get orange.webp. It is also
                // the only one given a click listener; the rest get touch listeners.
                mOrenge4.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/6/half.webp"))));
                mOrenge5.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/6/orange.webp"))));

                OrangeViews orangeViews = new OrangeViews(context, mOrenge1, mOrenge2, mOrenge3, mOrenge4, mOrenge5, mRight, ZalneTorActivity.this);

                mOrenge1.setOnTouchListener(new FirstOrangeDragListener(orangeViews));
                orangeViews.orangeTwo.setOnTouchListener(new SecondOrangeDragListener(orangeViews));
                orangeViews.orangeThree.setOnTouchListener(new ThirdOrangeDragListener(orangeViews));
                orangeViews.orangeFive.setOnTouchListener(new FifthOrangeDragListener(orangeViews));
                orangeViews.orangeFour.setOnClickListener(new HalfOrangeClickListener(orangeViews));
                break;
            }
            case 6: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level7, levelContent);
                bindQuestionText(pos);
                ImageView mCook1 = currentLevelView.findViewById(R.id.mCook1);
                ImageView mCook2 = currentLevelView.findViewById(R.id.mCook2);
                ImageView mCook3 = currentLevelView.findViewById(R.id.mCook3);
                ImageView mCook4 = currentLevelView.findViewById(R.id.mCook4);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                // Each of the four cookies gets its own image file and its own listener class. All
                // four listeners share cookieViews.
                mCook1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie1.webp"))));
                mCook2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie2.webp"))));
                mCook3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie3.webp"))));
                mCook4.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie4.webp"))));

                CookieViews cookieViews = new CookieViews(context, mCook1, mCook2, mCook3, mCook4, mRight, ZalneTorActivity.this);

                mCook1.setOnClickListener(new FirstCookieBiteListener(cookieViews));
                cookieViews.secondCookie.setOnClickListener(new SecondCookieBiteListener(cookieViews));
                cookieViews.thirdCookie.setOnClickListener(new ThirdCookieBiteListener(cookieViews));
                cookieViews.lastCookie.setOnClickListener(new LastCookieBiteListener(cookieViews));

                break;
            }
            case 7: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level8, levelContent);
                bindQuestionText(pos);

                ImageView mQuestion = currentLevelView.findViewById(R.id.mQuation);
                ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
                ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);
                TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);

                // A single math image; the answer is chosen with the minus and plus controls, as
                // in the duck and square levels.
                mQuestion.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/8/math.webp"))));

                SumAnswerViews sumAnswerViews = new SumAnswerViews(context, mQuestion, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

                mMinus.setOnClickListener(new SumAnswerMinusListener(sumAnswerViews));
                sumAnswerViews.centerImage.setOnClickListener(new SumAnswerPlusListener(sumAnswerViews));

                break;
            }
            case 8: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level9, levelContent);
                bindQuestionText(pos);

                ImageView mElephant = currentLevelView.findViewById(R.id.mElephant);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                // Uses the shared data/zoo folder, not data/mind/9; the same elephant file is used
                // again in case 11.
                mElephant.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/zoo/elephant.webp"))));

                FadePanelState fadePanelState = new FadePanelState(context, mElephant, mRight, ZalneTorActivity.this);

                // Touching the elephant is the level's only input, handled by a FadeOutListener
                // over the shared FadePanelState.
                mElephant.setOnClickListener(new FadeOutListener(fadePanelState));
                break;
            }
            case 9: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level10, levelContent);
                bindQuestionText(pos);

                ImageView mSwipe = currentLevelView.findViewById(R.id.mSwipe);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                mSwipe.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/10/swipe.webp"))));

                SwipeViews swipeViews = new SwipeViews(context, mSwipe, mRight, ZalneTorActivity.this);

                // The swipe image takes raw touch events, not clicks; SwipeTouchListener gets
                // every event through the holder.
                mSwipe.setOnTouchListener(new SwipeTouchListener(swipeViews));
                break;
            }
            case 10: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level11, levelContent);
                bindQuestionText(pos);

                // This mAnswer is looked up inside levelContent. The header's answer button uses
                // the same ID, but because this lookup is scoped to the level container, it finds
                // the level's view and not the header's.
                TextView mAnswer = currentLevelView.findViewById(R.id.mAnswer);
                TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);
                ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
                ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
                ImageView mDice = currentLevelView.findViewById(R.id.mDice);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                mDice.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/11/dice.webp"))));

                DiceCountViews level11Views = new DiceCountViews(context, mAnswer, mAnswerText, mMinus, mPlus, mDice, mRight, ZalneTorActivity.this);

                // The dice picture gets a touch listener, while minus and plus are attached
                // through the holder's firstImage and secondImage fields.
                mDice.setOnTouchListener(new DiceDragListener(level11Views));
                level11Views.firstImage.setOnClickListener(new DiceCountMinusListener(level11Views));
                level11Views.secondImage.setOnClickListener(new DiceCountPlusListener(level11Views));
                break;
            }
            case 11: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level12, levelContent);
                bindQuestionText(pos);

                ImageView mOptionA = currentLevelView.findViewById(R.id.mOptionA);
                ImageView mAns1 = currentLevelView.findViewById(R.id.mAns1);

                ImageView mOptionB = currentLevelView.findViewById(R.id.mOptionB);
                ImageView mAns2 = currentLevelView.findViewById(R.id.mAns2);

                ImageView mOptionC = currentLevelView.findViewById(R.id.mOptionC);
                ImageView mAns3 = currentLevelView.findViewById(R.id.mAns3);

                ImageView mOptionD = currentLevelView.findViewById(R.id.mOptionD);
                ImageView mAns4 = currentLevelView.findViewById(R.id.mAns4);

                // Option A uses a level-specific image, while B, C and D reuse shared zoo
                // pictures. The four mAns views get no image or listener here.
                mOptionA.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/12/men.webp"))));
                mOptionB.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/zoo/elephant.webp"))));
                mOptionC.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/zoo/rabbit.webp"))));
                mOptionD.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/zoo/horse.webp"))));

                QuizScreen quizScreen = new QuizScreen(context, mOptionA, mAns1, mOptionB, mAns2, mOptionC, mAns3, mOptionD, mAns4, ZalneTorActivity.this);

                // Each option gets its own listener class, all sharing quizScreen. Only option A
                // is wired directly; the others are wired through the holder's option fields.
                mOptionA.setOnClickListener(new OptionACorrectListener(quizScreen));
                quizScreen.optionB.setOnClickListener(new OptionBWrongListener(quizScreen));
                quizScreen.optionC.setOnClickListener(new OptionCWrongListener(quizScreen));
                quizScreen.optionD.setOnClickListener(new OptionDWrongListener(quizScreen));
                break;
            }
            case 12: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level13, levelContent);
                bindQuestionText(pos);

                ImageView mGreenBtn = currentLevelView.findViewById(R.id.mGreenBtn);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);
                ImageView mRedBtn = currentLevelView.findViewById(R.id.mRedBtn);

                // Both buttons get images, but only the green button gets a listener. The red one
                // is only handed to the holder.
                mRedBtn.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/13/redbtn.webp"))));
                mGreenBtn.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/13/greenbtn.webp"))));

                GameViewHolder gameViewHolder = new GameViewHolder(context, mGreenBtn, mRight, mRedBtn, ZalneTorActivity.this);

                mGreenBtn.setOnClickListener(new GreenButtonClickListener(gameViewHolder));
                break;
            }
            case 13: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level14, levelContent);
                bindQuestionText(pos);

                ImageView mDirect = currentLevelView.findViewById(R.id.mDirect);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);

                mDirect.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/14/direcction.webp"))));

                ArrowTurnViews arrowTurnViews = new ArrowTurnViews(context, mDirect, mRight, ZalneTorActivity.this);

                // The listener is stored on the holder and enabled only if the device reports it
                // can detect orientation. Otherwise this level gets no input from this file.
                arrowTurnViews.orientationListener = new ArrowTurnListener(arrowTurnViews, arrowTurnViews.context);
                if (arrowTurnViews.orientationListener.canDetectOrientation()) {
                    arrowTurnViews.orientationListener.enable();
                }
                break;
            }
            case 14: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level15, levelContent);
                bindQuestionText(pos);

                ImageView mImgSoda1 = currentLevelView.findViewById(R.id.mImgSoda1);
                ImageView mImgSoda2 = currentLevelView.findViewById(R.id.mImgSoda2);
                ImageView mImgSoda3 = currentLevelView.findViewById(R.id.mImgSoda3);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);
                ImageView mImgSoda4 = currentLevelView.findViewById(R.id.mImgSoda4);

                // File order and view order differ: views 1 to 4 show soda1, soda4, soda2 and
                // soda3. Change the files and the views together.
                mImgSoda1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/15/soda1.webp"))));
                mImgSoda2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/15/soda4.webp"))));
                mImgSoda3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/15/soda2.webp"))));
                mImgSoda4.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/15/soda3.webp"))));

                OptionViewHolder optionViewHolder = new OptionViewHolder(context, mImgSoda1, mImgSoda2, mImgSoda3, mRight, mImgSoda4, ZalneTorActivity.this);
                // A ShakeDetector is built with the options shown and started with a
                // CallbackAdapter wrapping the holder. It is kept on the holder, and the centre
                // image also gets a click listener.
                optionViewHolder.shakeDetector = new ShakeDetector(new ShakeOptions().background(true).interval(1000).shakeCount(2).sensibility(2.0f)).start(context, new CallbackAdapter(optionViewHolder));
                optionViewHolder.centerImage.setOnClickListener(new VisibleAnswerClickListener(optionViewHolder));

                break;
            }
            case 15: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level16, levelContent);
                bindQuestionText(pos);

                ImageView rat = currentLevelView.findViewById(R.id.mImgRat);
                ImageView cat = currentLevelView.findViewById(R.id.mImgCat);
                ImageView doubleCookie1 = currentLevelView.findViewById(R.id.mImgcooki1);
                ImageView doubleCookie2 = currentLevelView.findViewById(R.id.mImgCooki2);
                ImageView scrollCookie1 = currentLevelView.findViewById(R.id.mCooki1);
                ImageView scrollCookie2 = currentLevelView.findViewById(R.id.mCooki2);
                LinearLayout mDoubleCookie = currentLevelView.findViewById(R.id.mDoubleCookie);
                ScrollView mCookiScroll = currentLevelView.findViewById(R.id.mCookiScroll);

                rat.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/zoo/rat.webp"))));
                cat.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/zoo/cat.webp"))));
                // All four cookie views show the same cookie1 file from the level-7 folder.
                doubleCookie1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie1.webp"))));
                doubleCookie2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie1.webp"))));
                scrollCookie1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie1.webp"))));
                scrollCookie2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/7/cookie1.webp"))));

                PanelViewHolder panelViewHolder = new PanelViewHolder(context, rat, cat, doubleCookie1, doubleCookie2, scrollCookie1, scrollCookie2, mDoubleCookie, mCookiScroll, ZalneTorActivity.this);

                // Only the second scrolling cookie gets a listener. The rat, cat, the other
                // cookies and both containers are handed to the holder only.
                scrollCookie2.setOnClickListener(new RevealClickListener(panelViewHolder));
                break;
            }
            case 16: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level17, levelContent);
                bindQuestionText(pos);
                // These lookups go through the activity, not currentLevelView. They search the
                // whole content view, header included, and return the first view with a matching
                // ID.
                ImageView mImgCake = findViewById(R.id.mImgCake);
                ImageView mMinus = findViewById(R.id.mMinus);
                ImageView mPlus = findViewById(R.id.mPlus);
                ImageView mRight = findViewById(R.id.mRight);
                TextView mAnswerText = findViewById(R.id.mAnswerText);

                mImgCake.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/17/cake.webp"))));

                CandleCountViews candleCountViews = new CandleCountViews(context, mImgCake, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

                mMinus.setOnClickListener(new CandleCountMinusListener(candleCountViews));
                candleCountViews.imageTwo.setOnClickListener(new CandleCountPlusListener(candleCountViews));
                break;
            }

            case 17: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level18, levelContent);
                bindQuestionText(pos);

                ImageView mImgSlim = currentLevelView.findViewById(R.id.mImgSlim);
                ImageView mImgFat = currentLevelView.findViewById(R.id.mImgFat);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);
                ImageView mBurger1 = currentLevelView.findViewById(R.id.mBurger1);
                ImageView mBurger3 = currentLevelView.findViewById(R.id.mBurger3);
                ImageView mBurger2 = currentLevelView.findViewById(R.id.mBurger2);
                ImageView mNullAswer = currentLevelView.findViewById(R.id.mNullAswer);

                // The three burgers share one image file. mNullAswer gets no image but is passed
                // first to the holder.
                mImgSlim.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/18/slim.webp"))));
                mImgFat.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/18/fat.webp"))));
                mBurger1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/18/burger.webp"))));
                mBurger3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/18/burger.webp"))));
                mBurger2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/18/burger.webp"))));

                // Burger views are passed in the order 1, 3, 2. Each gets its own drag listener:
                // the first directly, the second and third through the holder's fields.
                PuzzleBoard puzzleBoard = new PuzzleBoard(context, mNullAswer, mImgSlim, mImgFat, mRight, mBurger1, mBurger3, mBurger2, ZalneTorActivity.this);

                mBurger1.setOnTouchListener(new FirstBurgerDragListener(puzzleBoard));
                puzzleBoard.secondBurger.setOnTouchListener(new SecondBurgerDragListener(puzzleBoard));
                puzzleBoard.thirdBurger.setOnTouchListener(new ThirdBurgerDragListener(puzzleBoard));
                break;
            }
            case 18:
                // Index 18 is level 19. Its builder is a separate method, as are those for indices
                // 19 and 21 to 29.
                loadLevel19(pos);
                break;
            case 19:
                loadLevel20(pos);
                break;
            case 20: {
                System.gc();
                currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level21, levelContent);
                bindQuestionText(pos);

                ImageView mImgeDif1 = currentLevelView.findViewById(R.id.mImgeDif1);
                ImageView mImgeDif2 = currentLevelView.findViewById(R.id.mImgeDif2);
                ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
                ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
                ImageView mRight = currentLevelView.findViewById(R.id.mRight);
                TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);

                mImgeDif1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/21/differ.webp"))));
                mImgeDif2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/21/differ.webp"))));

                DifferenceCountViews level21Views = new DifferenceCountViews(context, mImgeDif1, mImgeDif2, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

                // The answer text starts at 5 before any input; minus and plus change it from
                // there, through the holder's leftImage and rightImage fields.
                mAnswerText.setText(String.valueOf(5));
                level21Views.leftImage.setOnClickListener(new DifferenceCountMinusListener(level21Views));
                level21Views.rightImage.setOnClickListener(new DifferenceCountPlusListener(level21Views));

                break;
            }
            case 21:
                // Each remaining index n calls loadLevel(n + 1); for example, pos 25 calls
                // loadLevel26.
                loadLevel22(pos);
                break;
            case 22:
                loadLevel23(pos);
                break;
            case 23:
                loadLevel24(pos);
                break;
            case 24:
                loadLevel25(pos);
                break;
            case 25:
                loadLevel26(pos);
                break;
            case 26:
                loadLevel27(pos);
                break;
            case 27:
                loadLevel28(pos);
                break;
            case 28:
                loadLevel29(pos);
                break;
            case 29:
                loadLevel30(pos);
                break;

            // For an index outside 0 to 29 no layout is inflated and bindQuestionText is not
            // called, so levelContent keeps whatever it held. It is empty after a restart.
            default:
                break;
        }
    }


    /**
     * Builds the four-egg level: gc, inflate, question text, four egg images, one holder. Each egg
     * then gets a different listener class sharing that holder.
     */
    public final void loadLevel19(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level19, levelContent);
        bindQuestionText(pos);
        ImageView mImgEgg1 = currentLevelView.findViewById(R.id.mImgEgg1);
        ImageView mImgEgg2 = currentLevelView.findViewById(R.id.mImgEgg2);
        ImageView mImgEgg3 = currentLevelView.findViewById(R.id.mImgEgg3);
        ImageView mImgEgg4 = currentLevelView.findViewById(R.id.mImgEgg4);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);

        mImgEgg1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/19/egg1.webp"))));
        mImgEgg2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/19/egg2.webp"))));
        mImgEgg3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/19/egg3.webp"))));
        mImgEgg4.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/19/egg4.webp"))));

        EggHatchViews level19Views = new EggHatchViews(context, mImgEgg1, mImgEgg2, mImgEgg3, mImgEgg4, mRight, ZalneTorActivity.this);

        // The first egg is wired directly; the second, third and fourth through the holder's image
        // fields.
        mImgEgg1.setOnClickListener(new CountClickListener(level19Views));
        level19Views.secondImage.setOnClickListener(new SwapViewsClickListener(level19Views));
        level19Views.thirdImage.setOnClickListener(new ShowNextClickListener(level19Views));
        level19Views.fourthImage.setOnClickListener(new CorrectAnswerViewClickListener(level19Views));
    }


    /**
     * Builds the egg drag level. It uses layout activity_activity20, unlike the activityLevelN
     * naming of the other levels.
     */
    public final void loadLevel20(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_activity20, levelContent);
        bindQuestionText(pos);

        ImageView mImgMainEgg = currentLevelView.findViewById(R.id.mImgMainEgg);
        ImageView mImgAngry = currentLevelView.findViewById(R.id.mImgAngry);
        ImageView mImgHappy = currentLevelView.findViewById(R.id.mImgHappy);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);
        TextView mHappyText = currentLevelView.findViewById(R.id.mTextHappy);
        RelativeLayout mRelEgg = currentLevelView.findViewById(R.id.mRelEgg);

        mImgMainEgg.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/20/mainegg.webp"))));
        mImgAngry.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/20/angry.webp"))));
        mImgHappy.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/20/happy.webp"))));

        DropGameViewHolder dropGameViewHolder = new DropGameViewHolder(context, mImgMainEgg, mImgAngry, mImgHappy, mRight, mHappyText, mRelEgg, ZalneTorActivity.this);

        // Touch is handled at two places, the mRelEgg container and the holder's label field. Both
        // handlers share dropGameViewHolder.
        mRelEgg.setOnTouchListener(new DropZoneTouchHandler(dropGameViewHolder));
        dropGameViewHolder.label.setOnTouchListener(new DropTouchHandler(dropGameViewHolder));
    }


    /**
     * The same minus/plus counting pattern as the duck level, over the num.webp image.
     */
    public final void loadLevel22(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level22, levelContent);
        bindQuestionText(pos);

        ImageView mImgNum = currentLevelView.findViewById(R.id.mImgNum);
        ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
        ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);
        TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);

        mImgNum.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/22/num.webp"))));

        HiddenNumberViews level22Views = new HiddenNumberViews(context, mImgNum, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

        mMinus.setOnClickListener(new HiddenNumberMinusListener(level22Views));
        level22Views.centerImage.setOnClickListener(new HiddenNumberPlusListener(level22Views));

    }

    /**
     * Three month pictures each get a listener. The three A-suffixed views get neither an image
     * nor a listener here and are only handed to the holder.
     */
    public final void loadLevel23(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level23, levelContent);
        bindQuestionText(pos);

        ImageView mApr = currentLevelView.findViewById(R.id.mApr);
        ImageView mMar = currentLevelView.findViewById(R.id.mMar);
        ImageView mFe = currentLevelView.findViewById(R.id.mFe);
        ImageView mAprA = currentLevelView.findViewById(R.id.mAprA);
        ImageView mMarA = currentLevelView.findViewById(R.id.mMarA);
        ImageView mFeA = currentLevelView.findViewById(R.id.mFeA);

        mApr.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/23/apr.webp"))));
        mMar.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/23/mar.webp"))));
        mFe.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/23/feb.webp"))));

        MonthViews monthViews = new MonthViews(context, mApr, mMar, mFe, mAprA, mMarA, mFeA, ZalneTorActivity.this);

        // The first two months get listener classes named as wrong answers; the third, wired
        // through thirdImage, gets CorrectHintListener.
        mApr.setOnClickListener(new AprilWrongListener(monthViews));
        monthViews.secondImage.setOnClickListener(new MarchWrongListener(monthViews));
        monthViews.thirdImage.setOnClickListener(new CorrectHintListener(monthViews));

    }


    /**
     * This level loads no image; only the minus, plus, mRight and answer-text views are used.
     */
    public final void loadLevel24(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level24, levelContent);
        bindQuestionText(pos);

        ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
        ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);
        TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);

        QuestionCountViews level24Views = new QuestionCountViews(context, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

        mMinus.setOnClickListener(new QuestionCountMinusListener(level24Views));
        level24Views.centerImage.setOnClickListener(new QuestionCountPlusListener(level24Views));

    }


    /**
     * mImgEye gets no image here. It is still the only view with input, through a long-click
     * listener.
     */
    public final void loadLevel25(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level25, levelContent);
        bindQuestionText(pos);

        ImageView mImgBoard = currentLevelView.findViewById(R.id.mImgBoard);
        ImageView mImgBoard2 = currentLevelView.findViewById(R.id.mImgBoard2);
        ImageView mImgEye = currentLevelView.findViewById(R.id.mImgEye);
        ImageView mImgBoy = currentLevelView.findViewById(R.id.ImgBoy);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);

        mImgBoy.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/25/boy.webp"))));
        mImgBoard.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/25/board.webp"))));
        mImgBoard2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/25/board2.webp"))));

        LongClickViews longClickViews = new LongClickViews(context, mImgBoard, mImgBoard2, mImgEye, mImgBoy, mRight, ZalneTorActivity.this);
        // This is a long-click listener, so it receives long presses only, not ordinary taps.
        mImgEye.setOnLongClickListener(new LongClickListener(longClickViews));
    }

    /**
     * Like level 25, it is driven by one long-click listener, on the pest image. Here mRight is
     * read from the ID mImgRight, not mRight.
     */
    public final void loadLevel26(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level26, levelContent);
        bindQuestionText(pos);

        ImageView mImgGlueMain = currentLevelView.findViewById(R.id.mImgGlueMain);
        ImageView mImgPest = currentLevelView.findViewById(R.id.mImgPest);
        ImageView mImgGlue = currentLevelView.findViewById(R.id.mImgGlue);
        ImageView mImgBrush = currentLevelView.findViewById(R.id.mImgBrush);
        ImageView mRight = currentLevelView.findViewById(R.id.mImgRight);

        mImgGlueMain.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/26/glue.webp"))));
        mImgPest.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/26/pest.webp"))));
        mImgGlue.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/26/glue.webp"))));
        mImgBrush.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/26/brush.webp"))));

        TimerViews timerViews = new TimerViews(context, mImgGlueMain, mImgPest, mImgGlue, mImgBrush, mRight, ZalneTorActivity.this);

        // Only the pest image has input; glue, brush and the main glue picture are passed to the
        // holder.
        mImgPest.setOnLongClickListener(new TimedLongClickListener(timerViews));
    }

    /**
     * Cloud level. The sun is the only .png asset here, mImgCloude4 gets no image, and the views
     * show cloude3, cloude1 and cloude1 in that order.
     */
    public final void loadLevel27(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level27, levelContent);
        bindQuestionText(pos);

        ImageView mImgSun = currentLevelView.findViewById(R.id.mImgSun);
        ImageView mImgCloude1 = currentLevelView.findViewById(R.id.mImgCloude1);
        ImageView mImgCloude2 = currentLevelView.findViewById(R.id.mImgCloude2);
        ImageView mImgCloude3 = currentLevelView.findViewById(R.id.mImgCloude3);
        ImageView mImgCloude4 = currentLevelView.findViewById(R.id.mImgCloude4);
        ImageView mImgGhost = currentLevelView.findViewById(R.id.mImgGhost);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);

        mImgSun.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/27/sun.png"))));
        mImgCloude1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/27/cloude3.webp"))));
        mImgCloude2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/27/cloude1.webp"))));
        mImgCloude3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/27/cloude1.webp"))));
        mImgGhost.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/27/ghost.webp"))));

        // mImgCloude4 is the first view passed to the holder. The first cloud is wired directly;
        // the other two through the holder's zoneC and zoneD fields.
        DropZoneViews cloudLevelViews = new DropZoneViews(context, mImgCloude4, mImgSun, mImgCloude1, mImgCloude2, mImgCloude3, mImgGhost, mRight, ZalneTorActivity.this);

        mImgCloude1.setOnTouchListener(new FirstCloudDropListener(cloudLevelViews));
        cloudLevelViews.zoneC.setOnTouchListener(new SecondCloudDragListener(cloudLevelViews));
        cloudLevelViews.zoneD.setOnTouchListener(new ThirdCloudDragListener(cloudLevelViews));
    }


    /**
     * Button level. The three buttons' count handlers share one LockButtonsState.
     */
    public final void loadLevel28(int pos) {
        // The same gc, inflate and question-text sequence as every other level builder.
        System.gc();

        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level28, levelContent);
        bindQuestionText(pos);
        ImageView mBtn1 = currentLevelView.findViewById(R.id.mBtn1);
        ImageView mBtn2 = currentLevelView.findViewById(R.id.mBtn2);
        ImageView mBtn3 = currentLevelView.findViewById(R.id.mBtn3);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);


        mBtn1.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/28/btn1.webp"))));
        mBtn2.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/28/btn2.webp"))));
        mBtn3.setImageURI(Uri.fromFile(new File(buildFilePath(new StringBuilder(), this.filesPath, "data/mind/28/btn3.webp"))));

        LockButtonsState lockButtonsState = new LockButtonsState(context, mBtn1, mBtn2, mBtn3, mRight, ZalneTorActivity.this);


        // The first button is wired directly; the second and third are reached through the
        // holder's rightImage and centerImage fields.
        mBtn1.setOnClickListener(new FirstLockButtonListener(lockButtonsState));
        lockButtonsState.rightImage.setOnClickListener(new SecondLockButtonListener(lockButtonsState));
        lockButtonsState.centerImage.setOnClickListener(new ThirdLockButtonListener(lockButtonsState));

    }

    /**
     * The same minus/plus counting pattern as level 24, with its own holder and listener classes.
     */
    public final void loadLevel29(int pos) {
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level29, levelContent);
        bindQuestionText(pos);

        ImageView mMinus = currentLevelView.findViewById(R.id.mMinus);
        ImageView mPlus = currentLevelView.findViewById(R.id.mPlus);
        ImageView mRight = currentLevelView.findViewById(R.id.mRight);
        TextView mAnswerText = currentLevelView.findViewById(R.id.mAnswerText);

        MonthCountViews level29Views = new MonthCountViews(context, mMinus, mPlus, mRight, mAnswerText, ZalneTorActivity.this);

        mMinus.setOnClickListener(new MonthCountMinusListener(level29Views));
        level29Views.centerImage.setOnClickListener(new MonthCountPlusListener(level29Views));

    }

    /**
     * Orientation level. It has no click input and reacts only through LastLevelTurnListener.
     */
    public final void loadLevel30(int pos) {
        // The same gc, inflate and question-text sequence as every other level builder.
        System.gc();
        currentLevelView = LayoutInflater.from(context).inflate(R.layout.activity_level30_activvity, levelContent);
        bindQuestionText(pos);

        // These lookups go through the activity, as in case 16, so they search the whole content
        // view, not only levelContent.
        TextView mImgText = findViewById(R.id.mImgText);
        ImageView mRight = findViewById(R.id.mRight);

        LastLevelTurnViews lastLevelTurnViews = new LastLevelTurnViews(context, mImgText, mRight, ZalneTorActivity.this);

        // The listener is stored on the holder and enabled only if orientation can be detected;
        // otherwise this level has no input from this file.
        lastLevelTurnViews.orientationListener = new LastLevelTurnListener(lastLevelTurnViews, lastLevelTurnViews.context);
        if (lastLevelTurnViews.orientationListener.canDetectOrientation()) {
            lastLevelTurnViews.orientationListener.enable();
        }
    }


    /**
     * Fills the question and level-number views of the layout just inflated. It requires
     * currentLevelView to be set and both IDs to exist in it; findViewById returns null for a
     * missing ID, and setText would then throw. pos must be within both arrays, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public final void bindQuestionText(int pos) {
        questionText = this.currentLevelView.findViewById(R.id.mTxtQuestion);
        levelNumberText = this.currentLevelView.findViewById(R.id.mLevelno);
        questionText.setText(questions[pos]);
        levelNumberText.setText(levelNumbers[pos]);
    }


    /**
     * One-shot guard for the completion dialog. onPositionChanged clears it on its first run, and
     * nothing in this file sets it back to true, so later calls on this instance show nothing.
     */
    public boolean canShowComplete = true;
    public ArrayList<Integer> shownLevels = new ArrayList<>();

    /**
     * Called with the index of the level being completed. On the first call it clears the guard
     * and the restart flag, shows the completion dialog with its own banner, and hands the index
     * and dialog to LevelCompleteListener.
     */
    @Override
    public void onPositionChanged(final int newPos) {

        if (canShowComplete) {
            canShowComplete = false;
            // Clearing the flag here lets a later showLevel call show an interstitial again after
            // a restarted level is finished.
            refreshing = false;

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.complete_dialog_level);
            RelativeLayout next = (RelativeLayout) setupDialogWindowCancelable(Color.TRANSPARENT, dialog.getWindow(), dialog, false, R.id.next);
            TextView nextText = dialog.findViewById(R.id.mNext);
            FrameLayout frameLayout = dialog.findViewById(R.id.container);
            // Marks the final level: with 30 level numbers, newPos 29 swaps the button text for
            // the all_complete string. Any smaller index keeps the layout's text.
            if (newPos == (levelNumbers.length - 1))
                nextText.setText(getResources().getString(R.string.all_complete));

            // The dialog is shown before its banner loads, so the ad fills the dialog's container
            // after it is on screen.
            dialog.show();
            BannerAdManager admobHelper = new BannerAdManager(this, frameLayout);
            admobHelper.loadAdMobBanner();

            // The listener gets the activity, the completed index and the dialog; what happens
            // next is decided there.
            next.setOnClickListener(new LevelCompleteListener(this, newPos, dialog));
        }
    }


    /**
     * Runs the default back handling first, then applies the slide-back transition. The on-screen
     * back control reaches this method too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ScreenTransitions.slideBack(this);

    }
}
