/*
 * Gives code typed access to the children of the fragment_cash_deposit layout through final
 * fields, so no view is looked up by ID more than once. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds every required child by ID and hands them to the
 * private constructor, which only stores them. Each field is set once, so a binding stays tied to
 * the single view tree it was built from. bind throws at the first child it cannot find, so no
 * binding is ever built with a null field.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCashDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutAccountNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutNarration;

  @NonNull
  public final TextInputLayout TextInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Holds the root view itself, cast to RelativeLayout, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText etAccountTo;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDepositNarration;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final View prdOneD1;

  private FragmentCashDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAccountNumber,
      @NonNull TextInputLayout TextInputLayoutNarration,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber,
      @NonNull TextInputLayout amountTextInputLayout, @NonNull MaterialButton btSubmit,
      @NonNull RelativeLayout container, @NonNull TextInputEditText etAccountTo,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etDepositNarration,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1) {
    this.rootView = rootView;
    this.TextInputLayoutAccountNumber = TextInputLayoutAccountNumber;
    this.TextInputLayoutNarration = TextInputLayoutNarration;
    this.TextInputLayoutPhoneNumber = TextInputLayoutPhoneNumber;
    this.amountTextInputLayout = amountTextInputLayout;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etAccountTo = etAccountTo;
    this.etAmount = etAmount;
    this.etDepositNarration = etDepositNarration;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind got by casting the view it was given, not a separate
    // copy.
    return rootView;
  }

  @NonNull
  public static FragmentCashDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to build layout params
    // from and the root is not attached anywhere. The caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is passed only so the inflater can build layout params for the
    // root. Attaching is left to the next step because an inflate call that attaches returns the
    // parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_cash_deposit, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException,
      // so that combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching and breaks out of this labeled block on a
    // null result. After the block, id still holds the ID of the first view that was not found.
    // Lookups run in a fixed order, so when several views are missing only the earliest one in
    // this order is reported.
    missingId: {
      id = R.id.TextInputLayout_account_number;
      TextInputLayout TextInputLayoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_narration;
      TextInputLayout TextInputLayoutNarration = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutNarration == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_phoneNumber;
      TextInputLayout TextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.amount_TextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException and the remaining lookups never run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etAccountTo;
      TextInputEditText etAccountTo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountTo == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDepositNarration;
      TextInputEditText etDepositNarration = ViewBindings.findChildViewById(rootView, id);
      if (etDepositNarration == null) {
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

      return new FragmentCashDepositBinding((RelativeLayout) rootView,
          TextInputLayoutAccountNumber, TextInputLayoutNarration, TextInputLayoutPhoneNumber,
          amountTextInputLayout, btSubmit, container, etAccountTo, etAmount, etDepositNarration,
          prdOneContent, prdOneD1);
    }
    // getResourceName turns the integer ID into a name in package:type/entry form, so a missing
    // etAmount is reported by its entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
