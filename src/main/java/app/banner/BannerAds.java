/*
 * Shows one banner ad inside a host layout, choosing between Google Mobile Ads and Facebook
 * Audience Network from a single config string. showBanner binds the layout's views into static
 * fields, starts a shimmer placeholder, and calls loadBannerAd, which parses the string and picks
 * one of four create methods. The two WithRetry variants count their own network's failures and,
 * on error, may hand the same container to the other network's plain create method. Load results
 * reach the caller through onLoaded or onError, which showBanner forwards after hiding the shimmer
 * on success. The per-instance failure counters, capped by maxRetryCount, decide which network
 * later calls may still try.
 */
package app.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.rs.roblox.skins.R;

public class BannerAds {
    /**
     * Single instance of the nested accessor class; its getter returns the same static shimmer
     * view as getShimmerLayout.
     */
    public static final Companion Companion = new Companion();

    /**
     * The view fields are static, so they hold the views from the most recent showBanner call
     * across all instances, and a later call from another screen replaces them.
     */
    private static CircularRevealRelativeLayout revealLayout;
    @SuppressLint("StaticFieldLeak")
    private static FrameLayout adContainer;
    @SuppressLint("StaticFieldLeak")
    private static LinearLayout bannerLayout;
    private static ShimmerFrameLayout shimmerLayout;

    /**
     * Current banner views; each create method replaces the matching field with a fresh view
     * before loading.
     */
    private static com.google.android.gms.ads.AdView adManagerView;
    private static AdView facebookAdView;
    /**
     * Listener for the latest Facebook load, replaced by each Facebook create call.
     */
    private static AdListener facebookListener;
    /**
     * Failure counters per network, raised only in the failure handlers of the two WithRetry
     * methods and kept per BannerAds instance, unlike the static views.
     */
    private int facebookRetryCount = 0;
    private int googleRetryCount = 0;
    /**
     * Once a counter reaches this value, loadBannerAd stops asking that network first; with 3,
     * after three Google failures in google-facebook mode the next request goes straight to
     * Facebook on the second id.
     */
    private int maxRetryCount = 3;

    /**
     * Receives the outcome of a load as a plain message string, the same text that is logged.
     */
    public interface BannerCallback {
        void onLoaded(String response);

        void onError(String error);
    }

    // adCode format: "<network>#<unitId>#<flag>@<network>#<unitId>#<flag>";
    // the first flag enables banners, the second enables the fallback network.
    private void loadBannerAd(Context context, String adCode, FrameLayout adContainer, BannerCallback callback) {
        // A null code, a code lacking either separator, and a disabled banner flag each end in
        // onError without touching the container.
        if (adCode != null) {
            if (adCode.contains("#") && adCode.contains("@")) {
                // Only the first two segments are read; a code with both separators but fewer than
                // two segments, or fewer than three fields in a segment, throws
                // ArrayIndexOutOfBoundsException here or in the lines below.
                String[] bannerAdCode = adCode.split("@");

                String[] googleAdCode = bannerAdCode[0].split("#");
                String googleStatus = googleAdCode[0];
                String googleAdCodeId = googleAdCode[1];
                // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                // other text turns the banner or the fallback off.
                boolean bannerEnabled = Boolean.parseBoolean(googleAdCode[2]);

                String[] facebookAdCode = bannerAdCode[1].split("#");
                String facebookStatus = facebookAdCode[0];
                String facebookAdCodeId = facebookAdCode[1];
                boolean fallbackEnabled = Boolean.parseBoolean(facebookAdCode[2]);

                // For example "google#u1#true@facebook#u2#false" gives status "google-facebook",
                // bannerEnabled true and fallbackEnabled false, so Google loads u1 and its failure
                // is reported without trying u2.
                String adCodeStatusTxt = googleStatus + "-" + facebookStatus;

                if (bannerEnabled) {
                    // The same-network modes use the first segment's unit id with no fallback, and
                    // their plain create methods raise no counter, so the limit check here only
                    // trips when a mixed mode has raised it.
                    if (adCodeStatusTxt.trim().equalsIgnoreCase("google-google")) {
                        if (googleRetryCount < maxRetryCount) {
                            createGoogleBanner(context, googleAdCodeId, adContainer, callback);
                        } else {
                            Log.e("AdsTAG-Banner-Google", "Banner ads are frequently loaded.");
                            callback.onError("Banner ads are frequently loaded.");
                        }
                    } else if (adCodeStatusTxt.trim().equalsIgnoreCase("facebook-facebook")) {
                        if (facebookRetryCount < maxRetryCount) {
                            // The first segment's unit id is loaded as a Facebook placement here.
                            createFacebookBanner(context, googleAdCodeId, adContainer, callback);
                        } else {
                            Log.e("AdsTAG-Banner-Facebook", "Banner ads are frequently loaded.");
                            callback.onError("Banner ads are frequently loaded.");
                        }
                    } else if (adCodeStatusTxt.trim().equalsIgnoreCase("google-facebook")) {
                        if (googleRetryCount < maxRetryCount) {
                            createGoogleBannerWithRetry(context, googleAdCodeId, facebookAdCodeId, fallbackEnabled, adContainer, callback);
                        } else if (facebookRetryCount < maxRetryCount) {
                            createFacebookBanner(context, facebookAdCodeId, adContainer, callback);
                        } else {
                            Log.e("AdsTAG-Banner-Both", "Banner ads are frequently loaded.");
                            callback.onError("Banner ads are frequently loaded.");
                        }
                    } else {
                        // Any status pair other than the three above, including "facebook-google"
                        // or a misspelled network, lands here and starts with Facebook on the
                        // first id, with Google on the second id as the fallback when it is
                        // enabled.
                        if (facebookRetryCount < maxRetryCount) {
                            createFacebookBannerWithRetry(context, googleAdCodeId, facebookAdCodeId, fallbackEnabled, adContainer, callback);
                        } else if (googleRetryCount < maxRetryCount) {
                            // Google receives the second segment's id here.
                            createGoogleBanner(context, facebookAdCodeId, adContainer, callback);
                        } else {
                            Log.e("AdsTAG-Banner-Both", "Banner ads are frequently loaded.");
                            callback.onError("Banner ads are frequently loaded.");
                        }
                    }
                } else {
                    Log.e("AdsTAG-Banner-Both", "Banner ads status false.");
                    callback.onError("Banner ads status false.");
                }
            } else {
                Log.e("AdsTAG-Banner-Both", "Banner ads code invalid.");
                callback.onError("Banner ads code invalid.");
            }
        } else {
            Log.e("AdsTAG-Banner-Both", "Banner ads code null.");
            callback.onError("Banner ads code null.");
        }
    }

