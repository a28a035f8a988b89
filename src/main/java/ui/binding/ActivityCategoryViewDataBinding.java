/*
 * Wraps the activity_category_view_data layout in an object whose public final fields point
 * straight at its child views. Callers either inflate the layout through an inflate overload,
 * which passes the fresh root on to bind, or call bind with a root they already have. bind checks
 * the children one at a time in a fixed order and returns a binding only when all of them exist;
 * at the first absent child it throws, naming that child's resource id. The root is kept private
 * and handed out by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.rs.roblox.skins.R;

public final class ActivityCategoryViewDataBinding {
  /**
   * Top-level view of the layout, typed as CircularRevealLinearLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final MaterialTextView blDescription;

  @NonNull
  public final ShapeableImageView blImage;

  @NonNull
  public final MaterialTextView blTitle;

  @NonNull
  public final CircularRevealRelativeLayout btnRemoveAds;

  @NonNull
  public final MaterialTextView cardNext;

  @NonNull
  public final ShapeableImageView iconLike;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final ShapeableImageView info;

  @NonNull
  public final CircularRevealLinearLayout layoutDetail;

  @NonNull
  public final MaterialTextView likes;

  /**
   * Held as a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView recyclerviewCategoryViewData;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView views;

  private ActivityCategoryViewDataBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull ShapeableImageView backArrow, @NonNull MaterialTextView blDescription,
      @NonNull ShapeableImageView blImage, @NonNull MaterialTextView blTitle,
      @NonNull CircularRevealRelativeLayout btnRemoveAds, @NonNull MaterialTextView cardNext,
      @NonNull ShapeableImageView iconLike, @NonNull ShapeableImageView iconView,
      @NonNull ShapeableImageView info, @NonNull CircularRevealLinearLayout layoutDetail,
      @NonNull MaterialTextView likes, @NonNull View line, @NonNull FrameLayout nativeAds,
      @NonNull RecyclerView recyclerviewCategoryViewData, @NonNull MaterialTextView title,
      @NonNull MaterialTextView views) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.blDescription = blDescription;
    this.blImage = blImage;
    this.blTitle = blTitle;
    this.btnRemoveAds = btnRemoveAds;
    this.cardNext = cardNext;
    this.iconLike = iconLike;
    this.iconView = iconView;
    this.info = info;
    this.layoutDetail = layoutDetail;
    this.likes = likes;
    this.line = line;
    this.nativeAds = nativeAds;
    this.recyclerviewCategoryViewData = recyclerviewCategoryViewData;
    this.title = title;
    this.views = views;
  }

  /**
   * Returns the root given to bind; the child fields all sit somewhere under this view.
   */
  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither gives a parent nor attaches one, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static ActivityCategoryViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root itself; the optional
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_category_view_data, parent, false);
    // A true attachToParent with a null parent fails on addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the children are searched beneath it, and it is cast
   * to CircularRevealLinearLayout only after all sixteen lookups succeed.
   */
  @NonNull
  public static ActivityCategoryViewDataBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out of the block,
    // id still names the view that was missing. For example, if everything up to cardNext is found
    // but iconLike is not, the break leaves id equal to R.id.iconLike.
    missingId: {
      id = R.id.backArrow;
      // The generic lookup is cast to the declared type of each local, so an id that belongs to a
      // different widget class fails with ClassCastException rather than with the missing-view
      // message.
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.blDescription;
      MaterialTextView blDescription = ViewBindings.findChildViewById(rootView, id);
      if (blDescription == null) {
        break missingId;
      }

      id = R.id.blImage;
      ShapeableImageView blImage = ViewBindings.findChildViewById(rootView, id);
      if (blImage == null) {
        break missingId;
      }

      id = R.id.blTitle;
      MaterialTextView blTitle = ViewBindings.findChildViewById(rootView, id);
      if (blTitle == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      CircularRevealRelativeLayout btnRemoveAds =
          ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.cardNext;
      MaterialTextView cardNext = ViewBindings.findChildViewById(rootView, id);
      if (cardNext == null) {
        break missingId;
      }

      id = R.id.iconLike;
      ShapeableImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.iconView;
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.info;
      ShapeableImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      CircularRevealLinearLayout layoutDetail =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.likes;
      MaterialTextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.recyclerviewCategoryViewData;
      RecyclerView recyclerviewCategoryViewData =
          ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCategoryViewData == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.views;
      MaterialTextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found; the constructor argument order must
      // match its parameter list exactly, since several parameters share a type.
      return new ActivityCategoryViewDataBinding((CircularRevealLinearLayout) rootView, backArrow,
          blDescription, blImage, blTitle, btnRemoveAds, cardNext, iconLike, iconView, info,
          layoutDetail, likes, line, nativeAds, recyclerviewCategoryViewData, title, views);
    }
    // Runs only after a break, and looks up the resource name of the last id tried to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
