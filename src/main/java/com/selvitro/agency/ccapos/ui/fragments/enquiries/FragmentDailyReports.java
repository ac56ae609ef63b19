/*
 * Shows an agent's transaction summary for a date range: a count, commission and amount per
 * service row, plus commission, cash-in and cash-out totals. onCreateView binds the views, sets
 * both ends of the range to today and requests a report at once. Later picks go through
 * BtnCriteriaClick, processDatePickerChoice and onDateChanged back to retrieveReports. Each
 * request waits behind a password dialog, and the reply flows through handleApiResponse into
 * showReport. The date strings and the params map are fields shared by all of these steps, and
 * handleApiResponse clears both dates after every reply.
 */
package com.selvitro.agency.ccapos.ui.fragments.enquiries;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.NumberUtil;
import com.selvitro.agency.ccapos.util.PasswordDialogs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDailyReports extends Fragment {
    private View view;

    /**
     * Scratch fields overwritten for each row in showReport; afterwards they hold the last row's
     * values.
     */
    public String servicename, procode, totalTxnAmount, commissionEarned, trancount, agentCode;

    /**
     * Three views per service row (count, commission and amount), all of which clearServiceViews
     * blanks.
     */
    private TextView txtcdp, txtcwd, txtbi, txtft, txtmini, txttopup, txtbill, txclf, txclfComm, txtbillComm, txttopupComm, txtminiComm, txtftComm, txtbiComm, txtcwdComm,
            txtcdpComm, txtcwdAmt, txtcdpAmt, txclfAmt, txtbillAmt, txttopupAmt, txtminiAmt, txtftAmt, txtbiAmt;

    private TextView tvCommissionEarned,tvTotalCashIn,tvTotalCashOut;
    /**
     * Zero-padded year, month, day order makes plain string comparison of two dates match calendar
     * order, which the range checks rely on.
     */
    private final String preferredFormat = "yyyy-MM-dd";

    public Context context;
    private String TAG = "ReportsDailyActivity";
    /**
     * Kept between requests; charges, both dates and cashPin are put again on each one.
     */
    HashMap<String, String> params = new HashMap<>();
    ArrayList<String> listdata = new ArrayList<>();
    DatePickerDialog.OnDateSetListener dateListener;
    /**
     * currentDate is fixed when the view is created; startDate and endDate become null after each
     * reply until they are picked again.
     */
    String startDate,currentDate,endDate;
    ApiConnection apiConnection;
    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.activity_report,container,false);
        txtcdp =  view.findViewById(R.id.txt_tranDeposit);
        txtcwd = view.findViewById(R.id.txt_tranWtd);
        txtbi =  view.findViewById(R.id.txt_tranBal);
        txtft = view.findViewById(R.id.txt_tranFt);
        txtmini =  view.findViewById(R.id.txt_tranMin);
        txttopup =  view.findViewById(R.id.txt_tranTopup);
        txtbill =  view.findViewById(R.id.txt_tranBil);
        txclf =  view.findViewById(R.id.txt_tranClf);

        txtcdpComm =  view.findViewById(R.id.txt_tranDepositComm);
        txtcwdComm =  view.findViewById(R.id.txt_tranWtdComm);
        txtbiComm =  view.findViewById(R.id.txt_tranBalComm);
        txtftComm =  view.findViewById(R.id.txt_tranFtComm);
        txtminiComm =  view.findViewById(R.id.txt_tranMinComm);
        txttopupComm =  view.findViewById(R.id.txt_tranTopupComm);
        txtbillComm =  view.findViewById(R.id.txt_tranBilComm);
        txclfComm =  view.findViewById(R.id.txt_tranClfComm);

        txtcdpAmt =  view.findViewById(R.id.txt_tranDepositAmt);
        txtcwdAmt =  view.findViewById(R.id.txt_tranWtdAmt);
        txtbiAmt =  view.findViewById(R.id.txt_tranBalAmt);
        txtftAmt =  view.findViewById(R.id.txt_tranFtAmt);
        txtminiAmt =  view.findViewById(R.id.txt_tranMinAmt);
        txttopupAmt =  view.findViewById(R.id.txt_tranTopupAmt);
        txtbillAmt =  view.findViewById(R.id.txt_tranBilAmt);
        txclfAmt =  view.findViewById(R.id.txt_tranClfAmt);

        tvCommissionEarned=view.findViewById(R.id.txt_CommissionEarned);
        tvTotalCashIn=view.findViewById(R.id.txt_TotalCashIn);
        tvTotalCashOut=view.findViewById(R.id.txt_TotalCashOut);


        agentCode = Config.AGENT_CODE;

        SimpleDateFormat formatter = new SimpleDateFormat(preferredFormat);
        // Both ends start at today, so the first report covers only the current day and is
        // requested without any pick.
        currentDate = formatter.format(new Date());
        startDate = endDate = currentDate;
        updateChosenPeriod();
        retrieveReports();

        return view;
    }

    /**
     * Writes both range labels and restores black text, which handleApiResponse turns grey after
     * each reply.
     */
    private void updateChosenPeriod() {
        ((TextView) view.findViewById(R.id.tvEndDate)).setText("To   :  " + endDate);
        ((TextView) view.findViewById(R.id.tvEndDate)).setTextColor(Color.BLACK);

        ((TextView) view.findViewById(R.id.tvStartDate)).setText("From :  " + startDate);
        ((TextView) view.findViewById(R.id.tvStartDate)).setTextColor(Color.BLACK);
    }


    /**
     * The clicked view is passed through to processDatePickerChoice, whose id decides whether the
     * pick sets the start or the end. The picker opens on today's date.
     */
    public void BtnCriteriaClick(final View textView) {
        final Calendar myCalendar = Calendar.getInstance();

        dateListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat formatter = new SimpleDateFormat(preferredFormat);
            String pickedDate = formatter.format(myCalendar.getTime());

            // Rejects only dates after today; today itself passes. Because both strings share one
            // format, compareTo orders them by date.
            if (pickedDate.compareTo(currentDate) > 0) {
                Toast.makeText(getContext(), "Date cannot be later than today's date.", Toast.LENGTH_SHORT).show();
            } else {
                processDatePickerChoice(textView, pickedDate);
            }
        };

        new DatePickerDialog(getContext(), dateListener, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    private void processDatePickerChoice(View textView, String pickedDate) {
        // The start must be strictly before the current end, unless the end is empty after a
        // reply. With both ends equal to today, picking today as the start is rejected with the
        // period error.
        if (textView.getId() == R.id.tvStartDate) {
            if (TextUtils.isEmpty(endDate) || pickedDate.compareTo(endDate) < 0) {
                startDate = pickedDate;
                ((TextView) view.findViewById(R.id.tvStartDate)).setText("From : " + pickedDate);
                ((TextView) view.findViewById(R.id.tvStartDate)).setTextColor(Color.BLACK);
                onDateChanged();
            } else {
                showPeriodError();
            }
        } else if (textView.getId() == R.id.tvEndDate) {
            // The end must be strictly after the start unless the start is empty. After a reply
            // both are null, so the first pick is always accepted and the second is checked
            // against it.
            if (TextUtils.isEmpty(startDate) || pickedDate.compareTo(startDate) > 0) {
                endDate = pickedDate;
                ((TextView) view.findViewById(R.id.tvEndDate)).setText("To   : " + pickedDate);
                ((TextView) view.findViewById(R.id.tvEndDate)).setTextColor(Color.BLACK);
                onDateChanged();
            } else {
                showPeriodError();
            }
        }
    }

    /**
     * Requests only once both ends are set. After a reply, the first pick just updates its label
     * and the second pick triggers the request.
     */
    private void onDateChanged() {
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            retrieveReports();
        }
    }

    private void showPeriodError() {
        Toast.makeText(getContext(), "Start date should be earlier than end date.", Toast.LENGTH_SHORT).show();
    }

    /**
     * The parameters are updated before the password prompt, but nothing is sent until the
     * password callback puts cashPin and calls initiate.
     */
    private void retrieveReports() {

        params.put("charges", "false");
        params.put("fromDate", startDate);
        params.put("toDate", endDate);

        // A new callback and connection are built for each request; the callback is kept in a
        // field so handleApiResponse can reuse its error display.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getActivity()) {
            @Override
            public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                handleApiResponse(jsonResponse);
            }
        };
        apiConnection = new ApiConnection(getActivity(), "Summary Report", apiConnectionResponseCallbacks);
        PasswordDialogs.showPasswordDialog(getActivity(), password -> {
            params.put("cashPin", password);
            apiConnection.initiate(Config.getRelativeUrl("report"), params);
        });
    }

    private void handleApiResponse(String apiResponse) {
        // Clears both dates and greys their labels on every reply, so the next range must be
        // picked from scratch.
        startDate = endDate = null;
        ((TextView) view.findViewById(R.id.tvStartDate)).setTextColor(Color.GRAY);
        ((TextView) view.findViewById(R.id.tvEndDate)).setTextColor(Color.GRAY);

        try {
            JSONObject data = new JSONObject(apiResponse);
            // reportData is read as a string and then parsed again as an array; a missing key or
            // malformed text lands in the catch with a generic toast.
            JSONArray reportData = new JSONArray(data.getString("reportData"));

            // An empty array shows the server's displayMessage and leaves the table as it was.
            if (reportData.length() < 1) {
                apiConnectionResponseCallbacks.showErrorMessage(data.getString("displayMessage"));
            } else {
                showReport(reportData);
            }
        } catch (JSONException e) {
            Toast.makeText(getActivity(), "An error occured during retrieval of the report.", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Fills one row of views per known processing code and sums the totals. Commission from every
     * row counts toward the commission total, including rows whose code is not in the switch.
     * Services absent from the response are shown blank.
     */
    private void showReport(JSONArray bankDetails) throws JSONException {

        // Blanked first so a service missing from this reply does not keep the figures from an
        // earlier range.
        clearServiceViews();

        // Running totals are doubles; cashInOrCashOutAmt holds only the current row's parsed
        // amount.
        double totalCommision = 0, totalCashIn = 0, cashInOrCashOutAmt = 0, totalCashOut = 0;
        for (int i = 0; i < bankDetails.length(); i++) {
            JSONObject jsonObj = bankDetails.getJSONObject(i);
            // Appends each raw row string to a list that is kept across calls.
            listdata.add(bankDetails.getString(i));

            procode = jsonObj.getString("field3");
            trancount = jsonObj.getString("Transaction_count");
            servicename = jsonObj.getString("Service_Name");
            commissionEarned = jsonObj.getString("Comm_Earned");
            totalTxnAmount = jsonObj.getString("Trx_Amount");
            // On a commission parse failure the total is left unchanged and the unformatted text
            // is still shown in that row.
            try {
                totalCommision += Double.parseDouble(commissionEarned);
                commissionEarned = NumberUtil.formatNumber(commissionEarned);
            }catch (NumberFormatException e){
                Toast.makeText(getActivity(), "Couldn't Get Commission! (Txn: " + servicename +")", Toast.LENGTH_SHORT).show();
            }
            try {
                cashInOrCashOutAmt = Double.parseDouble(totalTxnAmount);
                totalTxnAmount = NumberUtil.formatNumber(totalTxnAmount);
            }catch (NumberFormatException e){
                // Reset to zero so a failed parse adds nothing to the totals instead of reusing
                // the previous row's amount.
                cashInOrCashOutAmt = 0;
                Toast.makeText(getActivity(), "Couldn't Get Total Transaction Amount! (Txn: " + servicename +")", Toast.LENGTH_SHORT).show();
            }

            // Matching is on the exact six-character string, leading zeros included. Rows for
            // 420000, 210000 and 500000 add to cash in, and rows for 010000 and 630000 add to cash
            // out; the rest only fill their views. For example, a 210000 row of 1500 and a 010000
            // row of 700 give a cash in of 1500 and a cash out of 700.
            switch (procode) {
                case "310000":
                    txtbi.setText(trancount);
                    txtbiComm.setText(commissionEarned);
                    txtbiAmt.setText(totalTxnAmount);
                    break;
                case "380000":
                    txtmini.setText(trancount);
                    txtminiComm.setText(commissionEarned);
                    txtminiAmt.setText(totalTxnAmount);
                    break;
                case "420000":
                    txttopup.setText(trancount);
                    txttopupComm.setText(commissionEarned);
                    txttopupAmt.setText(totalTxnAmount);
                    totalCashIn += cashInOrCashOutAmt;
                    break;
                case "210000":
                    txtcdp.setText(trancount);
                    txtcdpComm.setText(commissionEarned);
                    txtcdpAmt.setText(totalTxnAmount);
                    totalCashIn += cashInOrCashOutAmt;
                    break;
                case "010000":
                    txtcwd.setText(trancount);
                    txtcwdComm.setText(commissionEarned);
                    txtcwdAmt.setText(totalTxnAmount);
                    totalCashOut += cashInOrCashOutAmt;
                    break;
                case "500000":
                    txtbill.setText(trancount);
                    txtbillComm.setText(commissionEarned);
                    txtbillAmt.setText(totalTxnAmount);
                    totalCashIn += cashInOrCashOutAmt;
                    break;
                case "400000":
                    txtft.setText(trancount);
                    txtftComm.setText(commissionEarned);
                    txtftAmt.setText(totalTxnAmount);
                    break;
                case "630000":
                    txclf.setText(trancount);
                    txclfComm.setText(commissionEarned);
                    txclfAmt.setText(totalTxnAmount);
                    totalCashOut += cashInOrCashOutAmt;
                    break;
            }
        }
                // Totals go through String.valueOf first, so NumberUtil receives the double's text
                // form, such as 2200.0 for a sum of 1500 and 700.
                tvCommissionEarned.setText("XAF. " + NumberUtil.formatNumber(String.valueOf(totalCommision)));
                tvTotalCashIn.setText("XAF. " + NumberUtil.formatNumber(String.valueOf(totalCashIn)));
                tvTotalCashOut.setText("XAF. " + NumberUtil.formatNumber(String.valueOf(totalCashOut)));
    }

    /**
     * Lists all 24 per-row views; a new service row needs adding here too, or it keeps its text
     * from the previous range.
     */
    private void clearServiceViews() {
        TextView[] views = {txtcdp, txtcdpComm, txtcdpAmt, txtcwd, txtcwdComm, txtcwdAmt,
                txtbi, txtbiComm, txtbiAmt, txtft, txtftComm, txtftAmt,
                txtmini, txtminiComm, txtminiAmt, txttopup, txttopupComm, txttopupAmt,
                txtbill, txtbillComm, txtbillAmt, txclf, txclfComm, txclfAmt};
        for (TextView textView : views) {
            textView.setText("");
        }
    }

}
