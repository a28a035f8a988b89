/*
 * Shows the settings screen: it inflates a view binding, shows ads only when the shared prefs say
 * ads are on and no purchase is recorded, sets up the toolbar, and sends every row tap through one
 * click handler. Prefs and ad helpers are static fields on RSSK_PrivacyActivity, which the splash
 * screen creates, so they must exist before this screen opens or setupAds throws on a null prefs
 * field. Rows open a link, a mail chooser, the info screen, a rate dialog or a share sheet, each
 * reading its address from a new PrivacyPrefs instance.
 */
package com.rs.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rs.roblox.skins.R;

import common.LinkOpener;

import app.banner.BannerAds;

import ads.NativeBannerAds;

import java.util.Objects;

import service.AnalyticsLogger;

import prefs.PrivacyPrefs;

import dialog.RateDialog;

import databinding.ActivitySettingBinding;

public class RSSK_SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any setup method runs; every helper and click handler reads its views
     * from it, so none of them may be called earlier.
     */
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because it reads binding.adLayout and the two ad views from
        // the inflated layout.
        setupAds();
        setupToolbar();
        setupClickListeners();
    }

    /**
     * The toolbar back arrow behaves the same as the system back key.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void setupAds() {
        // Both conditions must hold; if ads are off or a purchase is recorded, the else branch
        // hides the ad containers instead.
        if (RSSK_PrivacyActivity.privacyPrefs.adsEnabled() && !RSSK_PrivacyActivity.privacyPrefs.isPurchased()) {
            binding.adLayout.setVisibility(View.VISIBLE);
            if (RSSK_PrivacyActivity.nativeBannerAds != null) {
                // Anything thrown while starting the native load, including the
                // NullPointerException from requireNonNull when no native ad id is stored, is only
                // logged, so the banner block below still runs.
                try {
                    RSSK_PrivacyActivity.nativeBannerAds.loadNativeAd(this, Objects.requireNonNull(RSSK_PrivacyActivity.privacyPrefs.getNativeAdId()), binding.nativeAdView, R.layout.ad_native_banner_shimmer, new NativeBannerAds.LoadCallback() {
                        @Override
                        public void onAdLoaded(String status) {
                            Log.e("RSSK_SettingActivity", "onAdLoaded: " + status);
                            // Showing is requested only after a successful load, into the same
                            // nativeAdView, moving from the shimmer layout to the real banner
                            // layout.
                            RSSK_PrivacyActivity.nativeBannerAds.showNativeAd(RSSK_SettingActivity.this, binding.nativeAdView, R.layout.ad_native_banner_layout, new NativeBannerAds.ShowCallback() {
                                @Override
                                public void onAdShowed(String status) {
                                    Log.e("RSSK_SettingActivity", "onAdShowed: " + status);
                                }

                                @Override
                                public void onAdFailedToShow(String status) {
                                    Log.e("RSSK_SettingActivity", "onAdFailedToShow: " + status);
                                }
                            });
                        }

                        @Override
                        public void onAdFailed(String status) {
                            Log.e("RSSK_SettingActivity", "onAdFailed: " + status);
                        }
                    });
                } catch (Exception e) {
                    Log.e("RSSK_SettingActivity", "aiSetAds: " + e.getMessage());
                }
            }

            // Runs whether or not the native ad loaded. It is not inside a try, so a null banner
            // id from prefs throws through setupAds and out of onCreate.
            if (RSSK_PrivacyActivity.bannerAds != null) {
                RSSK_PrivacyActivity.bannerAds.showBanner(this, Objects.requireNonNull(RSSK_PrivacyActivity.privacyPrefs.getBannerAdId()), binding.bannerView, new BannerAds.BannerCallback() {
                    @Override
                    public void onLoaded(String status) {
                        Log.e("RSSK_SettingActivity", "onAdShowed: " + status);
                    }

                    @Override
                    public void onError(String status) {

                    }
                });
            }

        } else {
            // Covers both the ads-disabled and the purchased case; the outer ad layout and the
            // native ad layout are both hidden.
            binding.adLayout.setVisibility(View.GONE);
            binding.nativeAdLayout.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        // Logs a screen event every time this activity is created, not only on first launch.
        AnalyticsLogger.logger.logEvent(this, "setting_activity");
        binding.toolbar.titleText.setText(R.string.settings);
        binding.toolbar.backButton.setOnClickListener(this::onBackButtonClick);
    }

    @SuppressLint("SetTextI18n")
    private void setupClickListeners() {
        // All rows share this activity as their listener; onClick tells them apart by view id.
        binding.btnApps.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);
        binding.btnHoweUse.setOnClickListener(this);
        binding.btnPrivacy.setOnClickListener(this);
        binding.btnRate.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.btnTerms.setOnClickListener(this);

        // set the version value
        binding.versionText.setText("Version : 1.1.1");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A view id not listed below matches no case and the tap does nothing.
        switch (view.getId()) {
            case R.id.btnApps:
                new LinkOpener().open(this, new PrivacyPrefs(this).getAppsUrl());
                break;
            case R.id.btnFeedback:
                // Builds a send intent with the stored app email as the only recipient plus a
                // fixed subject and opening text, then wraps it in a chooser so the user picks the
                // mail app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                String recipients = new PrivacyPrefs(this).getAppEmail();
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipients});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Send Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "Dear, ");
                intent = Intent.createChooser(intent, "Send mail...");
                startActivity(intent);
                break;
            case R.id.btnHoweUse:
                startActivity(new Intent(this, RSSK_InfoActivity.class));
                break;
            case R.id.btnPrivacy:
                new LinkOpener().open(this, new PrivacyPrefs(this).getPrivacyUrl());
                break;
            case R.id.btnRate:
                new RateDialog().show(this);
                break;
            case R.id.btnShare:
                // The share text ends with a store address built from the package name that the
                // splash screen saved from remote config.
                new LinkOpener().share(this, getString(R.string.share_title), getString(R.string.share_description),
                        "http://play.google.com/store/apps/details?id=" + new PrivacyPrefs(this).getAppPackage());
                break;
            case R.id.btnTerms:
                new LinkOpener().open(this, new PrivacyPrefs(this).getTermsUrl());
                break;
        }
    }
}
