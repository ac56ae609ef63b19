/*
 * Binds activity_airtime_purchase, whose root is a RelativeLayout. inflate builds the tree and
 * calls bind, which looks up seven children by id, including two MaterialEditText inputs, a
 * TextView and a Spinner, in a fixed order. It then passes them to the private constructor, or
 * throws an exception naming the first id it could not find. The root also serves as container.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityAirtimePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * This is the root itself cast to RelativeLayout, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialEditText etAmount;

  @NonNull
  public final MaterialEditText etBeneficiaryPhone;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final View prdOneD1;

  /**
   * Only bound here; the binding does not fill or select its items.
   */
  @NonNull
  public final Spinner spCarriers;

  private ActivityAirtimePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSubmit, @NonNull RelativeLayout container,
      @NonNull MaterialEditText etAmount, @NonNull MaterialEditText etBeneficiaryPhone,
      @NonNull TextView etName, @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1,
      @NonNull Spinner spCarriers) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etAmount = etAmount;
    this.etBeneficiaryPhone = etBeneficiaryPhone;
    this.etName = etName;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.spCarriers = spCarriers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirtimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirtimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but not attached, so layout params come from parent, and it
    // is added only when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_airtime_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirtimePurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order matters for error reporting. If btSubmit and spCarriers are both absent,
    // the break after btSubmit fires first, and the message names btSubmit.
    missingId: {
      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException before any
      // later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etAmount;
      MaterialEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBeneficiaryPhone;
      MaterialEditText etBeneficiaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryPhone == null) {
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

      id = R.id.spCarriers;
      Spinner spCarriers = ViewBindings.findChildViewById(rootView, id);
      if (spCarriers == null) {
        break missingId;
      }

      // etAmount and etBeneficiaryPhone are both MaterialEditText and sit next to each other here.
      // Swapping them compiles, but each field then points at the other input.
      return new ActivityAirtimePurchaseBinding((RelativeLayout) rootView, btSubmit, container,
          etAmount, etBeneficiaryPhone, etName, prdOneContent, prdOneD1, spCarriers);
    }
    // The unresolved int id becomes a "package:id/name" string, so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
