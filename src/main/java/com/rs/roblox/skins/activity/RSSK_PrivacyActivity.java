package com.rs.roblox.skins.activity;

import android.content.Intent;
import android.os.Bundle;

import com.rs.roblox.skins.R;

import ads.NativeBannerAds;

import app.banner.BannerAds;
import app.banner.InterstitialAdManager;
import app.banner.NativeAdManager;

import common.BaseActivity;

import prefs.AdConfig;
import prefs.PrivacyPrefs;

import service.RemoteConfig;

import utils.AdsHelper;

/**
 * Holds the shared instances of the app's screens. As a screen, it says what the app keeps and
 * continues as the splash would.
 */
public class RSSK_PrivacyActivity extends BaseActivity {

    public static RemoteConfig remoteConfig;
    public static PrivacyPrefs privacyPrefs;
    public static AdConfig adConfig;
    public static InterstitialAdManager interstitialAdManager;
    public static NativeAdManager nativeAdManager;
    public static AdsHelper adsHelper;
    public static NativeBannerAds nativeBannerAds = new NativeBannerAds();
    public static BannerAds bannerAds = new BannerAds();
    public static boolean showInterstitialFlag = true;
    public static int interstitialShownCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        if (privacyPrefs == null) {
            privacyPrefs = new PrivacyPrefs(this);
        }
        findViewById(R.id.btnContinue).setOnClickListener(v -> {
            // The intro until it is done, then the main screen.
            Class<?> next = privacyPrefs.isIntroCompleted() ? RSSK_MainActivity.class : RSSK_IntroActivity.class;
            startActivity(new Intent(this, next));
            finish();
        });
    }
}
