/*
 * Gives typed access to the views of the activity_fao_step2 layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up nine views by id under the
 * root, then adds the root itself as the container field. The private constructor runs only when
 * every lookup has succeeded, so an instance never holds a null view. If a view is missing, bind
 * throws instead, naming the first id that failed.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityFaoStep2Binding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as container, so the two fields refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmDetailsButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView etName;

  /**
   * The three name inputs are MaterialEditText views from a third-party library, so the layout
   * must declare that type for these ids.
   */
  @NonNull
  public final MaterialEditText firstNameEditText;

  @NonNull
  public final MaterialEditText lastNameEditText;

  @NonNull
  public final MaterialEditText middleNameEditText;

  /**
   * oneButton, twoButton and threeButton are looked up separately, and the layout needs all three.
   */
  @NonNull
  public final Button oneButton;

  @NonNull
  public final LinearLayout prdOneContent;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final Button twoButton;

  /**
   * Called only from bind with views that are all non-null.
   */
  private ActivityFaoStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmDetailsButton, @NonNull RelativeLayout container,
      @NonNull TextView etName, @NonNull MaterialEditText firstNameEditText,
      @NonNull MaterialEditText lastNameEditText, @NonNull MaterialEditText middleNameEditText,
      @NonNull Button oneButton, @NonNull LinearLayout prdOneContent, @NonNull Button threeButton,
      @NonNull Button twoButton) {
    this.rootView = rootView;
    this.confirmDetailsButton = confirmDetailsButton;
    this.container = container;
    this.etName = etName;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.middleNameEditText = middleNameEditText;
    this.oneButton = oneButton;
    this.prdOneContent = prdOneContent;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaoStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaoStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and the view is added by hand; parent is still
    // passed so suitable layout params are built, and it must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_fao_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaoStep2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The order of these checks decides which id is reported; for example, if firstNameEditText
    // and twoButton are both missing, the message names firstNameEditText, because id still holds
    // that value when the block is left.
    missingId: {
      id = R.id.confirmDetailsButton;
      Button confirmDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsButton == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, because it cannot be found among its own
      // children; a root of any other type throws a ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      MaterialEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      MaterialEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.middleNameEditText;
      MaterialEditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.oneButton;
      Button oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.prdOneContent;
      LinearLayout prdOneContent = ViewBindings.findChildViewById(rootView, id);
      if (prdOneContent == null) {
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

      // Reached only after all nine lookups succeeded.
      return new ActivityFaoStep2Binding((RelativeLayout) rootView, confirmDetailsButton, container,
          etName, firstNameEditText, lastNameEditText, middleNameEditText, oneButton, prdOneContent,
          threeButton, twoButton);
    }
    // Turns the integer id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
