/*
 * Gives typed access to the six views of the activity_engine layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, which finds each view under the root by id and builds an
 * instance only when all six are found. Otherwise it throws with the name of the first id that is
 * missing.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityEngineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ScrollView, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView bitmapImage;

  @NonNull
  public final TextView selectedDevice;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textConclusion;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after every view was found, so all fields are non-null.
   */
  private ActivityEngineBinding(@NonNull ScrollView rootView, @NonNull Button back,
      @NonNull ImageView bitmapImage, @NonNull TextView selectedDevice, @NonNull TextView text,
      @NonNull TextView textConclusion, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bitmapImage = bitmapImage;
    this.selectedDevice = selectedDevice;
    this.text = text;
    this.textConclusion = textConclusion;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand afterwards; parent is still
    // passed so layout params can be made for it, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The checks follow this order, so when several views are missing only the earliest is
    // reported; for example, if both back and title are absent, the message names back.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bitmap_image;
      ImageView bitmapImage = ViewBindings.findChildViewById(rootView, id);
      if (bitmapImage == null) {
        break missingId;
      }

      id = R.id.selected_device;
      TextView selectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectedDevice == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_conclusion;
      TextView textConclusion = ViewBindings.findChildViewById(rootView, id);
      if (textConclusion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityEngineBinding((ScrollView) rootView, back, bitmapImage, selectedDevice,
          text, textConclusion, title);
    }
    // The integer id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
