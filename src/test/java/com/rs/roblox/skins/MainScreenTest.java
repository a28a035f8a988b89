/*
 * Tests the main screen and the screens it opens. Each test starts through launchMain with a
 * config and a flag; with false, the test expects the screen to ask for permissions. The checks
 * cover the banner slider, the permission request, the category buttons and their list screens,
 * interstitial and native ads up to the interstitial limit, the premium plans and the exit dialog.
 * All of them read the static privacyPrefs and adConfig on RSSK_PrivacyActivity as the screens
 * leave them. Started intents are cleared before a click so that startedClass returns the intent
 * of that click.
 */
package com.rs.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rs.roblox.skins.activity.RSSK_CategoryActivity;
import com.rs.roblox.skins.activity.RSSK_InfoActivity;
import com.rs.roblox.skins.activity.RSSK_MainActivity;
import com.rs.roblox.skins.activity.RSSK_PremiumActivity;
import com.rs.roblox.skins.activity.RSSK_PrivacyActivity;
import com.rs.roblox.skins.activity.RSSK_SettingActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    /**
     * Pops the next started intent, so an intent started during launch must be cleared first or it
     * would be returned here instead.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainShowsItsTitleAndOpensTheSettings() throws Exception {
        RSSK_MainActivity main = launchMain(config(), true);
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.titleText)).getText().toString());
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.settingsButton));
        assertEquals(RSSK_SettingActivity.class.getName(), startedClass(main));
    }

    @Test
    public void theSliderShowsTheBannersAndMovesOnOrIsGone() throws Exception {
        RSSK_MainActivity main = launchMain(config(), true);
        ViewPager pager = main.findViewById(R.id.sliderPager);
        // The served config lists two banners, so the slider adapter has two pages.
        assertEquals(2, pager.getAdapter().getCount());
        // Banner images load off the main thread from the local server; 320 is the width of the
        // served banner image.
        runUntil(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        assertEquals(320, ((ImageView) pager.getChildAt(0)).getDrawable().getIntrinsicWidth());
        // Three seconds of idle main looper are enough for the slider to advance from page 0 to
        // page 1 by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());

        JSONObject config = config();
        config.getJSONObject("version").put("app_banner", "false");
        // The server and app state are reset so that launchMain can serve the changed config on a
        // clean start; app_banner "false" hides the whole slider container.
        stopServer();
        resetApp();
        assertEquals(View.GONE, launchMain(config, true).findViewById(R.id.sliderContainer).getVisibility());
    }

    @Test
    public void withoutThePermissionItIsAskedForAndTheAnswerStored() throws Exception {
        RSSK_MainActivity main = launchMain(config(), false);
        String[] asked = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
        // Both permissions are requested together in this order; joining the arrays makes the
        // comparison order-sensitive.
        assertEquals(String.join(",", asked), String.join(",", shadowOf(main).getLastRequestedPermission().requestedPermissions));
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.btnTrending));
        // Without the permission the trending button starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Request code 100 with both permissions denied gives the denied toast and stores false as
        // the consent status.
        main.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Storage Permission Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus());
        // Granting only the first permission is enough for the granted toast and a stored consent
        // status of true.
        main.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Storage Permission Granted", ShadowToast.getTextOfLatestToast());
        assertTrue(RSSK_PrivacyActivity.privacyPrefs.getConsentStatus());
    }

    @Test
    public void eachCategoryButtonOpensItsCategoryScreen() throws Exception {
        RSSK_MainActivity main = launchMain(config(), true);
        shadowOf(main).clearNextStartedActivities();
        // The buttons and titles pair up by index, so btnBoyShirt opens the category titled
        // "Pants".
        int[] buttons = {R.id.btnMostLoved, R.id.btnShirt, R.id.btnBoyShirt, R.id.btnTrending};
        String[] titles = {"Most Love", "Shirts", "Pants", "Trending"};
        Intent[] opened = new Intent[4];
        for (int i = 0; i < 4; i++) {
            click(main.findViewById(buttons[i]));
            opened[i] = shadowOf(main).getNextStartedActivity();
            assertEquals(RSSK_CategoryActivity.class.getName(), opened[i].getComponent().getClassName());
            // The category title travels in the extra named "getTitle".
            assertEquals(titles[i], opened[i].getStringExtra("getTitle"));
        }

        Activity trending = Robolectric.buildActivity(RSSK_CategoryActivity.class, opened[3]).setup().get();
        assertEquals("Trending", ((TextView) trending.findViewById(R.id.title)).getText().toString());
        // The trending category lists four items, and every loading, empty and banner view is
        // hidden once they are shown.
        assertEquals(4, ((RecyclerView) trending.findViewById(R.id.recyclerviewCategory)).getAdapter().getItemCount());
        for (int id : new int[]{R.id.dataNotFound, R.id.progressBar, R.id.progressBarBottom, R.id.progressbarCenter, R.id.layoutOFBannerAds}) {
            assertEquals(View.GONE, trending.findViewById(id).getVisibility());
        }
        click(trending.findViewById(R.id.info));
        Activity info = Robolectric.buildActivity(RSSK_InfoActivity.class, shadowOf(trending).getNextStartedActivity()).setup().get();
        click(info.findViewById(R.id.backArrow));
        assertTrue(info.isFinishing());
        click(trending.findViewById(R.id.backArrow));
        assertTrue(trending.isFinishing());

        Activity pants = Robolectric.buildActivity(RSSK_CategoryActivity.class, opened[2]).setup().get();
        // The pants category shows its not-found view, because the served data has no items for
        // it.
        assertEquals(View.VISIBLE, pants.findViewById(R.id.dataNotFound).getVisibility());
    }

    @Test
    public void theAdFlowShowsAnInterstitialAndTheNativeAdUntilTheLimitOpensPremium() throws Exception {
        RSSK_MainActivity main = launchMain(config(), true);
        // The flag clears once the interstitial has been shown, and each shown interstitial raises
        // the stored count by one.
        runUntil(() -> !RSSK_PrivacyActivity.showInterstitialFlag);
        assertEquals(1, RSSK_PrivacyActivity.privacyPrefs.getInterstitialCount());
        // The interstitial dialog's message is the unit id alone, here inter-unit-1, without the
        // network prefix.
        assertEquals("google#inter-unit-1", "google#" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        FrameLayout nativeAd = main.findViewById(R.id.nativeAdContainer);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertEquals("Google ad native-unit-1", ((TextView) nativeAd.findViewById(R.id.adHeadline)).getText().toString());

        // Setting the count to 3 reaches the config's interstitial limit of 3, so the next main
        // screen opens premium and resets the count to 0.
        RSSK_PrivacyActivity.privacyPrefs.saveInterstitialCount(3);
        Activity again = Robolectric.buildActivity(RSSK_MainActivity.class).setup().get();
        assertEquals(RSSK_PremiumActivity.class.getName(), startedClass(again));
        assertEquals(0, RSSK_PrivacyActivity.privacyPrefs.getInterstitialCount());
    }

    @Test
    public void anEmptyNativeUnitLeavesTheShimmerAndASubscriberSeesNoAds() throws Exception {
        JSONObject config = config();
        // Both networks get an empty unit code, so no native ad can load.
        config.getJSONObject("ads").put("native_ads_one", "google##true@facebook##true");
        RSSK_MainActivity main = launchMain(config, true);
        // A condition that never holds is used only to let queued work run before the shimmer is
        // checked.
        runUntil(() -> false);
        ViewGroup nativeAd = main.findViewById(R.id.nativeAdContainer);
        // With no ad loaded, the loading shimmer stays as the container's first child.
        assertTrue(nativeAd.getChildAt(0) instanceof ShimmerFrameLayout);

        // A purchased user gets no native ad container and is not sent to premium.
        RSSK_PrivacyActivity.privacyPrefs.setPurchaseStatus(true);
        RSSK_MainActivity paid = Robolectric.buildActivity(RSSK_MainActivity.class).setup().get();
        assertEquals(View.GONE, paid.findViewById(R.id.nativeAdContainer).getVisibility());
        assertNull(shadowOf(paid).getNextStartedActivity());
    }

    @Test
    public void premiumOffersThePlansAndStoresOnlyACompletedPurchase() throws Exception {
        launchMain(config(), true);
        Activity premium = Robolectric.buildActivity(RSSK_PremiumActivity.class).setup().get();
        LinearLayout plans = premium.findViewById(R.id.planContainer);
        // One plan view is shown for each of the config's two subscriptions.
        assertEquals(2, plans.getChildCount());
        String weekly = ((TextView) plans.getChildAt(0)).getText().toString();
        // A plan's text is the name, two spaces and the price, followed by a new line and a
        // feature list starting with "No ads".
        assertTrue(weekly, weekly.startsWith("Weekly Premium  $1.99\nNo ads"));
        TextView status = premium.findViewById(R.id.premiumStatus);

        // Clicking a plan that has no matching purchase shows the unpaid status and stores
        // nothing.
        click(plans.getChildAt(0));
        assertEquals(premium.getString(R.string.premium_unpaid), status.getText().toString());
        assertFalse(RSSK_PrivacyActivity.privacyPrefs.isPurchased());

        // A purchase of premium_yearly is added first, so clicking the yearly plan completes it
        // and stores the user as purchased.
        BillingClient.addPurchase("premium_yearly");
        click(plans.getChildAt(1));
        assertEquals(premium.getString(R.string.premium_paid), status.getText().toString());
        assertTrue(RSSK_PrivacyActivity.privacyPrefs.isPurchased());
        click(premium.findViewById(R.id.btnClose));
        assertTrue(premium.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingTheApp() throws Exception {
        RSSK_MainActivity main = launchMain(config(), true);
        // Back does not finish the screen at once but shows the exit dialog.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.dialog_exit_title), shadowOf(dialog).getTitle().toString());
        assertEquals(main.getString(R.string.dialog_exit_description), shadowOf(dialog).getMessage().toString());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        assertEquals(main.getString(R.string.dialog_exit_negative), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative button only dismisses the dialog; the positive button then finishes the
        // screen.
        assertFalse(dialog.isShowing() || main.isFinishing());

        main.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }
}
