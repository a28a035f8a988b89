/*
 * Binds the activity_intro layout, exposing its six child views, including a ViewPager and a
 * CircleIndicator, as public final fields. Instances come from bind, either directly with an
 * existing root or through the inflate overloads, which inflate the layout and forward its root.
 * bind looks up the children in a fixed order, throws with the resource name of the first one
 * missing, and otherwise builds the binding with the root cast to CircularRevealRelativeLayout.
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

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.rs.roblox.skins.R;
import com.rs.roblox.skins.utils.viewPageIndicator.indicator.CircleIndicator;

public final class ActivityIntroBinding {
  /**
   * Top-level view of the layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final CircularRevealRelativeLayout rootView;

  @NonNull
  public final MaterialTextView imgDone;

  @NonNull
  public final CircleIndicator indicatorReview;

  @NonNull
  public final ViewPager introViewpager;

  @NonNull
  public final CircularRevealLinearLayout layoutBottom;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final MaterialTextView txtSkip;

  private ActivityIntroBinding(@NonNull CircularRevealRelativeLayout rootView,
      @NonNull MaterialTextView imgDone, @NonNull CircleIndicator indicatorReview,
      @NonNull ViewPager introViewpager, @NonNull CircularRevealLinearLayout layoutBottom,
      @NonNull FrameLayout nativeAds, @NonNull MaterialTextView txtSkip) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.indicatorReview = indicatorReview;
    this.introViewpager = introViewpager;
    this.layoutBottom = layoutBottom;
    this.nativeAds = nativeAds;
    this.txtSkip = txtSkip;
  }

  /**
   * Returns the root given to bind, already cast to the layout's top-level class.
   */
  @NonNull
  public CircularRevealRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout root itself; attaching, if
    // requested, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; the cast to CircularRevealRelativeLayout comes after all six
   * lookups, so a different root type throws ClassCastException only once every child has been
   * found.
   */
  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view; for
    // example, if introViewpager is not found, id is R.id.introViewpager and the two later lookups
    // never run.
    missingId: {
      id = R.id.imgDone;
      MaterialTextView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.indicatorReview;
      // The generic lookup is cast to CircleIndicator, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      CircleIndicator indicatorReview = ViewBindings.findChildViewById(rootView, id);
      if (indicatorReview == null) {
        break missingId;
      }

      id = R.id.introViewpager;
      ViewPager introViewpager = ViewBindings.findChildViewById(rootView, id);
      if (introViewpager == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      CircularRevealLinearLayout layoutBottom =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      MaterialTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Reached only with all six children present; argument order follows the private
      // constructor's parameters.
      return new ActivityIntroBinding((CircularRevealRelativeLayout) rootView, imgDone,
          indicatorReview, introViewpager, layoutBottom, nativeAds, txtSkip);
    }
    // Executes only after a break and builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
