/*
 * Builds the intro pager from two string arrays, titles and descriptions, with one page per title,
 * and ties a dot indicator to the pager. The Done image is visible only while the last page is
 * selected. Both Done and Skip call finishIntro, which records completion in the shared
 * PrivacyPrefs held on RSSK_PrivacyActivity, opens the main screen and closes the intro.
 */
package com.rs.roblox.skins.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rs.roblox.skins.R;

import common.BaseActivity;

import prefs.PrivacyPrefs;

import ui.binding.ActivityIntroBinding;

/**
 * First-run pages. Skip, or Done on the last page, ends the intro for good and opens the main
 * screen.
 */
public class RSSK_IntroActivity extends BaseActivity {

    ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String[] titles = getResources().getStringArray(R.array.intro_titles);
        String[] descriptions = getResources().getStringArray(R.array.intro_descriptions);
        binding.introViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from titles alone, so descriptions needs at least as many
                // entries or instantiateItem fails on the index.
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(R.layout.item_intro, container, false);
                ((TextView) page.findViewById(R.id.introTitle)).setText(titles[position]);
                ((TextView) page.findViewById(R.id.introDescription)).setText(descriptions[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.indicatorReview.setViewPager(binding.introViewpager);
        binding.introViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.imgDone.setVisibility(position == titles.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page, so Done is set here. With one title,
        // the first page is also the last; with three titles, Done appears only at position 2.
        binding.imgDone.setVisibility(titles.length == 1 ? View.VISIBLE : View.GONE);
        binding.txtSkip.setOnClickListener(this::finishIntro);
        binding.imgDone.setOnClickListener(this::finishIntro);
    }

    private void finishIntro(View view) {
        // The shared prefs may not exist yet if the privacy screen has not run in this process, so
        // they are created on demand.
        if (RSSK_PrivacyActivity.privacyPrefs == null) {
            RSSK_PrivacyActivity.privacyPrefs = new PrivacyPrefs(this);
        }
        RSSK_PrivacyActivity.privacyPrefs.setIntroCompleted(true);
        startActivity(new Intent(this, RSSK_MainActivity.class));
        finish();
    }
}
