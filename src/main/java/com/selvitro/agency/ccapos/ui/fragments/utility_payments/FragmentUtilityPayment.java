/*
 * Collects a utility bill payment and sends it as either a cash or a card transaction. onCreate
 * reads the service, title, shared request map and prefilled biller account, name, outstanding
 * amount and phone from the arguments. onCreateView shows these values and wires the submit button
 * to validateData. Valid input is written into the request map, then a bottom chooser offers cash
 * or card. Cash asks for a PIN and sends a "BPCS" charge request through GetCharges, while card
 * starts EmvActivity with "BPCR" and the map.
 */
package com.selvitro.agency.ccapos.ui.fragments.utility_payments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.SecondMenu;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.ui.BottomAlignedOptionChooser;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.regex.Pattern;

public class FragmentUtilityPayment extends Fragment implements View.OnClickListener {
    /**
     * Captured in onCreateView; handlePaymentMode and sendTransaction read it, so both need the
     * view to have been created first.
     */
    public Context context;
    @BindView(R.id.TextInputLayout_AccountNumber)
    TextInputLayout etAccountNumber;
    @BindView(R.id.TextInputLayout_BeneficiaryName)
    TextInputLayout etAccountName;
    @BindView(R.id.TextInputLayout_Amount)
    TextInputLayout etAmount;
    @BindView(R.id.TextInputLayout_phoneNumber)
    TextInputLayout etPhoneNumber;
    @BindView(R.id.TextInputLayout_Outstanding_Amount)
    TextInputLayout etOutstandingAmount;
    @BindView(R.id.btn_submit)
    MaterialButton btn_submit;
    private String serviceTitle, service, BillerAccount, BillAccountName, amountPayable, phone, charge, amount, tax;
    /**
     * When arguments exist, onCreate replaces this map with the one stored under "params".
     * validateData and the payment handler then add their keys to that shared map.
     */
    HashMap<String, String> params = new HashMap<>();
    private static final String ARG_PARAM1 = "service";
    private static final String ARG_PARAM2 = "serviceTitle";

    public FragmentUtilityPayment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = new Bundle();
            service = getArguments().getString(ARG_PARAM1);
            serviceTitle = getArguments().getString(ARG_PARAM2);
            // The bundle is expected to carry the request map under "params", since validateData
            // writes into whatever this line stores.
            params = (HashMap<String, String>) getArguments().getSerializable("params");
            BillerAccount = getArguments().getString("BillerAccount");
            BillAccountName = getArguments().getString("BillAccountName");
            // The "amount" argument is the bill's amount payable and fills the outstanding-amount
            // field. The amount actually paid is typed by the user into etAmount.
            amountPayable = getArguments().getString("amount");
            phone = getArguments().getString("phone");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_utility_payment, container, false);
        // Binding has to come before any field use below. The next line assumes the host is an
        // AppCompatActivity with a support action bar.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(serviceTitle);
        context = getContext();
        btn_submit.setOnClickListener(v -> {
            validateData();
        });
        etAmount.getEditText().addTextChangedListener(new CustomTextWatcher(etAmount));
        etAccountNumber.getEditText().setText(BillAccountName);
        etOutstandingAmount.getEditText().setText(amountPayable);
        etAccountName.getEditText().setText(BillAccountName);
        etAccountNumber.getEditText().setText(BillerAccount);
        etPhoneNumber.getEditText().setText(phone);
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Fields are trimmed, then checked in a fixed order. Only the first failing field gets an
     * error message and focus, and nothing is sent until all checks pass.
     */
    private void validateData() {
        amount = etAmount.getEditText().getText().toString().trim();
        phone = etPhoneNumber.getEditText().getText().toString().trim();

        // Only the whole-number part of the amount is validated

        String[] formatedAmount = amount.split(Pattern.quote("."));
        // The amount is split on a literal dot (quoted because split takes a regex, where "."
        // matches any character), and only the whole part is checked. For "250.75", "250" passes
        // isValidAmount and 250 is not below 10, so the phone is checked next. For "9.99", 9 < 10
        // raises the minimum-amount error. parseInt runs only after isValidAmount has accepted
        // that part.
        if (!Validators.isValidAmount(formatedAmount[0])) {
            etAmount.setError("Enter a valid Amount");
            etAmount.getEditText().requestFocus();
        } else if (Integer.parseInt(formatedAmount[0]) < 10) {
            etAmount.setError("Amount cannot be less than 10");
            etAmount.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(phone)) {
            etPhoneNumber.setError("Enter a Valid Phone Number");
            etPhoneNumber.getEditText().requestFocus();
        } else {
            params.put("customerAccount", BillerAccount);
            params.put("customerName", BillAccountName);
            // The full trimmed string, including any decimal part, is sent, not just the validated
            // whole part.
            params.put("amount", amount);
            params.put("phone", phone);
            params.put("hasCharges", "true");
            // The service argument from onCreate identifies the transaction type to the backend.
            params.put("transactionIdentifier", service);

            handlePaymentMode(params);
        }
    }

    /**
     * The PIN is added and the "BPCS" charge request sent only inside the dialog callback, after
     * the user enters a password.
     */
    private void sendTransaction(final HashMap<String, String> params) {
        GetCharges getMinCharges = new GetCharges(context);
        PasswordDialogs.showPasswordDialog(context, password -> {
            params.put("cashPin", password);
            getMinCharges.sendChargeRequest("BPCS", params);
        });
    }



    /**
     * Labels come from the cash_or_card string array and ids from SecondMenu.CASH_OR_CARD, and the
     * chooser is shown only when both are non-null.
     */
    private void handlePaymentMode(final HashMap<String, String> params) {
        int[] ids = SecondMenu.CASH_OR_CARD;
        String[] items = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        Dialog dialog;
        if (items != null && ids != null) {
            dialog = BottomAlignedOptionChooser.init(context, items, ids, handler);
            dialog.show();
        }
    }

    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {

        // i is the chosen row: 0 means cash and 1 means card, and any other position does nothing.
        // The order of the cash_or_card labels must therefore match these cases.
        return (adapterView, view, i, l) -> {
            switch (i) {
                case 0:
                    // Config.PAYMENT_METHOD is static shared state that records the chosen mode
                    // for the rest of the app.
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "BPCS");
                    sendTransaction(params);
                    break;
                case 1:
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "BPCR");
                    Intent intent = new Intent(context, EmvActivity.class);
                    intent.putExtra("request", "BPCR");
                    // The EMV screen is told not to ask for an amount; the amount travels inside
                    // requestParams instead.
                    intent.putExtra("REQUIRES_AMOUNT", false);
                    intent.putExtra("requestParams", params);
                    intent.putExtra("serviceTitle", serviceTitle + " PAYMENT");
                    startActivity(intent);
                    break;
            }
        };
    }
}
