/*
 * Loads a full-screen ad through AdCode, which parses the ad code and calls the private load once
 * for the first network and, if that fails, possibly once for the second. A successful load stores
 * the ad in one field and clears the other, so at most one ad is held at a time. showAd takes that
 * ad, clears both fields and shows it after a one-second image dialog. Another loadAd is therefore
 * needed before the next show.
 */
package app.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.function.Consumer;

/**
 * Loads one interstitial at a time, from Google or Facebook as the ad code says, and shows it once.
 */
public class InterstitialAdManager {

    public interface LoadCallback {
        void onAdLoaded(String status);

        void onAdFailed(String status);
    }

    public interface ShowCallback {
        void onAdShowed(String adType);

        void onAdFailedToShow(String errorMsg);
    }

    /**
     * These fields hold the loaded ad. Each load success sets one of them and nulls the other;
     * showAd reads both and then nulls both.
     */
    private InterstitialAd googleAd;
    private com.facebook.ads.InterstitialAd facebookAd;

    public void loadAd(Context context, String adCode, LoadCallback callback) {
        AdCode.load(adCode, (network, unitId, onLoaded, onFailed) -> load(context, network, unitId, onLoaded, onFailed),
                callback::onAdLoaded, callback::onAdFailed);
    }

    private void load(Context context, String network, String unitId, Consumer<String> onLoaded, Consumer<String> onFailed) {
        // Only "facebook", with case ignored, picks Facebook. Every other network name, unknown
        // ones included, takes the Google path.
        if ("facebook".equalsIgnoreCase(network)) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, unitId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(AdCode.facebookListener("Interstitial", () -> {
                facebookAd = ad;
                googleAd = null;
                onLoaded.accept("facebook");
            }, onFailed)).build());
        } else {
            InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAd.LoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    googleAd = ad;
                    facebookAd = null;
                    onLoaded.accept("google");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    onFailed.accept("Interstitial ad failed! " + error.getMessage());
                }
            });
        }
    }

    /**
     * Shows the raw image resource while the ad opens, then the loaded ad, which is used up.
     */
    public void showAd(Activity activity, int rawResource, ShowCallback callback) {
        if (googleAd == null && facebookAd == null) {
            callback.onAdFailedToShow("Interstitial ad not loaded.");
            return;
        }
        Dialog loading = new Dialog(activity);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(BitmapFactory.decodeStream(activity.getResources().openRawResource(rawResource)));
        loading.setContentView(image);
        loading.show();
        // The ad is copied to locals and both fields are cleared before the delay. A second showAd
        // during that second then finds nothing loaded and fails instead of reusing the ad, and a
        // load that finishes meanwhile is kept for later.
        InterstitialAd google = googleAd;
        com.facebook.ads.InterstitialAd facebook = facebookAd;
        googleAd = null;
        facebookAd = null;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loading.dismiss();
            // A non-null google means the Google ad was held; otherwise the check at the top
            // guarantees that facebook is non-null.
            if (google != null) {
                google.show(activity, () -> callback.onAdShowed("google"));
            } else {
                facebook.show(() -> callback.onAdShowed("facebook"));
            }
        }, 1000);
    }
}
