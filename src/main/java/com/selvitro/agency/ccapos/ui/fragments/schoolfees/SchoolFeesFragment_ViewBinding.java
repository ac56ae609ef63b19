/*
 * Attaches the views of SchoolFeesFragment's layout to the fragment's fields when constructed, and
 * sets them back to null in unbind, under ButterKnife's Unbinder contract. The constructor fills
 * seven fields from the given root view, and unbind clears the same seven.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class SchoolFeesFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. It is kept so that unbind clears the same
     * instance, and it is set to null on the first unbind.
     */
    private SchoolFeesFragment target;

    /**
     * Each lookup searches source for the id and casts the view to the given class. If a view is
     * missing or has the wrong type, the quoted field description appears in the exception that
     * ButterKnife throws.
     */
    public SchoolFeesFragment_ViewBinding(SchoolFeesFragment target, View source) {
        this.target = target;

        target.school_name_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.school_name_TextInputLayout, "field 'school_name_TextInputLayout'", TextInputLayout.class);
        target.student_name_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.student_name_TextInputLayout, "field 'student_name_TextInputLayout'", TextInputLayout.class);
        target.TextInputLayout_ad_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_ad_number, "field 'TextInputLayout_ad_number'", TextInputLayout.class);
        target.TextInputLayout_phoneNumber = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_phoneNumber, "field 'TextInputLayout_phoneNumber'", TextInputLayout.class);
        target.TextInputLayout_amount = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_amount, "field 'TextInputLayout_amount'", TextInputLayout.class);
        target.narration_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.narration_TextInputLayout, "field 'narration_TextInputLayout'", TextInputLayout.class);
        // The field is named bt_submit, but the layout id it reads is btn_submit.
        target.bt_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'bt_submit'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        SchoolFeesFragment target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.school_name_TextInputLayout = null;
        target.student_name_TextInputLayout = null;
        target.TextInputLayout_ad_number = null;
        target.TextInputLayout_phoneNumber = null;
        target.TextInputLayout_amount = null;
        target.narration_TextInputLayout = null;
        target.bt_submit = null;
    }
}
