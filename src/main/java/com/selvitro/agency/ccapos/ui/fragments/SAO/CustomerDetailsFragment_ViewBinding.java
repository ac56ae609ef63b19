/*
 * Connects CustomerDetailsFragment's view fields to views in an inflated layout, and disconnects
 * them again. The constructor looks up each view by its id under source and assigns it, with the
 * expected class, to the matching field of target; the text passed with each lookup names the
 * field for the error message. unbind clears the stored target first and then sets each of those
 * fields to null, so a second call finds no target and throws.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class CustomerDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings have already been
     * cleared.
     */
    private CustomerDetailsFragment target;

    /**
     * Each Utils.findRequiredViewAsType call finds the view with the given id inside source and
     * casts it to the given class, failing if the view is absent or of another type; the string
     * names the field in that failure. source must be the layout the fragment inflates, because
     * every listed id has to be present in it.
     */
    public CustomerDetailsFragment_ViewBinding(CustomerDetailsFragment target,
                                               View source) {
        this.target = target;

        target.lyt_title = Utils.findRequiredViewAsType(source,
                R.id.lyt_title, "field 'lyt_title'",
                LinearLayout.class);
        target.lyt_description = Utils.findRequiredViewAsType(
                source, R.id.lyt_description,
                "field 'lyt_description'", LinearLayout.class);

        target.step_title = Utils.findRequiredViewAsType(source,
                R.id.step_title, "field 'step_title'",
                RelativeLayout.class);
        target.step_description = Utils.findRequiredViewAsType(
                source, R.id.step_description,
                "field 'step_description'", RelativeLayout.class);

        target.bt_continue_title = Utils.findRequiredViewAsType(
                source, R.id.bt_continue_title,
                "field 'bt_continue_title'",
                MaterialButton.class);

        target.tv_label_title = Utils.findRequiredViewAsType(source,
                R.id.tv_label_title, "field 'tv_label_title'",
                TextView.class);
        target.tv_label_description = Utils.findRequiredViewAsType(
                source, R.id.tv_label_description,
                "field 'tv_label_description'", TextView.class);

        target.bt_continue_identity = Utils.findRequiredViewAsType(
                source, R.id.bt_continue_identity,
                "field 'bt_continue_identity'",
                MaterialButton.class);

        // The view with id segment is stored in account_segment; the field name differs from the
        // id, and the failure message uses the field name.
        target.account_segment = Utils.findRequiredViewAsType(source,
                R.id.segment, "field 'account_segment'",
                TextView.class);
        target.account_option = Utils.findRequiredViewAsType(source,
                R.id.account_option, "field 'account_option'",
                TextView.class);

        target.firstName_TextInputLayout = Utils
                .findRequiredViewAsType(source,
                        R.id.firstName_TextInputLayout,
                        "field 'firstName_TextInputLayout'",
                        TextInputLayout.class);
        target.middleName_TextInputLayout = Utils
                .findRequiredViewAsType(source,
                        R.id.middleName_TextInputLayout,
                        "field 'middleName_TextInputLayout'",
                        TextInputLayout.class);
        target.surName_TextInputLayout = Utils
                .findRequiredViewAsType(source,
                        R.id.surName_TextInputLayout,
                        "field 'surName_TextInputLayout'",
                        TextInputLayout.class);
        target.dob_TextInputLayout = Utils.findRequiredViewAsType(
                source, R.id.dob_TextInputLayout,
                "field 'dob_TextInputLayout'", TextInputLayout.class);
        target.kra_pin_TextInputLayout = Utils.findRequiredViewAsType(
                source, R.id.kra_pin_TextInputLayout,
                "field 'kra_pin_TextInputLayout'",
                TextInputLayout.class);
        target.id_numberTextInputLayout = Utils.findRequiredViewAsType(
                source, R.id.id_numberTextInputLayout,
                "field 'id_numberTextInputLayout'",
                TextInputLayout.class);

        target.radio_group_gender = Utils.findRequiredViewAsType(
                source, R.id.radio_group_gender,
                "field 'radio_group_gender'", RadioGroup.class);

        target.spinner_idType = Utils.findRequiredViewAsType(source,
                R.id.spinner_idType, "field 'spinner_idType'",
                Spinner.class);
        target.spinner_title = Utils.findRequiredViewAsType(source,
                R.id.spinner_title, "field 'spinner_title'",
                Spinner.class);

        // This is the last lookup, and every field assigned in this constructor is also set to
        // null in unbind.
        target.tv_account_opening_balance = Utils
                .findRequiredViewAsType(source,
                        R.id.tv_account_opening_balance,
                        "field 'tv_account_opening_balance'",
                        TextView.class);
    }

    /**
     * Reads target into a local before clearing this.target, so the fields can still be set to
     * null after the holder is emptied. The null check makes a repeated call throw instead of
     * doing nothing.
     */
    @Override
    public void unbind() {
        CustomerDetailsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException(
                    "Bindings already cleared.");
        // Cleared before the fields so that this binding object no longer refers to the fragment.
        this.target = null;

        // Drops each view reference so that the fragment no longer holds these views; the fragment
        // must not use these fields after unbind until they are bound again.
        target.lyt_title = null;
        target.lyt_description = null;
        target.step_title = null;
        target.step_description = null;
        target.bt_continue_title = null;
        target.tv_label_title = null;
        target.tv_label_description = null;
        target.bt_continue_identity = null;
        target.account_segment = null;
        target.account_option = null;
        target.firstName_TextInputLayout = null;
        target.middleName_TextInputLayout = null;
        target.surName_TextInputLayout = null;
        target.dob_TextInputLayout = null;
        target.kra_pin_TextInputLayout = null;
        target.id_numberTextInputLayout = null;
        target.radio_group_gender = null;
        target.spinner_idType = null;
        target.spinner_title = null;
        target.tv_account_opening_balance = null;
    }
}
