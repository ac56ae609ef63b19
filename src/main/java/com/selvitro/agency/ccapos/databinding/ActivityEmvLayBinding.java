/*
 * Gives typed access to the views of the activity_emv_lay layout, whose root is a RelativeLayout.
 * Callers either inflate the layout through one of the two inflate methods, which end in bind, or
 * pass an existing view straight to bind. bind looks up nine child views by id and passes them to
 * the private constructor, so a built instance holds every view. If any lookup fails, no instance
 * is made and the exception names the id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEmvLayBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot; bind casts it to RelativeLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the root for one id; all are set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final TextInputLayout TextInputLayoutAmount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final MaterialButton btnEmv;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextView results;

  @NonNull
  public final TextView topLayout;

  @NonNull
  public final TextView tvEmvMsg;

  @NonNull
  public final TextView txtAction;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so no field is
   * ever left null.
   */
  private ActivityEmvLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAmount, @NonNull LinearLayout amountLayout,
      @NonNull MaterialButton btnEmv, @NonNull LinearLayout cardLayout,
      @NonNull TextInputEditText etAmount, @NonNull TextView results, @NonNull TextView topLayout,
      @NonNull TextView tvEmvMsg, @NonNull TextView txtAction) {
    this.rootView = rootView;
    this.TextInputLayoutAmount = TextInputLayoutAmount;
    this.amountLayout = amountLayout;
    this.btnEmv = btnEmv;
    this.cardLayout = cardLayout;
    this.etAmount = etAmount;
    this.results = results;
    this.topLayout = topLayout;
    this.tvEmvMsg = tvEmvMsg;
    this.txtAction = txtAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmvLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is not attached anywhere and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmvLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, while still
    // passing parent so the inflater can build layout params that suit it; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_emv_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmvLayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The lookups run in this fixed order and id is overwritten before each one, so only the first
    // missing view is reported; for example, if btn_emv and results are both absent, the message
    // names btn_emv.
    missingId: {
      id = R.id.TextInputLayout_Amount;
      TextInputLayout TextInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btn_emv;
      MaterialButton btnEmv = ViewBindings.findChildViewById(rootView, id);
      if (btnEmv == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvEmvMsg;
      TextView tvEmvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmvMsg == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      return new ActivityEmvLayBinding((RelativeLayout) rootView, TextInputLayoutAmount,
          amountLayout, btnEmv, cardLayout, etAmount, results, topLayout, tvEmvMsg, txtAction);
    }
    // getResourceName turns the integer id into its full resource name for the message, so the id
    // must exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
