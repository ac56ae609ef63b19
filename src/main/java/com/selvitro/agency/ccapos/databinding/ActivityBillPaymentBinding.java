/*
 * Binds the activity_bill_payment layout: a root LinearLayout holding a Spinner, a Button, four
 * MaterialEditText fields, an ImageView, another LinearLayout, a plain View and eight TextViews.
 * inflate builds the view tree and hands it to bind. bind resolves each child by id in declaration
 * order and stops at the first absent one to report it; otherwise it passes all eighteen public
 * views to the private constructor. The root is stored twice, as rootView and as container, so
 * getRoot() and container reach the same LinearLayout.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityBillPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner areaSpinner;

  @NonNull
  public final Button btSubmit;

  /**
   * container is not looked up by id; bind fills it with the root view itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialEditText etAmount;

  @NonNull
  public final MaterialEditText etBeneficiaryPhone;

  @NonNull
  public final MaterialEditText etBillNarration;

  /**
   * etName is declared as TextView, unlike etAmount, etPhone and the other MaterialEditText
   * fields, so only TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final MaterialEditText etPhone;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView lblCreatedAt;

  @NonNull
  public final TextView lblCreatedBy;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View prdOneD1;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView txCreatedAt;

  @NonNull
  public final TextView txCreatedBy;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txName;

  /**
   * Private: the only caller is bind, which has already checked that every argument is non-null.
   */
  private ActivityBillPaymentBinding(@NonNull LinearLayout rootView, @NonNull Spinner areaSpinner,
      @NonNull Button btSubmit, @NonNull LinearLayout container,
      @NonNull MaterialEditText etAmount, @NonNull MaterialEditText etBeneficiaryPhone,
      @NonNull MaterialEditText etBillNarration, @NonNull TextView etName,
      @NonNull MaterialEditText etPhone, @NonNull ImageView imgThumbnail,
      @NonNull TextView lblCreatedAt, @NonNull TextView lblCreatedBy,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1, @NonNull TextView tvArea,
      @NonNull TextView txCreatedAt, @NonNull TextView txCreatedBy, @NonNull TextView txDescription,
      @NonNull TextView txName) {
    this.rootView = rootView;
    this.areaSpinner = areaSpinner;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etAmount = etAmount;
    this.etBeneficiaryPhone = etBeneficiaryPhone;
    this.etBillNarration = etBillNarration;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgThumbnail = imgThumbnail;
    this.lblCreatedAt = lblCreatedAt;
    this.lblCreatedBy = lblCreatedBy;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.tvArea = tvArea;
    this.txCreatedAt = txCreatedAt;
    this.txCreatedBy = txCreatedBy;
    this.txDescription = txDescription;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // to parent just below, which requires parent to be non-null, and bind then runs on the
    // attached root.
    View root = inflater.inflate(R.layout.activity_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order the fields are declared; e.g. with areaSpinner found and btSubmit
    // absent, the block exits with id equal to R.id.btSubmit and no later view is searched.
    missingId: {
      id = R.id.areaSpinner;
      Spinner areaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The root is cast here, partway through: if it were not a LinearLayout, this line throws
      // ClassCastException before the remaining ids are checked, rather than the missing-view
      // error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etAmount;
      MaterialEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBeneficiaryPhone;
      MaterialEditText etBeneficiaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.etBillNarration;
      MaterialEditText etBillNarration = ViewBindings.findChildViewById(rootView, id);
      if (etBillNarration == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaterialEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lblCreatedAt;
      TextView lblCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (lblCreatedAt == null) {
        break missingId;
      }

      id = R.id.lblCreatedBy;
      TextView lblCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (lblCreatedBy == null) {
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

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.txCreatedAt;
      TextView txCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txCreatedAt == null) {
        break missingId;
      }

      id = R.id.txCreatedBy;
      TextView txCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txCreatedBy == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = ViewBindings.findChildViewById(rootView, id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is passed both as the root and
      // a second time as container.
      return new ActivityBillPaymentBinding((LinearLayout) rootView, areaSpinner, btSubmit,
          container, etAmount, etBeneficiaryPhone, etBillNarration, etName, etPhone, imgThumbnail,
          lblCreatedAt, lblCreatedBy, prdOneContent, prdOneD1, tvArea, txCreatedAt, txCreatedBy,
          txDescription, txName);
    }
    // The message carries the full resource name, e.g. "com.selvitro.agency.ccapos:id/etAmount"
    // when etAmount is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
