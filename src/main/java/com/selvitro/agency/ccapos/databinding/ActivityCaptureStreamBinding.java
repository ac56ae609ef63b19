/*
 * Binds the activity_capture_stream layout: a RelativeLayout root with a MaterialButton, an
 * ImageView, a Spinner and four TextViews. inflate builds the tree without letting the inflater
 * attach it, optionally adds it to a parent, and hands it to bind. bind resolves the seven
 * children by id in a fixed order. Only when every one is present does it create the instance;
 * otherwise it throws, naming the first id that was absent.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCaptureStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to MaterialButton on assignment, so a view of another class under
   * this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ImageView bitmapImage;

  @NonNull
  public final Spinner imgproc;

  @NonNull
  public final TextView imgprocLabel;

  @NonNull
  public final TextView selectedDevice;

  @NonNull
  public final TextView textConclusion;

  @NonNull
  public final TextView title;

  private ActivityCaptureStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton back, @NonNull ImageView bitmapImage, @NonNull Spinner imgproc,
      @NonNull TextView imgprocLabel, @NonNull TextView selectedDevice,
      @NonNull TextView textConclusion, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bitmapImage = bitmapImage;
    this.imgproc = imgproc;
    this.imgprocLabel = imgprocLabel;
    this.selectedDevice = selectedDevice;
    this.textConclusion = textConclusion;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends its layout params to the inflated root; the root is attached
    // below only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capture_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureStreamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id keeps the last value assigned, so on a break it names the lookup that failed; e.g. if
    // selected_device is missing, text_conclusion and title are never searched.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Field names are camel case while the ids keep underscores (bitmap_image becomes
      // bitmapImage), so searching the layout for a field needs the id form.
      id = R.id.bitmap_image;
      ImageView bitmapImage = ViewBindings.findChildViewById(rootView, id);
      if (bitmapImage == null) {
        break missingId;
      }

      id = R.id.imgproc;
      Spinner imgproc = ViewBindings.findChildViewById(rootView, id);
      if (imgproc == null) {
        break missingId;
      }

      id = R.id.imgproc_label;
      TextView imgprocLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgprocLabel == null) {
        break missingId;
      }

      id = R.id.selected_device;
      TextView selectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectedDevice == null) {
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

      return new ActivityCaptureStreamBinding((RelativeLayout) rootView, back, bitmapImage, imgproc,
          imgprocLabel, selectedDevice, textConclusion, title);
    }
    // Only the first missing view is reported, e.g. "com.selvitro.agency.ccapos:id/imgproc_label"
    // if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
