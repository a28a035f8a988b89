/*
 * Runs the startup screen: onCreate creates the shared static singletons on RSSK_PrivacyActivity,
 * starts a billing check for an existing subscription, fetches remote config and plays a typing
 * animation. A non-empty config response is parsed into PrivacyPrefs and AdConfig (links, feature
 * flags, ad ids, ad counts, banners, subscriptions), then either an update dialog is shown or,
 * after an optional interstitial load, the next screen opens three seconds later. An empty, failed
 * or malformed response shows a dialog whose button leads to the privacy screen. The billing check
 * and the config fetch are both asynchronous, so the purchase flag may be written before or after
 * the ad decision reads it.
 */
package com.rs.roblox.skins.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import com.rs.roblox.skins.R;

import common.BaseActivity;
import common.ExitDialog;

import app.banner.InterstitialAdManager;
import app.banner.NativeAdManager;

import collect.ListUtil;

import databinding.ActivitySplashBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import billing.BillingConnectionListener;
import billing.PurchasesQueryParams;

import model.BannerItem;
import model.SubscriptionItem;

import network.RequestError;

import service.AnalyticsLogger;
import service.RemoteConfig;

import prefs.AdConfig;
import prefs.PrivacyPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSSK_SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;
    /**
     * Shared by the startup purchase check and the subscription detail queries; each of those
     * builds a new client and stores it here before connecting.
     */
    private BillingClient billingClient;
    /**
     * Static and public; holds review_count from the config and stays 0 until parseRemoteConfig
     * reaches that key.
     */
    public static int reviewCount;
    /**
     * Filled by parseRemoteConfig, then changed in place by handleDetails with product name and
     * price; the detail callbacks find their item by list position.
     */
    private List<SubscriptionItem> subscriptions = new ArrayList<>();
    /**
     * Collected from the config's banner array and passed whole to adConfig.saveBanners.
     */
    private List<BannerItem> banners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come first: the billing, fetch and parse steps all use the static prefs, adConfig
        // and remoteConfig fields it creates.
        initSingletons();
        startBillingConnection();
        fetchRemoteConfig();
        startTypingAnimation();
    }

    private void fetchRemoteConfig() {
        // The callbacks decide the rest of the flow: non-empty text is parsed, while empty text or
        // a failure shows the no-response dialog and nothing navigates.
        RSSK_PrivacyActivity.remoteConfig.fetch(this, new RemoteConfig.ConfigCallback() {
            @Override
            public void onSuccess(String respond) {
                // parse the server response when it is not empty
                if (!respond.equals(""))
                    parseRemoteConfig(respond);
                else
                    showNoResponseDialog();
            }

            @Override
            public void onFailure(RequestError respond) {
                Log.e("SplashActivity", "failure: " + respond.getMessage());
                showNoResponseDialog();
            }
        });
    }

    private void parseRemoteConfig(String data) {
        try {
            // Any missing key or wrong type throws JSONException. Values stored before it stay,
            // later ones are skipped, and the catch shows the no-response dialog.
            JSONObject mainObject = new JSONObject(data);

            // json object
            JSONObject app = mainObject.getJSONObject("apps");
            JSONObject version = mainObject.getJSONObject("version");
            JSONObject ads = mainObject.getJSONObject("ads");

            // json array
            JSONArray bannerArray = mainObject.getJSONArray("banner");
            JSONArray subscriptionArray = mainObject.getJSONArray("subscription");

            // save the values to local storage
            RSSK_PrivacyActivity.privacyPrefs.setAppPackage(app.getString("app_package"));
            RSSK_PrivacyActivity.privacyPrefs.setAppEmail(app.getString("app_email"));
            RSSK_PrivacyActivity.privacyPrefs.setAppStore(app.getString("app_store"));
            RSSK_PrivacyActivity.privacyPrefs.setPrivacyUrl(app.getString("app_privacy"));
            RSSK_PrivacyActivity.privacyPrefs.setTermsUrl(app.getString("app_terms"));

            // set the values to local storage
            RSSK_PrivacyActivity.privacyPrefs.setAdsEnabled(Boolean.parseBoolean(version.getString("app_ads")));
            // Like app_ads above, each flag arrives as a string and Boolean.parseBoolean gives
            // true only for "true" in any letter case, so "1" or "yes" store false.
            RSSK_PrivacyActivity.privacyPrefs.setOpenAdEnabled(Boolean.parseBoolean(version.getString("app_open")));
            RSSK_PrivacyActivity.privacyPrefs.setSubscriptionEnabled(Boolean.parseBoolean(version.getString("app_subscription")));
            RSSK_PrivacyActivity.privacyPrefs.setSplashAdsEnabled(Boolean.parseBoolean(version.getString("splash_ads")));
            RSSK_PrivacyActivity.privacyPrefs.setScreenAdsEnabled(Boolean.parseBoolean(version.getString("screen_ads")));
            RSSK_PrivacyActivity.privacyPrefs.setRewardedEnabled(Boolean.parseBoolean(version.getString("is_rewarded")));
            RSSK_PrivacyActivity.privacyPrefs.setReviewEnabled(Boolean.parseBoolean(version.getString("app_review")));
            RSSK_PrivacyActivity.privacyPrefs.setBannerEnabled(Boolean.parseBoolean(version.getString("app_banner")));

            // read the banners
            for (int i = 0; i < bannerArray.length(); i++) {
                JSONObject item = bannerArray.getJSONObject(i);

                int id = item.getInt("banner_id");
                String title = item.getString("banner_title");
                String image = item.getString("banner_image");
                String url = item.getString("banner_url");
                String status = item.getString("banner_status");

                banners.add(new BannerItem(id, title, image, url, status));
            }

            // save the banners to local storage
            RSSK_PrivacyActivity.adConfig.saveBanners(this, banners);

            if (subscriptionArray != null) {
                // get the subscription from json array
                for (int i = 0; i < subscriptionArray.length(); i++) {
                    // Each item must carry all nine keys, with subscription_id as a number and the
                    // rest as strings; one bad item throws and skips everything after it.
                    JSONObject item = subscriptionArray.getJSONObject(i);
                    int id = item.getInt("subscription_id");
                    String appId = item.getString("app_id");
                    String subscriptionCode = item.getString("subscription_code");
                    String oneTitle = item.getString("subscription_title_one");
                    String twoTitle = item.getString("subscription_title_two");
                    String threeTitle = item.getString("subscription_title_three");
                    String fourTitle = item.getString("subscription_title_four");
                    String subscriptionPrimary = item.getString("subscription_primary");
                    String subscriptionStatus = item.getString("subscription_status");
                    subscriptions.add(new SubscriptionItem(id, appId, subscriptionCode, oneTitle, twoTitle, threeTitle, fourTitle, subscriptionPrimary, subscriptionStatus, "", ""));
                }
            }

            // save the subscription to local storage
            RSSK_PrivacyActivity.adConfig.saveSubscriptions(subscriptions);

            // Kept in the static field and also saved to adConfig a few lines below.
            reviewCount = version.getInt("review_count");

            // save the ads counts to local storage
            RSSK_PrivacyActivity.adConfig.setAdsCountOne(version.getInt("ads_count_one"));
            RSSK_PrivacyActivity.adConfig.setAdsCountTwo(version.getInt("ads_count_two"));
            RSSK_PrivacyActivity.adConfig.setAdsCountThree(version.getInt("ads_count_three"));
            RSSK_PrivacyActivity.adConfig.setAdsCountFour(version.getInt("ads_count_four"));

            // save the review count to local storage
            RSSK_PrivacyActivity.adConfig.setReviewCount(reviewCount);

            // save the app update state to local storage
            String isUpdate = version.getString("app_update");
            // Unlike the flags above, this uses equals, so only the exact lowercase "true" sets
            // the update flag; "True" stores false here, where parseBoolean would have given true.
            RSSK_PrivacyActivity.privacyPrefs.setUpdateRequired(isUpdate.equals("true"));
            RSSK_PrivacyActivity.privacyPrefs.setUpdateTitle(version.getString("update_title"));
            RSSK_PrivacyActivity.privacyPrefs.setUpdateDescription(version.getString("update_description"));
            RSSK_PrivacyActivity.privacyPrefs.setUpdateButton(version.getString("update_button"));
            RSSK_PrivacyActivity.privacyPrefs.setUpdateUrl(version.getString("update_url"));

            // save the ads ids to local storage
            RSSK_PrivacyActivity.privacyPrefs.setBannerAdsOne(ads.getString("banner_ads_one"));
            RSSK_PrivacyActivity.privacyPrefs.setBannerAdsTwo(ads.getString("banner_ads_two"));
            RSSK_PrivacyActivity.privacyPrefs.setBannerAdsThree(ads.getString("banner_ads_three"));
            RSSK_PrivacyActivity.privacyPrefs.setBannerAdsFour(ads.getString("banner_ads_four"));
            RSSK_PrivacyActivity.privacyPrefs.setNativeAdsOne(ads.getString("native_ads_one"));
            RSSK_PrivacyActivity.privacyPrefs.setNativeAdsTwo(ads.getString("native_ads_two"));
            RSSK_PrivacyActivity.privacyPrefs.setNativeAdsThree(ads.getString("native_ads_three"));
            RSSK_PrivacyActivity.privacyPrefs.setNativeAdsFour(ads.getString("native_ads_four"));
            RSSK_PrivacyActivity.privacyPrefs.setInterstitialAdsOne(ads.getString("interstitial_ads_one"));
            RSSK_PrivacyActivity.privacyPrefs.setInterstitialAdsTwo(ads.getString("interstitial_ads_two"));
            RSSK_PrivacyActivity.privacyPrefs.setInterstitialAdsThree(ads.getString("interstitial_ads_three"));
            RSSK_PrivacyActivity.privacyPrefs.setInterstitialAdsFour(ads.getString("interstitial_ads_four"));
            RSSK_PrivacyActivity.privacyPrefs.setOpenAdsOne(ads.getString("open_ads_one"));
            RSSK_PrivacyActivity.privacyPrefs.setOpenAdsTwo(ads.getString("open_ads_two"));
            RSSK_PrivacyActivity.privacyPrefs.setRewardsAdsOne(ads.getString("rewards_ads_one"));
            RSSK_PrivacyActivity.privacyPrefs.setRewardsAdsTwo(ads.getString("rewards_ads_two"));

            // query the subscription details when subscriptions are stored, otherwise disable the subscription
            if (Objects.requireNonNull(RSSK_PrivacyActivity.adConfig.getSubscriptions()).size() > 0)
                querySubscriptionDetails();
            else
                RSSK_PrivacyActivity.privacyPrefs.setSubscriptionEnabled(false);

            // show the update dialog or load the interstitial ad and go to the next activity
            loadInterstitialAndNavigate();
        } catch (JSONException e) {
            Log.e("SplashActivity", "setData: " + e.getMessage());
            e.printStackTrace();
            // No navigation happens on this path; the dialog's button leads to the privacy screen
            // instead.
            showNoResponseDialog();
        }
    }

    /**
     * Each shared instance is created only when its field is null, so reopening the splash screen
     * reuses the existing objects and whatever state they hold.
     */
    private void initSingletons() {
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

        if (RSSK_PrivacyActivity.remoteConfig == null) {
            RSSK_PrivacyActivity.remoteConfig = new RemoteConfig();
        }
    }

    private void startBillingConnection() {
        // A new client each call; the lambda given here ignores its result and purchases, so only
        // the query callbacks below act on billing data.
        billingClient = BillingClient.f(this)
                .b()
                .c((billingResult, purchases) -> {

                })
                .a();
        billingClient.i(new BillingConnectionListener() {
            @Override
            public void onSetupFinished(BillingResult billingResult) {
                // Only a result code of 0 leads to the subscription purchase query; any other code
                // saves false at once.
                if (billingResult.b() == 0) {
                    // Asks for purchases of product type "subs", with the answer handled by
                    // handlePurchases.
                    PurchasesQueryParams purchasesQueryParams = PurchasesQueryParams.newBuilder()
                            .setProductType("subs")
                            .build();
                    billingClient.h(purchasesQueryParams, (billingResult1, purchases) -> handlePurchases(billingResult1, purchases));
                } else {
                    // Handle connection failure
                    AnalyticsLogger.logger.logEvent(RSSK_SplashActivity.this, "splash_purchased_error_3_false");
                    savePurchaseStatus(false); // Default to false
                }
            }

            @Override
            public void onServiceDisconnected() {
                // Retry connection if disconnected
                AnalyticsLogger.logger.logEvent(RSSK_SplashActivity.this, "splash_service_disconnected");
                // Reconnects by building a whole new client and listener in place of the field,
                // with no delay and no limit on attempts.
                startBillingConnection();
            }

            private void handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.b() == 0) {
                    // Only the first purchase is checked: true is saved when the list is non-empty
                    // and its first item's d() returns 1; an empty list or any other value saves
                    // false.
                    if (purchases.size() > 0 && purchases.get(0).d() == 1) {
                        // User has purchased subscription
                        AnalyticsLogger.logger.logEvent(RSSK_SplashActivity.this, "splash_purchased_success_true");
                        savePurchaseStatus(true);
                    } else {
                        // User has not purchased subscription
                        AnalyticsLogger.logger.logEvent(RSSK_SplashActivity.this, "splash_purchased_error_1_false");
                        savePurchaseStatus(false);
                    }
                } else {
                    // Handle error case
                    AnalyticsLogger.logger.logEvent(RSSK_SplashActivity.this, "splash_purchased_error_2_false");
                    savePurchaseStatus(false);
                }
            }
        });

    }

    // save purchase status in privacy prefs class
    private void savePurchaseStatus(boolean b) {
        // Each setup result ends in one write here, either directly for a nonzero code or after
        // the purchase query returns.
        RSSK_PrivacyActivity.privacyPrefs.setPurchaseStatus(b);
    }

    /**
     * Called only when adConfig reports stored subscriptions. For each item it opens its own
     * connection and, once setup gives code 0, queries purchases and then product details for that
     * item's product id.
     */
    void querySubscriptionDetails() {
        for (int i = 0; i < subscriptions.size(); i++) {
            // An effectively final copy of i, so each listener keeps its own list position; the
            // loop variable itself cannot be captured by the inner class.
            int index = i;
            billingClient = BillingClient.f(this)
                    .b()
                    .c((billingResult, purchases) -> {

                    })
                    .a();
            billingClient.i(new BillingConnectionListener() {
                @Override
                public void onSetupFinished(BillingResult billingResult) {
                    if (billingResult.b() == 0) {
                        PurchasesQueryParams purchasesQueryParams = PurchasesQueryParams.newBuilder()
                                .setProductType("subs")
                                .build();
                        billingClient.h(purchasesQueryParams, (billingResult1, purchases) -> queryDetails(index, billingResult1, purchases));
                    }
                }

                @Override
                public void onServiceDisconnected() {

                }

                private void queryDetails(int position, BillingResult billingResult, List<Purchase> purchases) {
                    // Builds a request for a single product: this position's product id with type
                    // "subs".
                    List<QueryProductDetailsParams.Product> productList = ListUtil.listOf(
                            QueryProductDetailsParams.Product.a()
                                    .b(subscriptions.get(position).getProductId())
                                    .c("subs")
                                    .a());

                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.a().b(productList).a();
                    billingClient.g(queryProductDetailsParams, (billingResult1, details) -> handleDetails(position, billingResult1, details));
                }

                private void handleDetails(int position, BillingResult billingResult, List<ProductDetails> details) {
                    // With an empty result the item keeps the values parsed from the config and
                    // nothing is saved.
                    if (details.isEmpty()) {
                        return;
                    }

                    // Check if the product is a subscription
                    if ("subs".equals(details.get(0).d())) {
                        // Get the list of offer details for the subscription
                        List<ProductDetails.SubscriptionOfferDetails> detailsObject = details.get(0).e();
                        // A null offer list throws here, inside a billing callback and outside
                        // parseRemoteConfig's try.
                        Objects.requireNonNull(detailsObject);
                        for (int j = 0; j < detailsObject.size(); j++) {
                            // Iterate through each pricing phase for the offer
                            for (int i1 = 0; i1 < detailsObject.get(j).b().a().size(); i1++) {
                                // Name and price are written again for every pricing phase of
                                // every offer, so the last one wins; with offers holding phases
                                // [p1, p2] and [p3], the saved price comes from p3.
                                subscriptions.get(position).setProductName(details.get(0).a());
                                subscriptions.get(position).setPrice(detailsObject.get(j).b().a().get(i1).a());
                            }
                        }

                        // save the subscription details to local storage
                        RSSK_PrivacyActivity.adConfig.saveSubscriptions(subscriptions);
                    }
                }
            });
        }
    }

    private void startTypingAnimation() {
        // 100 ms per character, so the length of R.string.app_initialize sets how long the text
        // takes; this is independent of the three-second navigation delay.
        binding.typingView.setCharacterDelay(100L);
        binding.typingView.animateText(getString(R.string.app_initialize));
    }

    private void openNextScreen() {
        Intent intent;
        // Boolean.TRUE.equals treats a null result as not completed, so the intro opens in that
        // case.
        if (Boolean.TRUE.equals(RSSK_PrivacyActivity.privacyPrefs.isIntroCompleted())) {
            intent = new Intent(this, RSSK_MainActivity.class);
        } else {
            intent = new Intent(this, RSSK_IntroActivity.class);
        }

        // The no-animation flag together with overridePendingTransition(0, 0) makes the switch
        // instant; finish removes the splash so back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * When an update is required only the dialog is shown: no ad loads and this screen never moves
     * on by itself.
     */
    private void loadInterstitialAndNavigate() {
        // check the app update value
        if (RSSK_PrivacyActivity.privacyPrefs.isUpdateRequired()) {
            // show the update dialog
            new ExitDialog().showUpdate(this, true, RSSK_PrivacyActivity.privacyPrefs.getUpdateTitle(), RSSK_PrivacyActivity.privacyPrefs.getUpdateDescription(), RSSK_PrivacyActivity.privacyPrefs.getUpdateButton(), RSSK_PrivacyActivity.privacyPrefs.getUpdateUrl());
        } else {
            // check ads are enabled and purchase status is false
            if (RSSK_PrivacyActivity.privacyPrefs.adsEnabled() && !RSSK_PrivacyActivity.privacyPrefs.isPurchased()) {
                // load the interstitial ad
                RSSK_PrivacyActivity.interstitialAdManager.loadAd(this, RSSK_PrivacyActivity.privacyPrefs.getInterstitialAdId(), new InterstitialAdManager.LoadCallback() {
                    // Load results are only logged; navigation does not wait for them and fires
                    // after the fixed delay either way.
                    @Override
                    public void onAdLoaded(String status) {
                        Log.e("SplashActivity", "onAdLoaded: interstitialAds");
                    }

                    @Override
                    public void onAdFailed(String status) {
                        Log.e("SplashActivity", "onAdFailed: " + status);
                    }
                });
            }

            // go to the next activity after a delay
            new Handler().postDelayed(this::openNextScreen, 3000);
        }
    }

    public void showNoResponseDialog() {
        // Skips the dialog when the activity is already finishing, such as when a late callback
        // arrives after navigation has begun.
        if (!this.isFinishing()) {
            new ExitDialog().showDialog(this, getString(R.string.no_response_title), getString(R.string.no_response_description),
                    getString(R.string.no_response_btn), this::openPrivacyScreen);
        }
    }

    /**
     * Leaves the startup flow for the privacy screen, with no transition animation, and closes the
     * splash so back does not return here.
     */
    private void openPrivacyScreen() {
        Intent intent = new Intent(this, RSSK_PrivacyActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

        overridePendingTransition(0, 0);
        finish();
    }
}
