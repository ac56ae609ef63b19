/*
 * Holds typed references to the eight named views of one inflated fragment_nat_cash layout, so
 * callers need no repeated id lookups. inflate builds the view tree and passes it to bind. bind
 * resolves each required child id in a fixed order and either returns a fully filled binding or
 * throws naming the first id it could not find. Every field is set once in the private constructor
 * and never reassigned, so a binding stays tied to the tree it was built from.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNatCashBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind receives it as a plain View and casts it, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutInitiatorPhone;

  @NonNull
  public final TextInputLayout TextInputLayoutReceiverPhone;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The same object as rootView. bind takes it from the root itself rather than from a child
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView crdProductOne;

  @NonNull
  public final TextInputLayout secretCodeTextInputLayout;

  @NonNull
  public final TextInputLayout trnxrefTextInputLayout;

  private FragmentNatCashBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout TextInputLayoutInitiatorPhone,
      @NonNull TextInputLayout TextInputLayoutReceiverPhone,
      @NonNull TextInputLayout amountTextInputLayout, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout container, @NonNull MaterialCardView crdProductOne,
      @NonNull TextInputLayout secretCodeTextInputLayout,
      @NonNull TextInputLayout trnxrefTextInputLayout) {
    this.rootView = rootView;
    this.TextInputLayoutInitiatorPhone = TextInputLayoutInitiatorPhone;
    this.TextInputLayoutReceiverPhone = TextInputLayoutReceiverPhone;
    this.amountTextInputLayout = amountTextInputLayout;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.crdProductOne = crdProductOne;
    this.secretCodeTextInputLayout = secretCodeTextInputLayout;
    this.trnxrefTextInputLayout = trnxrefTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens just below and only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nat_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNatCashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      id = R.id.TextInputLayout_Initiator_phone;
      TextInputLayout TextInputLayoutInitiatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutInitiatorPhone == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_Receiver_phone;
      TextInputLayout TextInputLayoutReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutReceiverPhone == null) {
        break missingId;
      }

      id = R.id.amount_TextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException, instead of reaching the missing-id path, if the root
      // is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.crdProductOne;
      MaterialCardView crdProductOne = ViewBindings.findChildViewById(rootView, id);
      if (crdProductOne == null) {
        break missingId;
      }

      id = R.id.secretCode_TextInputLayout;
      TextInputLayout secretCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.trnxref_TextInputLayout;
      TextInputLayout trnxrefTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (trnxrefTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is passed twice, once as rootView
      // and once as container.
      return new FragmentNatCashBinding((LinearLayout) rootView, TextInputLayoutInitiatorPhone,
          TextInputLayoutReceiverPhone, amountTextInputLayout, btnSubmit, container, crdProductOne,
          secretCodeTextInputLayout, trnxrefTextInputLayout);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if the first three views exist but btn_submit does not, the message names btn_submit and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
