/*
 * Inflates the fragment_reg_details layout and holds a typed reference to each of its named child
 * views, so callers reach them through fields instead of looking them up one by one. Both inflate
 * overloads lead to bind, which finds every required view under the root, stops at the first one
 * missing, and passes all of them to the private constructor. The fields are final and set once,
 * so a binding always reflects the view tree it was built from. The root must be a LinearLayout,
 * because both container and rootView are that root cast to LinearLayout.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
  * @noinspection ALL
  */
public final class FragmentRegDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot; it is the same object that container
   * refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountOption;

  @NonNull
  public final MaterialButton btContinueIdentity;

  @NonNull
  public final MaterialButton btContinueTitle;

  /**
   * Not looked up by ID: bind sets it to the root itself, so changes made through container and
   * through getRoot() affect one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView crdProductOne;

  @NonNull
  public final TextInputEditText dateBirth;

  @NonNull
  public final TextInputLayout dobTextInputLayout;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * Declared as a TextView, so code that needs editing methods must cast it; bind only checks that
   * the found view can be assigned to this type.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextInputLayout idNumberTextInputLayout;

  @NonNull
  public final TextInputLayout kraPinTextInputLayout;

  @NonNull
  public final LinearLayout lytDescription;

  @NonNull
  public final LinearLayout lytOpeningBalance;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final TextInputLayout middleNameTextInputLayout;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * Kept as a plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View prdOneD1;

  @NonNull
  public final RadioButton radioGenderFemale;

  @NonNull
  public final RadioButton radioGenderMale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView segment;

  @NonNull
  public final AppCompatSpinner spinnerIdType;

  @NonNull
  public final AppCompatSpinner spinnerTitle;

  @NonNull
  public final RelativeLayout stepDescription;

  @NonNull
  public final RelativeLayout stepTitle;

  @NonNull
  public final TextInputLayout surNameTextInputLayout;

  @NonNull
  public final TextView tvAccountOpeningBalance;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final TextView tvLabelTitle;

  /**
   * Private, and called only at the end of bind after every lookup has succeeded, so none of the
   * fields can be null.
   */
  private FragmentRegDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountOption, @NonNull MaterialButton btContinueIdentity,
      @NonNull MaterialButton btContinueTitle, @NonNull LinearLayout container,
      @NonNull MaterialCardView crdProductOne, @NonNull TextInputEditText dateBirth,
      @NonNull TextInputLayout dobTextInputLayout, @NonNull TextInputEditText etDescription,
      @NonNull TextView etName, @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull TextInputLayout idNumberTextInputLayout,
      @NonNull TextInputLayout kraPinTextInputLayout, @NonNull LinearLayout lytDescription,
      @NonNull LinearLayout lytOpeningBalance, @NonNull LinearLayout lytTitle,
      @NonNull TextInputLayout middleNameTextInputLayout, @NonNull LinearLayout prdOneContent,
      @NonNull View prdOneD1, @NonNull RadioButton radioGenderFemale,
      @NonNull RadioButton radioGenderMale, @NonNull RadioGroup radioGroupGender,
      @NonNull TextView segment, @NonNull AppCompatSpinner spinnerIdType,
      @NonNull AppCompatSpinner spinnerTitle, @NonNull RelativeLayout stepDescription,
      @NonNull RelativeLayout stepTitle, @NonNull TextInputLayout surNameTextInputLayout,
      @NonNull TextView tvAccountOpeningBalance, @NonNull TextView tvLabelDescription,
      @NonNull TextView tvLabelTitle) {
    this.rootView = rootView;
    this.accountOption = accountOption;
    this.btContinueIdentity = btContinueIdentity;
    this.btContinueTitle = btContinueTitle;
    this.container = container;
    this.crdProductOne = crdProductOne;
    this.dateBirth = dateBirth;
    this.dobTextInputLayout = dobTextInputLayout;
    this.etDescription = etDescription;
    this.etName = etName;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.idNumberTextInputLayout = idNumberTextInputLayout;
    this.kraPinTextInputLayout = kraPinTextInputLayout;
    this.lytDescription = lytDescription;
    this.lytOpeningBalance = lytOpeningBalance;
    this.lytTitle = lytTitle;
    this.middleNameTextInputLayout = middleNameTextInputLayout;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.radioGenderFemale = radioGenderFemale;
    this.radioGenderMale = radioGenderMale;
    this.radioGroupGender = radioGroupGender;
    this.segment = segment;
    this.spinnerIdType = spinnerIdType;
    this.spinnerTitle = spinnerTitle;
    this.stepDescription = stepDescription;
    this.stepTitle = stepTitle;
    this.surNameTextInputLayout = surNameTextInputLayout;
    this.tvAccountOpeningBalance = tvAccountOpeningBalance;
    this.tvLabelDescription = tvLabelDescription;
    this.tvLabelTitle = tvLabelTitle;
  }

  /**
   * Returns the layout's top view rather than any parent passed to inflate, which is what a caller
   * should add to its own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentRegDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters for the root; if attachToParent is true,
   * parent must not be null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentRegDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs so that it can cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_reg_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the exception is thrown
      // while the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by its ID and builds the binding; it never returns null, and
   * throws instead when any lookup fails.
   */
  @NonNull
  public static FragmentRegDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping the constructor call and
    // falling through to the error code below with id still set to the failed ID.
    missingId: {
      // id is assigned before every lookup so that, on a break, it names exactly the view that was
      // not found; the lookups run in a fixed order, and only the first missing one is reported.
      id = R.id.account_option;
      // findChildViewById returns null when no view with this ID is found; the generic result is
      // assigned to the declared type, so a view of the wrong class throws a ClassCastException
      // here instead of breaking out.
      TextView accountOption = ViewBindings.findChildViewById(rootView, id);
      if (accountOption == null) {
        break missingId;
      }

      id = R.id.bt_continue_identity;
      MaterialButton btContinueIdentity = ViewBindings.findChildViewById(rootView, id);
      if (btContinueIdentity == null) {
        break missingId;
      }

      id = R.id.bt_continue_title;
      MaterialButton btContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (btContinueTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup; if the layout's top view is not a LinearLayout this
      // throws a ClassCastException, and none of the later lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.crdProductOne;
      MaterialCardView crdProductOne = ViewBindings.findChildViewById(rootView, id);
      if (crdProductOne == null) {
        break missingId;
      }

      id = R.id.date_birth;
      TextInputEditText dateBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateBirth == null) {
        break missingId;
      }

      id = R.id.dob_TextInputLayout;
      TextInputLayout dobTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobTextInputLayout == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.firstName_TextInputLayout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.id_numberTextInputLayout;
      TextInputLayout idNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.kra_pin_TextInputLayout;
      TextInputLayout kraPinTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (kraPinTextInputLayout == null) {
        break missingId;
      }

      id = R.id.lyt_description;
      LinearLayout lytDescription = ViewBindings.findChildViewById(rootView, id);
      if (lytDescription == null) {
        break missingId;
      }

      id = R.id.lyt_opening_balance;
      LinearLayout lytOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (lytOpeningBalance == null) {
        break missingId;
      }

      id = R.id.lyt_title;
      LinearLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.middleName_TextInputLayout;
      TextInputLayout middleNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.prdOneContent;
      LinearLayout prdOneContent = ViewBindings.findChildViewById(rootView, id);
      if (prdOneContent == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this ID is accepted.
      id = R.id.prdOneD1;
      View prdOneD1 = ViewBindings.findChildViewById(rootView, id);
      if (prdOneD1 == null) {
        break missingId;
      }

      id = R.id.radio_gender_female;
      RadioButton radioGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioGenderFemale == null) {
        break missingId;
      }

      id = R.id.radio_gender_male;
      RadioButton radioGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (radioGenderMale == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.segment;
      TextView segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.spinner_idType;
      AppCompatSpinner spinnerIdType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdType == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      AppCompatSpinner spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.step_description;
      RelativeLayout stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.step_title;
      RelativeLayout stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.surName_TextInputLayout;
      TextInputLayout surNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (surNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_opening_balance;
      TextView tvAccountOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOpeningBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_description;
      TextView tvLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded; the same root is cast again for rootView,
      // so rootView and container are one object.
      return new FragmentRegDetailsBinding((LinearLayout) rootView, accountOption,
          btContinueIdentity, btContinueTitle, container, crdProductOne, dateBirth,
          dobTextInputLayout, etDescription, etName, firstNameTextInputLayout,
          idNumberTextInputLayout, kraPinTextInputLayout, lytDescription, lytOpeningBalance,
          lytTitle, middleNameTextInputLayout, prdOneContent, prdOneD1, radioGenderFemale,
          radioGenderMale, radioGroupGender, segment, spinnerIdType, spinnerTitle, stepDescription,
          stepTitle, surNameTextInputLayout, tvAccountOpeningBalance, tvLabelDescription,
          tvLabelTitle);
    }
    // Turns the failed ID into its full resource name; for example, if the step_title lookup
    // fails, id still holds R.id.step_title and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
