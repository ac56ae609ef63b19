/*
 * Gives typed access to five views of the activity_faostep4 layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which finds each view under the root by id and builds an
 * instance only when all five exist. Otherwise it throws, naming the first id it could not find.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityFaostep4Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final Button twoButton;

  /**
   * Called only from bind once every view has been found, so no field is null.
   */
  private ActivityFaostep4Binding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull Button oneButton, @NonNull Button submitButton, @NonNull Button threeButton,
      @NonNull Button twoButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.oneButton = oneButton;
    this.submitButton = submitButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaostep4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaostep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and addView does the attaching; parent is still
    // passed for layout params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faostep4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaostep4Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Checks run in this order, so with both error_message and submitButton absent, the message
    // names error_message.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.oneButton;
      Button oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.threeButton;
      Button threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.twoButton;
      Button twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      return new ActivityFaostep4Binding((LinearLayout) rootView, errorMessage, oneButton,
          submitButton, threeButton, twoButton);
    }
    // getResourceName needs the id to exist in the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
