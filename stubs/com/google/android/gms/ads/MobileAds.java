// Stand-in for the Google Mobile Ads SDK's entry point: initialize(context, listener) initialises nothing and reports ready.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface InitializationListener {
        void onInitializationComplete(String status);
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationComplete("ready");
    }
}
