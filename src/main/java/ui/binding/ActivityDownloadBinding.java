/*
 * Binds the activity_download layout to a set of typed, final view fields so code can use each
 * child directly. Construction always goes through bind, either directly with an existing root or
 * via the inflate overloads, which inflate the layout first. bind fetches fourteen children by id
 * in a fixed order; the first one missing ends the search and raises an exception naming its
 * resource, and only when all are present is the private constructor called with the root cast to
 * CircularRevealLinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.rs.roblox.skins.R;

public final class ActivityDownloadBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; its type matches the cast
   * applied in bind.
   */
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final MaterialTextView blTitle;

  @NonNull
  public final CircularRevealRelativeLayout btnCardDownload;

  @NonNull
  public final CircularRevealRelativeLayout btnRemoveAds;

  @NonNull
  public final MaterialTextView btnTxtDownload;

  @NonNull
  public final MaterialTextView descriptionOne;

  @NonNull
  public final MaterialTextView descriptionTwo;

  @NonNull
  public final ShapeableImageView iconVideo;

  @NonNull
  public final ShapeableImageView imageDownload;

  @NonNull
  public final ShapeableImageView info;

  /**
   * Filled from the layout id infoimg, so the field name and the id differ in spelling and case.
   */
  @NonNull
  public final ShapeableImageView infoImage;

  @NonNull
  public final CircularRevealLinearLayout install;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final MaterialTextView title;

  private ActivityDownloadBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull ShapeableImageView backArrow, @NonNull MaterialTextView blTitle,
      @NonNull CircularRevealRelativeLayout btnCardDownload,
      @NonNull CircularRevealRelativeLayout btnRemoveAds, @NonNull MaterialTextView btnTxtDownload,
      @NonNull MaterialTextView descriptionOne, @NonNull MaterialTextView descriptionTwo,
      @NonNull ShapeableImageView iconVideo, @NonNull ShapeableImageView imageDownload,
      @NonNull ShapeableImageView info, @NonNull ShapeableImageView infoImage,
      @NonNull CircularRevealLinearLayout install, @NonNull FrameLayout nativeAds,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.blTitle = blTitle;
    this.btnCardDownload = btnCardDownload;
    this.btnRemoveAds = btnRemoveAds;
    this.btnTxtDownload = btnTxtDownload;
    this.descriptionOne = descriptionOne;
    this.descriptionTwo = descriptionTwo;
    this.iconVideo = iconVideo;
    this.imageDownload = imageDownload;
    this.info = info;
    this.infoImage = infoImage;
    this.install = install;
    this.nativeAds = nativeAds;
    this.title = title;
  }

  /**
   * Returns the root passed to bind, already typed as the layout's top-level class.
   */
  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false on every path, so the inflater returns the layout root and parent
    // serves only for layout parameters.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // Attaching is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must belong to this layout: children are searched under it, and it is cast to
   * CircularRevealLinearLayout only after the last lookup succeeds, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id holding the id just tried. For
    // example, if the lookups through btnRemoveAds succeed but btnTxtDownload is absent, id stays
    // at R.id.btnTxtDownload and the exception names it.
    missingId: {
      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.blTitle;
      MaterialTextView blTitle = ViewBindings.findChildViewById(rootView, id);
      if (blTitle == null) {
        break missingId;
      }

      id = R.id.btnCardDownload;
      CircularRevealRelativeLayout btnCardDownload =
          ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownload == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      CircularRevealRelativeLayout btnRemoveAds =
          ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnTxtDownload;
      MaterialTextView btnTxtDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtDownload == null) {
        break missingId;
      }

      id = R.id.descriptionOne;
      MaterialTextView descriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOne == null) {
        break missingId;
      }

      id = R.id.descriptionTwo;
      MaterialTextView descriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwo == null) {
        break missingId;
      }

      id = R.id.iconVideo;
      ShapeableImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ShapeableImageView imageDownload =
          ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.info;
      ShapeableImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // This id is infoimg, unlike the field infoImage it fills, so renaming either one means
      // keeping this lookup in step.
      id = R.id.infoimg;
      ShapeableImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.install;
      CircularRevealLinearLayout install =
          ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all fourteen children present; the arguments must follow the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new ActivityDownloadBinding((CircularRevealLinearLayout) rootView, backArrow, blTitle,
          btnCardDownload, btnRemoveAds, btnTxtDownload, descriptionOne, descriptionTwo, iconVideo,
          imageDownload, info, infoImage, install, nativeAds, title);
    }
    // Executes only after a break, converting the last tried id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises NullPointerException with that name instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
