// Stand-in for the Audience Network SDK's load config: loading answers on the main thread, a
// success for a non-empty placement id and an error for an empty one.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig {
    private final Ad ad;
    private final AdListener listener;

    private LoadAdConfig(Ad ad, AdListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    void load(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String placementId = ad.getPlacementId();
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No fill: empty placement id."));
            } else {
                onLoaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        private final Ad ad;
        private AdListener listener;

        Builder(Ad ad) {
            this.ad = ad;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(ad, listener);
        }
    }
}
