/*
 * Binds activity_agent_ministatement: TextViews for amount, reference number, status and
 * transaction type, plus a separator View and an inner LinearLayout, all inside a LinearLayout
 * root. bind's first step is the root cast rather than a lookup, so the first id that can be
 * reported missing is llAgentMinistatement. inflate creates the views and defers to bind.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityAgentMinistatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind assigns the root cast rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llAgentMinistatement;

  @NonNull
  public final TextView tvAmount;

  /**
   * Held as a plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View tvMinistatementItemSeparator;

  @NonNull
  public final TextView tvReferenceNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionType;

  private ActivityAgentMinistatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llAgentMinistatement,
      @NonNull TextView tvAmount, @NonNull View tvMinistatementItemSeparator,
      @NonNull TextView tvReferenceNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.container = container;
    this.llAgentMinistatement = llAgentMinistatement;
    this.tvAmount = tvAmount;
    this.tvMinistatementItemSeparator = tvMinistatementItemSeparator;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvStatus = tvStatus;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentMinistatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentMinistatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added manually afterwards; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_ministatement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentMinistatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is not yet assigned at this point. That is allowed because no break can happen before
      // the first lookup below assigns it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.llAgentMinistatement;
      LinearLayout llAgentMinistatement = ViewBindings.findChildViewById(rootView, id);
      if (llAgentMinistatement == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMinistatementItemSeparator;
      View tvMinistatementItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvMinistatementItemSeparator == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      TextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // rootView and container are passed as the same object.
      return new ActivityAgentMinistatementBinding((LinearLayout) rootView, container,
          llAgentMinistatement, tvAmount, tvMinistatementItemSeparator, tvReferenceNumber,
          tvStatus, tvTransactionType);
    }
    // This line is reached only after a break, so id names the first of the six looked-up views
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
