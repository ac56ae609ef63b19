/*
 * Binds the activity_account_activation layout to typed fields. inflate builds the view tree, then
 * bind looks up five required children by id and passes them to the private constructor. The
 * layout root must be a RelativeLayout, because both rootView and container are that same root
 * cast to RelativeLayout. If any child is absent, bind throws instead of returning a partly filled
 * binding.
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

public final class ActivityAccountActivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activateButton;

  /**
   * This is the same object as rootView, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialEditText etBeneficiaryPhone;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final View prdOneD1;

  private ActivityAccountActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activateButton, @NonNull RelativeLayout container,
      @NonNull MaterialEditText etBeneficiaryPhone, @NonNull TextView etName,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.container = container;
    this.etBeneficiaryPhone = etBeneficiaryPhone;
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
  public static ActivityAccountActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards still lets the parent
    // shape the root's layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_account_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource id in id before searching. When a lookup returns null and
    // breaks out of this block, id therefore names the first missing view in this order.
    missingId: {
      id = R.id.activateButton;
      // findChildViewById returns null when no descendant has this id. A view that has the id but
      // is of another class fails with a ClassCastException at this assignment instead.
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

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

      return new ActivityAccountActivationBinding((RelativeLayout) rootView, activateButton,
          container, etBeneficiaryPhone, etName, prdOneContent, prdOneD1);
    }
    // getResourceName turns the int id into a readable "package:id/name" string for the message,
    // for example one ending in "id/etName" if etName was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
