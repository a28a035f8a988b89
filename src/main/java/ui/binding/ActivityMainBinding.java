/*
 * Binds the activity_main tree: inflate creates it and may add it to a parent, then bind resolves
 * nine child views by id, in field order, before building the immutable holder. The first id that
 * cannot be found stops binding with a NullPointerException naming that id's resource. A root that
 * is not a CircularRevealRelativeLayout fails the cast with ClassCastException. Callers read the
 * public fields and getRoot; sliderPager has the ViewPager type that AutoScrollPager drives.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.rs.roblox.skins.R;

/**
 * Holds the views of the activity_main layout. Every field is non-null once built.
 */
public final class ActivityMainBinding {
  /**
   * Kept private and returned by getRoot, typed as the layout's root class.
   */
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnBoyShirt;

  @NonNull
  public final MaterialTextView btnMostLoved;

  @NonNull
  public final MaterialTextView btnShirt;

  @NonNull
  public final MaterialTextView btnTrending;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ShapeableImageView settingsButton;

  /**
   * A separate CircularRevealRelativeLayout inside the root, distinct from rootView although it
   * shares that type.
   */
  @NonNull
  public final CircularRevealRelativeLayout sliderContainer;

  @NonNull
  public final ViewPager sliderPager;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   */
  private ActivityMainBinding(@NonNull CircularRevealRelativeLayout rootView, @NonNull MaterialTextView btnBoyShirt, @NonNull MaterialTextView btnMostLoved, @NonNull MaterialTextView btnShirt, @NonNull MaterialTextView btnTrending, @NonNull FrameLayout nativeAdContainer, @NonNull ShapeableImageView settingsButton, @NonNull CircularRevealRelativeLayout sliderContainer, @NonNull ViewPager sliderPager, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.btnBoyShirt = btnBoyShirt;
    this.btnMostLoved = btnMostLoved;
    this.btnShirt = btnShirt;
    this.btnTrending = btnTrending;
    this.nativeAdContainer = nativeAdContainer;
    this.settingsButton = settingsButton;
    this.sliderContainer = sliderContainer;
    this.sliderPager = sliderPager;
    this.titleText = titleText;
  }

  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.btnBoyShirt;
      MaterialTextView btnBoyShirt = ViewBindings.findChildViewById(rootView, id);
      if (btnBoyShirt == null) {
        break missingId;
      }

      id = R.id.btnMostLoved;
      MaterialTextView btnMostLoved = ViewBindings.findChildViewById(rootView, id);
      if (btnMostLoved == null) {
        break missingId;
      }

      id = R.id.btnShirt;
      MaterialTextView btnShirt = ViewBindings.findChildViewById(rootView, id);
      if (btnShirt == null) {
        break missingId;
      }

      id = R.id.btnTrending;
      MaterialTextView btnTrending = ViewBindings.findChildViewById(rootView, id);
      if (btnTrending == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ShapeableImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.sliderContainer;
      CircularRevealRelativeLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.sliderPager;
      ViewPager sliderPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPager == null) {
        break missingId;
      }

      // LayoutToolbarBinding uses the same titleText id, but each binding looks it up only under
      // its own root.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityMainBinding((CircularRevealRelativeLayout) rootView, btnBoyShirt, btnMostLoved, btnShirt, btnTrending, nativeAdContainer, settingsButton, sliderContainer, sliderPager, titleText);
    }
    // getResourceName yields the package:type/name form, so the message names the exact id, for
    // example the sliderPager id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
