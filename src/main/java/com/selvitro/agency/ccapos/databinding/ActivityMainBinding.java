/*
 * Binds the activity_main layout, a ScrollView root holding seven buttons and one TextView, into
 * final fields. inflate builds the view tree from the layout and hands it to bind, which looks up
 * each child by id in a fixed order and either constructs the holder or throws naming the first id
 * it could not find. Layout ids use underscores, such as capture_fingerprint, while the fields use
 * camel case, such as captureFingerprint.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button captureFingerprint;

  @NonNull
  public final Button enrollment;

  @NonNull
  public final Button getCapabilities;

  @NonNull
  public final Button getReader;

  @NonNull
  public final Button identification;

  /**
   * selectedDevice is the only bound child that is not a Button.
   */
  @NonNull
  public final TextView selectedDevice;

  @NonNull
  public final Button streamImage;

  @NonNull
  public final Button verification;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button captureFingerprint,
      @NonNull Button enrollment, @NonNull Button getCapabilities, @NonNull Button getReader,
      @NonNull Button identification, @NonNull TextView selectedDevice,
      @NonNull Button streamImage, @NonNull Button verification) {
    this.rootView = rootView;
    this.captureFingerprint = captureFingerprint;
    this.enrollment = enrollment;
    this.getCapabilities = getCapabilities;
    this.getReader = getReader;
    this.identification = identification;
    this.selectedDevice = selectedDevice;
    this.streamImage = streamImage;
    this.verification = verification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout parameters; attaching happens after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order capture_fingerprint, enrollment, get_capabilities, get_reader,
    // identification, selected_device, stream_image, verification, and the first null ends the
    // search.
    missingId: {
      // The id name and field name differ here, so a search for captureFingerprint in the layout
      // file finds only capture_fingerprint.
      id = R.id.capture_fingerprint;
      Button captureFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (captureFingerprint == null) {
        break missingId;
      }

      id = R.id.enrollment;
      Button enrollment = ViewBindings.findChildViewById(rootView, id);
      if (enrollment == null) {
        break missingId;
      }

      id = R.id.get_capabilities;
      Button getCapabilities = ViewBindings.findChildViewById(rootView, id);
      if (getCapabilities == null) {
        break missingId;
      }

      id = R.id.get_reader;
      Button getReader = ViewBindings.findChildViewById(rootView, id);
      if (getReader == null) {
        break missingId;
      }

      id = R.id.identification;
      Button identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      id = R.id.selected_device;
      TextView selectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectedDevice == null) {
        break missingId;
      }

      id = R.id.stream_image;
      Button streamImage = ViewBindings.findChildViewById(rootView, id);
      if (streamImage == null) {
        break missingId;
      }

      id = R.id.verification;
      Button verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new ActivityMainBinding((ScrollView) rootView, captureFingerprint, enrollment,
          getCapabilities, getReader, identification, selectedDevice, streamImage, verification);
    }
    // If get_reader is absent while the three earlier lookups succeed, id still holds
    // R.id.get_reader and the message ends in ":id/get_reader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
