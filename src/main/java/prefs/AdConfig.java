/*
 * Persists banner and subscription lists and a few integer counts in the private ad_config
 * SharedPreferences file. Each list becomes a JSONArray with one object per item in list order,
 * stored as a single string. The matching getter parses that string and rebuilds the items through
 * their constructors, so save then get returns the same field values in the same order. Writes use
 * apply, which updates the in-memory map at once, so a read right after a save already sees the
 * new data.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import model.BannerItem;
import model.SubscriptionItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists and counts from the remote config, kept as JSON in SharedPreferences.
 */
public class AdConfig {
    private final SharedPreferences sharedPreferences;

    public AdConfig(Context context) {
        sharedPreferences = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public void saveBanners(Context context, List<BannerItem> banners) {
        JSONArray array = new JSONArray();
        try {
            for (BannerItem item : banners) {
                array.put(new JSONObject().put("id", item.getId()).put("title", item.getTitle())
                        .put("image", item.getImage()).put("url", item.getUrl()).put("status", item.getStatus()));
            }
        } catch (JSONException e) {
            // JSON errors are rethrown unchecked, so callers never handle JSONException.
            throw new IllegalStateException(e);
        }
        // The whole list replaces the previous one; saving an empty list stores [] and the getter
        // then returns an empty list.
        sharedPreferences.edit().putString("banners", array.toString()).apply();
    }

    /**
     * The banners saved last, or an empty list.
     */
    public List<BannerItem> getSliderItems(Context context) {
        List<BannerItem> banners = new ArrayList<>();
        try {
            // With nothing saved, the default [] parses to an empty array and the loop is skipped.
            JSONArray array = new JSONArray(sharedPreferences.getString("banners", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // getInt and getString throw on a missing key, which surfaces here as
                // IllegalStateException instead of a partial list.
                banners.add(new BannerItem(item.getInt("id"), item.getString("title"), item.getString("image"),
                        item.getString("url"), item.getString("status")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return banners;
    }

    public void saveSubscriptions(List<SubscriptionItem> subscriptions) {
        JSONArray array = new JSONArray();
        try {
            for (SubscriptionItem item : subscriptions) {
                array.put(new JSONObject().put("id", item.getId()).put("app_id", item.getAppId())
                        .put("product_id", item.getProductId()).put("title_one", item.getTitleOne())
                        .put("title_two", item.getTitleTwo()).put("title_three", item.getTitleThree())
                        .put("title_four", item.getTitleFour()).put("primary", item.getPrimary())
                        .put("status", item.getStatus()).put("name", item.getProductName()).put("price", item.getPrice()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sharedPreferences.edit().putString("subscriptions", array.toString()).apply();
    }

    /**
     * The plans saved last, or an empty list.
     */
    public List<SubscriptionItem> getSubscriptions() {
        List<SubscriptionItem> subscriptions = new ArrayList<>();
        try {
            // Same default as the banners: no saved plans yields an empty list.
            JSONArray array = new JSONArray(sharedPreferences.getString("subscriptions", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Arguments follow the SubscriptionItem constructor order; name and price feed
                // productName and price.
                subscriptions.add(new SubscriptionItem(item.getInt("id"), item.getString("app_id"),
                        item.getString("product_id"), item.getString("title_one"), item.getString("title_two"),
                        item.getString("title_three"), item.getString("title_four"), item.getString("primary"),
                        item.getString("status"), item.getString("name"), item.getString("price")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return subscriptions;
    }

    /**
     * Each count is stored as an int under its own key; the getter below reads ads_count_one and
     * returns 0 when it is unset.
     */
    public void setAdsCountOne(int value) { sharedPreferences.edit().putInt("ads_count_one", value).apply(); }
    /** Interstitials shown before the premium screen takes a turn. */
    public int getInterstitialLimit() { return sharedPreferences.getInt("ads_count_one", 0); }
    public void setAdsCountTwo(int value) { sharedPreferences.edit().putInt("ads_count_two", value).apply(); }
    public void setAdsCountThree(int value) { sharedPreferences.edit().putInt("ads_count_three", value).apply(); }
    public void setAdsCountFour(int value) { sharedPreferences.edit().putInt("ads_count_four", value).apply(); }
    public void setReviewCount(int value) { sharedPreferences.edit().putInt("review_count", value).apply(); }
}
