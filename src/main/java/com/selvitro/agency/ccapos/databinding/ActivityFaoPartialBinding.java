/*
 * Gives typed access to the views of the activity_fao_partial layout, whose root is a
 * LinearLayout. The inflate methods end in bind, which looks up six views by id under the root and
 * also uses the root itself as the container field. An instance is built only when every lookup
 * succeeds; otherwise bind throws with the name of the first id it could not find.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityFaoPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFAONext;

  /**
   * The same object as the root, so container and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The two text inputs are MaterialEditText views from a third-party library, so the layout must
   * use that type for these ids.
   */
  @NonNull
  public final MaterialEditText etCustomerIDNumber;

  @NonNull
  public final MaterialEditText etCustomerPhoneNumber;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * Typed only as View, so any kind of view under this id is accepted.
   */
  @NonNull
  public final View prdOneD1;

  private ActivityFaoPartialBinding(@NonNull LinearLayout rootView, @NonNull Button btFAONext,
      @NonNull LinearLayout container, @NonNull MaterialEditText etCustomerIDNumber,
      @NonNull MaterialEditText etCustomerPhoneNumber, @NonNull TextView etName,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1) {
    this.rootView = rootView;
    this.btFAONext = btFAONext;
    this.container = container;
    this.etCustomerIDNumber = etCustomerIDNumber;
    this.etCustomerPhoneNumber = etCustomerPhoneNumber;
    this.etName = etName;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaoPartialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaoPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and addView does the attaching afterwards;
    // parent is still passed for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fao_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaoPartialBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btFAONext;
      Button btFAONext = ViewBindings.findChildViewById(rootView, id);
      if (btFAONext == null) {
        break missingId;
      }

      // The container is the root cast directly, with no lookup or null check, because a view
      // cannot be found among its own children; a root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etCustomerIDNumber;
      MaterialEditText etCustomerIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerIDNumber == null) {
        break missingId;
      }

      id = R.id.etCustomerPhoneNumber;
      MaterialEditText etCustomerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerPhoneNumber == null) {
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

      id = R.id.prdOneD1;
      View prdOneD1 = ViewBindings.findChildViewById(rootView, id);
      if (prdOneD1 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ActivityFaoPartialBinding((LinearLayout) rootView, btFAONext, container,
          etCustomerIDNumber, etCustomerPhoneNumber, etName, prdOneContent, prdOneD1);
    }
    // Only the first id, in check order, that failed is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
