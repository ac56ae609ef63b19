/*
 * Airtime purchase form with a phone number, an amount and a spinner of four fixed network
 * providers shown with icons. Butter Knife binds the annotated views in onCreateView. The provider
 * listener writes the chosen title into the shared Config.tpcarrierName, and validateData reads
 * that value when it builds the request. Valid input is packed into jsonParams and handed to the
 * services AirtimePurchase class through performAccountLookup.
 */
package com.selvitro.agency.ccapos.ui.fragments.natcash;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.selvitro.agency.ccapos.adapters.FancySpinnerAdapter;
import com.selvitro.agency.ccapos.model.ModelBills;
import com.selvitro.agency.ccapos.model.SpinnerItem;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Tools;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AirtimePurchase extends Fragment {

    public Context context;

    /**
     * This map is reused across submissions. Each successful pass overwrites the same keys.
     */
    HashMap<String, String> jsonParams = new HashMap<>();
    @BindView(R.id.btSubmit) MaterialButton btSubmit;
    @BindView(R.id.phoneNumber_TextInputLayout)
    TextInputLayout phoneNumber_TextInputLayout;
    @BindView(R.id.etAmount)
    TextInputLayout etAmount;
    @BindView(R.id.spProviders)
    Spinner spProviders;

    /**
     * This static list is filled once when the class is loaded and is shared by every instance of
     * the fragment. The titles are the values that end up in Config.tpcarrierName and the
     * "Provider" parameter.
     */
    private static List<SpinnerItem> networkProviders = new ArrayList<>();


    static {
        networkProviders.add(new SpinnerItem("CAMTEL_PC", R.mipmap.ic_camtel_pc));
        networkProviders.add(new SpinnerItem("Orange", R.mipmap.ic_orange));
        networkProviders.add(new SpinnerItem("MTN", R.mipmap.ic_mtn));
        networkProviders.add(new SpinnerItem("NEXTTEL", R.mipmap.ic_nextel));
    }

    public AirtimePurchase() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_airtime_purchase, container, false);
        // The @BindView fields stay null until this call. It must run after inflation and before
        // any of those fields is used below.
        ButterKnife.bind(this, view);

        ArrayList<ModelBills> providerArrayList = Tools.getNHIFList(getContext());
        ArrayAdapter<ModelBills> providerAdapter = new ArrayAdapter<ModelBills>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, providerArrayList);
        providerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        phoneNumber_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(phoneNumber_TextInputLayout));
        etAmount.getEditText().addTextChangedListener(new CustomTextWatcher(etAmount));
        btSubmit.setOnClickListener(view2 -> validateData());

        // FancySpinnerAdapter receives separate layouts for the closed item and the dropdown rows,
        // the shared provider list and the spinner itself.
        spProviders.setAdapter(new FancySpinnerAdapter(getContext(), R.layout.fancy_item,
                R.layout.fancy_item_dropdown_item, networkProviders, spProviders));
        spProviders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerItem bankItem = (SpinnerItem) parent.getItemAtPosition(position);
                // Stores the selection globally in Config, including the initial selection the
                // spinner reports after layout. Until that happens, the value is whatever Config
                // held before.
                Config.tpcarrierName = bankItem.getTitle();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

        /**
         * Checks the phone number and then the amount, and shows an error and focus only on the
         * first failure. The request is built only when both checks pass.
         */
        private void validateData() {
        String phoneNumber, amount;

        Toast.makeText(getContext(), Config.tpcarrierName, Toast.LENGTH_SHORT).show();
        phoneNumber = phoneNumber_TextInputLayout.getEditText().getText().toString().trim();
        amount = etAmount.getEditText().getText().toString().trim();

        if (!Validators.isValidPhone(phoneNumber)) {
            phoneNumber_TextInputLayout.setError("Enter a Valid phoneNumber");
            phoneNumber_TextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(amount)) {
            etAmount.setError("Enter a valid Amount");
            etAmount.getEditText().requestFocus();
        } else {
            // The fully qualified name is needed because the service class has the same simple
            // name as this fragment.
            com.selvitro.agency.ccapos.services.AirtimePurchase airtimePurchase = new com.selvitro.agency.ccapos.services.AirtimePurchase(getContext());

            // "237" is prepended to the number as typed, so an entry of 612345678 is sent as
            // 237612345678.
            String phone = "237" + phoneNumber;

            jsonParams.put("requestType", "airtimePurchase");
            jsonParams.put("amount", amount);
            jsonParams.put("Provider",Config.tpcarrierName);
            jsonParams.put("phone", phone);
            // The sort code and the agent float account come from fixed Config values, not from
            // user input.
            jsonParams.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
            jsonParams.put("hasCharges","false");
            jsonParams.put("ttype",  "CASH");
            jsonParams.put("transactionIdentifier", "AIRTIME_PURCHASE");
            jsonParams.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
            Log.e("AIRTIME", String.valueOf(jsonParams));
            airtimePurchase.performAccountLookup(jsonParams);
        }
    }
}
