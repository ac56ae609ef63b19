/*
 * Builds a holder for the browse_photo_passport layout, giving typed access to its three image
 * views beneath a RelativeLayout root. Callers either inflate the layout here or hand an existing
 * view to bind; both paths meet in bind. bind searches for the views in field order and, on the
 * first one absent, stops and throws with that view's resource name. The fields are final and set
 * once, so the holder keeps pointing at the same views for its whole life.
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

public final class BrowsePhotoPassportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButtonPassport;

  @NonNull
  public final ImageView imagePreviewPassport;

  @NonNull
  public final ImageView uploadPhotoPassport;

  private BrowsePhotoPassportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButtonPassport, @NonNull ImageView imagePreviewPassport,
      @NonNull ImageView uploadPhotoPassport) {
    this.rootView = rootView;
    this.closeButtonPassport = closeButtonPassport;
    this.imagePreviewPassport = imagePreviewPassport;
    this.uploadPhotoPassport = uploadPhotoPassport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePhotoPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePhotoPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the explicit addView below does that instead, and
    // it would fail if attachToParent were true while parent is null.
    View root = inflater.inflate(R.layout.browse_photo_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that came from any inflation path, as long as it holds the three passport ids
   * and is itself a RelativeLayout.
   */
  @NonNull
  public static BrowsePhotoPassportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeButtonPassport;
      ImageView closeButtonPassport = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonPassport == null) {
        break missingId;
      }

      id = R.id.imagePreviewPassport;
      ImageView imagePreviewPassport = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewPassport == null) {
        break missingId;
      }

      id = R.id.uploadPhotoPassport;
      ImageView uploadPhotoPassport = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoPassport == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new BrowsePhotoPassportBinding((RelativeLayout) rootView, closeButtonPassport,
          imagePreviewPassport, uploadPhotoPassport);
    }
    // For example, if only uploadPhotoPassport is missing, the first two checks pass, id is left
    // at R.id.uploadPhotoPassport, and its package-qualified name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
