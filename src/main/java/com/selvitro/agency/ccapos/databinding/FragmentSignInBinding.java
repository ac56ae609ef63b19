/*
 * Collects the sign-in layout's views: two TextInputEditText fields with their TextInputLayout
 * wrappers, a login button, an image, an inner LinearLayout, a TabLayout, and the root. inflate
 * builds R.layout.fragment_sign__in and forwards to bind. bind looks up eight children in a fixed
 * order and throws on the first one missing. The root is stored twice, as rootView for getRoot and
 * in the public relativeLayout field, so both refer to the same view.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutPass;

  @NonNull
  public final TextInputLayout TextInputLayoutUserName;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; bind is the only caller and passes the root for both the rootView and the
   * relativeLayout arguments.
   */
  private FragmentSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutPass,
      @NonNull TextInputLayout TextInputLayoutUserName, @NonNull MaterialButton btLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUsername,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.TextInputLayoutPass = TextInputLayoutPass;
    this.TextInputLayoutUserName = TextInputLayoutUserName;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects the inflated root, so attaching is left to the addView call below rather than
    // to the inflater, which would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_sign__in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id holds the ID being searched, so a break leaves it naming the first absent view. If
    // etPassword and tabs were both missing, only etPassword is reported.
    missingId: {
      id = R.id.TextInputLayoutPass;
      TextInputLayout TextInputLayoutPass = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPass == null) {
        break missingId;
      }

      id = R.id.TextInputLayoutUserName;
      TextInputLayout TextInputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.btLogin;
      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so there is no missing-view check for
      // it. A root of another type fails here with ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentSignInBinding((RelativeLayout) rootView, TextInputLayoutPass,
          TextInputLayoutUserName, btLogin, etPassword, etUsername, imageView4, linearLayout2,
          relativeLayout, tabs);
    }
    // Only reached through a break, with id still set to the failed lookup; the name is resolved
    // through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