    /**
     * Plain Facebook load with no counting or fallback; both errors and loads go straight to the
     * callback.
     */
    private void createFacebookBanner(Context context, String adCode, FrameLayout adContainer, BannerCallback callback) {
        // BANNER_HEIGHT_50 requests a banner 50dp high that spans the container's width.
        facebookAdView = new AdView(context, adCode, AdSize.BANNER_HEIGHT_50);
        // Clearing first also removes a failed Google view left by createGoogleBannerWithRetry.
        adContainer.removeAllViews();
        adContainer.addView(facebookAdView);

        facebookListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad Error! " + adError.getErrorMessage());
                callback.onError("Banner ad Error! " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad loaded!");
                callback.onLoaded("Banner ad loaded!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad impression!");
            }
        };

        // The listener travels inside the load config, so it is attached as the request starts.
        facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(facebookListener).build());
    }

    /**
     * On failure this raises facebookRetryCount. If Google still has retries and fallbackEnabled is
     * true, it falls back to a Google banner on fallbackAdCode. The callback then hears only the
     * fallback's result, not the first error.
     */
    private void createFacebookBannerWithRetry(Context context, String adCode, String fallbackAdCode, boolean fallbackEnabled, FrameLayout adContainer, BannerCallback callback) {
        facebookAdView = new AdView(context, adCode, AdSize.BANNER_HEIGHT_50);
        // Clearing first removes whatever banner an earlier call left in the shared container.
        adContainer.removeAllViews();
        adContainer.addView(facebookAdView);

        facebookListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad Error! " + adError.getErrorMessage());
                // Counted before the fallback check, so this failure counts even when no fallback
                // runs.
                facebookRetryCount++;
                // The fallback uses createGoogleBanner, so a failed fallback does not raise
                // googleRetryCount and cannot switch back to Facebook.
                if (googleRetryCount < maxRetryCount) {
                    if (fallbackEnabled) {
                        createGoogleBanner(context, fallbackAdCode, adContainer, callback);
                    } else {
                        Log.e("AdsTAG-Banner-Google", "Banner ads status false.");
                        callback.onError("Banner ads status false.");
                    }
                } else {
                    Log.e("AdsTAG-Banner-Google", "Banner ads are frequently loaded.");
                    callback.onError("Banner ads are frequently loaded.");
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad loaded!");
                callback.onLoaded("Banner ad loaded!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad impression!");
            }
        };

        facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(facebookListener).build());
    }

    /**
     * Plain Google load with no counting or fallback; results go straight to the callback.
     */
    private void createGoogleBanner(Context context, String adCode, FrameLayout adContainer, BannerCallback callback) {
        adManagerView = new com.google.android.gms.ads.AdView(context);
        adManagerView.setAdUnitId(adCode);
        // BANNER is the standard 320x50 Google banner size.
        adManagerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // removeAllViews drops any earlier banner from either network, so the container holds one
        // banner at a time.
        adContainer.removeAllViews();
        adContainer.addView(adManagerView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adManagerView.loadAd(adRequest);

        // Apart from load results, this listener only logs clicks, closes, impressions and opens.
        adManagerView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdsTAG-Banner-Google", "Banner ad failed! " + loadAdError.getMessage());
                callback.onError("Banner ad failed! " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                Log.e("AdsTAG-Banner-Google", "Banner ad loaded!");
                callback.onLoaded("Banner ad loaded!");
            }

            @Override
            public void onAdClicked() {
                Log.e("AdsTAG-Banner-Google", "Banner ad clicked!");
            }

            @Override
            public void onAdClosed() {
                Log.e("AdsTAG-Banner-Google", "Banner ad closed!");
            }

            @Override
            public void onAdImpression() {
                Log.e("AdsTAG-Banner-Google", "Banner ad impression!");
            }

            @Override
            public void onAdOpened() {
                Log.e("AdsTAG-Banner-Google", "Banner ad opened!");
            }
        });
    }

    /**
     * On failure this raises googleRetryCount. If Facebook still has retries and fallbackEnabled is
     * true, it falls back to a Facebook banner on fallbackAdCode. The callback then hears only the
     * fallback's result.
     */
    private void createGoogleBannerWithRetry(Context context, String adCode, String fallbackAdCode, boolean fallbackEnabled, FrameLayout adContainer, BannerCallback callback) {
        adManagerView = new com.google.android.gms.ads.AdView(context);
        adManagerView.setAdUnitId(adCode);
        adManagerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adContainer.removeAllViews();
        adContainer.addView(adManagerView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adManagerView.loadAd(adRequest);

        adManagerView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdsTAG-Banner-Google", "Banner ad failed! " + loadAdError.getMessage());
                // As in the Facebook variant, the fallback through createFacebookBanner is not
                // counted, so one request switches networks at most once.
                googleRetryCount++;
                if (facebookRetryCount < maxRetryCount) {
                    if (fallbackEnabled) {
                        createFacebookBanner(context, fallbackAdCode, adContainer, callback);
                    } else {
                        Log.e("AdsTAG-Banner-Facebook", "Banner ads status false.");
                        callback.onError("Banner ads status false.");
                    }
                } else {
                    Log.e("AdsTAG-Banner-Facebook", "Banner ads are frequently loaded.");
                    callback.onError("Banner ads are frequently loaded.");
                }
            }

            @Override
            public void onAdLoaded() {
                Log.e("AdsTAG-Banner-Google", "Banner ad loaded!");
                callback.onLoaded("Banner ad loaded!");
            }

            @Override
            public void onAdClicked() {
                Log.e("AdsTAG-Banner-Google", "Banner ad clicked!");
            }

            @Override
            public void onAdClosed() {
                Log.e("AdsTAG-Banner-Google", "Banner ad closed!");
            }

            @Override
            public void onAdImpression() {
                Log.e("AdsTAG-Banner-Google", "Banner ad impression!");
            }

            @Override
            public void onAdOpened() {
                Log.e("AdsTAG-Banner-Google", "Banner ad opened!");
            }
        });
    }

    /**
     * rootView must hold the four banner views. A missing one makes findViewById return null, and
     * the setVisibility calls below throw.
     */
    public void showBanner(Activity context, String adCode, View rootView, BannerCallback showCallback) {
        // These lookups overwrite the static view fields, so getShimmerLayout afterwards returns
        // this root's shimmer.
        revealLayout = rootView.findViewById(R.id.revealLayout);
        shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
        adContainer = rootView.findViewById(R.id.adContainer);
        bannerLayout = rootView.findViewById(R.id.bannerLayout);
        // The reveal area and shimmer are shown before loading starts, so the placeholder animates
        // while the request is in flight.
        revealLayout.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        // The freshly bound static adContainer is passed on; every create method clears and
        // refills it.
        loadBannerAd(context, adCode, adContainer, new BannerCallback() {
            @Override
            public void onLoaded(String response) {
                // On success the shimmer is stopped and hidden so the loaded banner replaces the
                // placeholder.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                showCallback.onLoaded(response);
            }

            @Override
            public void onError(String error) {
                // On error the shimmer keeps running and stays visible; only the caller's callback
                // hears of it.
                showCallback.onError(error);
            }
        });
    }

    /**
     * Returns the shimmer bound by the latest showBanner call, or null before any call.
     */
    public static ShimmerFrameLayout getShimmerLayout() {
        return shimmerLayout;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the static getter, so both return the same view.
         */
        public final ShimmerFrameLayout getShimmerLayout() {
            return BannerAds.getShimmerLayout();
        }
    }
}
