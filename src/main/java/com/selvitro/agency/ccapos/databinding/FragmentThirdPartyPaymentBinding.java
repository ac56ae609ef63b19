/*
 * Wraps R.layout.fragment_third_party_payment, exposing its input wrappers, two AppCompatSpinner
 * fields, a label, a card, a submit button and a plain View. inflate creates the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves eleven children by
 * ID in declaration order and throws a NullPointerException that names the first missing one. It
 * uses the LinearLayout root twice: as rootView for getRoot and as the public container field.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentThirdPartyPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout AmountTextInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Same object as rootView: bind assigns the cast root here, so code using container and code
   * using getRoot touch one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView crdProductOne;

  @NonNull
  public final TextInputLayout fileNumberTextInputLayout;

  @NonNull
  public final AppCompatSpinner institutionTypeSpinner;

  @NonNull
  public final TextInputLayout payeeIdTextInputLayout;

  @NonNull
  public final TextInputLayout payeeMobileTextInputLayout;

  @NonNull
  public final TextInputLayout payeeNameTextInputLayout;

  @NonNull
  public final TextView selectBankTextView;

  @NonNull
  public final AppCompatSpinner serviceOptionSpinner;

  /**
   * Typed as a plain View, so bind accepts whatever widget carries R.id.view43; only its absence
   * is an error.
   */
  @NonNull
  public final View view43;

  /**
   * Private; only bind constructs an instance, after all eleven lookups have succeeded, so no
   * field is null.
   */
  private FragmentThirdPartyPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout AmountTextInputLayout, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout container, @NonNull MaterialCardView crdProductOne,
      @NonNull TextInputLayout fileNumberTextInputLayout,
      @NonNull AppCompatSpinner institutionTypeSpinner,
      @NonNull TextInputLayout payeeIdTextInputLayout,
      @NonNull TextInputLayout payeeMobileTextInputLayout,
      @NonNull TextInputLayout payeeNameTextInputLayout, @NonNull TextView selectBankTextView,
      @NonNull AppCompatSpinner serviceOptionSpinner, @NonNull View view43) {
    this.rootView = rootView;
    this.AmountTextInputLayout = AmountTextInputLayout;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.crdProductOne = crdProductOne;
    this.fileNumberTextInputLayout = fileNumberTextInputLayout;
    this.institutionTypeSpinner = institutionTypeSpinner;
    this.payeeIdTextInputLayout = payeeIdTextInputLayout;
    this.payeeMobileTextInputLayout = payeeMobileTextInputLayout;
    this.payeeNameTextInputLayout = payeeNameTextInputLayout;
    this.selectBankTextView = selectBankTextView;
    this.serviceOptionSpinner = serviceOptionSpinner;
    this.view43 = view43;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind requires, while a non-null
    // parent still shapes the root's layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.fragment_third_party_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartyPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every lookup first writes its ID into id, so the code after this block knows which view was
    // absent. Example: with R.id.crdProductOne and R.id.view43 both missing, the error names
    // crdProductOne because it is checked earlier.
    missingId: {
      id = R.id.Amount_TextInputLayout;
      TextInputLayout AmountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (AmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup and no null check: the root view is cast and reused as container, so this line
      // can fail only with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.crdProductOne;
      MaterialCardView crdProductOne = ViewBindings.findChildViewById(rootView, id);
      if (crdProductOne == null) {
        break missingId;
      }

      id = R.id.file_number_TextInputLayout;
      TextInputLayout fileNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.institution_type_spinner;
      AppCompatSpinner institutionTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (institutionTypeSpinner == null) {
        break missingId;
      }

      id = R.id.payee_id_TextInputLayout;
      TextInputLayout payeeIdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.payee_mobile_TextInputLayout;
      TextInputLayout payeeMobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeMobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.payee_name_TextInputLayout;
      TextInputLayout payeeNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.select_bank_TextView;
      TextView selectBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTextView == null) {
        break missingId;
      }

      id = R.id.service_option_spinner;
      AppCompatSpinner serviceOptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptionSpinner == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same view already held in container.
      return new FragmentThirdPartyPaymentBinding((LinearLayout) rootView, AmountTextInputLayout,
          btnSubmit, container, crdProductOne, fileNumberTextInputLayout, institutionTypeSpinner,
          payeeIdTextInputLayout, payeeMobileTextInputLayout, payeeNameTextInputLayout,
          selectBankTextView, serviceOptionSpinner, view43);
    }
    // Only reached by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
