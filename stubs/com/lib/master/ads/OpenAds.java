// Stand-in for the app-open ads library: constructed once by the application, shows nothing.
package com.lib.master.ads;

import android.content.Context;

public class OpenAds {
    private final Context context;

    public OpenAds(Context context) {
        this.context = context;
    }
}
