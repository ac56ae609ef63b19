/*
 * Gives typed access to the views of the fragment_utility_payment layout: six TextInputLayout
 * wrappers, four TextInputEditText fields, a TextView, a MaterialButton and the root LinearLayout.
 * Callers either use inflate, which builds the view tree and passes it straight to bind, or call
 * bind on a tree they already hold. bind resolves every view before the private constructor runs,
 * so a returned instance never holds a null field. The instance keeps only final references to
 * those views and attaches no listeners or data.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUtilityPaymentBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, which getRoot returns with the narrower LinearLayout type. bind
   * casts the root to LinearLayout, so a layout whose root has another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutAccountNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutAmount;

  @NonNull
  public final TextInputLayout TextInputLayoutBeneficiaryName;

  @NonNull
  public final TextInputLayout TextInputLayoutOutstandingAmount;

  @NonNull
  public final TextInputLayout TextInputLayoutPhoneNumber;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The same object as rootView, not a child: bind fills it by casting the root, so changing its
   * children or params changes the tree that getRoot returns.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etBillAmount;

  @NonNull
  public final TextInputEditText etUtilityAccountName;

  @NonNull
  public final TextInputLayout tlBillAmount;

  @NonNull
  public final TextView topLayout;

  @NonNull
  public final TextInputEditText utilityNumber;

  /**
   * Private so that instances come only from bind, which has already found every argument; it just
   * stores the references.
   */
  private FragmentUtilityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAccountNumber,
      @NonNull TextInputLayout TextInputLayoutAmount,
      @NonNull TextInputLayout TextInputLayoutBeneficiaryName,
      @NonNull TextInputLayout TextInputLayoutOutstandingAmount,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout constraintLayout2, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etBillAmount, @NonNull TextInputEditText etUtilityAccountName,
      @NonNull TextInputLayout tlBillAmount, @NonNull TextView topLayout,
      @NonNull TextInputEditText utilityNumber) {
    this.rootView = rootView;
    this.TextInputLayoutAccountNumber = TextInputLayoutAccountNumber;
    this.TextInputLayoutAmount = TextInputLayoutAmount;
    this.TextInputLayoutBeneficiaryName = TextInputLayoutBeneficiaryName;
    this.TextInputLayoutOutstandingAmount = TextInputLayoutOutstandingAmount;
    this.TextInputLayoutPhoneNumber = TextInputLayoutPhoneNumber;
    this.btnSubmit = btnSubmit;
    this.constraintLayout2 = constraintLayout2;
    this.etAmount = etAmount;
    this.etBillAmount = etBillAmount;
    this.etUtilityAccountName = etUtilityAccountName;
    this.tlBillAmount = tlBillAmount;
    this.topLayout = topLayout;
    this.utilityNumber = utilityNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUtilityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUtilityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so the returned root
    // is the layout's own top view rather than parent. When parent is given, it still shapes the
    // root's LayoutParams. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_utility_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in a fixed order and returns a fully
   * filled binding, or throws NullPointerException for the first id not found. For example, with
   * both etAmount and utilityNumber absent, the message names etAmount, because it is tried first
   * and the block is left before utilityNumber is looked up. A view found with the right id but a
   * different class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentUtilityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.TextInputLayout_AccountNumber;
      TextInputLayout TextInputLayoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Amount;
      TextInputLayout TextInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_BeneficiaryName;
      TextInputLayout TextInputLayoutBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Outstanding_Amount;
      TextInputLayout TextInputLayoutOutstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_phoneNumber;
      TextInputLayout TextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup: this entry is the root itself, so id keeps its previous value and there is
      // nothing to check.
      LinearLayout constraintLayout2 = (LinearLayout) rootView;

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBillAmount;
      TextInputEditText etBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillAmount == null) {
        break missingId;
      }

      id = R.id.et_utility_Account_Name;
      TextInputEditText etUtilityAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etUtilityAccountName == null) {
        break missingId;
      }

      id = R.id.tlBillAmount;
      TextInputLayout tlBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tlBillAmount == null) {
        break missingId;
      }

      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.utility_Number;
      TextInputEditText utilityNumber = ViewBindings.findChildViewById(rootView, id);
      if (utilityNumber == null) {
        break missingId;
      }

      return new FragmentUtilityPaymentBinding((LinearLayout) rootView,
          TextInputLayoutAccountNumber, TextInputLayoutAmount, TextInputLayoutBeneficiaryName,
          TextInputLayoutOutstandingAmount, TextInputLayoutPhoneNumber, btnSubmit,
          constraintLayout2, etAmount, etBillAmount, etUtilityAccountName, tlBillAmount, topLayout,
          utilityNumber);
    }
    // id holds the last id tried, which is the missing one; getResourceName expands it to the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
