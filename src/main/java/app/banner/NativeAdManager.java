/*
 * Loads a native ad through AdCode but keeps only its texts and network name, so showing builds a
 * fresh view from a layout rather than using the ad object. loadAd first puts the shimmer into the
 * container and clears network. Each successful network load goes through loaded, which stores the
 * texts and then reports the network name. Until a load succeeds, network stays null and showAd
 * fails; after one succeeds, the same ad can be shown any number of times.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.rs.roblox.skins.R;

import java.util.function.Consumer;

/**
 * Loads a native ad, from Google or Facebook as the ad code says, into a container: a shimmer
 * layout while it loads, then the network's ad layout with the ad's texts.
 */
public class NativeAdManager {

    public interface LoadCallback {
        void onAdLoaded(String adType);

        void onAdFailed(String errorMsg);
    }

    public interface ShowCallback {
        void onAdShowed(String adType);

        void onAdFailedToShow(String errorMessage);
    }

    /**
     * Null means no ad has loaded since the last loadAd. Only loaded sets it, to "google" or
     * "facebook".
     */
    private String network;
    private String headline;
    private String body;
    private String callToAction;

    /**
     * The shimmer stays in the container when loading fails.
     */
    public void loadAd(Activity activity, String adCode, FrameLayout container, int shimmerLayout, LoadCallback callback) {
        // The shimmer is inflated without attaching so that the container's old views can be
        // removed before it is added.
        View shimmer = activity.getLayoutInflater().inflate(shimmerLayout, container, false);
        container.removeAllViews();
        container.addView(shimmer);
        container.setVisibility(View.VISIBLE);
        if (shimmer instanceof ShimmerFrameLayout) {
            ((ShimmerFrameLayout) shimmer).startShimmer();
        }
        // network is cleared before loading so that showAd cannot show a previous ad's texts while
        // this load is running or after it fails.
        network = null;
        AdCode.load(adCode, (adNetwork, unitId, onLoaded, onFailed) -> load(activity, adNetwork, unitId, onLoaded, onFailed),
                callback::onAdLoaded, callback::onAdFailed);
    }

    private void load(Context context, String adNetwork, String unitId, Consumer<String> onLoaded, Consumer<String> onFailed) {
        // Only "facebook", with case ignored, picks Facebook; every other name, unknown ones
        // included, goes to Google.
        if ("facebook".equalsIgnoreCase(adNetwork)) {
            com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(context, unitId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(AdCode.facebookListener("Native",
                    () -> loaded("facebook", ad.getAdHeadline(), ad.getAdBodyText(), ad.getAdCallToAction(), onLoaded), onFailed)).build());
        } else {
            NativeAd.load(context, unitId, new AdRequest.Builder().build(), new NativeAd.LoadCallback() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    loaded("google", ad.getHeadline(), ad.getBody(), ad.getCallToAction(), onLoaded);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    onFailed.accept("Native ad failed! " + error.getMessage());
                }
            });
        }
    }

    /**
     * The texts are stored before onLoaded runs, so a caller that shows the ad inside its load
     * callback finds them already set.
     */
    private void loaded(String adNetwork, String adHeadline, String adBody, String adCallToAction, Consumer<String> onLoaded) {
        network = adNetwork;
        headline = adHeadline;
        body = adBody;
        callToAction = adCallToAction;
        onLoaded.accept(adNetwork);
    }

    /**
     * Replaces the container's content with googleLayout or facebookLayout, by the loaded ad's
     * network, filled with the ad's texts.
     */
    public void showAd(Activity activity, FrameLayout container, int googleLayout, int facebookLayout, ShowCallback callback) {
        if (network == null) {
            callback.onAdFailedToShow("Native ad not loaded.");
            return;
        }
        // Any network value other than "google" selects facebookLayout. Both layouts must contain
        // adHeadline, adBody and adCallToAction text views.
        View adView = activity.getLayoutInflater().inflate("google".equals(network) ? googleLayout : facebookLayout, container, false);
        ((TextView) adView.findViewById(R.id.adHeadline)).setText(headline);
        ((TextView) adView.findViewById(R.id.adBody)).setText(body);
        ((TextView) adView.findViewById(R.id.adCallToAction)).setText(callToAction);
        container.removeAllViews();
        container.addView(adView);
        callback.onAdShowed(network);
    }
}
