package com.rs.roblox.skins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.rs.roblox.skins.activity.RSSK_MainActivity;
import com.rs.roblox.skins.activity.RSSK_PrivacyActivity;
import com.rs.roblox.skins.activity.RSSK_SplashActivity;

import ads.NativeBannerAds;
import app.banner.BannerAds;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrivacyPrefs;

import server.ConfigServer;

/**
 * Shared set-up: fresh shared statics and store, and the config server stand-in on demand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private ConfigServer server;

    @Before
    public void resetApp() {
        RSSK_PrivacyActivity.remoteConfig = null;
        RSSK_PrivacyActivity.privacyPrefs = null;
        RSSK_PrivacyActivity.adConfig = null;
        RSSK_PrivacyActivity.interstitialAdManager = null;
        RSSK_PrivacyActivity.nativeAdManager = null;
        RSSK_PrivacyActivity.bannerAds = new BannerAds();
        RSSK_PrivacyActivity.nativeBannerAds = new NativeBannerAds();
        RSSK_PrivacyActivity.showInterstitialFlag = true;
        BillingClient.clearPurchases();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    static JSONObject config() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(ConfigServer.FOLDER, "config.json").toPath()), StandardCharsets.UTF_8));
    }

    void serve(String body) throws Exception {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        server = new ConfigServer(8765, file);
    }

    /**
     * Runs the main looper, 100 ms of its time a round, until the condition holds (10 s at most).
     */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Launches the splash and returns the intent of the next screen that it starts, or null.
     */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Clicks and runs what the click posted, as a dialog's buttons do.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A later launch of the app on this config: splash, then the main screen.
     */
    RSSK_MainActivity launchMain(JSONObject config, boolean permissionGranted) throws Exception {
        PrivacyPrefs prefs = new PrivacyPrefs(RuntimeEnvironment.getApplication());
        prefs.setIntroCompleted(true);
        prefs.setStoragePermissionGranted(permissionGranted);
        serve(config.toString());
        Intent main = nextScreen(splash());
        return Robolectric.buildActivity(RSSK_MainActivity.class, main).setup().get();
    }

    static Activity splash() {
        return Robolectric.buildActivity(RSSK_SplashActivity.class).setup().get();
    }
}
