/*
 * Drives a two-step form for opening an account of the type passed in the fragment arguments. The
 * first step collects names, birth date, gender and title, and the second collects an ID type, ID
 * number and PIN. Spinner choices and the contact-method and address-type arrays come from a JSON
 * parameters string parsed when the view is created. Each continue button validates its step and
 * copies the entered values into requestParams, which grows across steps; the identity step then
 * navigates onward with requestParams, the selected account and both arrays in a Bundle. view_list
 * and step_view_list hold the step bodies and headers at matching indices, while current_step and
 * success_step track which step is open and how far the user has got.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelAccountTypes;
import com.selvitro.agency.ccapos.model.ModelBanks;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.HardCodedData;
import com.selvitro.agency.ccapos.util.ViewAnimation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDetailsFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.lyt_title)
    LinearLayout lyt_title;
    @BindView(R.id.lyt_description)
    LinearLayout lyt_description;

    @BindView(R.id.step_title)
    RelativeLayout step_title;
    @BindView(R.id.step_description)
    RelativeLayout step_description;

    @BindView(R.id.bt_continue_title)
    MaterialButton bt_continue_title;

    @BindView(R.id.tv_label_title)
    TextView tv_label_title;
    @BindView(R.id.tv_label_description)
    TextView tv_label_description;

    @BindView(R.id.bt_continue_identity)
    MaterialButton bt_continue_identity;

    @BindView(R.id.segment)
    TextView account_segment;

    @BindView(R.id.account_option)
    TextView account_option;

    @BindView(R.id.firstName_TextInputLayout)
    TextInputLayout firstName_TextInputLayout;
    @BindView(R.id.middleName_TextInputLayout)
    TextInputLayout middleName_TextInputLayout;

    @BindView(R.id.surName_TextInputLayout)
    TextInputLayout surName_TextInputLayout;
    @BindView(R.id.dob_TextInputLayout)
    TextInputLayout dob_TextInputLayout;

    @BindView(R.id.kra_pin_TextInputLayout)
    TextInputLayout kra_pin_TextInputLayout;
    @BindView(R.id.id_numberTextInputLayout)
    TextInputLayout id_numberTextInputLayout;

    @BindView(R.id.radio_group_gender)
    RadioGroup radio_group_gender;

    @BindView(R.id.spinner_idType)
    Spinner spinner_idType;

    @BindView(R.id.spinner_title)
    Spinner spinner_title;

    @BindView(R.id.tv_account_opening_balance)
    TextView tv_account_opening_balance;

    private String gender;
    /**
     * lastName holds the text of the middle-name field, not the surname; surName holds the
     * surname.
     */
    String CountryOfBirth, CountryOfResidence, firstName, surName, lastName, dob, idNumber, kraPin, mothersName, fathersName;
    private ArrayAdapter<ModelBanks> adapterTitle, adapterIdType, adapterCountryCodes;
    private RadioButton checkedGenderRadioButton;
    /**
     * Read from the "selectedAccount" argument in onCreate; onCreateView reads it at once, so the
     * fragment must be started with that argument.
     */
    private ModelAccountTypes modelSelectedAccount;
    /**
     * Built once in onCreateView and stored in requestParams with the personal-info values.
     */
    String AccountType;

    /**
     * Step bodies, with index 0 as the personal-info step and index 1 as the identity step,
     * matching the headers at the same index in step_view_list.
     */
    private List<View> view_list = new ArrayList<>();
    private List<RelativeLayout> step_view_list = new ArrayList<>();

    private ApiConnection apiConnection;

    /**
     * Collects the values of both steps; each validation overwrites the same keys, so going back
     * and continuing again replaces the earlier entries.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Highest step index reached by continuing; it only grows, so reopening an earlier step does
     * not lock later ones.
     */
    private int success_step = 0;
    /**
     * Index of the step body currently expanded; it starts at 0 because only the first body is
     * visible on entry.
     */
    private int current_step = 0;
    private List<ModelBanks> idTypeArrayList = new ArrayList<>();
    private List<ModelBanks> titleArrayList = new ArrayList<>();
    private List<ModelBanks> countryCodesArrayList = new ArrayList<>();
    /**
     * Set by processResponse and passed on as JSON text when navigating to the next screen.
     */
    private JSONArray contactMethodsArray, addressTypeArray;
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.modelSelectedAccount = (ModelAccountTypes)
                    getArguments().getSerializable("selectedAccount");
        }
    }

    public CustomerDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reg_details, container, false);
        // Fills every @BindView field from the inflated view; the lines below use those fields
        // immediately, so binding must come first.
        ButterKnife.bind(this, view);

        account_segment.setText(modelSelectedAccount.getAccountName());
        account_option.setText(modelSelectedAccount.getSegmentType() + " " + modelSelectedAccount.getAccountDes());
        tv_account_opening_balance.setText(" XAF -" + modelSelectedAccount.getMiniBalance());

        // Each part is trimmed before joining, so a product code " P1 ", segment code "S2" and
        // currency "C3" give "01P1S2C3".
        AccountType = "01" + modelSelectedAccount.getProductCode().trim()
                + modelSelectedAccount.getSegmentCode().trim()
                + modelSelectedAccount.getAccountCurrecy().trim();


        // Must run before processResponse below, because processResponse notifies the adapters
        // created here, and those adapters wrap the lists it fills.
        initComponent(view);

        lyt_title.setOnClickListener(view1 -> {

        });

        lyt_description.setOnClickListener(view12 -> {

        });

        // success_step is never below 0, so the first step can always be reopened from another
        // step; the current_step guard avoids collapsing and re-expanding the step that is already
        // open.
        tv_label_title.setOnClickListener(view14 -> {
            if (success_step >= 0 && current_step != 0) {
                current_step = 0;
                collapseAll();
                ViewAnimation.expand(view_list.get(0));
            }
        });

        // The second step opens from its label only after the first step has been continued at
        // least once (success_step >= 1).
        tv_label_description.setOnClickListener(view13 -> {
            if (success_step >= 1 && current_step != 1) {
                current_step = 1;
                collapseAll();
                ViewAnimation.expand(view_list.get(1));
            }
        });

        // On valid input, collapses the first step, marks its header as done and opens the second
        // step.
        bt_continue_title.setOnClickListener(view1 -> {
            if (!isPersonalInfoValid()) {
                return;
            }
            collapseAndContinue(0);
        });

        // processIPRSResponse builds its Bundle from fields only, so the string passed to it here
        // does not change the result.
        bt_continue_identity.setOnClickListener(view1 -> {
            if (!isIdentificationValid()) {
                return;
            }
            ModelBanks idType = (ModelBanks) spinner_idType.getSelectedItem();
            processIPRSResponse("");
        });

        onTitleRadioButtonClicked();

        // Parses the built-in parameters string to fill the title and ID-type spinners and to
        // store the contact-method and address-type arrays.
        processResponse(HardCodedData.saoParamsResponse);

        return view;
    }

    /**
     * Stores a fixed code string in gender for whichever radio button is checked; gender stays
     * null until a button is checked, and isPersonalInfoValid will not continue before then.
     */
    private void onTitleRadioButtonClicked() {
        radio_group_gender.setOnCheckedChangeListener((group, checkedId) -> {
            checkedGenderRadioButton = radio_group_gender.findViewById(radio_group_gender.getCheckedRadioButtonId());
            switch (checkedGenderRadioButton.getId()) {
                case R.id.radio_gender_male:
                    gender = "002";
                    break;
                case R.id.radio_gender_female:
                    gender = "001";
                    break;
            }
        });
    }

    /**
     * Changes the hosting window's soft-input state mode to hidden; getActivity() must be
     * non-null, so call this only while the fragment is attached.
     */
    public void hideSoftKeyboard() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Registers the two steps in order, hides every step body except the first, and wires up the
     * birth-date picker, the per-field text watchers and the spinner adapters.
     */
    private void initComponent(View view) {
        view_list.clear();
        step_view_list.clear();
        view_list.add(lyt_title);
        view_list.add(lyt_description);

        step_view_list.add(step_title);
        step_view_list.add(step_description);

        // All bodies start hidden so that only step 0 is open on entry, matching current_step = 0.
        for (View v : view_list) {
            v.setVisibility(View.GONE);
        }

        view_list.get(0).setVisibility(View.VISIBLE);
        hideSoftKeyboard();
        EditText customer_dob = view.findViewById(R.id.date_birth);

        // Tapping the birth-date field opens dialogDatePickerLight, which writes the chosen date
        // back into this same field.
        customer_dob.setOnClickListener(view12 ->
                dialogDatePickerLight((EditText) view12));

        surName_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(surName_TextInputLayout));
        firstName_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(firstName_TextInputLayout));
        middleName_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(middleName_TextInputLayout));
        dob_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(dob_TextInputLayout));
        id_numberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(id_numberTextInputLayout));
        kra_pin_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(kra_pin_TextInputLayout));

        // The adapters hold the lists that processArrayList later clears and refills, so those
        // lists must stay the same objects for the spinners to update.
        adapterTitle = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, titleArrayList);
        spinner_title.setAdapter(adapterTitle);

        adapterIdType = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, idTypeArrayList);
        spinner_idType.setAdapter(adapterIdType);
    }


    @Override
    public void onClick(View v) {


    }

    /**
     * Closes the step at index, shows a done icon in its header and opens step index + 1, which
     * must be a valid position in view_list. For index 0, current_step becomes 1 and success_step
     * becomes the larger of 1 and its previous value.
     */
    private void collapseAndContinue(int index) {
        ViewAnimation.collapse(view_list.get(index));
        setCheckedStep(index);

        current_step = index+1;
        success_step = (index+1) > success_step ? (index+1) : success_step;
        ViewAnimation.expand(view_list.get(index+1));
    }

    /**
     * Collapses every step body, including ones already collapsed, before a single step is
     * expanded again.
     */
    private void collapseAll() {
        for (View v : view_list) {
            ViewAnimation.collapse(v);
        }
    }

    /**
     * Replaces everything inside the step's header with a single white-tinted done icon on a
     * transparent background, so a repeat call for the same index replaces the icon instead of
     * adding another.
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
     * Opens a date picker starting on today's date. A pick that passes the 18-year check is
     * written to tv as formatted text; otherwise tv is cleared, given an error, and a toast is
     * shown.
     */
    private void dialogDatePickerLight(final EditText tv) {
        Calendar cur_calender = Calendar.getInstance();

        DatePickerDialog datePicker = new DatePickerDialog(getContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Only year, month and day are set, so the time of day stays at the current
                    // time, which the day-only format below ignores.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    long date_ship_millis = calendar.getTimeInMillis();
                    // The age check uses the picker's own year, month and day, not calendar.
                    if (onDateSet(view, year, monthOfYear, dayOfMonth)) {
                        tv.setText(getFormattedDateSimple(date_ship_millis));
                    } else {
                        tv.setText("");
                        tv.setError("Date can not be Less that 18 years");
                        Toast.makeText(getActivity(), "Date can not be Less that 18 years", Toast.LENGTH_LONG).show();
                    }
                }, cur_calender.get(Calendar.YEAR), cur_calender.get(Calendar.MONTH), cur_calender.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Formats with the pattern dd-MMM-yyyy in the default locale, so a pick with day 5 and month
     * index 0 gives "05-Jan-" followed by the four-digit year.
     */
    private static String getFormattedDateSimple(Long dateTime) {
        SimpleDateFormat newFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return newFormat.format(new Date(dateTime));
    }

    /**
     * Returns true when the birth date is at least 18 years before now. The birth date is taken at
     * midnight, and the cutoff is now minus 18 years with the current time kept. As a result,
     * someone whose 18th birthday is today passes, while a date one day later fails. month is
     * zero-based, as in Calendar.
     */
    private Boolean onDateSet(DatePicker view, int year, int month, int day) {
        boolean isbove18;
        Calendar userAge = new GregorianCalendar(year, month, day);
        Calendar minAdultAge = new GregorianCalendar();
        minAdultAge.add(Calendar.YEAR, -18);
        isbove18 = !minAdultAge.before(userAge);
        return isbove18;
    }

    /**
     * Reads the four text fields, then checks surname, first name, the middle-name field, birth
     * date and gender in that order. It stops at the first failure, setting an error and focus on
     * that field or showing a toast for gender. Values are written into requestParams only when
     * all checks pass, so a failed attempt leaves earlier entries unchanged.
     */
    private boolean isPersonalInfoValid() {
        surName = surName_TextInputLayout.getEditText().getText().toString();
        firstName = firstName_TextInputLayout.getEditText().getText().toString();
        lastName = middleName_TextInputLayout.getEditText().getText().toString();
        dob = dob_TextInputLayout.getEditText().getText().toString();

        if (TextUtils.isEmpty(surName)) {
            surName_TextInputLayout.setError("Enter a valid Surname");
            surName_TextInputLayout.getEditText().requestFocus();
            return false;
        } else if (TextUtils.isEmpty(firstName)) {
            firstName_TextInputLayout.setError("Enter a valid first name");
            firstName_TextInputLayout.getEditText().requestFocus();
            return false;
        } else if (TextUtils.isEmpty(lastName)) {
            middleName_TextInputLayout.setError("Enter a valid last name");
            middleName_TextInputLayout.getEditText().requestFocus();
            return false;
        } else if (TextUtils.isEmpty(dob)) {
            dob_TextInputLayout.setError("Enter a Date of Birth");
            dob_TextInputLayout.getEditText().requestFocus();
            return false;
        } else if (radio_group_gender.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Please select gender", Toast.LENGTH_LONG).show();
            return false;
        }
        // The title spinner needs a selected item here, which requires the titles list to have
        // been filled by processResponse.
        ModelBanks regTitle = (ModelBanks) spinner_title.getSelectedItem();
        // surName is sent as "lastName", and the middle-name field's text, held in lastName, is
        // sent as "middleName".
        requestParams.put("lastName", surName);
        requestParams.put("firstName", firstName);
        requestParams.put("middleName", lastName);
        requestParams.put("gender", gender);
        requestParams.put("dob", dob);
        requestParams.put("AccountType", AccountType);
        requestParams.put("title", regTitle.getBank_code());
        return true;
    }

    /**
     * Checks the ID number and then the PIN, stopping at the first empty one. On success it adds
     * the chosen ID type's code, both values and the configured agent name to requestParams.
     */
    private boolean isIdentificationValid() {
        idNumber = id_numberTextInputLayout.getEditText().getText().toString();
        kraPin = kra_pin_TextInputLayout.getEditText().getText().toString();

        if (TextUtils.isEmpty(idNumber)) {
            id_numberTextInputLayout.setError("Enter a valid Id Number");
            id_numberTextInputLayout.getEditText().requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(kraPin)) {
            kra_pin_TextInputLayout.setError("Enter a valid KRA PIN");
            kra_pin_TextInputLayout.getEditText().requestFocus();
            return false;
        }
        ModelBanks nationalIDType = (ModelBanks) spinner_idType.getSelectedItem();
        requestParams.put("nationalIDType", nationalIDType.getBank_code());
        requestParams.put("IDNumber", idNumber);
        requestParams.put("KRAPin", kraPin);
        requestParams.put("AgentName", Config.AGENT_NAME);
        return true;
    }

    private void SendAccountsRequest() {
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("service", "SAO_Parameters");
        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                CustomerDetailsFragment.this.processResponse(jsonResponse);
                Log.e("CustomerDetailsFragment", "Encrypted Response :-  " + jsonResponse);
            }
        };

        apiConnection = new ApiConnection(getContext(), "Get Accounts Params", apiConnectionResponseCallbacks);
        apiConnection.initiate("SAO_Parameters", params);

    }

    /**
     * Clears params before filling it, so no entry from an earlier request is carried into this
     * one.
     */
    private void doIPRSCheck() {
        params.clear();
        params.put("IDNumber", idNumber);
        params.put("firstName", firstName);
        params.put("surname", surName);
        params.put("otherName", lastName);
        params.put("dateOfBirth", dob);
        params.put("charges", "false");
        params.put("agentId", Config.AGENT_ID);
        params.put("jwtToken", Config.JWT_TOKEN);
        params.put("service", "iprs_check");
        params.put("deviceId", DeviceUtil.getDeviceId(getContext()));

        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                CustomerDetailsFragment.this.processIPRSResponse(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(getContext(), "Get Accounts Params", apiConnectionResponseCallbacks);
        apiConnection.initiate("soaAccounts", params);
    }

    /**
     * Builds the next screen's Bundle entirely from fields. contactMethodsArray and
     * addressTypeArray must already have been set by processResponse, because toString is called
     * on both. requestParams travels as a Serializable HashMap holding the values from both steps.
     */
    private void processIPRSResponse(String jsonResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("contactMethodsArray", contactMethodsArray.toString());
        bundle.putString("addressTypeArray", addressTypeArray.toString());
        bundle.putSerializable("selectedAccount", modelSelectedAccount);
        bundle.putSerializable("requestParams", requestParams);
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_id_details_to_addressAccountnfoFragment, bundle);
    }

    /**
     * Expects a top-level "soaParams" object holding "idTypes", "titles", "contactMethods" and
     * "addressTypes". A JSONException at any key is logged and skips the remaining steps, so the
     * later lists and arrays keep their previous values.
     */
    private void processResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            jsonObject = jsonObject.getJSONObject("soaParams");
            JSONArray idTypeArray = jsonObject.getJSONArray("idTypes");
            processArrayList(idTypeArrayList, adapterIdType, idTypeArray);

            JSONArray titleArray = jsonObject.getJSONArray("titles");
            processArrayList(titleArrayList, adapterTitle, titleArray);

            contactMethodsArray = jsonObject.getJSONArray("contactMethods");
            addressTypeArray = jsonObject.getJSONArray("addressTypes");
        } catch (JSONException e) {
            Log.e("CustomerDetailsFragment", "JSONException  :-  " + e.getMessage());
        }
    }

    /**
     * Empties list, then adds one ModelBanks per element, built from its "name" and "code"
     * strings. A JSONException stops the loop but keeps the entries added before it. The adapter
     * is notified either way, so the spinner shows the current list, and an empty array leaves an
     * empty spinner.
     */
    private void processArrayList(List<ModelBanks> list, ArrayAdapter<ModelBanks> adapter, JSONArray mJsonArray) {
        list.clear();
        try {
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject object = mJsonArray.getJSONObject(i);
                String bankName = object.getString("name");
                String shortCode = object.getString("code");

                ModelBanks modelBanks = new ModelBanks(bankName, shortCode);
                list.add(modelBanks);
            }
        } catch (JSONException e) {
            Log.e("CustomerDetailsFragment", "JSONException  :-  " + e.getMessage());
        }
        adapter.notifyDataSetChanged();
    }
}
