package com.selvitro.agency.ccapos.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.util.Config;

import java.util.HashMap;

import vpos.apipackage.PosApiHelper;

/**
 * Prints receipts on the POS printer and keeps the last three for reprint (Home.reprintReceiptChooser).
 * The work is done by the static startPrinting; the activity itself only shows its layout.
 */
public class PrintServiceActivity extends AppCompatActivity {
    private static final String TAG = "PrintServiceActivity";

    public static final String CASH_DEPOSIT = "CASH_DEPOSIT";
    public static final String BILL_PAYMENT = "BILL_PAYMENT";
    public static final String FLOAT_TRANSFER = "FLOAT_TRANSFER";
    public static final String CARDLESS_FULFILMENT = "CARDLESS_FULFILMENT";
    public static final String CARDLESS_FULFILMENT_DEPOSIT = "CARDLESS_FULFILMENT_DEPOSIT";

    /**
     * Number of receipts kept for reprint, in slots 0 (newest) to 2.
     */
    private static final int ARCHIVE_SIZE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_service);
    }

    /**
     * Pads the text on the left so it sits in the middle of a line of the given width.
     */
    public static String centeredText(String text, int width) {
        int padding = (width - text.length()) / 2;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < padding; i++) {
            builder.append(' ');
        }
        return builder.append(text).toString();
    }

    public static void startPrinting(Context context, HashMap<String, String> params, String[] lines) {
        startPrinting(context, params, lines, true);
    }

    /**
     * Prints the receipt (header, then the lines) as many times as params "receiptCopies" says.
     * A receipt with no non-empty line is neither archived nor printed. archive is false for a
     * reprint, so the receipt is not stored a second time.
     */
    public static void startPrinting(Context context, HashMap<String, String> params, String[] lines, boolean archive) {
        boolean hasText = false;
        for (String line : lines) {
            if (line != null && !TextUtils.isEmpty(line.trim())) {
                hasText = true;
                break;
            }
        }
        if (!hasText) {
            Log.e(TAG, "Nothing to print");
            return;
        }

        if (archive) {
            archiveReceipt(context, params, lines);
        }

        PosApiHelper posApiHelper = PosApiHelper.getInstance();
        if (posApiHelper.PrintCheckStatus() != 0) {
            Toast.makeText(context, "No printing paper or tray is open! Insert paper roll and reprint the receipt.", Toast.LENGTH_LONG).show();
            return;
        }

        int copies = 1;
        try {
            copies = Integer.parseInt(params.get("receiptCopies"));
        } catch (NumberFormatException e) {
            Log.e(TAG, "receiptCopies: " + params.get("receiptCopies"));
        }

        for (int copy = 0; copy < copies; copy++) {
            posApiHelper.PrintInit();
            printLine(posApiHelper, centeredText(Config.AGENT_BANK, 48));
            printLine(posApiHelper, centeredText(Config.AGENT_BANK_STREET, 48));
            printLine(posApiHelper, "Agent: " + Config.AGENT_NAME);
            printLine(posApiHelper, "Agent Code: " + Config.AGENT_CODE);
            printLine(posApiHelper, "Terminal: " + Config.TERMINAL_NO);
            printLine(posApiHelper, "Date: " + params.get("requestTime"));
            if (!TextUtils.isEmpty(params.get("reference"))) {
                printLine(posApiHelper, "Ref. No.: " + params.get("reference"));
            }
            printLine(posApiHelper, "---------------------------");
            for (String line : lines) {
                if (line != null) {
                    printLine(posApiHelper, line);
                }
            }
            printLine(posApiHelper, "\n\n");
            if (posApiHelper.PrintStart() != 0) {
                Toast.makeText(context, "Printing failed", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    private static void printLine(PosApiHelper posApiHelper, String line) {
        posApiHelper.PrintStr(line.endsWith("\n") ? line : line + "\n");
    }

    /**
     * Stores the receipt in slot 0 and moves the older ones down (0 -> 1 -> 2); the one in slot 2
     * is dropped. The PIN, password and session token are not stored.
     */
    private static void archiveReceipt(Context context, HashMap<String, String> params, String[] lines) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();

        for (int slot = ARCHIVE_SIZE - 1; slot > 0; slot--) {
            String olderParams = prefs.getString("params_" + (slot - 1), null);
            if (olderParams != null) {
                editor.putString("params_" + slot, olderParams);
                editor.putString("text_" + slot, prefs.getString("text_" + (slot - 1), null));
            }
        }

        HashMap<String, String> receipt = new HashMap<>(params);
        receipt.remove("cashPin");
        receipt.remove("password");
        receipt.remove("jwtToken");
        editor.putString("params_0", gson.toJson(receipt));
        editor.putString("text_0", gson.toJson(lines));
        editor.apply();
    }
}
