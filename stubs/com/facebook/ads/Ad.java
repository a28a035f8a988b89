// Stand-in for the Audience Network SDK's ad type: every ad has a placement id and loads through a
// load config.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    default LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder(this);
    }

    default void loadAd(LoadAdConfig config) {
        config.load(() -> { });
    }
}
