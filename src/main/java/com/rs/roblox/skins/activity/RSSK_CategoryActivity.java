/*
 * Shows one category as a two-column grid of titles. The category name arrives as the "getTitle"
 * extra, and the whole R.raw.categories JSON is read into one object. The array stored under that
 * name becomes the title list handed to CategoryAdapter. All loading runs on the main thread
 * before the grid is shown, so the progress bars are simply hidden afterwards, and the banner ad
 * area is hidden from the start.
 */
package com.rs.roblox.skins.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rs.roblox.skins.R;

import adapter.CategoryAdapter;

import common.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.binding.ActivityCategoryBinding;

/**
 * Lists the items of the category named by the "getTitle" extra, read from R.raw.categories.
 */
public class RSSK_CategoryActivity extends BaseActivity {

    ActivityCategoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String category = getIntent().getStringExtra("getTitle");
        binding.title.setText(category);
        binding.backArrow.setOnClickListener(v -> finish());
        binding.info.setOnClickListener(v -> startActivity(new Intent(this, RSSK_InfoActivity.class)));
        binding.layoutOFBannerAds.setVisibility(View.GONE);

        List<String> items = loadItems(category);
        binding.recyclerviewCategory.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerviewCategory.setAdapter(new CategoryAdapter(items));
        binding.dataNotFound.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBarBottom.setVisibility(View.GONE);
        binding.progressbarCenter.setVisibility(View.GONE);
    }

    /**
     * The titles of the category's items; none for a category the file lacks.
     */
    private List<String> loadItems(String category) {
        List<String> titles = new ArrayList<>();
        try (InputStream in = getResources().openRawResource(R.raw.categories)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // String.valueOf turns a missing extra into the key "null". An absent key gives a null
            // array, so the loop adds nothing and the not-found view becomes visible.
            JSONArray items = data.optJSONArray(String.valueOf(category));
            for (int i = 0; items != null && i < items.length(); i++) {
                titles.add(items.getJSONObject(i).getString("title"));
            }
        } catch (IOException | JSONException e) {
            // Unreadable or malformed data, or an item without a string title, ends the screen
            // with this exception rather than showing an empty list.
            throw new IllegalStateException("categories data unreadable", e);
        }
        return titles;
    }
}
