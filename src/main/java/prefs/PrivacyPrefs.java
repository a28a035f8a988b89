/*
 * Wraps the private privacy_prefs SharedPreferences file with one setter per remote-config value
 * and a getter for the values the app reads. Four private helpers do all the work. String reads
 * default to an empty string and boolean reads to false, so an unset value never comes back null.
 * Every write goes through apply, so a getter called right after its setter already sees the new
 * value, even before it reaches disk.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings from the remote config, the purchase status and the user's choices, kept in one
 * SharedPreferences file. Some values are read under other names than they are written: the
 * getters below name the key they read.
 */
public class PrivacyPrefs {
    /**
     * Public and mutable, so other code can read or replace the underlying preferences directly.
     */
    public SharedPreferences sharedPreferences;

    /**
     * MODE_PRIVATE keeps the file to this app, and every instance opened by name within the
     * process sees the same data.
     */
    public PrivacyPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Each put opens its own editor and applies a single key, so every setter commits on its own.
     */
    private void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    private String getString(String key) {
        // This empty default is what every string getter returns before its setter has run.
        return sharedPreferences.getString(key, "");
    }

    private boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    // app links
    public void setAppPackage(String value) { putString("app_package", value); }
    /**
     * RateDialog reads this to build the store link; before setAppPackage runs it yields the empty
     * default.
     */
    public String getAppPackage() { return getString("app_package"); }
    public void setAppEmail(String value) { putString("app_email", value); }
    public String getAppEmail() { return getString("app_email"); }
    public void setAppStore(String value) { putString("app_store", value); }
    /**
     * Reads the key written by setAppStore.
     */
    public String getAppsUrl() { return getString("app_store"); }
    public void setPrivacyUrl(String value) { putString("app_privacy", value); }
    public String getPrivacyUrl() { return getString("app_privacy"); }
    public void setTermsUrl(String value) { putString("app_terms", value); }
    public String getTermsUrl() { return getString("app_terms"); }

    // version flags
    public void setAdsEnabled(boolean value) { putBoolean("app_ads", value); }
    /**
     * Reads app_ads; false until setAdsEnabled(true) runs.
     */
    public boolean adsEnabled() { return getBoolean("app_ads"); }
    public void setOpenAdEnabled(boolean value) { putBoolean("app_open", value); }
    public void setSubscriptionEnabled(boolean value) { putBoolean("app_subscription", value); }
    /** Subscriptions are offered, so the ad flow may open the premium screen. */
    public boolean isAdsAllowed() { return getBoolean("app_subscription"); }
    public void setSplashAdsEnabled(boolean value) { putBoolean("splash_ads", value); }
    public void setScreenAdsEnabled(boolean value) { putBoolean("screen_ads", value); }
    public boolean isInterstitialEnabled() { return getBoolean("screen_ads"); }
    public void setRewardedEnabled(boolean value) { putBoolean("is_rewarded", value); }
    public void setReviewEnabled(boolean value) { putBoolean("app_review", value); }
    public void setBannerEnabled(boolean value) { putBoolean("app_banner", value); }
    /**
     * Reads app_banner, the key written by setBannerEnabled.
     */
    public boolean isSliderEnabled() { return getBoolean("app_banner"); }

    // app update
    public void setUpdateRequired(boolean value) { putBoolean("app_update", value); }
    /**
     * Reads false until a config sets app_update, so a fresh install requires no update.
     */
    public boolean isUpdateRequired() { return getBoolean("app_update"); }
    public void setUpdateTitle(String value) { putString("update_title", value); }
    public String getUpdateTitle() { return getString("update_title"); }
    public void setUpdateDescription(String value) { putString("update_description", value); }
    public String getUpdateDescription() { return getString("update_description"); }
    public void setUpdateButton(String value) { putString("update_button", value); }
    public String getUpdateButton() { return getString("update_button"); }
    public void setUpdateUrl(String value) { putString("update_url", value); }
    public String getUpdateUrl() { return getString("update_url"); }

    // ad codes
    public void setBannerAdsOne(String value) { putString("banner_ads_one", value); }
    /**
     * Returns the slot-one banner id from banner_ads_one.
     */
    public String getBannerAdId() { return getString("banner_ads_one"); }
    public void setBannerAdsTwo(String value) { putString("banner_ads_two", value); }
    public void setBannerAdsThree(String value) { putString("banner_ads_three", value); }
    public void setBannerAdsFour(String value) { putString("banner_ads_four", value); }
    public void setNativeAdsOne(String value) { putString("native_ads_one", value); }
    /**
     * getNativeAdUnitId and getNativeAdId both read native_ads_one, so they always return the same
     * value.
     */
    public String getNativeAdUnitId() { return getString("native_ads_one"); }
    public String getNativeAdId() { return getString("native_ads_one"); }
    public void setNativeAdsTwo(String value) { putString("native_ads_two", value); }
    public void setNativeAdsThree(String value) { putString("native_ads_three", value); }
    public void setNativeAdsFour(String value) { putString("native_ads_four", value); }
    public void setInterstitialAdsOne(String value) { putString("interstitial_ads_one", value); }
    /**
     * Returns the slot-one interstitial id stored under interstitial_ads_one.
     */
    public String getInterstitialAdId() { return getString("interstitial_ads_one"); }
    public void setInterstitialAdsTwo(String value) { putString("interstitial_ads_two", value); }
    public void setInterstitialAdsThree(String value) { putString("interstitial_ads_three", value); }
    public void setInterstitialAdsFour(String value) { putString("interstitial_ads_four", value); }
    public void setOpenAdsOne(String value) { putString("open_ads_one", value); }
    public void setOpenAdsTwo(String value) { putString("open_ads_two", value); }
    public void setRewardsAdsOne(String value) { putString("rewards_ads_one", value); }
    public void setRewardsAdsTwo(String value) { putString("rewards_ads_two", value); }

    // purchase
    public void setPurchaseStatus(boolean value) { putBoolean("purchase_status", value); }
    /**
     * isPurchased and isConsentRequired read the same purchase_status key and always agree.
     */
    public boolean isPurchased() { return getBoolean("purchase_status"); }
    /** A subscriber sees no interstitial or premium screen. */
    public boolean isConsentRequired() { return getBoolean("purchase_status"); }

    // user's choices
    public void setStoragePermissionGranted(Boolean value) { putBoolean("storage_permission", value); }
    /** FALSE on a fresh install, so the permission is asked for. */
    public Boolean getConsentStatus() { return getBoolean("storage_permission"); }
    /**
     * The count is an int under interstitial_count; the getter returns 0 until the first save.
     */
    public void saveInterstitialCount(int value) { sharedPreferences.edit().putInt("interstitial_count", value).apply(); }
    public int getInterstitialCount() { return sharedPreferences.getInt("interstitial_count", 0); }
    public void setIntroCompleted(boolean value) { putBoolean("intro_completed", value); }
    /**
     * Boxes the primitive result, so the value is never null; false until setIntroCompleted(true)
     * runs.
     */
    public Boolean isIntroCompleted() { return getBoolean("intro_completed"); }
}
