/*
 * Binds the trans_result layout, a RelativeLayout holding a confirm Button, a details TextView and
 * a result ImageView. Both inflate overloads end in bind. bind resolves the three children in
 * order and throws a NullPointerException naming the first missing ID, so any instance it returns
 * has every field set.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class TransResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button resultConfirm;

  @NonNull
  public final TextView resultDetails;

  @NonNull
  public final ImageView resultImg;

  private TransResultBinding(@NonNull RelativeLayout rootView, @NonNull Button resultConfirm,
      @NonNull TextView resultDetails, @NonNull ImageView resultImg) {
    this.rootView = rootView;
    this.resultConfirm = resultConfirm;
    this.resultDetails = resultDetails;
    this.resultImg = resultImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the RelativeLayout root itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.trans_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order confirm, details, image, and the exception reports only the first
      // one that is absent.
      id = R.id.result_confirm;
      Button resultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (resultConfirm == null) {
        break missingId;
      }

      id = R.id.result_details;
      TextView resultDetails = ViewBindings.findChildViewById(rootView, id);
      if (resultDetails == null) {
        break missingId;
      }

      id = R.id.result_img;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new TransResultBinding((RelativeLayout) rootView, resultConfirm, resultDetails,
          resultImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
