/*
 * Runs the app's home screen: it shows the category buttons, an optional auto-scrolling slider,
 * and native and interstitial ads, and it asks for media or storage permissions. Ad managers,
 * preferences and ad config live in static fields of RSSK_PrivacyActivity, which this screen and
 * the others read. onCreate must call initAdManagers before handleAdFlow, because every later step
 * reads privacyPrefs or adConfig. Whenever a permission request is made, it uses request code 100,
 * and onRequestPermissionsResult turns the answer into a stored flag, an analytics event and a
 * toast.
 */
package com.rs.roblox.skins.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.banner.InterstitialAdManager;
import app.banner.NativeAdManager;

import com.rs.roblox.skins.R;

import common.BaseActivity;
import common.ExitDialog;

import adapter.SliderAdapter;

import java.util.Objects;

import slider.AutoScrollPager;

import utils.AdsHelper;
import service.AnalyticsLogger;

import prefs.AdConfig;
import prefs.PrivacyPrefs;

import ui.binding.ActivityMainBinding;

public class RSSK_MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view lookup below goes through it, so nothing may
     * use it before onCreate sets it.
     */
    ActivityMainBinding binding;
    /**
     * Working copy of the persisted interstitial counter; handleAdFlow reloads it from
     * privacyPrefs each time instead of trusting this field.
     */
    private int adClickCount;
    /**
     * Holds the Intent built by the last category click; onClick rebuilds it for each recognised
     * button before starting it.
     */
    private Intent categoryIntent;

    /**
     * Does nothing unless the stored consent status is exactly Boolean.FALSE; a null status skips
     * the request just like TRUE.
     */
    private void requestStoragePermissions() {
        if (Boolean.FALSE.equals(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus())) {
            // Android 13 and later swap the old storage permissions for per-media read access plus
            // the runtime notification permission, so the requested set depends on the API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.POST_NOTIFICATIONS
                }, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 100);
            }
        }
    }

    /**
     * Closes this activity and all activities below it in the task that share its affinity; the
     * exit dialog uses it as its confirm action.
     */
    private void exitApp() {
        finishAffinity();
    }

    private void openSettings(View view) {
        startActivity(new Intent(this, RSSK_SettingActivity.class));
    }

    /**
     * Shows the slider only when the preference enables it; otherwise the container is set to GONE
     * so it takes no layout space.
     */
    private void setupBannerAd() {
        if (RSSK_PrivacyActivity.privacyPrefs.isSliderEnabled()) {
            binding.sliderContainer.setVisibility(View.VISIBLE);
            SliderAdapter sliderAdapter = new SliderAdapter(this, RSSK_PrivacyActivity.adConfig.getSliderItems(this));
            binding.sliderPager.setAdapter(sliderAdapter);
            // The pager gets the activity lifecycle so the scroller can follow it, along with an
            // interval of 3000 per page change.
            new AutoScrollPager(binding.sliderPager, getLifecycle(), 3000L).start(true);
        } else {
            binding.sliderContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Lazily creates each shared static helper only if it is still null, so reopening this screen
     * reuses objects another activity already set up.
     */
    private void initAdManagers() {
        if (RSSK_PrivacyActivity.interstitialAdManager == null) {
            RSSK_PrivacyActivity.interstitialAdManager = new InterstitialAdManager();
        }
        if (RSSK_PrivacyActivity.nativeAdManager == null) {
            RSSK_PrivacyActivity.nativeAdManager = new NativeAdManager();
        }
        if (RSSK_PrivacyActivity.privacyPrefs == null) {
            RSSK_PrivacyActivity.privacyPrefs = new PrivacyPrefs(this);
        }
        if (RSSK_PrivacyActivity.adConfig == null) {
            RSSK_PrivacyActivity.adConfig = new AdConfig(this);
        }
        if (RSSK_PrivacyActivity.adsHelper == null) {
            RSSK_PrivacyActivity.adsHelper = new AdsHelper();
        }
    }

    /**
     * Loads a native ad into the container, showing a shimmer layout while it loads; once it
     * loads, it shows the ad with either the Google or the Facebook large layout.
     */
    private void loadNativeAds() {
        NativeAdManager nativeAdManager = RSSK_PrivacyActivity.nativeAdManager;
        if (nativeAdManager != null) {
            // requireNonNull throws a NullPointerException here if no native ad unit id is stored,
            // so the id must exist before this is called.
            nativeAdManager.loadAd(this, Objects.requireNonNull(RSSK_PrivacyActivity.privacyPrefs.getNativeAdUnitId()),
                    binding.nativeAdContainer,
                    R.layout.ad_shimmer_layout_large,
                    new NativeAdManager.LoadCallback() {
                        // Showing happens only inside the load callback, so showAd never runs
                        // before a load succeeds.
                        @Override public void onAdLoaded(String adType) {
                            Log.e("RSSk_MainActivity", "onAdLoaded: "+adType );
                            RSSK_PrivacyActivity.nativeAdManager.showAd(RSSK_MainActivity.this, binding.nativeAdContainer, R.layout.ad_native_google_large, R.layout.ad_native_facebook_large, new NativeAdManager.ShowCallback() {
                                @Override public void onAdShowed(String adType) {
                                    Log.e("RSSk_MainActivity", "onAdShowed: "+adType );
                                }

                                @Override public void onAdFailedToShow(String errorMessage) {
                                    Log.e("RSSk_MainActivity", "onAdFailedToShow: "+errorMessage );
                                }
                            });
                        }

                        @Override
                        public void onAdFailed(String errorMsg) {
                            Log.e("RSSk_MainActivity", "onAdFailed: "+errorMsg );
                        }
                    });
        }
    }

    /**
     * Chooses between requesting permission, showing an interstitial or the premium screen, and
     * loading a native ad, based on whether ads are allowed, whether consent is required, the
     * interstitial flag and the consent status.
     */
    private void handleAdFlow() {
        if (RSSK_PrivacyActivity.privacyPrefs.isAdsAllowed()) {
            if (RSSK_PrivacyActivity.privacyPrefs.isConsentRequired()) {
                if (Boolean.FALSE.equals(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus())) {
                    requestStoragePermissions();
                }
            } else {
                if (RSSK_PrivacyActivity.privacyPrefs.isInterstitialEnabled()) {
                    if(Boolean.TRUE.equals(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus())){
                        // Every time the stored count reaches the limit, the premium screen is shown instead of an ad
                        adClickCount = RSSK_PrivacyActivity.privacyPrefs.getInterstitialCount();
                        // Example with a limit of 3: stored counts 0, 1 and 2 each show an ad and
                        // save 1, 2 and 3; at 3 the premium screen opens and 0 is saved.
                        if (adClickCount == RSSK_PrivacyActivity.adConfig.getInterstitialLimit()) {
                            adClickCount = 0;
                            startActivity(new Intent(this, RSSK_PremiumActivity.class));
                        } else {
                            showInterstitialAd();
                            adClickCount++;
                        }
                        RSSK_PrivacyActivity.privacyPrefs.saveInterstitialCount(adClickCount);
                    } else requestStoragePermissions();
                    // Returning early keeps the native container visible for the ad just
                    // requested; the paths that fall through reach the line that hides it.
                    loadNativeAds();
                    return;
                } else {
                    // When interstitials are off, a consenting user is sent to the premium screen
                    // on every launch, and the native container is then hidden.
                    if(Boolean.TRUE.equals(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus())){
                        startActivity(new Intent(this, RSSK_PremiumActivity.class));
                    } else {
                        requestStoragePermissions();
                        return;
                    }
                }
            }
        } else {
            // When ads are not allowed but interstitials are enabled, the ad is shown without any
            // counter or premium-screen rotation.
            if(RSSK_PrivacyActivity.privacyPrefs.isInterstitialEnabled()){
                if(Boolean.TRUE.equals(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus())){
                    showInterstitialAd();
                } else requestStoragePermissions();
                loadNativeAds();
                return;
            } else {
                if(Boolean.FALSE.equals(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus())){
                    requestStoragePermissions();
                }
            }
        }
        // Reached only by paths that loaded no native ad, so the empty ad space is hidden.
        binding.nativeAdContainer.setVisibility(View.GONE);
    }

    /**
     * Skipped unless the static show flag is set and the manager exists; the flag blocks repeat
     * interstitials until other code sets it again.
     */
    private void showInterstitialAd() {
        if (RSSK_PrivacyActivity.showInterstitialFlag && RSSK_PrivacyActivity.interstitialAdManager!=null) {
            RSSK_PrivacyActivity.interstitialAdManager.showAd(this, R.raw.icon_box, new InterstitialAdManager.ShowCallback() {
                @Override
                public void onAdShowed(String adType) {
                    // Clears the flag and resets the shared shown counter so that later screens
                    // wait before showing another interstitial.
                    RSSK_PrivacyActivity.showInterstitialFlag = false;
                    RSSK_PrivacyActivity.interstitialShownCount = 0;
                    Log.e("RSSk_MainActivity", "onAdShowed: "+adType);
                    // Preloads the next interstitial straight after one is shown, so a later
                    // showAd has an ad ready; load results are only logged.
                    RSSK_PrivacyActivity.interstitialAdManager.loadAd(RSSK_MainActivity.this, RSSK_PrivacyActivity.privacyPrefs.getInterstitialAdId(), new InterstitialAdManager.LoadCallback() {
                        @Override public void onAdLoaded(String message) {
                            Log.e("RSSk_MainActivity", "onAdLoaded: "+message);
                        }

                        @Override public void onAdFailed(String errorMessage) {
                            Log.e("RSSk_MainActivity", "onAdFailed: "+errorMessage);
                        }
                    });
                }

                @Override
                public void onAdFailedToShow(String errorMsg) {
                    Log.e("RSSk_MainActivity", "onAdFailedToShow: "+errorMsg);
                }
            });
        }
    }

    private void bindClickListeners() {
        binding.btnBoyShirt.setOnClickListener(this);
        binding.btnMostLoved.setOnClickListener(this);
        binding.btnShirt.setOnClickListener(this);
        binding.btnTrending.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void setupViews() {
        binding.titleText.setText(R.string.app_name);
        binding.settingsButton.setOnClickListener(this::openSettings);
    }

    /**
     * Super is not called, so Back never closes the screen by itself; only the exit dialog's
     * callback, passed last, finishes it.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        new ExitDialog().show(this, R.mipmap.ic_launcher_round,
                getString(R.string.dialog_exit_title),
                getString(R.string.dialog_exit_description),
                getString(R.string.dialog_exit_negative),
                getString(R.string.dialog_exit_btn_positive),
                this::exitApp);
    }

    /**
     * Category navigation needs consent status TRUE; otherwise it goes through the permission
     * request, which again asks only when the status is FALSE.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The title extra tells the category screen which list to open; btnBoyShirt maps to
        // "Pants", not a shirt title.
        if(Boolean.TRUE.equals(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus())){
            switch (v.getId()) {
                case R.id.btnMostLoved:
                    categoryIntent = new Intent(getApplicationContext(), RSSK_CategoryActivity.class);
                    categoryIntent.putExtra("getTitle", "Most Love");
                    break;
                case R.id.btnShirt:
                    categoryIntent = new Intent(getApplicationContext(), RSSK_CategoryActivity.class);
                    categoryIntent.putExtra("getTitle", "Shirts");
                    break;
                case R.id.btnBoyShirt:
                    categoryIntent = new Intent(getApplicationContext(), RSSK_CategoryActivity.class);
                    categoryIntent.putExtra("getTitle", "Pants");
                    break;
                case R.id.btnTrending:
                    categoryIntent = new Intent(getApplicationContext(), RSSK_CategoryActivity.class);
                    categoryIntent.putExtra("getTitle", "Trending");
                    break;
                // Ids not listed here return before startActivity, so a stale categoryIntent is
                // never relaunched.
                default:
                    return;
            }
            startActivity(categoryIntent);
        } else requestStoragePermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsLogger.logger.logEvent(this, "rbbs_main_activity");
        // Must come before handleAdFlow, which dereferences privacyPrefs and adConfig without null
        // checks.
        initAdManagers();
        handleAdFlow();
        setupViews();
        setupBannerAd();
        bindClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String message;
        // Only the first result decides the outcome; on Android 13 and later that is the
        // media-images permission, so the answer for notifications is ignored.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Stores the permission outcome in the shared preferences object; both branches also
            // log an analytics event, and the toast below shows for every result.
            RSSK_PrivacyActivity.privacyPrefs.setStoragePermissionGranted(Boolean.TRUE);
            AnalyticsLogger.logger.logEvent(this, "permission_allow");
            message = "Storage Permission Granted";
        } else {
            RSSK_PrivacyActivity.privacyPrefs.setStoragePermissionGranted(Boolean.FALSE);
            AnalyticsLogger.logger.logEvent(this, "permission_deny");
            message = "Storage Permission Denied";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
