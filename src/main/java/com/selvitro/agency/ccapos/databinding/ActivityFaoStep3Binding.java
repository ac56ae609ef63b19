/*
 * Gives typed access to the views of the activity_fao_step3 layout, whose root is a
 * RelativeLayout. The inflate methods end in bind, which looks up six views by id under the root
 * and uses the root itself as container. An instance is built only when every lookup succeeds;
 * otherwise bind throws with the first missing id.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityFaoStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCaptureDocs;

  /**
   * The same object as the root, so container and getRoot() always agree.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Both inputs are MaterialEditText views from a third-party library, so the layout must use that
   * type for these ids.
   */
  @NonNull
  public final MaterialEditText etCustomerDOB;

  @NonNull
  public final MaterialEditText etCustomerEmail;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * Typed only as View, so any view under this id satisfies the lookup.
   */
  @NonNull
  public final View prdOneD1;

  private ActivityFaoStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btCaptureDocs, @NonNull RelativeLayout container,
      @NonNull MaterialEditText etCustomerDOB, @NonNull MaterialEditText etCustomerEmail,
      @NonNull TextView etName, @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1) {
    this.rootView = rootView;
    this.btCaptureDocs = btCaptureDocs;
    this.container = container;
    this.etCustomerDOB = etCustomerDOB;
    this.etCustomerEmail = etCustomerEmail;
    this.etName = etName;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaoStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaoStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards through addView; parent is
    // still passed for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fao_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaoStep3Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btCaptureDocs;
      Button btCaptureDocs = ViewBindings.findChildViewById(rootView, id);
      if (btCaptureDocs == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is not among its own children; a root
      // that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etCustomerDOB;
      MaterialEditText etCustomerDOB = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerDOB == null) {
        break missingId;
      }

      id = R.id.etCustomerEmail;
      MaterialEditText etCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.prdOneContent;
      LinearLayout prdOneContent = ViewBindings.findChildViewById(rootView, id);
      if (prdOneContent == null) {
        break missingId;
      }

      // This is the last check, so if it alone fails, the message names prdOneD1.
      id = R.id.prdOneD1;
      View prdOneD1 = ViewBindings.findChildViewById(rootView, id);
      if (prdOneD1 == null) {
        break missingId;
      }

      return new ActivityFaoStep3Binding((RelativeLayout) rootView, btCaptureDocs, container,
          etCustomerDOB, etCustomerEmail, etName, prdOneContent, prdOneD1);
    }
    // Only the earliest failing id, in check order, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
