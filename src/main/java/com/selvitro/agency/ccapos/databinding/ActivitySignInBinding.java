/*
 * Binds the sign-in layout, whose root is a RelativeLayout, to one object exposing the username
 * and password fields, their wrapping input layouts, the login button, the tabs and a few
 * container views. inflate builds R.layout.activity_sign_in detached, adds it to a parent if
 * asked, and passes the root to bind. bind looks up each child by ID in order and either returns a
 * complete binding or throws NullPointerException naming the first missing ID.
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

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These two fields start with a capital letter because the layout IDs do; the names match
   * R.id.TextInputLayoutPass and R.id.TextInputLayoutUserName exactly.
   */
  @NonNull
  public final TextInputLayout TextInputLayoutPass;

  @NonNull
  public final TextInputLayout TextInputLayoutUserName;

  /**
   * Typed as MaterialButton, not a plain Button, so its Material methods are reachable without a
   * cast.
   */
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
   * The root itself, not a child: bind stores the cast rootView both here and as rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Neighbouring parameters of the same type, the two TextInputLayouts and the two
   * TextInputEditTexts, must stay in the order bind uses; swapping either pair compiles but wires
   * the fields to the wrong views.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's RelativeLayout root rather than parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // Attaching is explicit; attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves it on the ID that was missing.
    missingId: {
      id = R.id.TextInputLayoutPass;
      // findChildViewById returns null when no descendant of rootView has this ID, which ends the
      // block.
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

      // The root needs no lookup and is cast in place. The cast sits between the linearLayout2 and
      // tabs lookups, so a root that is not a RelativeLayout throws ClassCastException before tabs
      // is searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivitySignInBinding((RelativeLayout) rootView, TextInputLayoutPass,
          TextInputLayoutUserName, btLogin, etPassword, etUsername, imageView4, linearLayout2,
          relativeLayout, tabs);
    }
    // Only reached by break; the message carries the resource name of the missing ID, e.g. ending
    // in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
