/*
 * Binds the fragment_cash_deposit_other layout in the same way as the cash deposit binding. It
 * holds the same input layouts, edit texts, button and container, plus a TextView, an
 * AppCompatSpinner and one more plain View. inflate builds the tree and calls bind. bind looks up
 * all required children in order, and the private constructor stores them in final fields. The
 * binding either holds every child or is never created, because the first failed lookup ends bind
 * with an exception.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCashDepositOtherBinding implements ViewBinding {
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
   * Not a separate child: bind assigns the cast root view here, so container and getRoot refer to
   * one object.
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

  @NonNull
  public final TextView selectBankTextView;

  @NonNull
  public final AppCompatSpinner spinnerBanks;

  @NonNull
  public final View view43;

  /**
   * Arguments are positional and several share a type: four TextInputLayout, three
   * TextInputEditText and three View parameters. bind must pass them in exactly this order, or
   * fields would point at the wrong views with no error raised.
   */
  private FragmentCashDepositOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAccountNumber,
      @NonNull TextInputLayout TextInputLayoutNarration,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber,
      @NonNull TextInputLayout amountTextInputLayout, @NonNull MaterialButton btSubmit,
      @NonNull RelativeLayout container, @NonNull TextInputEditText etAccountTo,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etDepositNarration,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1,
      @NonNull TextView selectBankTextView, @NonNull AppCompatSpinner spinnerBanks,
      @NonNull View view43) {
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
    this.selectBankTextView = selectBankTextView;
    this.spinnerBanks = spinnerBanks;
    this.view43 = view43;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashDepositOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root has no parent-based layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashDepositOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so the inflater returns the new root rather than
    // the parent. The parent is used only for layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_cash_deposit_other, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashDepositOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, id names
    // the view that was not found. For example, if only spinnerBanks is absent, every lookup up to
    // select_bank_TextView succeeds, id becomes R.id.spinner_banks, and that ID reaches the error
    // below.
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

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException
      // before any lookup after btSubmit is attempted.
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

      id = R.id.select_bank_TextView;
      TextView selectBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTextView == null) {
        break missingId;
      }

      id = R.id.spinner_banks;
      AppCompatSpinner spinnerBanks = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBanks == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. This cast cannot fail here,
      // since the same cast already succeeded for container.
      return new FragmentCashDepositOtherBinding((RelativeLayout) rootView,
          TextInputLayoutAccountNumber, TextInputLayoutNarration, TextInputLayoutPhoneNumber,
          amountTextInputLayout, btSubmit, container, etAccountTo, etAmount, etDepositNarration,
          prdOneContent, prdOneD1, selectBankTextView, spinnerBanks, view43);
    }
    // The integer ID is turned back into its resource name so the exception message identifies the
    // missing view by its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
