/*
 * Binds the sign-in screen's four view fields by looking up required views of the expected types
 * in a source view hierarchy, and clears them again on unbind. The one-argument constructor
 * searches the activity's whole window. Unbinding can happen only once, because the target
 * reference is dropped on the first call.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // The decor view is the root of the window, so every view in the activity's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another type, and the description
        // string names the field in that error.
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.TextInputLayoutUserName, "field 'etUsername'", TextInputLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.TextInputLayoutPass, "field 'etPassword'", TextInputLayout.class);
        target.btLogin = Utils.findRequiredViewAsType(source, R.id.btLogin, "field 'btLogin'", MaterialButton.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call hits the check above and
        // throws.
        this.target = null;

        target.etUsername = null;
        target.etPassword = null;
        target.btLogin = null;
        target.tabLayout = null;
    }
}
