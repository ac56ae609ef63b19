/*
 * Holds the same deposit form as the fixed-bank screen, but the target bank is picked from a
 * spinner and its sort code is sent with the request. ButterKnife binds the views in onCreateView,
 * BankUtil fills the spinner, and a selection listener records the chosen bank's title and sort
 * code. On submit, validateData reads the spinner's current item again and checks the four text
 * fields in order. It then passes pan, sort code, amount, phone and narration to
 * CashDeposit.performAccountLookup.
 */
package com.selvitro.agency.ccapos.ui.fragments.deposit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.Bank;
import com.selvitro.agency.ccapos.model.ModelBanks;
import com.selvitro.agency.ccapos.services.CashDeposit;
import com.selvitro.agency.ccapos.util.BankUtil;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CashDepositOther extends Fragment implements View.OnClickListener {

    /**
     * Written both by the spinner listener and at the start of validateData, so the value sent is
     * the item selected at submit time.
     */
    private String bankSortCode,bankName;


    public CashDepositOther() {
        // Required empty public constructor
    }

    /**
     * Returns a new fragment with an empty arguments Bundle attached.
     */
    public static CashDepositOther newInstance(String param1, String param2) {
        CashDepositOther fragment = new CashDepositOther();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Assigned by ButterKnife.bind in onCreateView; it is null before that and after the generated
     * binder's unbind.
     */
    @BindView(R.id.spinner_banks)
    Spinner bankSpinner;
    private ArrayAdapter<ModelBanks> bankslistadapter;
    private List<ModelBanks> banksArrayList = new ArrayList<>();
    @BindView(R.id.btSubmit)
    MaterialButton btSubmit;
    public Context context;

    @BindView(R.id.TextInputLayout_account_number)
    TextInputLayout TextInputLayout_account_number;
    @BindView(R.id.TextInputLayout_phoneNumber)
    TextInputLayout TextInputLayout_phoneNumber;
    @BindView(R.id.amount_TextInputLayout)
    TextInputLayout amount_TextInputLayout;
    @BindView(R.id.TextInputLayout_narration)
    TextInputLayout TextInputLayout_narration;

    /**
     * Reused across submits; the same five keys are put each time, replacing the earlier values.
     */
    final HashMap<String, String> params = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cash_deposit_other, container, false);
        // Must run before any bound field is used below, because it assigns the spinner, button
        // and input layouts from this inflated view.
        ButterKnife.bind(this, view);


        btSubmit.setOnClickListener(v -> validateData());
        TextInputLayout_account_number.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_account_number));
        TextInputLayout_phoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_phoneNumber));
        amount_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(amount_TextInputLayout));
        TextInputLayout_narration.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_narration));
        // A view keeps only one click listener, so this replaces the lambda set above; clicks now
        // go through onClick, which still ends in validateData.
        btSubmit.setOnClickListener(this);
        // Both the listener below and validateData cast the spinner's items to Bank, so whatever
        // BankUtil puts in the spinner must be Bank objects.
        BankUtil.setSpinnerAdapter(getContext(), bankSpinner);
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An item of any other type would throw ClassCastException at this cast.
                Bank b = (Bank) parent.getItemAtPosition(position);
                bankName = b.getTitle();
                bankSortCode = b.getSortCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        return view;
    }

    private void validateData() {
        // Reads the selection directly, so the sort code matches the spinner even if
        // onItemSelected has not yet fired. With an empty spinner, getSelectedItem returns null
        // and the next line would throw.
        Bank b = (Bank) bankSpinner.getSelectedItem();
        bankName = b.getTitle();
        bankSortCode = b.getSortCode();
        Toast.makeText(getContext(), bankSortCode, Toast.LENGTH_SHORT).show();
        String accountTo = TextInputLayout_account_number.getEditText().getText().toString().trim();
        String phone = TextInputLayout_phoneNumber.getEditText().getText().toString().trim();
        String amount = amount_TextInputLayout.getEditText().getText().toString().trim();
        String narration = TextInputLayout_narration.getEditText().getText().toString().trim();

        // Same order as the fixed-bank form: account, phone, amount, narration, with only the
        // first failing field flagged and focused.
        if (!Validators.isValidAccountNumber(accountTo)) {
            TextInputLayout_account_number.setError("Invalid Account Number or too short");
            TextInputLayout_account_number.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(phone)) {
            TextInputLayout_phoneNumber.setError("Enter a Valid Phone Number");
            TextInputLayout_phoneNumber.requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            amount_TextInputLayout.setError("Enter a Valid amount");
            amount_TextInputLayout.requestFocus();
        } else if (!Validators.isValidNarration(narration)) {
            TextInputLayout_narration.setError("Narration is empty or too short");
            TextInputLayout_narration.requestFocus();
        } else {
            CashDeposit cashDeposit = new CashDeposit(getContext());
            params.put("pan", accountTo);
            // This sort code is the one just taken from the spinner, not a configured constant.
            params.put("bankSortCode", bankSortCode);
            params.put("amount", amount);
            params.put("phone", phone);
            params.put("narration", narration);
            cashDeposit.performAccountLookup(params);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the submit button's id is handled here; clicks from any other view are ignored.
        if (view.getId() == R.id.btSubmit) {
            validateData();
        }
    }
}
