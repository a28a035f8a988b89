/*
 * Tests the launch path that starts at the splash screen. Each test builds a config JSON from
 * config(), changes at most one field, serves it and launches the splash. It then checks which
 * screen the splash starts and what it stores in the static privacyPrefs and adConfig fields of
 * RSSK_PrivacyActivity. The cases are a first run that leads to the intro, plan names and prices
 * taken from the billing store, a forced update, a config that is absent, empty or missing a key,
 * and a finished intro that sends later launches to the main screen. These static fields are read
 * only after nextScreen or runUntil has let the splash run.
 */
package com.rs.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.rs.roblox.skins.activity.RSSK_IntroActivity;
import com.rs.roblox.skins.activity.RSSK_MainActivity;
import com.rs.roblox.skins.activity.RSSK_PrivacyActivity;

import java.util.List;

import model.SubscriptionItem;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.PrivacyPrefs;

public class LaunchFlowTest extends AppTest {

    @Test
    public void splashTypesStoresTheConfigAndOpensTheIntroOnAFirstRun() throws Exception {
        serve(config().toString());
        Activity splash = splash();
        // nextScreen gives the intent the splash started next; the update and missing-key tests
        // expect null from it when the splash stays put.
        Intent next = nextScreen(splash);

        assertEquals(RSSK_IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The typing view must end on the full app_initialize text, not a partly typed prefix.
        assertEquals(splash.getString(R.string.app_initialize), ((TextView) splash.findViewById(R.id.typingView)).getText().toString());
        PrivacyPrefs prefs = RSSK_PrivacyActivity.privacyPrefs;
        assertFalse(prefs.isPurchased());
        // Ad ids are kept as written in the config: network#unit#enabled entries joined by @, with
        // the google entry first and the facebook entry second.
        assertEquals("https://example.com/store/developer", prefs.getAppsUrl());
        assertEquals("google#inter-unit-1#true@facebook#fb-inter-1#true", prefs.getInterstitialAdId());
        assertEquals("google#native-unit-1#true@facebook#fb-native-1#true", prefs.getNativeAdId());
        assertEquals("google#banner-unit-1#true@facebook#fb-banner-1#true", prefs.getBannerAdId());
        assertTrue(prefs.isSliderEnabled() && prefs.isInterstitialEnabled() && prefs.isAdsAllowed());
        assertEquals(3, RSSK_PrivacyActivity.adConfig.getInterstitialLimit());
        // Slider images point at the local config server on port 8765, and index 1 is the second
        // banner of the served list.
        assertEquals("http://127.0.0.1:8765/banner_2.png", RSSK_PrivacyActivity.adConfig.getSliderItems(splash).get(1).getImage());
    }

    @Test
    public void eachPlanGetsItsNameAndPriceFromTheStoreAndAPurchaseIsStored() throws Exception {
        JSONObject config = config();
        // The first plan is copied through toString so that only the copy gets the unknown code
        // and the original entry stays intact for index 0.
        config.getJSONArray("subscription").put(new JSONObject(config.getJSONArray("subscription").getJSONObject(0).toString())
                .put("subscription_code", "not_in_store"));
        serve(config.toString());
        // Registers an owned purchase of premium_weekly before launch, so the splash finds it and
        // stores the user as purchased.
        BillingClient.addPurchase("premium_weekly");
        nextScreen(splash());

        List<SubscriptionItem> plans = RSSK_PrivacyActivity.adConfig.getSubscriptions();
        assertEquals("Weekly Premium $1.99", plans.get(0).getProductName() + " " + plans.get(0).getPrice());
        assertEquals("Yearly Premium $29.99", plans.get(1).getProductName() + " " + plans.get(1).getPrice());
        // The third plan's code is not in the store, so both its name and price stay empty;
        // concatenating them to "" proves that both are empty.
        assertEquals("", plans.get(2).getProductName() + plans.get(2).getPrice());
        assertTrue(RSSK_PrivacyActivity.privacyPrefs.isPurchased());
    }

    @Test
    public void aRequiredUpdateShowsTheUpdateDialogAndGoesNowhere() throws Exception {
        JSONObject config = config();
        config.getJSONObject("version").put("app_update", "true");
        serve(config.toString());
        Activity splash = splash();
        // The update dialog is shown only after the config arrives, so the test polls for it
        // instead of reading it at once.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update available", shadowOf(dialog).getTitle().toString());
        assertEquals("A new version is out. Update to keep using the app.", shadowOf(dialog).getMessage().toString());
        assertEquals("Update now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the store page through an ACTION_VIEW intent carrying the
        // config's app link.
        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://example.com/store/app", update.getDataString());
        // After the update dialog the splash starts no other screen, so the app cannot be used
        // without updating.
        assertNull(nextScreen(splash));
    }

    @Test
    public void withNoConfigTheNoResponseDialogLeadsThroughThePrivacyScreen() throws Exception {
        // Server down: nothing listens on the config port.
        Activity splash = splash();
        // With no config, the splash shows the no-response dialog instead of going on.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.no_response_title), shadowOf(dialog).getTitle().toString());
        // Its positive button leads to the privacy screen, and that screen's continue button leads
        // on to the intro.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(RSSK_PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        Activity privacyScreen = Robolectric.buildActivity(RSSK_PrivacyActivity.class, privacy).setup().get();
        privacyScreen.findViewById(R.id.btnContinue).performClick();
        assertEquals(RSSK_IntroActivity.class.getName(), shadowOf(privacyScreen).getNextStartedActivity().getComponent().getClassName());

        // An empty body is answered the same way.
        serve("");
        splash();
        // The test waits for a dialog other than the first one, so the old dialog cannot satisfy
        // the wait.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals(splash.getString(R.string.no_response_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aConfigMissingAKeyKeepsTheValuesBeforeItAndShowsTheNoResponseDialog() throws Exception {
        JSONObject config = config();
        // review_count is removed from the version block so that parsing stops partway through.
        config.getJSONObject("version").remove("review_count");
        serve(config.toString());
        Activity splash = splash();

        // The splash stays on the no-response dialog instead of starting a screen.
        assertNull(nextScreen(splash));
        assertEquals(splash.getString(R.string.no_response_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The two subscriptions read before the missing key are kept, while the interstitial limit
        // stays 0 rather than the 3 set by the full config.
        assertEquals(2, RSSK_PrivacyActivity.adConfig.getSubscriptions().size());
        assertEquals(0, RSSK_PrivacyActivity.adConfig.getInterstitialLimit());
    }

    @Test
    public void theIntroEndsForGoodAndLaterLaunchesOpenTheMainScreen() throws Exception {
        serve(config().toString());
        Intent intro = nextScreen(splash());
        Activity introScreen = Robolectric.buildActivity(RSSK_IntroActivity.class, intro).setup().get();
        View done = introScreen.findViewById(R.id.imgDone);
        // The done button stays hidden until the last of the three intro pages; setCurrentItem(2)
        // jumps to that page.
        assertEquals(View.GONE, done.getVisibility());
        // The intro's native ad slot holds no views at all.
        assertEquals(0, ((android.view.ViewGroup) introScreen.findViewById(R.id.nativeAds)).getChildCount());
        ((ViewPager) introScreen.findViewById(R.id.introViewpager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertEquals(RSSK_MainActivity.class.getName(), shadowOf(introScreen).getNextStartedActivity().getComponent().getClassName());
        // Finishing the intro stores a completed flag, and later launches rely on that flag.
        assertTrue(RSSK_PrivacyActivity.privacyPrefs.isIntroCompleted());

        // This intro is built without the splash's intent; the skip button still leads to the main
        // screen.
        Activity skipped = Robolectric.buildActivity(RSSK_IntroActivity.class).setup().get();
        skipped.findViewById(R.id.txtSkip).performClick();
        assertEquals(RSSK_MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());

        // Because the intro was marked completed, a fresh splash goes straight to the main screen.
        assertEquals(RSSK_MainActivity.class.getName(), nextScreen(splash()).getComponent().getClassName());
    }
}
