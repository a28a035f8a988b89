// Stand-in for the Google Mobile Ads SDK's interstitial: loads by LoadAdError's rule, shows a dialog with its unit id.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailedToLoad(LoadAdError error);
    }

    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Context and request go unused, and success needs only a non-empty unit id; the SDK fetches
     * an ad from the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.forUnitId(adUnitId);
            if (error == null) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public void show(Activity activity, Runnable onShown) {
        new AlertDialog.Builder(activity).setTitle("Google interstitial").setMessage(adUnitId).show();
        onShown.run();
    }
}
