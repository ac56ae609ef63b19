/*
 * Inflates the browse_photo_idfront layout, or wraps a view already inflated from it, and keeps
 * typed references to its three image views under a RelativeLayout root. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. bind then either builds the
 * holder or throws an exception naming the first id it could not find, so an instance exists only
 * when all three views were found.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class BrowsePhotoIdfrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButtonIdFront;

  @NonNull
  public final ImageView imagePreviewIdFront;

  @NonNull
  public final ImageView uploadPhotoIdFront;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup returned a
   * non-null view.
   */
  private BrowsePhotoIdfrontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButtonIdFront, @NonNull ImageView imagePreviewIdFront,
      @NonNull ImageView uploadPhotoIdFront) {
    this.rootView = rootView;
    this.closeButtonIdFront = closeButtonIdFront;
    this.imagePreviewIdFront = imagePreviewIdFront;
    this.uploadPhotoIdFront = uploadPhotoIdFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePhotoIdfrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePhotoIdfrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached while still letting parent supply its layout
    // parameters. Attaching, when asked for, happens on the next line, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_photo_idfront, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePhotoIdfrontBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeButtonIdFront;
      ImageView closeButtonIdFront = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonIdFront == null) {
        break missingId;
      }

      id = R.id.imagePreviewIdFront;
      ImageView imagePreviewIdFront = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIdFront == null) {
        break missingId;
      }

      id = R.id.uploadPhotoIdFront;
      ImageView uploadPhotoIdFront = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoIdFront == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes bind
      // throw ClassCastException instead.
      return new BrowsePhotoIdfrontBinding((RelativeLayout) rootView, closeButtonIdFront,
          imagePreviewIdFront, uploadPhotoIdFront);
    }
    // id still holds the last id tried, e.g. if closeButtonIdFront is found but
    // imagePreviewIdFront is not, the message names imagePreviewIdFront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
