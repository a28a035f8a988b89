/*
 * Gives typed access to the three child views of the activity_info layout. The inflate overloads
 * inflate that layout and pass its root to bind, which finds backArrow, relativeLayout and title
 * in that order and throws, naming the resource, at the first one that is absent. The root is
 * stored privately and returned by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.rs.roblox.skins.R;

public final class ActivityInfoBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final CircularRevealRelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView title;

  private ActivityInfoBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull ShapeableImageView backArrow,
      @NonNull CircularRevealRelativeLayout relativeLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  /**
   * Returns the root that bind received, typed as CircularRevealLinearLayout.
   */
  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CircularRevealLinearLayout only after all three lookups succeed, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the missing view's id; for example, if title is
    // absent, id is R.id.title when the error is built.
    missingId: {
      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      return new ActivityInfoBinding((CircularRevealLinearLayout) rootView, backArrow,
          relativeLayout, title);
    }
    // Reached only through a break, and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
