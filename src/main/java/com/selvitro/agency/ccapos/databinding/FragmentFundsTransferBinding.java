/*
 * Inflates the fragment_funds_transfer layout and keeps typed references to its text input
 * layouts, edit texts, submit button and other child views, so callers read them as fields instead
 * of searching by id. The one-argument inflate calls the three-argument one, which calls bind.
 * bind looks up every view and is the only caller of the private constructor, so an instance
 * exists only once all required views were found. The root must be a RelativeLayout and also fills
 * the container field. A missing view stops binding with a NullPointerException naming that view.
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

public final class FragmentFundsTransferBinding implements ViewBinding {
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
   * Not looked up by id: bind fills it with the root itself, so container and getRoot always
   * return the same RelativeLayout.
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

  /**
   * Held as a plain View, so a view of any type carrying this id satisfies bind.
   */
  @NonNull
  public final View prdOneD1;

  /**
   * Reached only from bind, after every lookup returned a non-null view, so no field here is ever
   * null.
   */
  private FragmentFundsTransferBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentFundsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, not the parent;
    // parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_funds_transfer, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in this fixed order and a null result skips the rest, so only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.TextInputLayout_account_number;
      // A view that has this id but another type fails this assignment with ClassCastException
      // rather than the missing-view error.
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

      // Taken from the root with no lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining checks run.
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

      return new FragmentFundsTransferBinding((RelativeLayout) rootView,
          TextInputLayoutAccountNumber, TextInputLayoutNarration, TextInputLayoutPhoneNumber,
          amountTextInputLayout, btSubmit, container, etAccountTo, etAmount, etDepositNarration,
          prdOneContent, prdOneD1);
    }
    // Converts the numeric id into a resource name of the form package:id/name, so a layout
    // lacking btSubmit fails with a message ending in id/btSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
