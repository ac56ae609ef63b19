/*
 * Binds the documents layout: inflate builds fragment_documents, and bind looks up a capture
 * button, a submit button and an image grid inside the RelativeLayout root, then stores them in
 * final fields through the private constructor. bind throws a NullPointerException naming the
 * first of the three IDs it cannot find, checked in the order capture button, submit button, grid.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btCapturePhoto;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final GridView imageGridView;

  private FragmentDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btCapturePhoto, @NonNull MaterialButton btnSubmit,
      @NonNull GridView imageGridView) {
    this.rootView = rootView;
    this.btCapturePhoto = btCapturePhoto;
    this.btnSubmit = btnSubmit;
    this.imageGridView = imageGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      id = R.id.bt_CapturePhoto;
      MaterialButton btCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btCapturePhoto == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageGridView;
      GridView imageGridView = ViewBindings.findChildViewById(rootView, id);
      if (imageGridView == null) {
        break missingId;
      }

      return new FragmentDocumentsBinding((RelativeLayout) rootView, btCapturePhoto, btnSubmit,
          imageGridView);
    }
    // Runs only after a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
