package res;

import com.rs.roblox.skins.R;

/**
 * The views of the banner layout that BannerAds looks up.
 */
public final class ViewIds {
    public static final int revealLayout = R.id.revealLayout;
    public static final int shimmerLayout = R.id.shimmerLayout;
    public static final int adContainer = R.id.adContainer;
    public static final int bannerLayout = R.id.bannerLayout;

    private ViewIds() {
    }
}
