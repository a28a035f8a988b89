/*
 * Holds typed references to the views of the activity_category layout, so callers reach each child
 * through a field instead of looking it up by id. A binding is made either by one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or by passing an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, turning that id into a resource name for the exception it throws.
 * Every field is final and is set once in the private constructor, so a binding never changes
 * after it is built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.rs.roblox.skins.R;

public final class ActivityCategoryBinding {
  /**
   * The layout's top-level view; it stays private and is reached only through getRoot, while the
   * child views are public fields.
   */
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final View bannerAds;

  @NonNull
  public final MaterialTextView dataNotFound;

  @NonNull
  public final ShapeableImageView info;

  @NonNull
  public final CircularRevealLinearLayout layoutOFBannerAds;

  @NonNull
  public final MaterialCardView progressBar;

  @NonNull
  public final MaterialCardView progressBarBottom;

  @NonNull
  public final ProgressBar progressbarCenter;

  @NonNull
  public final RecyclerView recyclerviewCategory;

  @NonNull
  public final CircularRevealRelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView title;

  private ActivityCategoryBinding(@NonNull CircularRevealRelativeLayout rootView,
      @NonNull ShapeableImageView backArrow, @NonNull View bannerAds,
      @NonNull MaterialTextView dataNotFound, @NonNull ShapeableImageView info,
      @NonNull CircularRevealLinearLayout layoutOFBannerAds, @NonNull MaterialCardView progressBar,
      @NonNull MaterialCardView progressBarBottom, @NonNull ProgressBar progressbarCenter,
      @NonNull RecyclerView recyclerviewCategory,
      @NonNull CircularRevealRelativeLayout relativeLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerAds = bannerAds;
    this.dataNotFound = dataNotFound;
    this.info = info;
    this.layoutOFBannerAds = layoutOFBannerAds;
    this.progressBar = progressBar;
    this.progressBarBottom = progressBarBottom;
    this.progressbarCenter = progressbarCenter;
    this.recyclerviewCategory = recyclerviewCategory;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  /**
   * Returns the same view that bind received, already cast to the layout's top-level type.
   */
  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and parent only supplies layout parameters; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's own root: it is cast to CircularRevealRelativeLayout only
   * after every lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id it was
    // searching for. For example, if backArrow and bannerAds are found but dataNotFound is not, id
    // is left at R.id.dataNotFound and the exception names that resource. Reaching the return
    // inside the block means every view was present.
    missingId: {
      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      View bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.dataNotFound;
      MaterialTextView dataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (dataNotFound == null) {
        break missingId;
      }

      id = R.id.info;
      ShapeableImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layoutOFBannerAds;
      CircularRevealLinearLayout layoutOFBannerAds =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutOFBannerAds == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialCardView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      MaterialCardView progressBarBottom =
          ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.progressbarCenter;
      ProgressBar progressbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCenter == null) {
        break missingId;
      }

      id = R.id.recyclerviewCategory;
      RecyclerView recyclerviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCategory == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      CircularRevealRelativeLayout relativeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCategoryBinding((CircularRevealRelativeLayout) rootView, backArrow,
          bannerAds, dataNotFound, info, layoutOFBannerAds, progressBar, progressBarBottom,
          progressbarCenter, recyclerviewCategory, relativeLayout, title);
    }
    // Runs only when the block was left by a break, and turns the numeric id into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
