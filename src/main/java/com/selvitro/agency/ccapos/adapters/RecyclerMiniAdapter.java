/*
 * Renders MiniStatement entries as statement rows showing the day of month, month name, weekday,
 * code and an amount prefixed with "R. ". Each bind parses the entry's yyyy-MM-dd date string and
 * reformats it piece by piece. It then paints the row in one of two alternating colour schemes by
 * position and applies fonts. The Context used for fonts is captured in onCreateViewHolder, which
 * runs before any new holder is bound, so binding relies on that order.
 */
package com.selvitro.agency.ccapos.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.global.Fonting;
import com.selvitro.agency.ccapos.model.MiniStatement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecyclerMiniAdapter extends RecyclerView.Adapter<RecyclerMiniAdapter.MiniStatementsViewHolder> {

    private List<MiniStatement> MiniStatements;
    /**
     * Counts calls to getItemCount, not rows; getItemId returns this count.
     */
    int rowNo = 0;

    public static class MiniStatementsViewHolder extends RecyclerView.ViewHolder {
        protected TextView vTtype;
        protected TextView vDate;
        protected TextView vMonth;
        protected TextView vDay;
        protected TextView vCode;
        protected View vIndTtype;
        protected TextView vAmount;
        protected LinearLayout vMini_row;

        public MiniStatementsViewHolder(View v) {
            super(v);
            vDate = (TextView) v.findViewById(R.id.txDate);
            vMonth = (TextView) v.findViewById(R.id.txMonth);
            vDay = (TextView) v.findViewById(R.id.txDay);
            vCode = (TextView) v.findViewById(R.id.txDescription);
            vIndTtype =  v.findViewById(R.id.indicatorTtype);
            vAmount = (TextView) v.findViewById(R.id.txAmount);
            vMini_row = (LinearLayout) v.findViewById(R.id.mini_row);

        }


    }

    public RecyclerMiniAdapter(List<MiniStatement> MiniStatements) {
        this.MiniStatements = MiniStatements;
    }

    public Context ctx;

    @Override
    public int getItemCount() {
        rowNo +=1;
        return MiniStatements.size();


    }

    @Override
    public long getItemId(int position) {
        // Returns the current call count for every position, so all items report the same id at
        // any moment. The value grows each time getItemCount is called.
        return Long.parseLong("" + rowNo);
    }

    @Override
    public void onBindViewHolder(MiniStatementsViewHolder MiniStatementViewHolder, int i) {
        MiniStatement ci = MiniStatements.get(i);

        String currency = "R. ";
        // One formatter parses the date and then produces three outputs by swapping its pattern.
        // Creating it fresh on each bind keeps those pattern changes local to this call.
        SimpleDateFormat newDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date MyDate = null;
        try {
            MyDate =  newDateFormat.parse(ci.date);
        } catch (ParseException e) {

        }

        newDateFormat.applyPattern("EEEE d MMMM");
        newDateFormat.applyPattern("dd");
        // "dd" gives the two-digit day of month, "MMMM" the full month name and "EEEE" the full
        // weekday name, all in the device's default locale.
        String date = newDateFormat.format(MyDate);
        newDateFormat.applyPattern("MMMM");
        String month = newDateFormat.format(MyDate);
        newDateFormat.applyPattern("EEEE");
        String day = newDateFormat.format(MyDate);
        MiniStatementViewHolder.vDate.setText(date) ;
        MiniStatementViewHolder.vMonth.setText(month) ;
        MiniStatementViewHolder.vDay.setText(day) ;

        MiniStatementViewHolder.vCode.setText(ci.code);
        // The amount is appended exactly as stored after the prefix, so its number format comes
        // from MiniStatement.
        MiniStatementViewHolder.vAmount.setText(currency + ci.amount);

        // Even positions give a blue row with white text. Odd positions give a grey row with blue text.
        if (i % 2 == 0)
        {
            MiniStatementViewHolder.vMini_row.setBackgroundColor(Color.parseColor("#0168b0"));


            MiniStatementViewHolder.vDate.setTextColor(Color.parseColor("#ffffff"));
            MiniStatementViewHolder.vDay.setTextColor(Color.parseColor("#ffffff"));
            MiniStatementViewHolder.vMonth.setTextColor(Color.parseColor("#ffffff"));
            MiniStatementViewHolder.vCode.setTextColor(Color.parseColor("#ffffff"));
            MiniStatementViewHolder.vAmount.setTextColor(Color.parseColor("#ffffff"));
        }
        else {
            MiniStatementViewHolder.vMini_row.setBackgroundColor(Color.parseColor("#cfcfcf"));

            MiniStatementViewHolder.vDate.setTextColor(Color.parseColor("#0168b0"));
            MiniStatementViewHolder.vDay.setTextColor(Color.parseColor("#0168b0"));
            MiniStatementViewHolder.vMonth.setTextColor(Color.parseColor("#0168b0"));
            MiniStatementViewHolder.vCode.setTextColor(Color.parseColor("#0168b0"));
            MiniStatementViewHolder.vAmount.setTextColor(Color.parseColor("#0168b0"));
        }

        // The light font goes to everything under the date view's root view first. The amount and
        // code fonts are set after it so that they are not overwritten.
        Fonting.setTypeFaceForViewGroup((ViewGroup) MiniStatementViewHolder.vDate.getRootView(), ctx, Fonting.KEY_LIGHT);

        MiniStatementViewHolder.vAmount.setTypeface(Fonting.getFont( ctx,Fonting.KEY_REGULAR));
        MiniStatementViewHolder.vCode.setTypeface(Fonting.getFont( ctx,Fonting.KEY_THIN));
    }

    @Override
    public MiniStatementsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_mini, viewGroup, false);
        // Stores the context that onBindViewHolder's font calls use; ctx stays null until the
        // first holder is created.
        ctx = viewGroup.getContext();
        return new MiniStatementsViewHolder(itemView);
    }

}
