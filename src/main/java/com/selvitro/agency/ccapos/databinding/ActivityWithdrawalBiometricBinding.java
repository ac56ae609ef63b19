/*
 * Holds typed references to the eight views of the activity_withdrawal_biometric layout plus its
 * LinearLayout root, resolved once when the binding is built. inflate creates the tree and hands
 * it to bind. bind resolves the ids in declaration order, stops at the first one absent and throws
 * with that id's name; otherwise it builds the instance. The root does double duty: getRoot
 * returns it, and the container field points at the very same object.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * A view binding for the layout file activity_withdrawal_biometric.xml, allowing
 * access to views in the layout via fields of the type Spinner, MaterialEditText, etc.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class ActivityWithdrawalBiometricBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner bankSpinner;

    @NonNull
    public final Button btSubmit;

    /**
     * The same object as rootView, because bind assigns it by casting the root rather than by an
     * id lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialEditText etAmount;

    @NonNull
    public final MaterialEditText etCustomerPhone;

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView etName;

    @NonNull
    public final LinearLayout prdOneContent;

    /**
     * Bound as a bare View, so nothing beyond View's own methods can be called without a cast.
     */
    @NonNull
    public final View prdOneD1;

    private ActivityWithdrawalBiometricBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner bankSpinner, @NonNull Button btSubmit, @NonNull LinearLayout container,
            @NonNull MaterialEditText etAmount, @NonNull MaterialEditText etCustomerPhone,
            @NonNull TextView etName, @NonNull LinearLayout prdOneContent,
            @NonNull View prdOneD1) {
        this.rootView = rootView;
        this.bankSpinner = bankSpinner;
        this.btSubmit = btSubmit;
        this.container = container;
        this.etAmount = etAmount;
        this.etCustomerPhone = etCustomerPhone;
        this.etName = etName;
        this.prdOneContent = prdOneContent;
        this.prdOneD1 = prdOneD1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalBiometricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBiometricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it on the next line only
        // when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_withdrawal_biometric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalBiometricBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup that returns null breaks out here with id naming that view. Lookups after it
        // do not run, so only the first missing view is ever reported.
        missingId: {
            id = R.id.bankSpinner;
            Spinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bankSpinner == null) {
                break missingId;
            }

            id = R.id.btSubmit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            // The root itself is the view bound as container, so it is cast instead of being
            // searched for. A root that is not a LinearLayout throws ClassCastException here,
            // before etAmount is looked up.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.etAmount;
            MaterialEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etCustomerPhone;
            MaterialEditText etCustomerPhone = ViewBindings.findChildViewById(rootView, id);
            if (etCustomerPhone == null) {
                break missingId;
            }

            id = R.id.etName;
            TextView etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.prdOneContent;
            LinearLayout prdOneContent = ViewBindings.findChildViewById(rootView, id);
            if (prdOneContent == null) {
                break missingId;
            }

            id = R.id.prdOneD1;
            View prdOneD1 = ViewBindings.findChildViewById(rootView, id);
            if (prdOneD1 == null) {
                break missingId;
            }

            // rootView and container are passed as the same object, giving the binding two
            // references to one root.
            return new ActivityWithdrawalBiometricBinding((LinearLayout) rootView, bankSpinner,
                    btSubmit, container, etAmount, etCustomerPhone, etName, prdOneContent, prdOneD1
                    );
        }
        // For example, if bankSpinner and btSubmit are found but etAmount is not, id still holds
        // R.id.etAmount and the message ends in id/etAmount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
