/*
 * Wraps the row_saved_sao_item layout, a card with a more-button image, an icon image, a
 * constraint layout and five text views, and exposes each as a non-null field. Both inflate
 * overloads end in bind, which resolves the eight child ids in a fixed order and treats the root
 * itself as the card field. The binding is built only when every lookup succeeds; otherwise bind
 * throws, naming the first missing id.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.card.MaterialCardView;

public final class RowSavedSaoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnMoreImageView;

  /**
   * Points at the root view, not at a child.
   */
  @NonNull
  public final MaterialCardView cvBankItem;

  @NonNull
  public final ImageView imBillIcon;

  @NonNull
  public final ConstraintLayout staticLayer;

  @NonNull
  public final TextView tvAccount;

  /**
   * tvAccountNumber and tvAccountnumber come from two separate ids, tv_account_number and
   * tv_accountnumber, and both must be present.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvBnkName;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so instances come only from bind with all arguments non-null.
   */
  private RowSavedSaoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnMoreImageView, @NonNull MaterialCardView cvBankItem,
      @NonNull ImageView imBillIcon, @NonNull ConstraintLayout staticLayer,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountnumber, @NonNull TextView tvBnkName,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.btnMoreImageView = btnMoreImageView;
    this.cvBankItem = cvBankItem;
    this.imBillIcon = imBillIcon;
    this.staticLayer = staticLayer;
    this.tvAccount = tvAccount;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountnumber = tvAccountnumber;
    this.tvBnkName = tvBnkName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedSaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container layout parameters are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedSaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_saved_sao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedSaoItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.btn_more_imageView;
      ImageView btnMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreImageView == null) {
        break missingId;
      }

      // Cast rather than looked up, so it leaves id unchanged and cannot break; a non-card root
      // throws ClassCastException here.
      MaterialCardView cvBankItem = (MaterialCardView) rootView;

      id = R.id.im_bill_icon;
      ImageView imBillIcon = ViewBindings.findChildViewById(rootView, id);
      if (imBillIcon == null) {
        break missingId;
      }

      id = R.id.static_layer;
      ConstraintLayout staticLayer = ViewBindings.findChildViewById(rootView, id);
      if (staticLayer == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      // Example: if every view through tv_account_number is found but tv_accountnumber is absent,
      // id is R.id.tv_accountnumber at the break and the exception names it.
      id = R.id.tv_accountnumber;
      TextView tvAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountnumber == null) {
        break missingId;
      }

      id = R.id.tv_bnk_name;
      TextView tvBnkName = ViewBindings.findChildViewById(rootView, id);
      if (tvBnkName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // rootView and cvBankItem here are the same object.
      return new RowSavedSaoItemBinding((MaterialCardView) rootView, btnMoreImageView, cvBankItem,
          imBillIcon, staticLayer, tvAccount, tvAccountNumber, tvAccountnumber, tvBnkName,
          tvServiceName);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
