/*
 * Shows a school-fee payment form with six text fields and hands a validated set of values to
 * CashDeposit for an account lookup. onCreateView inflates the generated view binding, attaches a
 * CustomTextWatcher to each field and wires the submit button to validateData. validateData reads
 * the trimmed field text, checks it in a fixed order and stops at the first failure, marking that
 * field. When every check passes, it fills the shared params map and calls performAccountLookup.
 * Because binding is set in onCreateView, validateData can only run after the view exists.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentDirectSchoolsBinding;
import com.selvitro.agency.ccapos.services.CashDeposit;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

public class DirectSchools extends Fragment
{
    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * ButterKnife-annotated view fields. They are filled only when a DirectSchools_ViewBinding is
     * built for this fragment, while onCreateView works through the generated binding and assigns
     * only bt_submit itself.
     */
    @BindView(R.id.TextInputLayout_account_number)
    TextInputLayout TextInputLayout_account_number;
    @BindView(R.id.student_name_TextInputLayout)
    TextInputLayout student_name_TextInputLayout;
    @BindView(R.id.TextInputLayout_ad_number)
    TextInputLayout TextInputLayout_ad_number;
    @BindView(R.id.TextInputLayout_phoneNumber)
    TextInputLayout TextInputLayout_phoneNumber;
    @BindView(R.id.TextInputLayout_amount)
    TextInputLayout TextInputLayout_amount;
    @BindView(R.id.TextInputLayout_class)
    TextInputLayout TextInputLayout_class;
    @BindView(R.id.btn_submit)
    MaterialButton bt_submit;

    private String mParam1;
    private String mParam2;
    String schoolId;
    String schoolName;
    String schoolAliasName;
    String schoolAccount;
    String studentName;
    String studentAdmno;
    String feesAmount;
    String std_class;
    /**
     * One map is reused for every submission. Each successful validation overwrites the same keys
     * and passes this same object to performAccountLookup.
     */
    final HashMap<String, String> params = new HashMap<>();
    private Context context;
    private FragmentDirectSchoolsBinding binding;


    /**
     * Puts both strings in the argument bundle so they come back when the system recreates the
     * fragment.
     */
    public static DirectSchools newInstance(String param1, String param2) {
        DirectSchools fragment = new DirectSchools();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= FragmentDirectSchoolsBinding.inflate(inflater,container,false);
        View view = binding.getRoot();

        // Each watcher is constructed with the same layout whose EditText it watches, so each
        // field has its own watcher.
        binding.TextInputLayoutAccountNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutAccountNumber));
        binding.TextInputLayoutPhoneNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutPhoneNumber));
        binding.studentNameTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.studentNameTextInputLayout));
        binding.TextInputLayoutAdNumber.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutAdNumber));
        binding.TextInputLayoutAmount.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutAmount));
        binding.TextInputLayoutClass.getEditText().addTextChangedListener(new CustomTextWatcher(binding.TextInputLayoutClass));
        bt_submit=binding.btnSubmit;
        // A click only starts validation. Nothing is sent until every check in validateData
        // passes.
        bt_submit.setOnClickListener(v -> validateData());

        return view;
    }

    /**
     * Checks run in this order: account number, admission number, student name, phone, amount
     * format, then the minimum of 10. The first failure sets an error on its layout and ends the
     * method. For example, a valid account with an empty admission number marks only the admission
     * field, and the later fields are not checked.
     */
    private void validateData() {
        String accountTo = binding.TextInputLayoutAccountNumber.getEditText().getText().toString().trim();
        String studentName=binding.studentNameTextInputLayout.getEditText().getText().toString().trim();
        String studentAdmno=binding.TextInputLayoutAdNumber.getEditText().getText().toString().trim();
        String studentClass=binding.TextInputLayoutClass.getEditText().getText().toString().trim();
        String feesAmount=binding.TextInputLayoutAmount.getEditText().getText().toString().trim();
        String phone=binding.TextInputLayoutPhoneNumber.getEditText().getText().toString().trim();
        if (!Validators.isValidAccountNumber(accountTo)){
            binding.TextInputLayoutAccountNumber.setError("Invalid Account Number or too short");
            binding.TextInputLayoutAccountNumber.getEditText().requestFocus();
        } else if (!Validators.isValidName(studentAdmno)) {
            binding.TextInputLayoutAdNumber.setError("Enter a valid admission number");
            binding.TextInputLayoutAdNumber.getEditText().requestFocus();
        }else if (!Validators.isValidName(studentName)) {
            binding.studentNameTextInputLayout.setError("Enter a Valid Student name");
            binding.studentNameTextInputLayout.getEditText().requestFocus();
        }else if (!Validators.isValidName(studentAdmno)) {
            binding.studentNameTextInputLayout.setError("Enter a Valid Student name");
            binding.studentNameTextInputLayout.getEditText().requestFocus();
        }else if (!Validators.isValidPhone(phone)) {
            binding.TextInputLayoutPhoneNumber.setError("Enter a valid phone number");
            binding.TextInputLayoutPhoneNumber.getEditText().requestFocus();
        }else if (!Validators.isValidAmount(feesAmount)) {
            binding.TextInputLayoutAmount.setError("Enter a valid Amount");
            binding.TextInputLayoutAmount.getEditText().requestFocus();
        }else if(Integer.parseInt(feesAmount)<10)
        {
            // Reached only after isValidAmount accepts the text. For example, "5" parses to 5,
            // which is below 10, so the error is shown; unlike the other branches, this one does
            // not move focus.
            binding.TextInputLayoutAmount.setError("Amount Cannot be less than 10");
        } else {
            // The prefix is added after validation, so isValidPhone sees the number as typed;
            // "670000000" is sent as "237670000000".
            phone="237"+phone;
            CashDeposit cashDeposit=new CashDeposit(getContext());
            // Both studentName and customerName carry the student's name, and narration carries
            // the admission number. studentClass is never validated and may be an empty string.
            params.put("pan",accountTo);
            params.put("schoolAccount",schoolAccount);
            params.put("studentName",studentName);
            params.put("customerName",studentName);
            params.put("studentAdmno",studentAdmno);
            params.put("amount",feesAmount);
            params.put("phone",phone);
            params.put("narration",studentAdmno);
            params.put("studentClass",studentClass);
            // The sort code comes from Config. The lookup call is the last step, and this method
            // does not handle its result.
            params.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
            cashDeposit.performAccountLookup(params);
        }

    }

    /**
     * These getters read the ButterKnife fields without trimming, unlike validateData, which reads
     * through binding and trims. They need those fields to have been bound first.
     */
    private String getStudentName() {
        return student_name_TextInputLayout.getEditText().getText().toString();
    }

    private String getStudentAdmno() {
        return TextInputLayout_ad_number.getEditText().getText().toString();
    }

    private String getFeesAmount() {
        return TextInputLayout_amount.getEditText().getText().toString();
    }

    private String getStudentClass() {
        return TextInputLayout_class.getEditText().getText().toString();
    }
}
