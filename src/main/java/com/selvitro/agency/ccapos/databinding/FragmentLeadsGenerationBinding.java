/*
 * Connects the views of the fragment_leads_generation layout to typed fields. Its root is a
 * LinearLayout that is also published as the container field. inflate creates the tree and calls
 * bind. bind resolves thirteen children by id in order and takes the root itself as container,
 * then builds the binding through the private constructor. If any child is missing, bind throws
 * naming the first absent id, so a returned binding always holds all fourteen views of one tree.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLeadsGenerationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored in container, so both give the same
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final TextInputLayout branchesTextInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Not looked up by id. bind assigns the root itself here, so container is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView crdProductOne;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText etPreferredBranch;

  @NonNull
  public final TextInputLayout locationTextInputLayout;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextView showBalanceTextView;

  @NonNull
  public final AppCompatSpinner spinnerOccupation;

  @NonNull
  public final AppCompatSpinner spinnerProductList;

  @NonNull
  public final View view4;

  /**
   * Private, so the only instances come from bind, which has already rejected any null argument.
   */
  private FragmentLeadsGenerationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout amountTextInputLayout,
      @NonNull TextInputLayout branchesTextInputLayout, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout container, @NonNull MaterialCardView crdProductOne,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextInputEditText etPreferredBranch,
      @NonNull TextInputLayout locationTextInputLayout, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextInputLayout phoneNumberTextInputLayout,
      @NonNull TextView showBalanceTextView, @NonNull AppCompatSpinner spinnerOccupation,
      @NonNull AppCompatSpinner spinnerProductList, @NonNull View view4) {
    this.rootView = rootView;
    this.amountTextInputLayout = amountTextInputLayout;
    this.branchesTextInputLayout = branchesTextInputLayout;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.crdProductOne = crdProductOne;
    this.emailTextInputLayout = emailTextInputLayout;
    this.etPreferredBranch = etPreferredBranch;
    this.locationTextInputLayout = locationTextInputLayout;
    this.nameTextInputLayout = nameTextInputLayout;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.showBalanceTextView = showBalanceTextView;
    this.spinnerOccupation = spinnerOccupation;
    this.spinnerProductList = spinnerProductList;
    this.view4 = view4;
  }

  /**
   * Returns the LinearLayout root, which is also the container field, so either can be used to
   * reach the tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no layout parameters from one. The caller must attach
   * the returned root itself.
   */
  @NonNull
  public static FragmentLeadsGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadsGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so inflate returns the layout root rather than parent, and bind
    // works on the new tree. addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_leads_generation, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadsGenerationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is set before each lookup, so breaking out on the first null leaves
    // it naming exactly that view. Later ids are not checked.
    missingId: {
      id = R.id.amount_TextInputLayout;
      // Searches only below rootView and returns null when the id is absent. A match of another
      // view class throws ClassCastException at this assignment.
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.branches_TextInputLayout;
      TextInputLayout branchesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only at descendants, so it is
      // taken directly. This cast runs before the remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException here, ahead of any later missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.crdProductOne;
      MaterialCardView crdProductOne = ViewBindings.findChildViewById(rootView, id);
      if (crdProductOne == null) {
        break missingId;
      }

      id = R.id.email_TextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.et_preferred_branch;
      TextInputEditText etPreferredBranch = ViewBindings.findChildViewById(rootView, id);
      if (etPreferredBranch == null) {
        break missingId;
      }

      id = R.id.location_TextInputLayout;
      TextInputLayout locationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.name_TextInputLayout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_Number_TextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.show_balance_TextView;
      TextView showBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (showBalanceTextView == null) {
        break missingId;
      }

      id = R.id.spinner_occupation;
      AppCompatSpinner spinnerOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.spinner_productList;
      AppCompatSpinner spinnerProductList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductList == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The second cast of rootView matches the one used for container, so the constructor
      // receives the same object twice.
      return new FragmentLeadsGenerationBinding((LinearLayout) rootView, amountTextInputLayout,
          branchesTextInputLayout, btnSubmit, container, crdProductOne, emailTextInputLayout,
          etPreferredBranch, locationTextInputLayout, nameTextInputLayout,
          phoneNumberTextInputLayout, showBalanceTextView, spinnerOccupation, spinnerProductList,
          view4);
    }
    // Example: if view4 is absent, every earlier lookup succeeded and id holds R.id.view4, so the
    // message ends with its package:id/view4 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
