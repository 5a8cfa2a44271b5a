/*
 * Shows the settings screen, filling its rows from stored state: the coin count and volume flag
 * come from ThemeUtils, and the language code comes from the "lan" SharedPreferences file. Each
 * row is then wired to an action. The coin row opens ShopActivity, and onResume reads the count
 * again so a balance changed there shows on return. The language row opens a bottom sheet whose
 * items each get a listener built from this activity and that sheet. The volume row flips the
 * stored flag, while the rate, share and privacy rows launch outside intents. Both back paths go
 * through onBackPressed.
 */
package com.brinobex.learnwithfun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.common.ui.ScreenTransitions;
import app.common.ThemeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.BannerAdManager;
import app.ads.BannerRetryListener;
import app.settings.language.ArabicLanguageListener;
import app.settings.language.BengaliLanguageListener;
import app.settings.language.EnglishLanguageListener;
import app.settings.language.GujaratiLanguageListener;
import app.settings.language.HindiLanguageListener;
import app.settings.language.JapaneseLanguageListener;
import app.settings.language.LocaleChineseClickListener;
import app.settings.language.LocaleFrenchClickListener;
import app.settings.language.LocaleKoreanClickListener;
import app.settings.language.LocalePortugueseClickListener;
import app.settings.language.RussianLanguageListener;
import app.settings.language.SpanishLanguageListener;

public class SettingsActivity extends AppCompatActivity {
    /**
     * In-memory copy of the stored coin count, read in onCreate and again in onResume; this class
     * never writes it back.
     */
    public int coins;
    public ImageView volumeIcon;
    public ImageView backButton;
    public FrameLayout adContainer;
    public RelativeLayout volumeLayout;
    public RelativeLayout coinLayout;
    public RelativeLayout languageLayout;
    public RelativeLayout rateUsLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout privacyLayout;
    public TextView coinText;
    public TextView languageText;
    /**
     * Two-letter language code read from preferences, "en" when nothing has been saved yet.
     */
    public String language;
    /**
     * Cached volume state; the volume row reads the stored value again on each tap rather than
     * relying on this copy.
     */
    public boolean volumeOn;

    /**
     * Holds this activity and the ad container; its activity field is the context used to build
     * the banner's AdView.
     */
    public BannerAdManager adManager;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then ScreenTransitions.slideBack applies the exit
        // transition; the on-screen back button calls this method, so both routes behave alike.
        super.onBackPressed();
        ScreenTransitions.slideBack(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.activity_settings);
        getSupportActionBar().hide();

        // Locate views
        languageLayout = findViewById(R.id.mChangeLanguage);
        rateUsLayout = findViewById(R.id.mRateUs);
        shareLayout = findViewById(R.id.mShare);
        privacyLayout = findViewById(R.id.mPrivacy);
        coinLayout = findViewById(R.id.mCoin);
        adContainer = findViewById(R.id.container);
        backButton = findViewById(R.id.back);
        languageText = findViewById(R.id.lan);
        coinText = findViewById(R.id.Coin);
        volumeLayout = findViewById(R.id.mVolume);
        volumeIcon = findViewById(R.id.volume);

        // Get coins
        coins = ThemeUtils.getCoinCount(this);
        // String.valueOf is needed because TextView.setText(int) would treat the number as a
        // string resource id.
        coinText.setText(String.valueOf(coins));

        // Get current language and update language string
        SharedPreferences pref = getSharedPreferences("lan", Context.MODE_APPEND);
        // The stored code picks which localized name is shown; for example "gu" selects
        // R.string.gujarati.
        language = pref.getString("language", "en");

        // Twelve codes are mapped here, one per language item in the bottom sheet; any other code
        // leaves the label as the layout defines it.
        if (language.equals("en")) {
            languageText.setText(getResources().getString(R.string.english));
        } else if (language.equals("hi")) {
            languageText.setText(getResources().getString(R.string.hindi));
        } else if (language.equals("es")) {
            languageText.setText(getResources().getString(R.string.spanish));
        } else if (language.equals("pt")) {
            languageText.setText(getResources().getString(R.string.portugues));
        } else if (language.equals("zh")) {
            languageText.setText(getResources().getString(R.string.chinese));
        } else if (language.equals("ko")) {
            languageText.setText(getResources().getString(R.string.korean));
        } else if (language.equals("ar")) {
            languageText.setText(getResources().getString(R.string.arabic));
        } else if (language.equals("ja")) {
            languageText.setText(getResources().getString(R.string.japanese));
        } else if (language.equals("ru")) {
            languageText.setText(getResources().getString(R.string.russian));
        } else if (language.equals("bn")) {
            languageText.setText(getResources().getString(R.string.bengali));
        } else if (language.equals("fr")) {
            languageText.setText(getResources().getString(R.string.french));
        } else if (language.equals("gu")) {
            languageText.setText(getResources().getString(R.string.gujarati));
        }

        // Check volume status
        volumeOn = ThemeUtils.isVolumeEnabled(this);
        // The icon shows the stored state when the screen opens; the volume row's listener keeps
        // it in step afterwards.
        if (volumeOn)
            volumeIcon.setImageResource(R.drawable.volume_on);
        else
            volumeIcon.setImageResource(R.drawable.volume_off);

