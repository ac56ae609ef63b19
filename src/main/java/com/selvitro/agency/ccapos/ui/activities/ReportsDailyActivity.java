/*
 * Shows an agent's per-service transaction summary for a date range chosen in two date pickers,
 * with today as the default. onCreate binds the count, commission and amount views for each
 * service and requests today's report. Each date pick is checked against today and against the
 * other bound, and onDateChanged sends a new request once both bounds are set. retrieveReports
 * asks for the cash PIN before sending, and the success callback goes to handleApiResponse, which
 * clears both bounds and greys their labels before showReport fills the views.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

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

public class ReportsDailyActivity extends IdleTimeoutActivity {

    /**
     * Dates are held as yyyy-MM-dd strings and compared with String.compareTo, because the
     * zero-padded fields make text order match calendar order. startDate and endDate are null
     * after each response.
     */
    String currentDate, startDate, endDate;
    DatePickerDialog.OnDateSetListener dateListener;
    private final String preferredFormat = "yyyy-MM-dd";      // Desired date format
    /**
     * Overwritten for each row in showReport, so after a report they hold the last row's values;
     * commissionEarned and totalTxnAmount hold the formatted text when parsing succeeds.
     */
    public String procode, servicename, commissionEarned, trancount, totalTxnAmount;
    public String agentCode;
    public Context context;
    private TextView txttopup, txtftAmt, txttopupAmt, txttopupComm, txtmini, txtminiAmt, txtminiComm, txtft, txtbi,
            txtcwd, txtcdp, txtbill, txclf, txclfComm, txtbillComm, txtftComm, txtbiComm, txtcwdComm, txtcdpComm, txtbiAmt, txtbillAmt, txclfAmt,
            txtcdpAmt, txtcwdAmt,
            tvCommissionEarned, tvTotalCashIn, tvTotalCashOut;
    ApiConnection apiConnection;
    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private String TAG = ReportsDailyActivity.class.getSimpleName();
    /**
     * Reused for every request; each call to retrieveReports overwrites the same keys instead of
     * building a new map.
     */
    HashMap<String, String> params = new HashMap<>();
    ArrayList<String> listdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        context = ReportsDailyActivity.this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");

        TextView txtUserName = toolbar.findViewById(R.id.toolbarTitleTextView);
        txtUserName.setText(R.string.title_activity_report);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        toolbar.setNavigationOnClickListener(view -> finish());

        // transaction counts
        txtcdp = findViewById(R.id.txt_tranDeposit);
        txtcwd = findViewById(R.id.txt_tranWtd);
        txtbi = findViewById(R.id.txt_tranBal);
        txtft = findViewById(R.id.txt_tranFt);
        txtmini = findViewById(R.id.txt_tranMin);
        txttopup = findViewById(R.id.txt_tranTopup);
        txtbill = findViewById(R.id.txt_tranBil);
        txclf = findViewById(R.id.txt_tranClf);

        //manage commissions
        txtcdpComm = findViewById(R.id.txt_tranDepositComm);
        txtcwdComm = findViewById(R.id.txt_tranWtdComm);
        txtbiComm = findViewById(R.id.txt_tranBalComm);
        txtftComm = findViewById(R.id.txt_tranFtComm);
        txtminiComm = findViewById(R.id.txt_tranMinComm);
        txttopupComm = findViewById(R.id.txt_tranTopupComm);
        txtbillComm = findViewById(R.id.txt_tranBilComm);
        txclfComm = findViewById(R.id.txt_tranClfComm);

        // manage total amounts
        txtcdpAmt = findViewById(R.id.txt_tranDepositAmt);
        txtcwdAmt = findViewById(R.id.txt_tranWtdAmt);
        txtbiAmt = findViewById(R.id.txt_tranBalAmt);
        txtftAmt = findViewById(R.id.txt_tranFtAmt);
        txtminiAmt = findViewById(R.id.txt_tranMinAmt);
        txttopupAmt = findViewById(R.id.txt_tranTopupAmt);
        txtbillAmt = findViewById(R.id.txt_tranBilAmt);
        txclfAmt = findViewById(R.id.txt_tranClfAmt);

        //Commission Summary
        tvCommissionEarned = findViewById(R.id.txt_CommissionEarned);
        tvTotalCashIn = findViewById(R.id.txt_TotalCashIn);
        tvTotalCashOut = findViewById(R.id.txt_TotalCashOut);

        agentCode = Config.AGENT_CODE;

        // Today's date in the request format; it is also the latest date BtnCriteriaClick accepts.
        currentDate = new SimpleDateFormat(preferredFormat).format(new Date());
        endDate = currentDate;
        startDate = currentDate;
        updateChosenPeriod();

        // The first report covers today only and still goes through the PIN dialog.
        retrieveReports();
    }

    /**
     * Shows both bounds in black; called only from onCreate, since later picks update one label at
     * a time in processDatePickerChoice.
     */
    private void updateChosenPeriod() {
        TextView tvEndDate = findViewById(R.id.tvEndDate);
        tvEndDate.setText("To   :  " + endDate);
        tvEndDate.setTextColor(Color.BLACK);
        TextView tvStartDate = findViewById(R.id.tvStartDate);
        tvStartDate.setText("From :  " + startDate);
        tvStartDate.setTextColor(Color.BLACK);
    }

    // function to pick start/end date
    public void BtnCriteriaClick(final View textView) {
        // Today is both the dialog's initial date and the base that the chosen fields are set on.
        final Calendar myCalendar = Calendar.getInstance();
        // Runs when the user confirms a date; textView is the tapped label, tvStartDate or
        // tvEndDate, which decides which bound the choice updates.
        dateListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            // DatePickerDialog months and Calendar.MONTH are both zero-based, so monthOfYear is
            // passed in unchanged.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            String chosenDate = sdf.format(myCalendar.getTime());
            // A date after today is refused; today itself is allowed because equal strings compare
            // as 0.
            if (chosenDate.compareTo(currentDate) > 0) {
                Toast.makeText(ReportsDailyActivity.this, "Date cannot be later than today's date.", Toast.LENGTH_SHORT).show();
            } else {
                processDatePickerChoice(textView, chosenDate);
            }

        };
        DatePickerDialog dialog = new DatePickerDialog(ReportsDailyActivity.this, dateListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void processDatePickerChoice(View textView, String chosenDate) {
        // The start date must not be later than the end date, so an equal date is allowed.
        // The check is skipped when the end date is empty, which is the state after every
        // response, so the first pick after a report is not compared.
        if (textView.getId() == R.id.tvStartDate) {
            if (!TextUtils.isEmpty(endDate) && (chosenDate.compareTo(endDate) > 0)) {
                showPeriodError();
                return;
            }
            startDate = chosenDate;
            TextView tvStartDate = ReportsDailyActivity.this.findViewById(R.id.tvStartDate);
            tvStartDate.setText("From : " + chosenDate);
            tvStartDate.setTextColor(Color.BLACK);
            // Sends a request only if the end date is also set.
            onDateChanged();
        } else if (textView.getId() == R.id.tvEndDate) {
            // The end date must not be earlier than the start date. The check is skipped when
            // the start date is empty.
            if (!TextUtils.isEmpty(startDate) && (chosenDate.compareTo(startDate) < 0)) {
                showPeriodError();
                return;
            }
            endDate = chosenDate;
            TextView tvEndDate = ReportsDailyActivity.this.findViewById(R.id.tvEndDate);
            tvEndDate.setText("To   : " + chosenDate);
            tvEndDate.setTextColor(Color.BLACK);
            onDateChanged();
        }
    }

    /**
     * Sends a new request only when both bounds are set. After a response both are null, so the
     * first pick only updates its label and the second pick triggers retrieveReports.
     */
    private void onDateChanged() {
        if ((!TextUtils.isEmpty(startDate)) && (!TextUtils.isEmpty(endDate))) {
            retrieveReports();
        }
    }


    private void showPeriodError() {
        Toast.makeText(ReportsDailyActivity.this, "Start date should be earlier than end date.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the request from the current bounds, then shows the PIN dialog; the request is sent
     * from the dialog's callback, with the PIN added as cashPin.
     */
    private void retrieveReports() {
        params.put("charges", "false");
        params.put("fromDate", startDate);
        params.put("toDate", endDate);

        // A new callback object is made for each request and kept in the field, because
        // handleApiResponse uses it to show the server's message.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(this) {
            @Override
            public void successCallback(String response, ApiResponse apiResponse) {
                handleApiResponse(response);
            }
        };

        apiConnection = new ApiConnection(this, "Summary Report", apiConnectionResponseCallbacks);
        PasswordDialogs.showPasswordDialog(ReportsDailyActivity.this, (password -> {
            params.put("cashPin", password);
            apiConnection.initiate((Config.getRelativeUrl("report")), params);
        }));
    }

    /**
     * Runs on a successful call. The bounds are cleared before parsing, so even a failed parse
     * leaves them null and greyed, and the user must pick both again.
     */
    private void handleApiResponse(String response) {

        startDate = null;
        endDate = null;
        ((TextView)findViewById(R.id.tvStartDate)).setTextColor(Color.GRAY);
        TextView tvEndDate = findViewById(R.id.tvEndDate);
        tvEndDate.setTextColor(Color.GRAY);

        try {
            JSONObject respObj = new JSONObject(response);
            // reportData holds the rows as a JSON-array string, so it is read with getString and
            // parsed again.
            JSONArray bankDetails = new JSONArray(respObj.getString("reportData"));
            // An empty array means there is nothing to show: the server's displayMessage is shown
            // and the previous report's figures stay on screen.
            if (bankDetails.length() < 1) {
                apiConnectionResponseCallbacks.showErrorMessage( respObj.getString("displayMessage"));
                return;
            }


            showReport(bankDetails);

        } catch (JSONException e) {
            Toast.makeText(ReportsDailyActivity.this, "An error occured during retrieval of the report.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each row is routed by its field3 code to one line of views. Rows with other codes change no
     * view but still add to the commission total. Services absent from the response are shown
     * blank.
     */
    private void showReport(JSONArray bankDetails) throws JSONException {

        // Blanking first makes services missing from this response appear empty instead of keeping
        // the last report's values; the three summary views are overwritten at the end instead.
        clearServiceViews();

        // Commission is summed over all rows. Cash in and cash out are summed only over rows whose
        // code the switch assigns to them.
        double totalCommissionAmt = 0;
        double totalTxnAmt = 0;
        double totalCashInAmt = 0;
        double totalCashOutAmt = 0;



        for (int i = 0; i < bankDetails.length(); i++) {

            JSONObject jsonObj = bankDetails.getJSONObject(i);

             listdata.add(bankDetails.getString(i));

            procode = jsonObj.getString("field3");
            trancount = jsonObj.getString("Transaction_count");
            servicename = jsonObj.getString("Service_Name");
            commissionEarned = jsonObj.getString("Comm_Earned");
            totalTxnAmount = jsonObj.getString("Trx_Amount");

            // A commission that doesn't parse is left out of the total and shown as raw text.
            try{
                totalCommissionAmt += Double.parseDouble(commissionEarned);
                commissionEarned = NumberUtil.formatNumber(commissionEarned);
            }catch (NumberFormatException nfe){
                Toast.makeText(context, "Couldn't Get Commission! (Txn: " + servicename + ")", Toast.LENGTH_SHORT).show();
            }

            try{
                // Assigned, not added: totalTxnAmt is this row's amount. It is set to 0 on a parse
                // failure, so a bad row adds nothing to cash in or cash out while its raw text is
                // still shown.
                totalTxnAmt = Double.parseDouble(totalTxnAmount);
                totalTxnAmount = NumberUtil.formatNumber(totalTxnAmount);
            }catch (NumberFormatException nfe){
                totalTxnAmt = 0;
                Toast.makeText(context, "Couldn't Get Total Transaction Amount! (Txn: " + servicename + ")", Toast.LENGTH_SHORT).show();
            }

            // Codes 210000, 420000 and 500000 add the row's amount to cash in; 010000 and 630000
            // add it to cash out; 310000, 400000 and 380000 add it to neither. For example, rows
            // 210000 with Trx_Amount "1500" and 420000 with "500" give a cash-in total of 2000.
            switch (procode ){

                case "210000":
                    txtcdp.setText(trancount);
                    txtcdpComm.setText(commissionEarned);
                    txtcdpAmt.setText(totalTxnAmount);
                    totalCashInAmt += totalTxnAmt;
                    break;

                case "010000":
                    txtcwd.setText(trancount);
                    txtcwdComm.setText(commissionEarned);
                    txtcwdAmt.setText(totalTxnAmount);
                    totalCashOutAmt += totalTxnAmt;
                    break;

                case "310000":
                    txtbi.setText(trancount);
                    txtbiComm.setText(commissionEarned);
                    txtbiAmt.setText(totalTxnAmount);
                    break;

                case "400000":
                    txtft.setText(trancount);
                    txtftComm.setText(commissionEarned);
                    txtftAmt.setText(totalTxnAmount);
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
                    totalCashInAmt += totalTxnAmt;
                    break;

                case "500000":
                    txtbill.setText(trancount);
                    txtbillComm.setText(commissionEarned);
                    txtbillAmt.setText(totalTxnAmount);
                    totalCashInAmt += totalTxnAmt;
                    break;

                case "630000":
                    txclf.setText(trancount);
                    txclfComm.setText(commissionEarned);
                    txclfAmt.setText(totalTxnAmount);
                    totalCashOutAmt += totalTxnAmt;
                    break;

            }
        }

        // Totals are turned into text with String.valueOf before formatting, so a total of 2000
        // arrives as "2000.0".
        tvCommissionEarned.setText("XAF. " + NumberUtil.formatNumber(String.valueOf(totalCommissionAmt)));
        tvTotalCashIn.setText("XAF. " + NumberUtil.formatNumber(String.valueOf(totalCashInAmt)));
        tvTotalCashOut.setText("XAF. " + NumberUtil.formatNumber(String.valueOf(totalCashOutAmt)));
    }

    /**
     * Blanks the count, commission and amount views of all eight services, which are the same
     * views that showReport's switch writes.
     */
    private void clearServiceViews() {
        TextView[] views = {txtcdp, txtcdpComm, txtcdpAmt, txtcwd, txtcwdComm, txtcwdAmt,
                txtbi, txtbiComm, txtbiAmt, txtft, txtftComm, txtftAmt,
                txtmini, txtminiComm, txtminiAmt, txttopup, txttopupComm, txttopupAmt,
                txtbill, txtbillComm, txtbillAmt, txclf, txclfComm, txclfAmt};
        for (TextView view : views) {
            view.setText("");
        }
    }

}
