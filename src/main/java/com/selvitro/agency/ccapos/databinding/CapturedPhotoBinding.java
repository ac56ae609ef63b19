/*
 * Gives typed access to the captured_photo layout's ImageView and TextView under a RelativeLayout
 * root. inflate creates the views and passes the root to bind, which resolves both children. bind
 * returns a holder only when both are present, and otherwise throws with the missing id's name.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class CapturedPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView photoName;

  private CapturedPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView photoName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoName = photoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is left detached.
   */
  @NonNull
  public static CapturedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapturedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps ownership with the caller; the later addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.captured_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapturedPhotoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = ViewBindings.findChildViewById(rootView, id);
      if (photoName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, and a different root type
      // throws ClassCastException.
      return new CapturedPhotoBinding((RelativeLayout) rootView, imageView, photoName);
    }
    // If imageView resolves but photoName does not, id holds R.id.photoName here and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
