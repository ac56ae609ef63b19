/*
 * Collects a school fee payment where the school comes from the arguments and the student's name
 * is typed in, with no service lookup. Submit validates the form, fills the shared params map,
 * asks for a PIN and only then sends a schoolfees presentment request carrying that PIN. The reply
 * adds tax, charge and a transaction reference, and a cash-or-card chooser follows. Cash sends the
 * same map, PIN included, as a schoolfees charge request, while card hands it to EmvActivity.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.model.ModelLookUp;
import com.selvitro.agency.ccapos.model.SecondMenu;
import com.selvitro.agency.ccapos.services.GetCharges;
import com.selvitro.agency.ccapos.services.PresentmentService;
import com.selvitro.agency.ccapos.ui.BottomAlignedOptionChooser;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import org.json.JSONObject;

public class SchoolFeesFragment extends Fragment implements PresentmentService.PresentmentResults {


    private static final String ARG_PARAM1 = "ModelLookUp";
    @BindView(R.id.school_name_TextInputLayout)
    TextInputLayout school_name_TextInputLayout;

    private ModelLookUp selectedSchool;
    String schoolId;
    String schoolAliasName;
    String studentName;
    String studentAdmno;
    String schoolAccount;
    String schoolName;
    String feesAmount;
    String naration;
    @BindView(R.id.TextInputLayout_ad_number)
    TextInputLayout TextInputLayout_ad_number;
    @BindView(R.id.TextInputLayout_phoneNumber)
    TextInputLayout TextInputLayout_phoneNumber;
    @BindView(R.id.TextInputLayout_amount)
    TextInputLayout TextInputLayout_amount;
    @BindView(R.id.student_name_TextInputLayout)
    TextInputLayout student_name_TextInputLayout;

    @BindView(R.id.narration_TextInputLayout)
    TextInputLayout narration_TextInputLayout;
    @BindView(R.id.btn_submit)
    MaterialButton bt_submit;

    private Context context;
    private String serviceName;
    private String serviceField100;
    private PresentmentService presentmentService;


    /**
     * Shared by every step; it carries cashPin from the PIN dialog through presentment into the
     * final cash or card request.
     */
    final HashMap<String, String> params = new HashMap<>();


    public SchoolFeesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedSchool = (ModelLookUp) getArguments().getSerializable(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_school_fees, container, false);
        ButterKnife.bind(this, view);
        // selectedSchool must have been supplied in the arguments; its service field100 becomes
        // schoolAccount, which is sent with the payment.
        schoolName = selectedSchool.getName();

        schoolAccount = selectedSchool.getServiceField100();
        displayDataResult(selectedSchool);


        bt_submit.setOnClickListener(view1 -> validateData());


        context = getContext();
        //Attach text Watchers
        school_name_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(school_name_TextInputLayout));
        student_name_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(student_name_TextInputLayout));
        TextInputLayout_ad_number.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_ad_number));
        TextInputLayout_amount.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_amount));
        TextInputLayout_phoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(TextInputLayout_phoneNumber));
        narration_TextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(narration_TextInputLayout));

        return view;
    }

    /**
     * Same first-failure checking as the form order, with the student name checked second; each
     * tap shows at most one error, and nothing is sent unless every check passes.
     */
    private void validateData() {

        schoolName = getSchoolName();
        studentName = getStudentName();
        studentAdmno = getStudentAdmno();
        feesAmount = getFeesAmount();
        naration = getNaration();
        String phone_no = TextInputLayout_phoneNumber.getEditText().getText().toString().trim();

        if (!Validators.isValidName(schoolName)) {
            school_name_TextInputLayout.setError("Select a valid school name");
        } else if (!Validators.isValidName(studentName)) {
            student_name_TextInputLayout.setError("Enter a Valid Student name");
        } else if (!Validators.isValidName(studentAdmno)) {
            TextInputLayout_ad_number.setError("Enter a valid admission number");
        } else if (!Validators.isValidPhone(phone_no)) {
            TextInputLayout_phoneNumber.setError("Enter a valid phone number");
        } else if (!Validators.isValidAmount(feesAmount)) {
            TextInputLayout_amount.setError("Enter a valid Amount");
        } else if (Integer.parseInt(feesAmount) < 10) {
            TextInputLayout_amount.setError("Amount Cannot be less than 10");
        } else if (!Validators.isValidName(naration)) {
            narration_TextInputLayout.setError("Enter a valid Nation");
        } else {


            //appending values to HashMap
            params.put("transactionIdentifier", "SCHOOLFEES");
            params.put("billAccount", studentAdmno);
            params.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
            params.put("schoolName", schoolName);
            params.put("schoolAccount", schoolAccount);
            params.put("studentName", studentName);
            params.put("customerName", studentName);
            params.put("studentAdmno", studentAdmno);
            params.put("amount", feesAmount);
            params.put("phone", phone_no);
            params.put("narration", naration);
            params.put("serviceName", "School Fees");
            params.put("PAYMENT_METHOD", "CASH");
            params.put("requestType", "schoolfees");

            // The receiver is registered before the PIN dialog, so it is in place before the
            // request inside the callback is sent.
            PresentmentService.setPresentmentResults(this);

            // The presentment request is created only once a PIN is entered; the PIN stays in
            // params for the later cash charge request.
            PasswordDialogs.showPasswordDialog(getContext(), passvord -> {
                params.put("cashPin", passvord);
                presentmentService = new PresentmentService(getContext());
                presentmentService.sendPresentmentRequest("schoolfees", params);
            });


        }
    }

    private String getSchoolName() {
        return school_name_TextInputLayout.getEditText().getText().toString();
    }

    private String getStudentName() {
        return student_name_TextInputLayout.getEditText().getText().toString();
    }

    private String getStudentAdmno() {
        return TextInputLayout_ad_number.getEditText().getText().toString();
    }

    private String getFeesAmount() {
        return TextInputLayout_amount.getEditText().getText().toString();
    }

    private String getNaration() {
        return narration_TextInputLayout.getEditText().getText().toString();
    }

    /**
     * Fills the school name field and keeps the school's id and alias.
     */
    private void displayDataResult(ModelLookUp modelBanks) {
        schoolName = modelBanks.getName();
        school_name_TextInputLayout.getEditText().setText(schoolName);
        schoolId = modelBanks.getSchoolId();
        schoolAliasName = modelBanks.getAliasName();
    }


    @Override
    public void onPresentmentSuccessResults(JSONObject value) {
        processPresentmentResponse(value);
    }

    @Override
    public void onPresentmentErrorResults(String throwable) {
        Log.e("GetCharges", throwable);
        Toast.makeText(getContext(), throwable, Toast.LENGTH_LONG).show();
    }

    /**
     * The reply must contain tax, charge and txnReference; a missing key makes getString throw,
     * which ends in a generic error toast with no chooser shown.
     */
    private void processPresentmentResponse(JSONObject jsonObject) {
        try {

            params.put("tax", jsonObject.getString("tax"));
            params.put("charge", jsonObject.getString("charge"));
            params.put("txnReference", jsonObject.getString("txnReference"));
            params.put("hasCharges", "true");
            handlePaymentMode(params);
        } catch (Exception e) {
            Log.e("GetCharges", e.getMessage());
            Toast.makeText(getContext(), R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * No second PIN prompt: the cashPin gathered before presentment is already in params.
     */
    private void sendTransaction(final HashMap<String, String> params) {

        GetCharges getMinCharges = new GetCharges(getContext());

        getMinCharges.sendChargeRequest("schoolfees", params);
    }

    private void handlePaymentMode(final HashMap<String, String> params) {
        int[] menuiteRequester = SecondMenu.CASH_OR_CARD;
        String[] menuItemns = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        if (menuItemns != null) {
            if (menuiteRequester != null) {
                Dialog dialog = BottomAlignedOptionChooser.init(context, menuItemns, menuiteRequester, handler);
                dialog.show();
            }
        }

    }

    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {

        // Position 0 is cash and 1 is card; each sets Config.PAYMENT_METHOD and writes ttype and
        // PAYMENT_METHOD into params before continuing.
        return (parent, view, position, id) -> {
            switch (position) {
                case 0:

                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "SCHOOLFEES");
                    params.put("PAYMENT_METHOD", "CASH");
                    sendTransaction(params);

                    break;
                case 1:
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "SCHOOLFEESCARD");
                    params.put("PAYMENT_METHOD", "CARD");

                    // EmvActivity receives the full map as requestParams, including ttype
                    // SCHOOLFEESCARD, cashPin and txnReference.
                    Intent cardPayment = new Intent(context, EmvActivity.class);
                    cardPayment.putExtra("request", "COCR");
                    cardPayment.putExtra("REQUIRES_AMOUNT", false);
                    cardPayment.putExtra("requestParams", params);
                    cardPayment.putExtra("serviceTitle", "SCHOOL FEES PAYMENT");
                    startActivity(cardPayment);


                    break;

                default:
                    break;
            }
        };
    }


}
