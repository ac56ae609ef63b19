/*
 * Binds the biometric sign-in layout: a RelativeLayout root holding a logo image, a login button
 * and plain EditText username and password fields. inflate builds
 * R.layout.activity_sign_in_biometric and hands the root to bind, which requires all four children
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivitySignInBiometricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from R.id.agent_logo_img: the underscores are dropped and the following letters
   * capitalised.
   */
  @NonNull
  public final ImageView agentLogoImg;

  /**
   * Plain Button and EditText types, unlike the Material widgets in the other sign-in binding, so
   * only platform widget methods are reachable without a cast.
   */
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  private ActivitySignInBiometricBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agentLogoImg, @NonNull Button btLogin, @NonNull EditText etPassword,
      @NonNull EditText etUsername) {
    this.rootView = rootView;
    this.agentLogoImg = agentLogoImg;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means root is the layout's own RelativeLayout, which bind casts; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_sign_in_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBiometricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id still set to the ID just tried.
    missingId: {
      id = R.id.agent_logo_img;
      ImageView agentLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (agentLogoImg == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all four lookups, so a root of the wrong
      // type fails with ClassCastException only when every child was found.
      return new ActivitySignInBiometricBinding((RelativeLayout) rootView, agentLogoImg, btLogin,
          etPassword, etUsername);
    }
    // Turns the missing numeric ID into its resource name for the message; an ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
