/*
 * Tests the settings screen and the BannerAds loader. launchSettings reaches settings the way a
 * user does, through the main screen's settings button, and builds it from the intent that button
 * started. The settings tests check the toolbar, each link, chooser and rating action, and the ad
 * layouts that the config's app_ads switches. The banner tests pass ad codes in the form
 * network#unit#enabled@network#unit#enabled to showBanner and compare the callback messages it
 * records. Calls made through one BannerAds share retry counts, which decides when a fallback or
 * an error appears.
 */
package com.rs.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.rs.roblox.skins.activity.RSSK_InfoActivity;
import com.rs.roblox.skins.activity.RSSK_SettingActivity;

import app.banner.BannerAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsTest extends AppTest {

    /**
     * A launch of the app on this config, then the main screen's settings button.
     */
    private Activity launchSettings(JSONObject config) throws Exception {
        Activity main = launchMain(config, true);
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.settingsButton));
        // The settings screen is built from the intent the button started, so it gets the same
        // extras as a real launch.
        return Robolectric.buildActivity(RSSK_SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Intent clickAndGetStarted(Activity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theToolbarShowsSettingsAndGoesBack() throws Exception {
        Activity settings = launchSettings(config());
        assertEquals(settings.getString(R.string.settings), ((TextView) settings.findViewById(R.id.titleText)).getText().toString());
        // The version line is "Version : " followed by the app's version name.
        assertEquals("Version : 1.1.1", ((TextView) settings.findViewById(R.id.versionText)).getText().toString());
        click(settings.findViewById(R.id.backButton));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachButtonOpensItsLinkScreenOrChooser() throws Exception {
        Activity settings = launchSettings(config());
        assertEquals("https://example.com/store/developer", clickAndGetStarted(settings, R.id.btnApps).getDataString());
        assertEquals("https://example.com/privacy", clickAndGetStarted(settings, R.id.btnPrivacy).getDataString());
        assertEquals("https://example.com/terms", clickAndGetStarted(settings, R.id.btnTerms).getDataString());
        assertEquals(RSSK_InfoActivity.class.getName(), clickAndGetStarted(settings, R.id.btnHoweUse).getComponent().getClassName());

        // Feedback and share start a chooser, so the real intent is unwrapped from its
        // EXTRA_INTENT.
        Intent mail = clickAndGetStarted(settings, R.id.btnFeedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Intent share = clickAndGetStarted(settings, R.id.btnShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://play.google.com/store/apps/details?id=com.rs.roblox.skins"));

        click(settings.findViewById(R.id.btnRate));
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) shadowOf(rate).getView()).setRating(5f);
        assertEquals("http://play.google.com/store/apps/details?id=com.rs.roblox.skins", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void adsShowForUnpaidUsersWhenTheConfigTurnsThemOn() throws Exception {
        Activity settings = launchSettings(config());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.adLayout).getVisibility());
        // The ads load off the main thread, so the test waits until the native headline exists and
        // the shimmer is gone.
        runUntil(() -> settings.findViewById(R.id.adHeadline) != null && settings.findViewById(R.id.shimmerLayout).getVisibility() == View.GONE);
        assertEquals("Google ad native-unit-1", ((TextView) settings.findViewById(R.id.adHeadline)).getText().toString());
        // The banner is a Google AdView for the config's first banner unit, added as the first
        // child of adContainer.
        assertEquals("banner-unit-1", ((com.google.android.gms.ads.AdView) ((ViewGroup) settings.findViewById(R.id.adContainer)).getChildAt(0)).getAdUnitId());

        JSONObject config = config();
        // With app_ads "false", both the banner layout and the native layout are hidden.
        config.getJSONObject("version").put("app_ads", "false");
        stopServer();
        resetApp();
        Activity off = launchSettings(config);
        assertEquals(View.GONE, off.findViewById(R.id.adLayout).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.nativeAdLayout).getVisibility());
    }

    /**
     * Shows a banner of this code on a fresh banner layout and returns what the callback heard.
     */
    private static List<String> showBanner(BannerAds bannerAds, String adCode, View[] rootView) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The inflated root is returned through the one-element array, so callers can inspect it
        // after the callback.
        rootView[0] = LayoutInflater.from(activity).inflate(R.layout.layout_banner, null);
        List<String> heard = new ArrayList<>();
        bannerAds.showBanner(activity, adCode, rootView[0], new BannerAds.BannerCallback() {
            @Override
            public void onLoaded(String response) {
                heard.add("loaded: " + response);
            }

            @Override
            public void onError(String error) {
                heard.add("error: " + error);
            }
        });
        // Waits for the first callback, so any later messages may be missing from the list.
        runUntil(() -> !heard.isEmpty());
        return heard;
    }

    /** The ad view added last. */
    private static View adIn(View rootView) {
        ViewGroup container = rootView.findViewById(R.id.adContainer);
        // The last child is taken, so a layout that received more than one ad view gives the
        // newest one.
        return container.getChildAt(container.getChildCount() - 1);
    }

    @Test
    public void badBannerCodesAreReportedAndTheShimmerStays() throws Exception {
        View[] root = new View[1];
        // A null code, a code with no '#' fields, and a first entry marked false each produce
        // their own error message.
        assertEquals("[error: Banner ads code null.]", showBanner(new BannerAds(), null, root).toString());
        assertEquals("[error: Banner ads code invalid.]", showBanner(new BannerAds(), "google-unit", root).toString());
        assertEquals("[error: Banner ads status false.]", showBanner(new BannerAds(), "google#u1#false@facebook#f1#true", root).toString());
        // After an error the loading shimmer stays visible.
        assertEquals(View.VISIBLE, root[0].findViewById(R.id.shimmerLayout).getVisibility());
    }

    @Test
    public void anEmptyGoogleUnitFallsBackToFacebookUntilTheRetriesRunOut() throws Exception {
        BannerAds bannerAds = new BannerAds();
        View[] root = new View[1];
        for (int i = 0; i < 3; i++) {
            // Google's unit is empty, so the facebook entry fb-1 loads instead and the shimmer is
            // hidden; each such call counts toward Google's retries.
            assertEquals("[loaded: Banner ad loaded!]", showBanner(bannerAds, "google##true@facebook#fb-1#true", root).toString());
            assertEquals("fb-1", ((AdView) adIn(root[0])).getPlacementId());
            assertEquals(View.GONE, root[0].findViewById(R.id.shimmerLayout).getVisibility());
        }
        // Google's retries are used up: Facebook's own unit is loaded straight away.
        showBanner(bannerAds, "google##true@facebook#fb-1#true", root);
        assertEquals("fb-1", ((AdView) adIn(root[0])).getPlacementId());

        BannerAds noFallback = new BannerAds();
        // When the fallback entry is marked false, an empty first unit ends in the status-false
        // error.
        assertEquals("[error: Banner ads status false.]", showBanner(noFallback, "google##true@facebook#fb-1#false", root).toString());
        BannerAds facebookFirst = new BannerAds();
        for (int i = 0; i < 3; i++) {
            // The same happens with the networks swapped: an empty Facebook unit falls back to
            // Google's banner-2.
            assertEquals("banner-2", ((com.google.android.gms.ads.AdView) adIn(showBannerRoot(facebookFirst, "facebook##true@google#banner-2#true"))).getAdUnitId());
        }
        // Facebook's retries are used up: Google's own unit is loaded straight away.
        assertEquals("banner-2", ((com.google.android.gms.ads.AdView) adIn(showBannerRoot(facebookFirst, "facebook##true@google#banner-2#true"))).getAdUnitId());

        BannerAds exhausted = new BannerAds();
        for (int i = 0; i < 3; i++) {
            // Empty units on both networks in both orders use up the retries of both networks
            // through the same instance.
            showBanner(exhausted, "facebook##true@google##true", root);
            showBanner(exhausted, "google##true@facebook##true", root);
        }
        // Once both networks' retries are used up, any further call reports the frequent-load
        // error.
        assertEquals("[error: Banner ads are frequently loaded.]", showBanner(exhausted, "google##true@facebook##true", root).toString());
    }

    /**
     * Runs showBanner on a fresh root and returns that root when only the added ad view matters.
     */
    private static View showBannerRoot(BannerAds bannerAds, String adCode) throws Exception {
        View[] root = new View[1];
        showBanner(bannerAds, adCode, root);
        return root[0];
    }
}
