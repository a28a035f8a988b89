// Stand-in for the Google Mobile Ads SDK's native ad: loads by LoadAdError's rule and carries plain texts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class NativeAd {

    public interface LoadCallback {
        void onAdLoaded(NativeAd ad);

        void onAdFailedToLoad(LoadAdError error);
    }

    private final String adUnitId;

    private NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.forUnitId(adUnitId);
            if (error == null) {
                callback.onAdLoaded(new NativeAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /**
     * Made from the unit id, not served content; the SDK returns the headline the loaded ad
     * carries.
     */
    public String getHeadline() {
        return "Google ad " + adUnitId;
    }

    public String getBody() {
        return "Native ad of unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }
}
