/*
 * Gives typed, final references to the views of the activity_cardless_fulfilment_deposit layout,
 * so callers can skip repeated id lookups. Both inflate overloads end in bind, which finds each
 * required id under the root and then builds the instance through the private constructor. The
 * private constructor is called only from bind. Lookups run in a fixed order and stop at the first
 * id not found, which is reported by resource name in a NullPointerException. Each reference is
 * set once, so a binding stays tied to the view tree it was built from.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityCardlessFulfilmentDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final MaterialAutoCompleteTextView autoComplete;

  /**
   * Not a child view: bind fills this from the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView etName;

  @NonNull
  public final Spinner fulfilmentOtherSpinner;

  @NonNull
  public final Spinner fulfilmentTypeSpinner;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final View prdOneD1;

  @NonNull
  public final TextView secretCodeEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvotherbanks;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityCardlessFulfilmentDepositBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText amountEditText, @NonNull MaterialAutoCompleteTextView autoComplete,
      @NonNull LinearLayout container, @NonNull TextView etName,
      @NonNull Spinner fulfilmentOtherSpinner, @NonNull Spinner fulfilmentTypeSpinner,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1,
      @NonNull TextView secretCodeEditText, @NonNull Button submitButton,
      @NonNull TextView tvotherbanks) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.autoComplete = autoComplete;
    this.container = container;
    this.etName = etName;
    this.fulfilmentOtherSpinner = fulfilmentOtherSpinner;
    this.fulfilmentTypeSpinner = fulfilmentTypeSpinner;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.secretCodeEditText = secretCodeEditText;
    this.submitButton = submitButton;
    this.tvotherbanks = tvotherbanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardlessFulfilmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build layout params from and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardlessFulfilmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is done by hand below. A true attachToParent therefore needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_cardless_fulfilment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardlessFulfilmentDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if amountEditText and auto_complete are found but etName is not, id still holds
    // R.id.etName when control reaches the error path.
    missingId: {
      id = R.id.amountEditText;
      MaterialEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.auto_complete;
      MaterialAutoCompleteTextView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException at this point, before etName is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fulfilmentOtherSpinner;
      Spinner fulfilmentOtherSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentOtherSpinner == null) {
        break missingId;
      }

      id = R.id.fulfilmentTypeSpinner;
      Spinner fulfilmentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentTypeSpinner == null) {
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

      id = R.id.secretCodeEditText;
      TextView secretCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (secretCodeEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvotherbanks;
      TextView tvotherbanks = ViewBindings.findChildViewById(rootView, id);
      if (tvotherbanks == null) {
        break missingId;
      }

      return new ActivityCardlessFulfilmentDepositBinding((LinearLayout) rootView, amountEditText,
          autoComplete, container, etName, fulfilmentOtherSpinner, fulfilmentTypeSpinner,
          prdOneContent, prdOneD1, secretCodeEditText, submitButton, tvotherbanks);
    }
    // getResourceName turns the int id into text of the form package:id/entry, so the exception
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
