package app.banner;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.util.function.Consumer;

/**
 * Loads an ad by a code in BannerAds' format, "<network>#<unitId>#<flag>@<network>#<unitId>#<flag>":
 * the first part's network when its flag is true, then, if that fails and the second flag is true,
 * the second part's network.
 */
final class AdCode {

    interface NetworkLoader {
        void load(String network, String unitId, Consumer<String> onLoaded, Consumer<String> onFailed);
    }

    private AdCode() {
    }

    /**
     * A Facebook ad listener that reports a load or an error, prefixed with the ad's kind.
     */
    static AdListener facebookListener(String kind, Runnable onLoaded, Consumer<String> onFailed) {
        return new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                onFailed.accept(kind + " ad Error! " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                onLoaded.run();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
    }

    static void load(String adCode, NetworkLoader loader, Consumer<String> onLoaded, Consumer<String> onFailed) {
        if (adCode == null) {
            onFailed.accept("Ad code null.");
            return;
        }
        String[] parts = adCode.split("@");
        String[] first = parts[0].split("#", -1);
        String[] second = parts.length == 2 ? parts[1].split("#", -1) : new String[0];
        if (parts.length != 2 || first.length != 3 || second.length != 3) {
            onFailed.accept("Ad code invalid.");
            return;
        }
        if (!Boolean.parseBoolean(first[2])) {
            onFailed.accept("Ad status false.");
            return;
        }
        loader.load(first[0], first[1], onLoaded, error -> {
            if (Boolean.parseBoolean(second[2])) {
                loader.load(second[0], second[1], onLoaded, onFailed);
            } else {
                onFailed.accept(error);
            }
        });
    }
}
