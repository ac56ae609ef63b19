/*
 * Binds the activity_billers_list layout, whose RelativeLayout root must contain a RecyclerView
 * with id dashboardRecyclerView. inflate creates the tree, and bind checks for that single child
 * before building the instance.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityBillersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one bound child; it is final and set only through bind, so it is never null on a
   * constructed instance.
   */
  @NonNull
  public final RecyclerView dashboardRecyclerView;

  private ActivityBillersListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dashboardRecyclerView) {
    this.rootView = rootView;
    this.dashboardRecyclerView = dashboardRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.activity_billers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillersListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.dashboardRecyclerView;
      RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a layout with another root type throws
      // ClassCastException here once the RecyclerView has been found.
      return new ActivityBillersListBinding((RelativeLayout) rootView, dashboardRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
