/*
 * Binds activity_agent_float_request. Three children are looked up by id and wrapped together with
 * the LinearLayout root, which also serves as container. inflate creates the views and delegates
 * to bind, which either returns a complete binding or throws an exception naming the first missing
 * id.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityAgentFloatRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFloatTransfer;

  /**
   * Points at the root view itself, so it is always present and can never fail a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialEditText etAmount;

  @NonNull
  public final LinearLayout prdOneContent;

  private ActivityAgentFloatRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFloatTransfer, @NonNull LinearLayout container,
      @NonNull MaterialEditText etAmount, @NonNull LinearLayout prdOneContent) {
    this.rootView = rootView;
    this.btFloatTransfer = btFloatTransfer;
    this.container = container;
    this.etAmount = etAmount;
    this.prdOneContent = prdOneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentFloatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentFloatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the parent can still supply layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_agent_float_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentFloatRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order, btFloatTransfer then etAmount then prdOneContent, decides which id is
    // reported when several views are missing. For example, with both etAmount and prdOneContent
    // absent, the message names etAmount.
    missingId: {
      id = R.id.btFloatTransfer;
      Button btFloatTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btFloatTransfer == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; a layout whose root is not a LinearLayout throws
      // a ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etAmount;
      MaterialEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.prdOneContent;
      LinearLayout prdOneContent = ViewBindings.findChildViewById(rootView, id);
      if (prdOneContent == null) {
        break missingId;
      }

      return new ActivityAgentFloatRequestBinding((LinearLayout) rootView, btFloatTransfer,
          container, etAmount, prdOneContent);
    }
    // The block is left only through a break, so id holds the lookup that just returned null, and
    // the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
