// Stand-in for the Google Mobile Ads SDK's interstitial: loads by the c4 rule, shows a dialog with its unit id.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c4.g_2;
import c4.n_2;

public class InterstitialAd {

    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailedToLoad(n_2 error);
    }

    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, g_2 request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            n_2 error = n_2.forUnitId(adUnitId);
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
