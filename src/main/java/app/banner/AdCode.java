package app.banner;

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

    static void load(String adCode, NetworkLoader loader, Consumer<String> onLoaded, Consumer<String> onFailed) {
        if (adCode == null) {
            onFailed.accept("Ad code null.");
            return;
        }
        String[] parts = adCode.split("@");
        if (parts.length != 2 || parts[0].split("#", -1).length != 3 || parts[1].split("#", -1).length != 3) {
            onFailed.accept("Ad code invalid.");
            return;
        }
        String[] first = parts[0].split("#", -1);
        String[] second = parts[1].split("#", -1);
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
