/*
 * Holds an ad code and a listener given at construction, with a cached integer that starts out
 * null.
 */
package app.banner.config;

import android.content.Context;

import j8.b_2;

public class BannerConfig {
    private final String adCode;
    private final b_2<g7.a_2> listener;
    private Integer cachedValue;

    public BannerConfig(Context context, b_2<g7.a_2> listener, String adCode) {
        this.listener = listener;
        this.adCode = adCode;
        this.cachedValue = null;
    }
}
