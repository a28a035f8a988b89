/*
 * Wraps a single NativeAdManager. Loading passes every argument straight through. Showing hands
 * the same layout id for both the Google and the Facebook layout, so either network's ad fills one
 * layout. The callback interfaces only extend NativeAdManager's, which lets them be passed to it
 * unchanged.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.banner.NativeAdManager;

/**
 * A native ad shown in one banner-sized layout, whatever network serves it.
 */
public class NativeBannerAds {

    public interface LoadCallback extends NativeAdManager.LoadCallback {
    }

    public interface ShowCallback extends NativeAdManager.ShowCallback {
    }

    private final NativeAdManager nativeAdManager = new NativeAdManager();

    public void loadNativeAd(Activity activity, String adCode, FrameLayout container, int shimmerLayout, LoadCallback callback) {
        nativeAdManager.loadAd(activity, adCode, container, shimmerLayout, callback);
    }

    public void showNativeAd(Activity activity, FrameLayout container, int layout, ShowCallback callback) {
        nativeAdManager.showAd(activity, container, layout, layout, callback);
    }
}
