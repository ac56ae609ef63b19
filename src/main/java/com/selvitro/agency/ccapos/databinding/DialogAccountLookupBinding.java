/*
 * Binds the dialog_account_lookup layout, a LinearLayout holding eight TextViews and two Buttons,
 * to final typed fields. The layout is inflated through one of the inflate overloads, or taken as
 * an existing view, and passed to bind. bind resolves all ten children one at a time and breaks
 * out at the first one absent, throwing with its resource name. The private constructor is called
 * only after every lookup succeeds, so a holder always refers to ten real views.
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

public final class DialogAccountLookupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accNameTextView;

  @NonNull
  public final TextView accNoTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView chargeTextView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView narrationTextView;

  @NonNull
  public final TextView taxTextView;

  @NonNull
  public final TextView txnRefTextView;

  /**
   * Takes the ten children in the order bind resolves them, and each must line up with the field
   * of the same name.
   */
  private DialogAccountLookupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accNameTextView, @NonNull TextView accNoTextView,
      @NonNull TextView amountTextView, @NonNull Button cancelButton,
      @NonNull TextView chargeTextView, @NonNull Button confirmButton, @NonNull TextView header,
      @NonNull TextView narrationTextView, @NonNull TextView taxTextView,
      @NonNull TextView txnRefTextView) {
    this.rootView = rootView;
    this.accNameTextView = accNameTextView;
    this.accNoTextView = accNoTextView;
    this.amountTextView = amountTextView;
    this.cancelButton = cancelButton;
    this.chargeTextView = chargeTextView;
    this.confirmButton = confirmButton;
    this.header = header;
    this.narrationTextView = narrationTextView;
    this.taxTextView = taxTextView;
    this.txnRefTextView = txnRefTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the dialog root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent give layout parameters without adding the
    // view. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_account_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountLookupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The ten lookups run in field order, so when several views are missing only the earliest one
    // in this sequence is reported.
    missingId: {
      id = R.id.accNameTextView;
      TextView accNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accNameTextView == null) {
        break missingId;
      }

      id = R.id.accNoTextView;
      TextView accNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (accNoTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      // The result is assigned to a Button, so a view with this id of some other type fails with
      // ClassCastException here rather than with the missing-view message; the same applies to
      // confirmButton.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chargeTextView;
      TextView chargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.narrationTextView;
      TextView narrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (narrationTextView == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTextView == null) {
        break missingId;
      }

      id = R.id.txnRefTextView;
      TextView txnRefTextView = ViewBindings.findChildViewById(rootView, id);
      if (txnRefTextView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is any other type, even
      // when all ten children were found.
      return new DialogAccountLookupBinding((LinearLayout) rootView, accNameTextView, accNoTextView,
          amountTextView, cancelButton, chargeTextView, confirmButton, header, narrationTextView,
          taxTextView, txnRefTextView);
    }
    // For example, if the first eight lookups succeed but taxTextView is absent, the ninth check
    // breaks out with id equal to R.id.taxTextView, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
