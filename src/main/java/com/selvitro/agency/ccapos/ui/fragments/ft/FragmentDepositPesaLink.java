/*
 * Lets an agent make a deposit in one of two modes, chosen with radio_group_bank: to an account,
 * picking the bank from bankSpinner, or to a phone. In phone mode a dialog asks for a phone
 * number, doPhoneLookUp sends it, and processData fills in the holder's name and the bank list
 * shown in spinner_banks2. On submit, onClick sends the checked mode to validateData or
 * validatePhoneData. Each checks its form, refuses the bank whose code equals
 * Config.CCA_BANK_SORT_CODE with a warning, and otherwise fills params and passes it to
 * CashDeposit.performAccountLookup. params, bankName/bankSortCode, phoneNumber and the static
 * dialog carry state between these steps.
 */
package com.selvitro.agency.ccapos.ui.fragments.ft;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.Bank;
import com.selvitro.agency.ccapos.model.ModelBanks;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.services.CashDeposit;
import com.selvitro.agency.ccapos.util.BankUtil;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDepositPesaLink extends Fragment implements View.OnClickListener {
    private ApiConnection apiConnection;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    /**
     * Shared by both submit paths and by doPhoneLookUp, and never cleared. Keys put by a phone
     * lookup (charges, agentId, jwtToken, phoneNumber, requestType, deviceId) are therefore still
     * present when a later deposit is sent; only "service" is removed before that.
     */
    final HashMap<String, String> params = new HashMap<>();
    @BindView(R.id.btn_submit)
    MaterialButton btn_submit;
    @BindView(R.id.spinner_banks)
    Spinner bankSpinner;
    @BindView(R.id.spinner_banks2)
    Spinner spinner_banks2;
    @BindView(R.id.TextInputLayout_phoneNumber)
    TextInputLayout account_phoneNumber;
    @BindView(R.id.ben_account_TextInputLayout)
    TextInputLayout ben_account_TextInputLayout;
    @BindView(R.id.ben_name_TextInputLayout)
    TextInputLayout ben_name_TextInputLayout;
    @BindView(R.id.amount_TextInputLayout)
    TextInputLayout amount_TextInputLayout;
    @BindView(R.id.purpose_TextInputLayout)
    TextInputLayout purpose_TextInputLayout;
    @BindView(R.id.phone_number_TextInputLayout)
    TextInputLayout phone_number_TextInputLayout;
    @BindView(R.id.phone_name_TextInputLayout)
    TextInputLayout phone_name_TextInputLayout;
    @BindView(R.id.amount_TextInputLayout_phone)
    TextInputLayout amount_TextInputLayout_phone;
    @BindView(R.id.purpose_TextInputLayout_phone)
    TextInputLayout purpose_TextInputLayout_phone;
    @BindView(R.id.phone_phoneNumber)
    TextInputLayout phone_phoneNumber;
    @BindView(R.id.deposit_to_account)
    ConstraintLayout deposit_to_account;
    @BindView(R.id.deposit_to_phone)
    ConstraintLayout deposit_to_phone;
    @BindView(R.id.radio_group_bank)
    RadioGroup radio_group_bank;

    /**
     * Set by the lookup dialog to the number with its prefix added. processData then copies it
     * into phone_number_TextInputLayout, which validatePhoneData reads as the recipient account.
     */
    private String phoneNumber;
    /**
     * Created once in onCreateView as a progress dialog. Both validate methods turn it into a
     * warning with changeAlertType, and it keeps that type afterwards.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Static, so every instance of this fragment shares one lookup dialog reference.
     * showCustomDialog replaces it on each call, and onDestroy dismisses and clears it.
     */
    public static Dialog dialog;
    /**
     * Data behind the spinner_banks2 adapter. processData appends to it and only clearData empties
     * it.
     */
    private List<ModelBanks> banksArrayList = new ArrayList<>();
    private ArrayAdapter<ModelBanks> bankslistadapter;
    /**
     * Read by onClick to pick the submit path. Set in onCreateView and refreshed by the radio
     * group listener.
     */
    private RadioButton checkedRadioButton;


    /**
     * Last values read by whichever validate method ran. In phone mode account_recepient holds the
     * number shown in phone_number_TextInputLayout.
     */
    private String name_recepient;
    private String account_recepient;
    private String amount_transfer;
    private String purpose_transfer;

    /**
     * Holds whichever spinner last reported a selection. validateData overwrites both from
     * bankSpinner, while validatePhoneData overwrites both from spinner_banks2.
     */
    private String bankName, bankSortCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open lookup dialog when the fragment is destroyed and drops the class-wide
        // reference, so no later instance finds it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pesa_link_to_account, container, false);
        ButterKnife.bind(this, view);
        // Built here rather than on each submit because both validate methods reuse it.
        // setCancelable(false) means the back key cannot close it; only its confirm button can.
        progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setCancelable(false);
        btn_submit.setOnClickListener(this);

        // Fills bankSpinner with Bank items. The listener below and validateData both cast the
        // selection to Bank, so the adapter must hold that type.
        BankUtil.setSpinnerAdapter(getContext(), bankSpinner);

        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Bank bankItem = (Bank) parent.getItemAtPosition(position);
                bankName = bankItem.getTitle();
                bankSortCode = bankItem.getSortCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Every input in both forms gets its own watcher, including the phone-mode fields while
        // that section is hidden.
        ben_account_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(ben_account_TextInputLayout));

        ben_name_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(ben_name_TextInputLayout));
        amount_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(amount_TextInputLayout));
        purpose_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(purpose_TextInputLayout));
        account_phoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(account_phoneNumber));
        phone_number_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(phone_number_TextInputLayout));
        phone_name_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(phone_name_TextInputLayout));
        amount_TextInputLayout_phone.getEditText().addTextChangedListener(new CustomTextWatcher(amount_TextInputLayout_phone));
        purpose_TextInputLayout_phone.getEditText().addTextChangedListener(new CustomTextWatcher(purpose_TextInputLayout_phone));
        phone_phoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(phone_phoneNumber));

        // get selected radio button from radioGroup
        checkedRadioButton = radio_group_bank.findViewById(radio_group_bank.getCheckedRadioButtonId());

        // Swaps which form is visible. Entering phone mode clears the phone form and bank list and
        // opens the lookup dialog at once. Going back to account mode leaves the phone data as it
        // is.
        radio_group_bank.setOnCheckedChangeListener((radioGroup, i) -> {
            // get selected radio button from radioGroup
            checkedRadioButton = radio_group_bank.findViewById(radio_group_bank.getCheckedRadioButtonId());
            switch (checkedRadioButton.getId()) {
                case R.id.radio_to_account:
                    deposit_to_account.setVisibility(View.VISIBLE);
                    deposit_to_phone.setVisibility(View.GONE);

                    break;
                case R.id.radio_to_phone:
                    deposit_to_phone.setVisibility(View.VISIBLE);
                    deposit_to_account.setVisibility(View.GONE);
                    clearData();
                    showCustomDialog();

                    break;
            }


        });





        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {

            // Submit goes to the validator of the visible form; an id that matches neither case
            // does nothing.
            switch (checkedRadioButton.getId()) {
                case R.id.radio_to_account:
                    validateData();
                    break;
                case R.id.radio_to_phone:
                    validatePhoneData();


                    break;


            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so at most one error shows
     * per click. For example, a valid name with a bad account number marks only the account field,
     * even if the amount is also empty.
     */
    private void validateData() {
        // Takes the spinner's current item rather than relying on the listener, and overwrites
        // bankName and bankSortCode from it.
        Bank bankItem = (Bank) bankSpinner.getSelectedItem();

        bankName = bankItem.getTitle();
        bankSortCode = bankItem.getSortCode();
        name_recepient = ben_name_TextInputLayout.getEditText().getText().toString();
        account_recepient = ben_account_TextInputLayout.getEditText().getText().toString();
        amount_transfer = amount_TextInputLayout.getEditText().getText().toString();
        purpose_transfer = purpose_TextInputLayout.getEditText().getText().toString();
        // In this mode the phone comes from phone_phoneNumber and, unlike in phone mode, it is not
        // trimmed.
        String phone = phone_phoneNumber.getEditText().getText().toString();

        if (!Validators.isValidName(name_recepient)) {
            ben_name_TextInputLayout.setError("Enter a Valid  Name");
        } else if (!Validators.isValidAccountNumber(account_recepient)) {
            ben_account_TextInputLayout.setError("Enter Valid Account Number");

        } else if (!Validators.isValidPhone(phone)) {
            phone_phoneNumber.setError("Enter Valid Phone Number");

        } else if (!Validators.isValidAmount(amount_transfer)) {
            amount_TextInputLayout.setError("Enter Valid amount");
        } else if (!Validators.isValidName(purpose_transfer)) {
            purpose_TextInputLayout.setError("Enter Valid Purpose of Transfer");
        }   else if (bankSortCode.equalsIgnoreCase(Config.CCA_BANK_SORT_CODE)) {
            progressDialog.setTitleText("Sorry!").
                    setContentText("This service is not Available to National Bank Customers, Please use National Bank Deposit instead").showCancelButton(false)
                    .setCancelClickListener(null)
                    .setConfirmClickListener(sweetAlertDialog -> {
                        progressDialog.dismiss();
                    }).changeAlertType(SweetAlertDialog.WARNING_TYPE);
            progressDialog.show();
        } else {
            CashDeposit cashDeposit = new CashDeposit(getContext());
            // Removes the key that doPhoneLookUp leaves behind; the other lookup keys stay in the
            // map and are sent along.
            params.remove("service");
            params.put("pan", account_recepient);
            params.put("bankSortCode", bankSortCode);
            params.put("amount", amount_transfer);
            params.put("narration", purpose_transfer);
            params.put("phone", phone);
            params.put("customerName", name_recepient);
            // account_recepient is sent under both "pan" and "accountNo".
            params.put("accountNo",account_recepient);
            // Marks which path built the request; the phone path sends AccountToPhone instead.
            params.put("Type", "AccountToAccount");
            cashDeposit.performAccountLookup(params);


        }
    }

    /**
     * Same pattern for phone mode, but the order differs: amount is checked before phone. The bank
     * sort code is read from the current spinner_banks2 selection.
     */
    private void validatePhoneData() {
        name_recepient = phone_name_TextInputLayout.getEditText().getText().toString();
        account_recepient = phone_number_TextInputLayout.getEditText().getText().toString();
        amount_transfer = amount_TextInputLayout_phone.getEditText().getText().toString();
        purpose_transfer = purpose_TextInputLayout_phone.getEditText().getText().toString();
        // In phone mode the phone comes from account_phoneNumber (layout id
        // TextInputLayout_phoneNumber) and is trimmed.
        String phone = account_phoneNumber.getEditText().getText().toString().trim();
        ModelBanks selectedBank = (ModelBanks) spinner_banks2.getSelectedItem();
        // These null checks let the field validation run even when spinner_banks2 has no
        // selection. That case is handled further down.
        bankSortCode = selectedBank == null ? null : selectedBank.getBank_code();
        bankName = selectedBank == null ? null : selectedBank.getBank_name();

        if (!Validators.isValidName(name_recepient)) {
            phone_name_TextInputLayout.setError("Enter a Valid Name");
        } else if (!Validators.isValidAccountNumber(account_recepient)) {
            phone_number_TextInputLayout.setError("Enter Valid account");

        } else if (!Validators.isValidAmount(amount_transfer)) {
            amount_TextInputLayout_phone.setError("Enter Valid amount");
        } else if (!Validators.isValidPhone(phone)) {
            account_phoneNumber.setError("Enter Valid Phone number");

        } else if (!Validators.isValidName(purpose_transfer)) {
            purpose_TextInputLayout_phone.setError("Enter Valid Narration of Transfer");
        } else if (selectedBank == null) {
            // With no bank selected, nothing is sent and the lookup dialog opens again so the user
            // can fetch a bank list.
            showCustomDialog();
        }  else if (bankSortCode.equalsIgnoreCase(Config.CCA_BANK_SORT_CODE)) {
            progressDialog.setTitleText("Sorry!").
                    setContentText("This service is not Available to Together Bank Customers, Please use National Bank Deposit instead").showCancelButton(false)
                    .setCancelClickListener(null)
                    .setConfirmClickListener(sweetAlertDialog -> {
                        progressDialog.dismiss();
                    }).changeAlertType(SweetAlertDialog.WARNING_TYPE);
            progressDialog.show();
        } else {

            CashDeposit cashDeposit = new CashDeposit(getContext());
            if(params.containsKey("service")){
                params.remove("service");
            }
            params.put("pan", account_recepient);
            params.put("bankSortCode", bankSortCode);
            params.put("amount", amount_transfer);
            params.put("narration", purpose_transfer);
            params.put("phone", phone);
            params.put("customerName", name_recepient);
            params.put("accountNo",account_recepient);
            // Apart from Type and the fields the values come from, the request matches the account
            // path.
            params.put("Type", "AccountToPhone");
            cashDeposit.performAccountLookup(params);
        }

    }


    /**
     * Sends the entered phone through ApiConnection and, on success, hands the raw JSON to
     * processData. Only successCallback is overridden, so any other outcome follows
     * ApiConnectionResponseCallbacks' own handling.
     */
    private void doPhoneLookUp(String phoneNumber) {
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {

            @Override
            public void successCallback(String jsonResponse, ApiResponse response) {

                processData(jsonResponse);

            }
        };

        // These go into the shared params map, so they stay there for later submits.
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("service", "getBankList");
        params.put("phoneNumber", phoneNumber);
        params.put("requestType", "questionnaireList");
        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));

        apiConnection = new ApiConnection(getContext(), "PesaLink Look Up", apiConnectionResponseCallbacks);
        apiConnection.initiate("lookUpSchools", params);
    }


    /**
     * Expects an object with a "name" string and a "result" array of bankName/sortCode entries.
     * For example, {"name":"A","result":[{"bankName":"B","sortCode":7}]} puts A in the name field
     * and adds ModelBanks("B","7").
     */
    private void processData(String jsonResponse) {
        JSONArray mJsonArray;
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            String customerName = jsonObject.getString("name");
            phone_name_TextInputLayout.getEditText().setText(customerName);
            // Shows the number with the prefix added in the dialog, so the phone-mode account
            // field holds the lookup number with its prefix.
            phone_number_TextInputLayout.getEditText().setText(phoneNumber);
            mJsonArray = jsonObject.getJSONArray("result");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String bankName = object.getString("bankName");
                // sortCode is read as an int and turned back into text, so a value sent as "07"
                // becomes "7".
                String shortCode = String.valueOf(object.getInt("sortCode"));

                ModelBanks modelBanks = new ModelBanks(bankName, shortCode);
                banksArrayList.add(modelBanks);
            }
        } catch (JSONException e) {
            // A parse error shows a toast but does not stop the steps below; banks added before
            // the error stay in the list.
            Toast.makeText(getContext(), R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
        // Runs after both success and failure. It builds a new adapter over banksArrayList each
        // time, and notifyDataSetChanged then applies to that new adapter.
        displayPhones();
        bankslistadapter.notifyDataSetChanged();
    }

    /**
     * Builds a new lookup dialog on each call and stores it in the static field. OK checks the
     * entered phone, adds the prefix, starts doPhoneLookUp and closes the dialog; Cancel only
     * closes it.
     */
    private void showCustomDialog() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pesa_link_lookup);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // The window attributes are copied now but written back only after show(), with both
        // dimensions set to wrap the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextInputLayout TextInputLayout_utility_Number = dialog.findViewById(R.id.TextInputLayout_utility_Number);

        MaterialButton bt_cancel = dialog.findViewById(R.id.btn_cancel);
        bt_cancel.setOnClickListener(view -> {
            dialog.dismiss();

        });
        MaterialButton bt_ok = dialog.findViewById(R.id.btn_ok);
        bt_ok.setOnClickListener(view -> {
            phoneNumber = TextInputLayout_utility_Number.getEditText().getText().toString().trim();
            // The check runs on the trimmed input before the prefix is added. For example, "
            // 712345678 " is checked as 712345678 and then looked up as 237712345678.
            if (!Validators.isValidPhone(phoneNumber)) {
                TextInputLayout_utility_Number.setError("Enter a Valid Phone Number");
                TextInputLayout_utility_Number.getEditText().requestFocus();
            } else {
                // prefix the country code, as the other screens do
                phoneNumber = "237" + phoneNumber;
                doPhoneLookUp(phoneNumber);
                dialog.dismiss();

            }

        });

        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(lp);

    }

    /**
     * Binds spinner_banks2 to banksArrayList and keeps bankName and bankSortCode in step with each
     * selection. validatePhoneData also reads the selection directly.
     */
    private void displayPhones() {
        bankslistadapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, banksArrayList);
        spinner_banks2.setAdapter(bankslistadapter);
        spinner_banks2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ModelBanks modelBanks = (ModelBanks) adapterView.getSelectedItem();
                bankSortCode = modelBanks.getBank_code();
                bankName = modelBanks.getBank_name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Resets phone mode before a new lookup: empties the bank list and every phone-mode field,
     * including account_phoneNumber.
     */
    private void clearData() {
        banksArrayList.clear();
        phone_name_TextInputLayout.getEditText().setText("");
        phone_number_TextInputLayout.getEditText().setText("");
        amount_TextInputLayout_phone.getEditText().setText("");
        purpose_TextInputLayout_phone.getEditText().setText("");
        account_phoneNumber.getEditText().setText("");

    }


}
