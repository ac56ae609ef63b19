/*
 * Ties the views of the dialog_account_opening_confirm layout to typed final fields so callers
 * reach them without their own lookups. Control runs one way: either inflate overload builds the
 * view tree and hands its root to bind, bind looks up every required id under that root, and only
 * when all twenty-two are found does it call the private constructor. Because the constructor is
 * private, bind is the only way to get an instance, so every public field is set once and stays
 * non-null for the object's life. A missing view ends bind with a NullPointerException naming that
 * view's resource id, so no partly filled object is ever returned.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAccountOpeningConfirmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView amountDesTextView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView confirmTransactionTitle;

  /**
   * Each field's declared class is enforced when bind assigns the result of the generic
   * findChildViewById, so a view of another class under guideline3 or guideline4 throws
   * ClassCastException there rather than being skipped.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout lytPayment;

  @NonNull
  public final TextInputLayout mpesaNumberTextInputLayout;

  @NonNull
  public final RadioButton radioCash;

  /**
   * The group and its two radio buttons are bound as separate fields; this class sets no listener
   * on them, so the checked option is read from the views themselves.
   */
  @NonNull
  public final RadioGroup radioGroupPaymentMode;

  @NonNull
  public final RadioButton radioMpesa;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView transactionCostDesTextView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCustomerIdNumber;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMiniBalance;

  /**
   * Declared as plain View, so any widget type carrying the view2 id satisfies bind.
   */
  @NonNull
  public final View view2;

  private DialogAccountOpeningConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTextView, @NonNull TextView amountDesTextView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull TextView confirmTransactionTitle, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull LinearLayout lytPayment,
      @NonNull TextInputLayout mpesaNumberTextInputLayout, @NonNull RadioButton radioCash,
      @NonNull RadioGroup radioGroupPaymentMode, @NonNull RadioButton radioMpesa,
      @NonNull TextView textView30, @NonNull TextView textView33,
      @NonNull TextView transactionCostDesTextView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAccountName, @NonNull TextView tvCustomerIdNumber,
      @NonNull TextView tvCustomerName, @NonNull TextView tvMiniBalance, @NonNull View view2) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.amountDesTextView = amountDesTextView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.confirmTransactionTitle = confirmTransactionTitle;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.lytPayment = lytPayment;
    this.mpesaNumberTextInputLayout = mpesaNumberTextInputLayout;
    this.radioCash = radioCash;
    this.radioGroupPaymentMode = radioGroupPaymentMode;
    this.radioMpesa = radioMpesa;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.transactionCostDesTextView = transactionCostDesTextView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccountName = tvAccountName;
    this.tvCustomerIdNumber = tvCustomerIdNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvMiniBalance = tvMiniBalance;
    this.view2 = view2;
  }

  /**
   * Returns the very object bind was given, so changes made through the fields show up under this
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back with no parent, and the caller
   * must place it itself.
   */
  @NonNull
  public static DialogAccountOpeningConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountOpeningConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the returned view is the
    // layout's own root rather than parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_account_opening_confirm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a LinearLayout holding every
   * required id; ViewBindings.findChildViewById searches rootView's descendants, not rootView
   * itself.
   */
  @NonNull
  public static DialogAccountOpeningConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, which decides the message when several views are missing: with
    // both btn_cancel and btn_ok absent, id still holds R.id.btn_cancel at the break, so only that
    // one is reported.
    missingId: {
      id = R.id.action_TextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.amount_des_TextView;
      TextView amountDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountDesTextView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_title;
      TextView confirmTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionTitle == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.lyt_payment;
      LinearLayout lytPayment = ViewBindings.findChildViewById(rootView, id);
      if (lytPayment == null) {
        break missingId;
      }

      id = R.id.mpesa_number_TextInputLayout;
      TextInputLayout mpesaNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mpesaNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.radio_cash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      id = R.id.radio_group_payment_mode;
      RadioGroup radioGroupPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPaymentMode == null) {
        break missingId;
      }

      id = R.id.radio_mpesa;
      RadioButton radioMpesa = ViewBindings.findChildViewById(rootView, id);
      if (radioMpesa == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.transaction_cost_des_TextView;
      TextView transactionCostDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionCostDesTextView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_customer_id_number;
      TextView tvCustomerIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_mini_balance;
      TextView tvMiniBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniBalance == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-two returned non-null.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after every lookup has already succeeded.
      return new DialogAccountOpeningConfirmBinding((LinearLayout) rootView, actionTextView,
          amountDesTextView, btnCancel, btnOk, confirmTransactionTitle, guideline3, guideline4,
          lytPayment, mpesaNumberTextInputLayout, radioCash, radioGroupPaymentMode, radioMpesa,
          textView30, textView33, transactionCostDesTextView, tv1, tv2, tvAccountName,
          tvCustomerIdNumber, tvCustomerName, tvMiniBalance, view2);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.selvitro.agency.ccapos:id/btn_ok", so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it and a missing view ends
    // the call unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
