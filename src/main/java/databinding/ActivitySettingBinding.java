/*
 * Looks up every view that the activity_setting layout needs by its id and holds each in a final
 * field, so callers reach the views without findViewById. inflate builds the layout and hands its
 * root to bind. bind searches that root for each id in a fixed order and either builds the binding
 * or throws an exception naming the first id it could not find. The toolbar is found as a view and
 * wrapped in its own LayoutToolbarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rs.roblox.skins.R;

/**
 * Holds the views of the activity_setting layout, the included toolbar as its own binding. Every
 * field is non-null once built.
 */
public final class ActivitySettingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final View bannerView;

  @NonNull
  public final MaterialTextView btnApps;

  @NonNull
  public final MaterialTextView btnFeedback;

  @NonNull
  public final MaterialTextView btnHoweUse;

  @NonNull
  public final MaterialTextView btnPrivacy;

  @NonNull
  public final MaterialTextView btnRate;

  @NonNull
  public final MaterialTextView btnShare;

  @NonNull
  public final MaterialTextView btnTerms;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * This is a nested binding rather than a view, so the toolbar's children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView versionText;

  /**
   * The constructor is private, so instances come only from bind, which finds each argument first.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout, @NonNull View bannerView, @NonNull MaterialTextView btnApps, @NonNull MaterialTextView btnFeedback, @NonNull MaterialTextView btnHoweUse, @NonNull MaterialTextView btnPrivacy, @NonNull MaterialTextView btnRate, @NonNull MaterialTextView btnShare, @NonNull MaterialTextView btnTerms, @NonNull LinearLayout nativeAdLayout, @NonNull FrameLayout nativeAdView, @NonNull LayoutToolbarBinding toolbar, @NonNull MaterialTextView versionText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerView = bannerView;
    this.btnApps = btnApps;
    this.btnFeedback = btnFeedback;
    this.btnHoweUse = btnHoweUse;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnTerms = btnTerms;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdView = nativeAdView;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the returned view is the layout's root
    // and not the parent; attaching is then done by hand. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the missing id for the error
    // message.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // means every view was found.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnApps;
      MaterialTextView btnApps = ViewBindings.findChildViewById(rootView, id);
      if (btnApps == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      MaterialTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnHoweUse;
      MaterialTextView btnHoweUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHoweUse == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      MaterialTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      MaterialTextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and bound as a nested binding before the remaining
      // lookups run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.versionText;
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, adLayout, bannerView, btnApps, btnFeedback, btnHoweUse, btnPrivacy, btnRate, btnShare, btnTerms, nativeAdLayout, nativeAdView, binding_toolbar, versionText);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is absent. For example, if only versionText is missing, the message names the versionText
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
