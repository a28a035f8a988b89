// Stand-in for the Google Mobile Ads SDK's native ad: loads by the c4 rule and carries plain texts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c4.g_2;
import c4.n_2;

public class NativeAd {

    public interface LoadCallback {
        void onAdLoaded(NativeAd ad);

        void onAdFailedToLoad(n_2 error);
    }

    private final String adUnitId;

    private NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, g_2 request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            n_2 error = n_2.forUnitId(adUnitId);
            if (error == null) {
                callback.onAdLoaded(new NativeAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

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
