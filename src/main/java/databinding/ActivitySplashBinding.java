/*
 * Wraps the activity_splash layout. inflate builds the view tree, may add it to a parent, and
 * passes the root to bind. bind looks up typingView by id and stops with an error if it is absent.
 * Callers keep the binding and reach the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rs.roblox.skins.R;
import com.rs.roblox.skins.textUtils.Typewriter;

/**
 * Holds the views of the activity_splash layout. Every field is non-null once built.
 */
public final class ActivitySplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Typewriter typingView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Typewriter typingView) {
    this.rootView = rootView;
    this.typingView = typingView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the inflated view rather than the parent, and
    // the parent only supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was not found, so the message below names that
    // view.
    missingId: {
      id = R.id.typingView;
      Typewriter typingView = ViewBindings.findChildViewById(rootView, id);
      if (typingView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, typingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