        // Init banner ad
        adManager = new BannerAdManager(this, adContainer);
        // Banner setup runs only when ThemeUtils.isNetworkConnected(this) is true. Any exception
        // while building it is printed and swallowed, so the screen still opens without a banner.
        if (ThemeUtils.isNetworkConnected(this)) {
            try {
                // The view is created from the manager's activity, and BannerRetryListener
                // receives both the manager and this view.
                AdView adView = new AdView(adManager.activity);
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                adView.setAdSize(AdSize.BANNER);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adView.loadAd(requestBuilder.build());
                adView.setAdListener(new BannerRetryListener(adManager, adView));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Opens the shop with a forward transition; because the balance can change there, onResume
        // refreshes the coin text on return.
        coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, ShopActivity.class);
                startActivity(intent);
                ScreenTransitions.slideForward(SettingsActivity.this);
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap, so each set of language listeners is bound
                // to the sheet currently shown.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(SettingsActivity.this,
                        R.style.BottomSheetDialog);

                // The sheet's layout must be set before its findViewById calls, or the language
                // views would not be found.
                bottomSheetDialog.setContentView(R.layout.bottom_sheet_language);

                TextView mEnglish = bottomSheetDialog.findViewById(R.id.mEnglish);
                TextView mHindi = bottomSheetDialog.findViewById(R.id.mHindi);
                TextView mSpanish = bottomSheetDialog.findViewById(R.id.mSpanish);
                TextView mPortugues = bottomSheetDialog.findViewById(R.id.mPortugues);
                TextView mChinese = bottomSheetDialog.findViewById(R.id.mChinese);
                TextView mKorean = bottomSheetDialog.findViewById(R.id.mKorean);
                TextView mArabic = bottomSheetDialog.findViewById(R.id.mArabic);
                TextView mJapanese = bottomSheetDialog.findViewById(R.id.mJapanese);
                TextView mRussian = bottomSheetDialog.findViewById(R.id.mRussian);
                TextView mBengali = bottomSheetDialog.findViewById(R.id.mBengali);
                TextView mFrench = bottomSheetDialog.findViewById(R.id.mFrench);
                TextView mGujarati = bottomSheetDialog.findViewById(R.id.mGujarati);

                // Every language item gets its own listener built from this activity and this
                // dialog.
                mEnglish.setOnClickListener(new EnglishLanguageListener(SettingsActivity.this, bottomSheetDialog));

                mHindi.setOnClickListener(new HindiLanguageListener(SettingsActivity.this, bottomSheetDialog));

                mGujarati.setOnClickListener(new GujaratiLanguageListener(SettingsActivity.this, bottomSheetDialog));

                mSpanish.setOnClickListener(new SpanishLanguageListener(SettingsActivity.this, bottomSheetDialog));

                mFrench.setOnClickListener(new LocaleFrenchClickListener(SettingsActivity.this, bottomSheetDialog));

                mPortugues.setOnClickListener(new LocalePortugueseClickListener(SettingsActivity.this, bottomSheetDialog));

                mChinese.setOnClickListener(new LocaleChineseClickListener(SettingsActivity.this, bottomSheetDialog));

                mKorean.setOnClickListener(new LocaleKoreanClickListener(SettingsActivity.this, bottomSheetDialog));

                mArabic.setOnClickListener(new ArabicLanguageListener(SettingsActivity.this, bottomSheetDialog));

                mJapanese.setOnClickListener(new JapaneseLanguageListener(SettingsActivity.this, bottomSheetDialog));

                mRussian.setOnClickListener(new RussianLanguageListener(SettingsActivity.this, bottomSheetDialog));

                mBengali.setOnClickListener(new BengaliLanguageListener(SettingsActivity.this, bottomSheetDialog));

                // The sheet is shown only after all twelve listeners are attached.
                bottomSheetDialog.show();
            }
        });

        volumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again at tap time instead of trusting the field set in
                // onCreate, so the toggle follows the latest stored value. The icon and the value
                // passed to ThemeUtils.setVolumeEnabled are always the opposite of what was read.
                volumeOn = ThemeUtils.isVolumeEnabled(SettingsActivity.this);
                if (volumeOn) {
                    volumeIcon.setImageResource(R.drawable.volume_off);
                    ThemeUtils.setVolumeEnabled(SettingsActivity.this, false);
                } else {
                    volumeIcon.setImageResource(R.drawable.volume_on);
                    ThemeUtils.setVolumeEnabled(SettingsActivity.this, true);
                }
            }
        });

        // Delegates to onBackPressed so a tap gets the same slide-back transition as the system
        // back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's store page in whichever app handles a view intent for that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.brainapp"));
                startActivity(intent);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends plain text through a chooser titled "Choose one"; any exception is
                    // caught and dropped, so a failed share leaves the screen as it was.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "ALL GAMES IN ONE");
                    // The body is built from newline-separated lines ending with the store listing
                    // address and a blank line.
                    String shareText = "\nDownload Mind Game For enjoy all Puzzle\n" +
                            "Download Link Here.\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            "com.example.brainapp" + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(i, "Choose one"));
                } catch (Exception ignored) {
                    ignored.toString();
                }
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy page through a view intent, the same way the rate row
                // opens the store page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app-policy.example/privacy.html"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, including after ShopActivity, where rewards are
        // saved through ThemeUtils.setCoinCount.
        super.onResume();

        // Update shown value
        coins = ThemeUtils.getCoinCount(this);
        // The refreshed count is shown through String.valueOf for the same reason as in onCreate.
        coinText.setText(String.valueOf(coins));

    }
}
