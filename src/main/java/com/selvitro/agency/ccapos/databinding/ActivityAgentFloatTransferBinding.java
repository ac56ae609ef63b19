/*
 * Binds activity_agent_float_transfer, the largest of these layouts. bind looks up nine children,
 * including three MaterialEditText inputs, a Spinner and two TextViews, and passes them with the
 * LinearLayout root to the private constructor. The root also serves as container. inflate builds
 * the tree and calls bind; all fields are final and are set once in the constructor.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityAgentFloatTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFloatTransfer;

  /**
   * This is the root cast to LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialEditText etAccountTo;

  @NonNull
  public final MaterialEditText etAgentFloatCode;

  @NonNull
  public final MaterialEditText etAmount;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View prdOneD1;

  /**
   * Only bound here; its items and selection are set elsewhere.
   */
  @NonNull
  public final Spinner spAgentType;

  @NonNull
  public final TextView tvArea;

  private ActivityAgentFloatTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFloatTransfer, @NonNull LinearLayout container,
      @NonNull MaterialEditText etAccountTo, @NonNull MaterialEditText etAgentFloatCode,
      @NonNull MaterialEditText etAmount, @NonNull TextView etName,
      @NonNull LinearLayout prdOneContent, @NonNull View prdOneD1, @NonNull Spinner spAgentType,
      @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.btFloatTransfer = btFloatTransfer;
    this.container = container;
    this.etAccountTo = etAccountTo;
    this.etAgentFloatCode = etAgentFloatCode;
    this.etAmount = etAmount;
    this.etName = etName;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
    this.spAgentType = spAgentType;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentFloatTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentFloatTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_agent_float_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentFloatTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block ends either by returning a full binding or by a break. Every break leaves id set
    // to the lookup that just failed, because id is assigned before each search.
    missingId: {
      id = R.id.btFloatTransfer;
      Button btFloatTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btFloatTransfer == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etAccountTo;
      MaterialEditText etAccountTo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountTo == null) {
        break missingId;
      }

      id = R.id.etAgentFloatCode;
      MaterialEditText etAgentFloatCode = ViewBindings.findChildViewById(rootView, id);
      if (etAgentFloatCode == null) {
        break missingId;
      }

      id = R.id.etAmount;
      MaterialEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.spAgentType;
      // A view found under this id must actually be a Spinner, or the assignment throws a
      // ClassCastException.
      Spinner spAgentType = ViewBindings.findChildViewById(rootView, id);
      if (spAgentType == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Three arguments are
      // MaterialEditText, so swapping etAccountTo and etAmount would compile yet bind each field
      // to the other's view.
      return new ActivityAgentFloatTransferBinding((LinearLayout) rootView, btFloatTransfer,
          container, etAccountTo, etAgentFloatCode, etAmount, etName, prdOneContent, prdOneD1,
          spAgentType, tvArea);
    }
    // The failing int id is turned into its "package:id/name" form so the message shows which of
    // the nine views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
