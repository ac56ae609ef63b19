/*
 * Shows an agent's commission per day over a date range, plus a total, using the same flow as the
 * daily report. Today's report is requested first, each date pick is checked, and a new request is
 * sent only when both bounds are set. Each request adds reportType AgentMonthlyCommissionReport
 * and goes through the PIN dialog. On success the bounds are cleared and greyed, and showReport
 * removes the previous report's rows, then inserts one inflated row per result into
 * llDailyCommissions ahead of the separator view.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportsMonthlyActivity extends IdleTimeoutActivity {

    String currentDate, startDate, endDate;
    DatePickerDialog.OnDateSetListener dateListener;
    private final String preferredFormat = "yyyy-MM-dd";      // Desired date format
    public String servicename;
    public String agentCode;
    public Context context;
    private TextView tvCommissionEarned;
    private LinearLayout llDailyCommissions;
    ApiConnection apiConnection;
    ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private String TAG = ReportsDailyActivity.class.getSimpleName();
    HashMap<String, String> params = new HashMap<>();

    /**
     * Number of rows the last showReport added at the top of llDailyCommissions; it is used to
     * remove exactly that many before the next report is drawn.
     */
    int mCommissionDaysCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_monthly);
        context = ReportsMonthlyActivity.this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");

        TextView txtUserName = toolbar.findViewById(R.id.toolbarTitleTextView);
        txtUserName.setText(R.string.title_activity_report);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_ab_up_compat);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        llDailyCommissions = findViewById(R.id.llDailyCommissions);
        tvCommissionEarned = findViewById(R.id.txt_CommissionEarned);

        agentCode = Config.AGENT_CODE;

        // Today in yyyy-MM-dd form; both bounds start here, and it is the latest date the picker
        // accepts.
        currentDate = new SimpleDateFormat(preferredFormat).format(new Date());
        endDate = currentDate;
        startDate = currentDate;
        updateChosenPeriod();
        retrieveReports();
    }

    private void updateChosenPeriod() {
        ((TextView)findViewById(R.id.tvEndDate)).setText("To   :  " + endDate);
        ((TextView)findViewById(R.id.tvEndDate)).setTextColor(Color.BLACK);
        ((TextView)findViewById(R.id.tvStartDate)).setText("From :  " + startDate);
        ((TextView)findViewById(R.id.tvStartDate)).setTextColor(Color.BLACK);
    }

    // function to pick start/end date
    public void BtnCriteriaClick(final View textView) {
        final Calendar myCalendar = Calendar.getInstance();
        // textView is the tapped label, which decides whether the choice sets the start bound or
        // the end bound.
        dateListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            String chosenDate = sdf.format(myCalendar.getTime());
            // Strings in this zero-padded format compare in calendar order, so a date after today
            // is refused and today itself is allowed.
            if (chosenDate.compareTo(currentDate) > 0) {
                Toast.makeText(ReportsMonthlyActivity.this, "Date cannot be later than today's date.", Toast.LENGTH_SHORT).show();
            } else {
                processDatePickerChoice(textView, chosenDate);
            }

        };
        DatePickerDialog dialog = new DatePickerDialog(ReportsMonthlyActivity.this, dateListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Unlike the daily report, equal bounds are refused here: the start must be strictly before
     * the end. While both bounds are still today, picking today for either one is rejected; after
     * a response both are null and neither check runs.
     */
    private void processDatePickerChoice(View textView, String chosenDate) {
        if (textView.getId() == R.id.tvStartDate) {
            if (!TextUtils.isEmpty(endDate) && (chosenDate.compareTo(endDate) >= 0)) {
                showPeriodError();
                return;
            }
            startDate = chosenDate;
            ((TextView) ReportsMonthlyActivity.this.findViewById(R.id.tvStartDate)).setText("From : " + chosenDate);
            ((TextView) ReportsMonthlyActivity.this.findViewById(R.id.tvStartDate)).setTextColor(Color.BLACK);
            onDateChanged();
        } else if (textView.getId() == R.id.tvEndDate) {
            if (!TextUtils.isEmpty(startDate) && (chosenDate.compareTo(startDate) <= 0)) {
                showPeriodError();
                return;
            }
            endDate = chosenDate;
            ((TextView) ReportsMonthlyActivity.this.findViewById(R.id.tvEndDate)).setText("To   : " + chosenDate);
            ((TextView) ReportsMonthlyActivity.this.findViewById(R.id.tvEndDate)).setTextColor(Color.BLACK);
            onDateChanged();
        }
    }

    /**
     * After a response both bounds are null, so the first pick only updates its label and the
     * second pick sends the request.
     */
    private void onDateChanged() {
        if ((!TextUtils.isEmpty(startDate)) && (!TextUtils.isEmpty(endDate))) {
            retrieveReports();
        }
    }


    private void showPeriodError() {
        Toast.makeText(ReportsMonthlyActivity.this, "Start date should be earlier than end date.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses the params map and overwrites the same keys each time; cashPin is added only once the
     * PIN dialog returns, and the request is sent from that callback.
     */
    private void retrieveReports() {
        params.put("charges", "false");
        params.put("fromDate", startDate);
        params.put("toDate", endDate);
        params.put("reportType", "AgentMonthlyCommissionReport");

        // Kept in the field because handleApiResponse uses it to show the server's message when no
        // rows come back.
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(this) {
            @Override
            public void successCallback(String response, ApiResponse apiResponse) {
                handleApiResponse(response);
            }
        };

        apiConnection = new ApiConnection(this, "Summary Report", apiConnectionResponseCallbacks);
        PasswordDialogs.showPasswordDialog(ReportsMonthlyActivity.this, (password -> {
            params.put("cashPin", password);
            apiConnection.initiate((Config.getRelativeUrl("report")), params);
        }));
    }

    /**
     * The bounds are cleared before parsing, so they end up null and greyed even if parsing fails.
     */
    private void handleApiResponse(String response) {

        startDate = null;
        endDate = null;
        ((TextView)findViewById(R.id.tvStartDate)).setTextColor(Color.GRAY);
        ((TextView)findViewById(R.id.tvEndDate)).setTextColor(Color.GRAY);

        try {
            JSONObject respObj = new JSONObject(response);
            // reportData is a JSON array carried as a string, so it is parsed a second time.
            JSONArray bankDetails = new JSONArray(respObj.getString("reportData"));
            // With no rows, the server's displayMessage is shown and the previous report's rows
            // stay, since rows are removed only in showReport.
            if (bankDetails.length() < 1) {
                apiConnectionResponseCallbacks.showErrorMessage( respObj.getString("displayMessage"));
                return;
            }
            showReport(bankDetails);
        } catch (JSONException e) {
            Toast.makeText(ReportsMonthlyActivity.this, "Failed to process response data. (Code: A24)", Toast.LENGTH_SHORT).show();
        }

    }

    private void showReport(JSONArray bankDetails) throws JSONException {
        double totalCommissionAmt = 0;

        // drop the rows added by the previous report; new rows go before the separator
        View tvTotalCommissionSeparator = findViewById(R.id.tvTotalCommissionSeparator);
        // Removes the first mCommissionDaysCount children, which are the previous report's rows;
        // on the first report the count is 0 and nothing is removed.
        llDailyCommissions.removeViews(0, mCommissionDaysCount);
        mCommissionDaysCount = 0;

        for (int i = 0; i < bankDetails.length(); i++) {

            JSONObject jsonObj = bankDetails.getJSONObject(i);
            String tranDate = jsonObj.getString("Tran_date"),
                    commissionEarned = jsonObj.getString("Amount");
            // Counted only after both fields of the row have been read, so a row with a missing
            // key ends the report without being counted.
            mCommissionDaysCount++;

            try{
                // An Amount that doesn't parse is left out of the total but is still shown in its
                // row as given.
                totalCommissionAmt += Double.parseDouble(commissionEarned);
            }catch (NumberFormatException nfe){
                Toast.makeText(context, "Couldn't Get Commission! (Txn: " + servicename + ")", Toast.LENGTH_SHORT).show();
            }

            LinearLayout child = (LinearLayout) getLayoutInflater().inflate(R.layout.daily_commission, null);
            ((TextView)child.findViewById(R.id.tvCommissionAmount)).setText("XAF. " + NumberUtil.formatNumber(String.valueOf(commissionEarned)));
            ((TextView)child.findViewById(R.id.tvCommissionDate)).setText(tranDate);


            // Each row goes in at the separator's current index, just before it, so rows keep the
            // server's order and stay above the separator and the total.
            llDailyCommissions.addView(child, llDailyCommissions.indexOfChild(tvTotalCommissionSeparator));
        }

        // The total is the sum of the parsed amounts, turned into text with String.valueOf before
        // formatting.
        tvCommissionEarned.setText("XAF. " + NumberUtil.formatNumber(String.valueOf(totalCommissionAmt)));
    }

}
