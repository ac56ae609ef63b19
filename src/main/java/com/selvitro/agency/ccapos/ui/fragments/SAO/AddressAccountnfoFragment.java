/*
 * Runs a two-step form that collects a customer's address and contact details, then account
 * settings, and writes them into the requestParams map taken from the fragment arguments before
 * moving on to the documents screen with that map and the selected account. Step 0 (address) must
 * pass validAddressDetails before collapseAndContinue opens step 1, and tapping a step header
 * reopens a step only once success_step has reached it. The address-type and contact-method
 * spinners are filled from JSON arrays of name/code objects that arrive as strings in the
 * arguments. The branch is picked in a lookup fragment laid over the screen, whose callback fills
 * the branch field and the branch code. onCreateView must bind views before initComponent creates
 * the adapters, and processResponse fills those adapters last.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelAccountTypes;
import com.selvitro.agency.ccapos.model.ModelBanks;
import com.selvitro.agency.ccapos.model.ModelLookUp;
import com.selvitro.agency.ccapos.ui.fragments.FragmentLookUpList;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Validators;
import com.selvitro.agency.ccapos.util.ViewAnimation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handler serves every view registered with this, but only the two step headers have a
 * case in it.
 */
public class AddressAccountnfoFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = AddressAccountnfoFragment.class.getSimpleName();

    /**
     * Raw JSON array text from the arguments, parsed once in processResponse. The field
     * addressType is shadowed by a local of the same name in validAddressDetails.
     */
    private String contactMethods, addressType;
    @BindView(R.id.phone_number_TextInputLayout)
    TextInputLayout phone_number_TextInputLayout;
    @BindView(R.id.email_TextInputLayout)
    TextInputLayout email_TextInputLayout;
    @BindView(R.id.address_1_TextInputLayout)
    TextInputLayout address_1_TextInputLayout;
    @BindView(R.id.town_TextInputLayout)
    TextInputLayout town_TextInputLayout;
    @BindView(R.id.zip_code_TextInputLayout)
    TextInputLayout zip_code_TextInputLayout;

    /**
     * tv_label_time heads the address step and tv_label_date heads the account-settings step,
     * despite their names.
     */
    @BindView(R.id.tv_label_time)
    TextView tv_label_time;
    @BindView(R.id.tv_label_account_settings)
    TextView tv_label_date;

    /**
     * Step indicators for the address step (index 0) and the account-settings step (index 1);
     * setCheckedStep replaces their content.
     */
    @BindView(R.id.step_address)
    RelativeLayout step_time;
    @BindView(R.id.step_account_settings)
    RelativeLayout step_date;

    /**
     * Collapsible bodies of the address step and the account-settings step; their order in
     * view_list defines the step indices.
     */
    @BindView(R.id.lyt_address_contact)
    LinearLayout lyt_time;
    @BindView(R.id.lyt_date)
    LinearLayout lyt_date;

    @BindView(R.id.bt_continue_address)
    MaterialButton bt_continue_address;
    @BindView(R.id.bt_continue_date)
    MaterialButton bt_continue_date;

    @BindView(R.id.internet_SwitchMaterial)
    SwitchMaterial internet_SwitchMaterial;

    @BindView(R.id.mobile_SwitchMaterial)
    SwitchMaterial mobile_SwitchMaterial;

    @BindView(R.id.branches_TextInputLayout)
    TextInputLayout branches_TextInputLayout;

    @BindView(R.id.spinner_addressType)
    Spinner spinner_addressType;

    @BindView(R.id.spinner_contactMethods)
    Spinner spinner_contactMethods;

    /**
     * Both lists are indexed by step number, so view_list.get(i) and step_view_list.get(i) belong
     * to the same step.
     */
    private List<View> view_list = new ArrayList<>();
    private List<RelativeLayout> step_view_list = new ArrayList<>();

    /**
     * success_step is the highest step unlocked so far and never decreases; current_step is the
     * step whose body is expanded.
     */
    private int success_step = 0;
    private int current_step = 0;
    /**
     * Stays null until a branch is returned from the lookup, and validAccountSettings refuses to
     * continue while it is empty.
     */
    private String BranchName;
    /**
     * Must be supplied in the arguments, because both validators and displayDataResult put values
     * into it.
     */
    private HashMap<String, String> requestParams;

    /**
     * The adapters wrap the two lists below directly, so processArrayList can refill a list in
     * place and then notify its adapter.
     */
    private ArrayAdapter<ModelBanks> adapterAddressType;
    private ArrayAdapter<ModelBanks> adaptercontactMethods;

    private List<ModelBanks> addressTypeArrayList = new ArrayList<>();
    private List<ModelBanks> contactMethodsArrayList = new ArrayList<>();
    /**
     * Passed through unchanged to the documents screen.
     */
    private ModelAccountTypes modelSelectedAccount;

    public AddressAccountnfoFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the shared map, the two JSON strings and the selected account; without arguments all
     * four stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            requestParams = (HashMap<String, String>) getArguments().getSerializable("requestParams");
            contactMethods = getArguments().getString("contactMethodsArray");
            addressType = getArguments().getString("addressTypeArray");
            modelSelectedAccount = (ModelAccountTypes) getArguments().getSerializable("selectedAccount");
        }
    }

    /**
     * Changes the soft input mode of the whole hosting activity's window, so it needs the fragment
     * to be attached.
     */
    private void hideSoftKeyboard() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * ButterKnife.bind must run before initComponent, which dereferences the bound fields, and
     * initComponent must create the adapters before processResponse notifies them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_address_account_info, container, false);
        ButterKnife.bind(this, view);

        initComponent(view);

        // Clicks on lyt_time and lyt_date reach onClick but match no case there.
        lyt_time.setOnClickListener(this);
        lyt_date.setOnClickListener(this);
        tv_label_time.setOnClickListener(this);


        tv_label_date.setOnClickListener(this);

        // validAccountSettings writes the switch states and the contact method into requestParams
        // as a side effect, so navigation only happens after the map is complete.
        bt_continue_date.setOnClickListener(v -> {
            if (!validAccountSettings()) {
                return;
            }
            Log.e(TAG, "**************SAO requestParams *************:-  " + new JSONObject(requestParams));
            navToDocument();
        });

        // Passing validation writes the address fields into requestParams; collapseAndContinue(0)
        // then marks step 0 done and opens step 1.
        bt_continue_address.setOnClickListener(v -> {
            if (!validAddressDetails()) {
                return;
            }
            collapseAndContinue(0);
        });

        processResponse();

        return view;
    }

    /**
     * Registers the step bodies and indicators in step order, shows only step 0, attaches a
     * CustomTextWatcher to each typed field, and sets up both spinners over their still-empty
     * lists.
     */
    private void initComponent(View view) {

        // Clearing first keeps indices 0 and 1 correct when the view is created again for the same
        // fragment instance.
        view_list.clear();
        step_view_list.clear();
        view_list.add(lyt_time);
        view_list.add(lyt_date);

        step_view_list.add(step_time);
        step_view_list.add(step_date);

        for (View view1 : view_list) {
            view1.setVisibility(View.GONE);
        }

        view_list.get(0).setVisibility(View.VISIBLE);

        hideSoftKeyboard();

        email_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(email_TextInputLayout));
        address_1_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(address_1_TextInputLayout));
        town_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(town_TextInputLayout));
        zip_code_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(zip_code_TextInputLayout));


        phone_number_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(phone_number_TextInputLayout));

        // The branch field is filled by picking from a lookup list rather than typing.
        branches_TextInputLayout.getEditText().setOnClickListener(v -> loadFragmentPage());

        adapterAddressType = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, addressTypeArrayList);
        spinner_addressType.setAdapter(adapterAddressType);

        adaptercontactMethods = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, contactMethodsArrayList);
        spinner_contactMethods.setAdapter(adaptercontactMethods);
    }

    /**
     * A header reopens its step only if that step is unlocked and not already open. For example,
     * before the address step is completed success_step is 0, so tapping the account-settings
     * header does nothing; after collapseAndContinue(0) it is 1 and the tap works.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_label_time:
                // success_step starts at 0 and only grows, so the address step can always be
                // reopened.
                if (success_step >= 0) {
                    if (current_step != 0) {
                        current_step = 0;
                        collapseAll();
                        ViewAnimation.expand(view_list.get(0));
                    }
                }
                break;
            case R.id.tv_label_account_settings:
                if (success_step >= 1) {
                    if (current_step != 1) {
                        current_step = 1;
                        collapseAll();
                        ViewAnimation.expand(view_list.get(1));
                    }
                }
                break;
        }
    }

    /**
     * Uses the same keys that onCreate reads, so the next screen can read the values the same way.
     */
    private void navToDocument() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedAccount", modelSelectedAccount);
        bundle.putSerializable("requestParams", requestParams);
        NavHostFragment.findNavController(this).navigate(R.id.action_addressAccountnfoFragment_to_fragmentDocuments, bundle);
    }

    /**
     * Needs a branch to have been chosen, then records both switches as the strings "true"/"false"
     * and stores the code of the selected contact method.
     */
    private boolean validAccountSettings() {
        if (TextUtils.isEmpty(BranchName)) {
            branches_TextInputLayout.setError("Click to select a preferred Branch");
            return false;
        }

        if (internet_SwitchMaterial.isChecked()) {
            requestParams.put("internetEnabled", "true");
        } else {
            requestParams.put("internetEnabled", "false");
        }

        if (mobile_SwitchMaterial.isChecked()) {
            requestParams.put("mobileEnabled", "true");
        } else {
            requestParams.put("mobileEnabled", "false");
        }

        // Relies on the spinner having a selected item, which needs at least one contact method
        // parsed from the arguments.
        ModelBanks contactMethods = (ModelBanks) spinner_contactMethods.getSelectedItem();
        Log.e("contactMethods", "getBank_name  :-  " + contactMethods.getBank_name());
        Log.e("contactMethods", "getBank_name  :-  " + contactMethods.getBankID());
        Log.e("contactMethods", "getBank_name  :-  " + contactMethods.getBank_code());

        requestParams.put("contactMethod", contactMethods.getBank_code());

        return true;
    }

    /**
     * Checks phone, email, address, town and zip code in that order. The first failure sets an
     * error on that field, focuses it and returns false, and nothing is written to requestParams
     * unless every check passes.
     */
    private boolean validAddressDetails() {
        String phone = phone_number_TextInputLayout.getEditText().getText().toString();
        String email = email_TextInputLayout.getEditText().getText().toString();
        String address1 = address_1_TextInputLayout.getEditText().getText().toString();
        String nearesttown = town_TextInputLayout.getEditText().getText().toString();
        String zipcode = zip_code_TextInputLayout.getEditText().getText().toString();

        if (TextUtils.isEmpty(phone)) {
            phone_number_TextInputLayout.setError("Enter a valid Phone");
            phone_number_TextInputLayout.getEditText().requestFocus();
            return false;
        }

        if (!Validators.isEmailValid(email)) {
            email_TextInputLayout.setError("Enter a valid Email");
            email_TextInputLayout.getEditText().requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(address1)) {
            address_1_TextInputLayout.setError("Enter a valid Address");
            address_1_TextInputLayout.getEditText().requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(nearesttown)) {
            town_TextInputLayout.setError("Enter a nearest town");
            town_TextInputLayout.getEditText().requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(zipcode)) {
            zip_code_TextInputLayout.setError("Enter a valid Zip Code");
            zip_code_TextInputLayout.getEditText().requestFocus();
            return false;
        }

        ModelBanks addressType = (ModelBanks) spinner_addressType.getSelectedItem();
        // The text is read fresh from the field each time, so pressing continue again does not
        // stack the prefix: "650000000" is stored as "237650000000".
        phone = "237" + phone;

        requestParams.put("contact", phone);
        requestParams.put("email", email);
        requestParams.put("address", address1);
        requestParams.put("addressType", addressType.getBank_code());
        requestParams.put("townOrCity", nearesttown);
        requestParams.put("postalCode", zipcode);

        return true;
    }

    /**
     * With index 0 this collapses body 0, checks indicator 0, sets current_step to 1 and
     * success_step to max(1, 0) = 1, then expands body 1. index + 1 must be a valid step, so only
     * 0 works with two steps.
     */
    private void collapseAndContinue(int index) {
        ViewAnimation.collapse(view_list.get(index));
        setCheckedStep(index);

        current_step = index + 1;
        success_step = (current_step > success_step) ? current_step : success_step;
        ViewAnimation.expand(view_list.get(current_step));
    }

    private void collapseAll() {
        for (View v : view_list) {
            ViewAnimation.collapse(v);
        }
    }

    /**
     * removeAllViews drops whatever the indicator showed before and puts a white check icon on a
     * transparent background in its place.
     */
    private void setCheckedStep(int index) {
        RelativeLayout relative = step_view_list.get(index);
        relative.removeAllViews();
        ImageButton img = new ImageButton(getContext());
        img.setImageResource(R.drawable.ic_done);
        img.setBackgroundColor(Color.TRANSPARENT);
        img.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        relative.addView(img);
    }

    /**
     * Lays the branch lookup over android.R.id.content and adds it to the back stack, so Back
     * removes it. The callback only passes on a result when its code is -1.
     */
    private void loadFragmentPage() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentLookUpList fragment = new FragmentLookUpList();

        Bundle args = new Bundle();
        args.putString("lookUpType", "lookUpBranches");
        args.putString("lookUpTitle", "lookUpBranches");
        fragment.setArguments(args);

        fragment.setOnCallbackResult((code, obj) -> {
            if (code == -1) {
                displayDataResult((ModelLookUp) obj);
            }
        });

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        transaction.add(android.R.id.content, fragment, getTag()).addToBackStack(fragment.getClass().getName()).commit();
    }

    /**
     * The branch code is stored with "000" in front, so branch code 12 is sent as "00012". The
     * shown name is also kept in BranchName for validAccountSettings.
     */
    private void displayDataResult(ModelLookUp modelBanks) {
        BranchName = modelBanks.getName();
        String branchCode = "000" + modelBanks.getBranchCode();
        branches_TextInputLayout.getEditText().setText(BranchName);
        requestParams.put("branchCode", branchCode);
    }

    /**
     * Both arrays are parsed inside one try, so if the address-type text fails to parse, the
     * contact methods are not parsed either and both spinners can stay empty.
     */
    private void processResponse() {
        try {
            JSONArray addressTypeArray = new JSONArray(addressType);
            processArrayList(addressTypeArrayList, adapterAddressType, addressTypeArray);

            JSONArray contactMethodsArray = new JSONArray(contactMethods);
            processArrayList(contactMethodsArrayList, adaptercontactMethods, contactMethodsArray);

        } catch (JSONException e) {
            Log.e("CustomerDetailsFragment", "JSONException  :-  " + e.getMessage());
        }
    }

    /**
     * Each element must be an object with "name" and "code". These become a ModelBanks whose code
     * is later read with getBank_code. If an element fails, the items already added stay in the
     * list, and the adapter is notified either way.
     */
    private void processArrayList(List<ModelBanks> list, ArrayAdapter<ModelBanks> adapter, JSONArray mJsonArray) {
        list.clear();
        try {
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject jsonObject = mJsonArray.getJSONObject(i);

                String bankName = jsonObject.getString("name");
                String shortCode = jsonObject.getString("code");

                ModelBanks modelBanks = new ModelBanks(bankName, shortCode);
                list.add(modelBanks);
            }
        } catch (JSONException e) {
            Log.e("CustomerDetailsFragment", "JSONException  :-  " + e.getMessage());
        }
        adapter.notifyDataSetChanged();
    }
}
