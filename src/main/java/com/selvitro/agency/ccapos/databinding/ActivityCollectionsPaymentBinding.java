/*
 * Gives typed, final references to the many views of the activity_collections_payment layout. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each required id
 * in a fixed order, stops at the first one absent and throws a NullPointerException naming it.
 * Only when all lookups succeed does bind call the private constructor. The root LinearLayout is
 * stored twice, as rootView and as container, and every other field is a descendant view found by
 * id.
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

public final class ActivityCollectionsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneficiaryBankLabel;

  @NonNull
  public final Button btSubmitCollection;

  @NonNull
  public final Spinner collectionBankSpinner;

  @NonNull
  public final Spinner collectionMNOSpinner;

  /**
   * Set from the root cast in bind, not from an id lookup, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialEditText etCollectionAmount;

  @NonNull
  public final MaterialEditText etCollectionNarration;

  @NonNull
  public final TextView etName;

  @NonNull
  public final MaterialEditText etPhone;

  @NonNull
  public final MaterialEditText etSchoolAccount;

  @NonNull
  public final MaterialEditText etStudentID;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView lblCreatedBy;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final View prdOneD1;

  @NonNull
  public final TextView serviceProviderLabel;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txName;

  /**
   * Several parameters share a type, for example eight TextViews and five MaterialEditTexts, so
   * only their position decides which field each view lands in.
   */
  private ActivityCollectionsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beneficiaryBankLabel, @NonNull Button btSubmitCollection,
      @NonNull Spinner collectionBankSpinner, @NonNull Spinner collectionMNOSpinner,
      @NonNull LinearLayout container, @NonNull MaterialEditText etCollectionAmount,
      @NonNull MaterialEditText etCollectionNarration, @NonNull TextView etName,
      @NonNull MaterialEditText etPhone, @NonNull MaterialEditText etSchoolAccount,
      @NonNull MaterialEditText etStudentID, @NonNull ImageView imgThumbnail,
      @NonNull TextView lblCreatedBy, @NonNull LinearLayout prdOneContent,
      @NonNull View prdOneD1, @NonNull TextView serviceProviderLabel,
      @NonNull TextView txDescription, @NonNull TextView txName) {
    this.rootView = rootView;
    this.beneficiaryBankLabel = beneficiaryBankLabel;
    this.btSubmitCollection = btSubmitCollection;
    this.collectionBankSpinner = collectionBankSpinner;
    this.collectionMNOSpinner = collectionMNOSpinner;
    this.container = container;
    this.etCollectionAmount = etCollectionAmount;
    this.etCollectionNarration = etCollectionNarration;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSchoolAccount = etSchoolAccount;
    this.etStudentID = etStudentID;
    this.imgThumbnail = imgThumbnail;
    this.lblCreatedBy = lblCreatedBy;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.serviceProviderLabel = serviceProviderLabel;
    this.txDescription = txDescription;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, giving a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below does that. So a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collections_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and the first failure wins. For example, if both etPhone and
    // txName are absent, id holds R.id.etPhone at the break, and txName is never checked, because
    // etPhone comes first.
    missingId: {
      id = R.id.beneficiaryBankLabel;
      TextView beneficiaryBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryBankLabel == null) {
        break missingId;
      }

      id = R.id.btSubmitCollection;
      Button btSubmitCollection = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitCollection == null) {
        break missingId;
      }

      id = R.id.collectionBankSpinner;
      Spinner collectionBankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (collectionBankSpinner == null) {
        break missingId;
      }

      id = R.id.collectionMNOSpinner;
      Spinner collectionMNOSpinner = ViewBindings.findChildViewById(rootView, id);
      if (collectionMNOSpinner == null) {
        break missingId;
      }

      // Taken from the root by cast, with no null check; a root of another type throws
      // ClassCastException before etCollectionAmount is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etCollectionAmount;
      MaterialEditText etCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCollectionAmount == null) {
        break missingId;
      }

      id = R.id.etCollectionNarration;
      MaterialEditText etCollectionNarration = ViewBindings.findChildViewById(rootView, id);
      if (etCollectionNarration == null) {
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

      id = R.id.etSchoolAccount;
      MaterialEditText etSchoolAccount = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolAccount == null) {
        break missingId;
      }

      id = R.id.etStudentID;
      MaterialEditText etStudentID = ViewBindings.findChildViewById(rootView, id);
      if (etStudentID == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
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

      id = R.id.serviceProviderLabel;
      TextView serviceProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderLabel == null) {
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

      // The argument order must match the constructor's parameter order. Many arguments share a
      // type, so swapping two TextViews or two MaterialEditTexts would still compile but wire each
      // field to the wrong view.
      return new ActivityCollectionsPaymentBinding((LinearLayout) rootView, beneficiaryBankLabel,
          btSubmitCollection, collectionBankSpinner, collectionMNOSpinner, container,
          etCollectionAmount, etCollectionNarration, etName, etPhone, etSchoolAccount, etStudentID,
          imgThumbnail, lblCreatedBy, prdOneContent, prdOneD1, serviceProviderLabel, txDescription,
          txName);
    }
    // Converts the failing id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
