/*
 * Collects a phone number, amount and narration, checks them one at a time, and on success hands a
 * parameter map to CashDeposit's account lookup. onCreateView inflates the binding and wires the
 * submit button to validateData, so the binding exists before any click can reach it. The params
 * map is a field reused across submissions, and every key is put again on each valid submit.
 */
package com.selvitro.agency.ccapos.ui.fragments.ecollect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.databinding.FragmentEcollectBinding;
import com.selvitro.agency.ccapos.services.CashDeposit;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public class EcollectFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentEcollectBinding fragmentEcollectBinding;

    private String mParam1;
    private String mParam2;
    /**
     * Shared by every submission; all five keys are overwritten on each valid submit, so no value
     * from an earlier submit survives.
     */
    final HashMap<String, String> params = new HashMap<>();
    MaterialButton btSubmit;




    public EcollectFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that puts both strings in the arguments Bundle, which the framework keeps when it
     * recreates the fragment, unlike constructor arguments.
     */
    public static EcollectFragment newInstance(String param1, String param2) {
        EcollectFragment fragment = new EcollectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built through the empty constructor, and both
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentEcollectBinding = FragmentEcollectBinding.inflate(inflater, container, false);
        View view = fragmentEcollectBinding.getRoot();
        // Each of the three input layouts gets its own CustomTextWatcher bound to that layout.
        fragmentEcollectBinding.TextInputLayoutPhoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(fragmentEcollectBinding.TextInputLayoutPhoneNumber));
        fragmentEcollectBinding.amountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(fragmentEcollectBinding.amountTextInputLayout));
        fragmentEcollectBinding.TextInputLayoutNarration.getEditText().addTextChangedListener(new CustomTextWatcher(fragmentEcollectBinding.TextInputLayoutNarration));

        btSubmit=fragmentEcollectBinding.btSubmit;



        btSubmit.setOnClickListener(v -> {

            validateData();
        });
        return view;


    }


    /**
     * Checks phone, then amount, then narration; only the first invalid field gets an error and
     * focus, and later fields are not checked until it passes.
     */
    private void validateData(){
        Toast.makeText(getContext(), Config.AUTH_TYPE, Toast.LENGTH_SHORT).show();
        // Inputs are trimmed, so surrounding spaces neither fail validation nor reach the request.
        String phone = fragmentEcollectBinding.TextInputLayoutPhoneNumber.getEditText().getText().toString().trim();
        String amount = fragmentEcollectBinding.amountTextInputLayout.getEditText().getText().toString().trim();
        String narration = fragmentEcollectBinding.TextInputLayoutNarration.getEditText().getText().toString().trim();


        // Built before validation; the phone is validated without this fixed prefix, and the
        // prefixed value is what the request carries.
        String phonenumber = "MT237".concat(phone);


        if (!Validators.isValidPhone(phone)) {
            fragmentEcollectBinding.TextInputLayoutPhoneNumber.setError("Enter a Valid Phone Number");
            fragmentEcollectBinding.TextInputLayoutPhoneNumber.requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            fragmentEcollectBinding.amountTextInputLayout.setError("Enter a Valid amount");
            fragmentEcollectBinding.amountTextInputLayout.requestFocus();
        } else if (!Validators.isValidNarration(narration)) {
            fragmentEcollectBinding.TextInputLayoutNarration.setError("Narration is empty or too short");
            fragmentEcollectBinding.TextInputLayoutNarration.requestFocus();
        }else {
          // The same prefixed number goes under both the pan and phone keys, and the sort code
          // comes from Config rather than the form.
          CashDeposit cashDeposit = new CashDeposit(getContext());
            params.put("pan", phonenumber);
            params.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
            params.put("amount",amount);
            params.put("phone",phonenumber);
            params.put("narration", narration);
            cashDeposit.performAccountLookup(params);
        }
    }


}
