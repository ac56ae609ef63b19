/*
 * Lets the user pick a start and end date through date pickers, checks that both fields are
 * filled, and passes them to Fullstatement's makeRequest. Tapping either date field opens a picker
 * preset to today, and the chosen date is written back into that same field as dd-MM-yyyy. The
 * params map is a field reused on every submit, with both keys overwritten each time.
 */
package com.selvitro.agency.ccapos.ui.fragments.enquiries;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvitro.agency.ccapos.databinding.FragmentFullStatementBinding;
import com.selvitro.agency.ccapos.services.Fullstatement;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class FullStatement extends Fragment implements View.OnClickListener {
    private FragmentFullStatementBinding binding;
    public Context context;

    MaterialButton btSubmit;

    private EditText start_date;

    private EditText end_date;
    private SweetAlertDialog progressDialog;


    final HashMap<String, String> params = new HashMap<>();

    public FullStatement() {
        // Required empty public constructor
    }

    public static FullStatement newInstance(String param1, String param2) {
        FullStatement fragment = new FullStatement();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFullStatementBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setCancelable(false);

        // Both fields share one picker routine; the clicked view itself is the target the chosen
        // date is written into.
        start_date = binding.TextInputLayoutStartdate.getEditText();
        start_date.setOnClickListener(view1 -> {
            EditText tv = (EditText) view1;
            dialogDatePickerLight(tv);
        });
        end_date = binding.TextInputLayoutEnddate.getEditText();
        end_date.setOnClickListener(view12 -> {
            EditText tv = (EditText) view12;
            dialogDatePickerLight(tv);
        });

        btSubmit = binding.btSubmit;
        btSubmit.setOnClickListener(v -> {
            validateData();
        });





        return view;


    }

    /**
     * Previous errors are cleared first, so a field fixed since the last submit loses its message.
     * Only emptiness is checked, start before end; the two dates are neither parsed nor compared
     * here.
     */
    private void validateData() {
        String startdate = binding.TextInputLayoutStartdate.getEditText().getText().toString();
        String enddate = binding.TextInputLayoutEnddate.getEditText().getText().toString();
        binding.TextInputLayoutStartdate.setError(null);
        binding.TextInputLayoutEnddate.setError(null);


        if (TextUtils.isEmpty(startdate)) {
            binding.TextInputLayoutStartdate.setError("Enter a Valid start date");
            binding.TextInputLayoutStartdate.requestFocus();
        } else if (TextUtils.isEmpty(enddate)) {
            binding.TextInputLayoutEnddate.setError("Enter a Valid end date");
            binding.TextInputLayoutEnddate.requestFocus();
        } else {
            // Dates are sent as the text shown in the fields, in the picker's dd-MM-yyyy form.
            Fullstatement fullstatement = new Fullstatement(getContext());

            params.put("startDate", startdate);
            params.put("endDate", enddate);
            fullstatement.makeRequest(params);
        }
    }



    /**
     * Formats epoch milliseconds in the device's default time zone, day first.
     */
    private static String getFormattedDateSimple(Long dateTime) {
        SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy");
        return newFormat.format(new Date(dateTime));

    }

    private void dialogDatePickerLight(final EditText tv) {
        Calendar cur_calender = Calendar.getInstance();
        // The picker returns only year, month and day, so the Calendar keeps the current time of
        // day, which the day-only format then drops. monthOfYear is zero-based like
        // Calendar.MONTH, so it is set without adjustment.
        DatePickerDialog datePicker = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Long date_ship_millis;
            date_ship_millis = calendar.getTimeInMillis();
            tv.setText(getFormattedDateSimple(date_ship_millis));
        }, cur_calender.get(Calendar.YEAR), cur_calender.get(Calendar.MONTH), cur_calender.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    @Override
    public void onClick(View v) {

    }
}
