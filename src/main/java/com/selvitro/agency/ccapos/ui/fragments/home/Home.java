/*
 * Shows the agent home screen as a two-column grid of service tiles, keeping only tiles whose menu
 * codes are enabled, and routes each tapped tile by its numeric id. A tap can navigate to another
 * screen, start a card transaction, open a dialog or send a float balance request. The grid's
 * touch listener maps the tapped child's position into the same GridObject list the adapter was
 * built from, then calls gridEventHandler. Card services first ask for a customer phone number,
 * which is attached to the EmvActivity intent before it starts. A static helper rebuilds up to
 * three archived receipts from shared preferences and reprints the one the user picks.
 */
package com.selvitro.agency.ccapos.ui.fragments.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.RecyclerGrid;
import com.selvitro.agency.ccapos.model.GridObject;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.BottomAlignedOptionChooser;
import com.selvitro.agency.ccapos.ui.activities.AgentStatementActivity;
import com.selvitro.agency.ccapos.ui.activities.EmvActivity;
import com.selvitro.agency.ccapos.ui.activities.PinChange;
import com.selvitro.agency.ccapos.ui.activities.PrintServiceActivity;
import com.selvitro.agency.ccapos.ui.activities.ReportsDailyActivity;
import com.selvitro.agency.ccapos.ui.activities.ReportsMonthlyActivity;
import com.selvitro.agency.ccapos.util.AppConstants;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;
import com.selvitro.agency.ccapos.util.PasswordDialogs;
import com.selvitro.agency.ccapos.util.ResultDialogs;
import com.selvitro.agency.ccapos.util.Validators;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Home extends Fragment implements View.OnClickListener {
    /**
     * Request code checked in onActivityResult; any other request code, or a result other than OK,
     * falls through to the failure toast.
     */
    private static final int VERIFY_FINGERPRINT_FOR_BILLS = 567;
    /**
     * Assigned from the container in onCreateView and used by every handler, dialog and callback
     * below, so those only work after the view has been created.
     */
    public Context context;
    public RecyclerView rView;
    /**
     * Static, and replaced by each showCustomDialog call, so it always refers to the phone-entry
     * dialog created most recently.
     */
    public static Dialog dialog;
    private RecyclerGrid rcAdapter;
    private final int TOPUP = 4;
    private final int BILL = 6;
    private final int COLLECTION = 8;
    private GridLayoutManager lLayout;
    /**
     * Rebuilt on every float balance request, together with the callbacks field below.
     */
    private ApiConnection apiConnection;
    /**
     * handleApiResponse shows its message through this field, so it uses whichever callbacks
     * instance checkFloatBalance created last.
     */
    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

    /**
     * Archived receipts are stored in default shared preferences as pairs of keys for slots 0 to
     * 2: params_N holds a JSON map of receipt values and text_N holds a JSON array of receipt
     * lines. Any Context can be passed because the method is static.
     */
    public static void reprintReceiptChooser(final Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit();

        Gson gson = new Gson();
        //Create Replica Of Our HashMap Receipt Params
        HashMap<String, String> hashMap = null, hashMap2 = null, hashMap3 = null;
        String[] array = null, array2 = null, array3 = null;

        // Slots are parsed from highest to lowest, and a slot's text is read only when its params
        // key exists.
        if (prefs.getString("params_2", null) != null) {
            hashMap3 = gson.fromJson(prefs.getString("params_2", null), HashMap.class);
            array3 = gson.fromJson(prefs.getString("text_2", null), String[].class);
        }
        if (prefs.getString("params_1", null) != null) {
            hashMap2 = gson.fromJson(prefs.getString("params_1", null), HashMap.class);
            array2 = gson.fromJson(prefs.getString("text_1", null), String[].class);
        }
        if (prefs.getString("params_0", null) != null) {
            hashMap = gson.fromJson(prefs.getString("params_0", null), HashMap.class);
            array = gson.fromJson(prefs.getString("text_0", null), String[].class);
        }

        // The row count is set by the highest slot present. For example, if params_2 exists there
        // are three rows, and slots 0, 1 and 2 are all read, even when lower slots were not parsed
        // above.
        String[] summaryArray = new String[0];
        if (hashMap3 != null) {
            summaryArray = new String[3];
        } else if (hashMap2 != null) {
            summaryArray = new String[2];
        } else if (hashMap != null) {
            summaryArray = new String[1];
        }

        if (summaryArray.length == 0) {
            Toast.makeText(ctx, "No archived receipt(s) found", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each row joins the first two text lines of one slot, with their embedded newlines
        // removed, around a single newline. For example, ["DEPOSIT\n", "500"] gives
        // "DEPOSIT\n500".
        if (summaryArray.length == 1) {
            summaryArray[0] = array[0].replace("\n", "")
                    + "\n"
                    + array[1].replace("\n", "");
        } else if (summaryArray.length == 2) {
            summaryArray[1] = array2[0].replace("\n", "")
                    + "\n"
                    + array2[1].replace("\n", "");
            summaryArray[0] = array[0].replace("\n", "")
                    + "\n"
                    + array[1].replace("\n", "");
        } else if (summaryArray.length == 3) {
            summaryArray[2] = array3[0].replace("\n", "")
                    + "\n"
                    + array3[1].replace("\n", "");
            summaryArray[1] = array2[0].replace("\n", "")
                    + "\n"
                    + array2[1].replace("\n", "");
            summaryArray[0] = array[0].replace("\n", "")
                    + "\n"
                    + array[1].replace("\n", "");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Reprint Receipt")
                .setItems(summaryArray, (dialog, which) -> {
                    dialog.dismiss();

                    // The receipt is parsed again from preferences instead of reusing the maps
                    // above, and false is passed as startPrinting's last argument.
                    PrintServiceActivity.startPrinting(ctx,
                            //render hashmap and array receipt from shared prefs by use of index
                            gson.fromJson(prefs.getString("params_" + which, null), HashMap.class),
                            gson.fromJson(prefs.getString("text_" + which, null), String[].class), false);
                })
                .setNegativeButton("Dismiss", (dialog, which) -> {
                    dialog.dismiss();
                });
        // Create the AlertDialog object and show it
        AlertDialog alertDialog = builder.create();
        // The list view is styled after create() and before show(), because it only exists once
        // the dialog has been created.
        ListView listView = alertDialog.getListView();
        listView.setDivider(new ColorDrawable(ctx.getResources().getColor(R.color.colorPrimaryDark)));
        listView.setDividerHeight(2);
        alertDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // The context comes from the container, so a null container would fail here.
        context = container.getContext();
        List<GridObject> rowListItem = getAllItemList();
        lLayout = new GridLayoutManager(context, 2);
        rView = v.findViewById(R.id.recycler_view);
        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);
        rcAdapter = new RecyclerGrid(context, rowListItem);
        rView.setAdapter(rcAdapter);
        // onSingleTapUp is the only callback that returns true, so the detector reports a tap only
        // when a single tap is released, not on scrolls or long presses.
        final GestureDetector mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

        rView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                // Returning true consumes the event, so RecyclerView does not go on to scroll for
                // this tap.
                if (child != null && mGestureDetector.onTouchEvent(motionEvent)) {
                    // This position is valid for rowListItem because the adapter was created from
                    // the same list and the list never changes.
                    int itemPosition = rView.getChildPosition(child);
                    GridObject gridObject = rowListItem.get(itemPosition);
                    gridEventHandler(gridObject.getId());
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
        return v;
    }

    private void showComingSoon() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Coming Soon")
                .setMessage("Feature coming soon")
                .setNegativeButton("Dismiss", (dialog, which) -> {
                    dialog.dismiss();
                });
        // Create the AlertDialog object and show it
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Case ids match the ids given in getAllItemList, and an id with no case does nothing. Most
     * cases act at once. The reports case only fills item, itemActions and handler, which the
     * check after the switch turns into a bottom option chooser.
     */
    private void gridEventHandler(int id) {
        String item[] = null;
        int itemActions[] = null;
        BottomAlignedOptionChooser.OnActionChosenHandler handler = null;
        switch (id) {
            case 6:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_card_topup, null);
                break;
            case 5:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_to_payments, null);
                break;

            // For card requests, the extras give the request code, whether an amount is needed and
            // the screen title. The intent is not started here: showCustomDialog adds the phone
            // number first.
            case 9:
                //MINI
                Intent intent = new Intent(context, EmvActivity.class);
                intent.putExtra("request", "MINI");
                intent.putExtra("REQUIRES_AMOUNT", false);
                intent.putExtra("serviceTitle", "MINISTATEMENT INQUIRY");
                showCustomDialog(intent);
                break;

            case 2:
                //BAQ
                intent = new Intent(context, EmvActivity.class);
                intent.putExtra("request", "BI");
                intent.putExtra("REQUIRES_AMOUNT", false);
                intent.putExtra("serviceTitle", "BALANCE INQUIRY");
                showCustomDialog(intent);
                break;

            case 27:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_fullStatementFragment, null);
                break;

            case 3:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_nav_deposit_host, null);
                break;
            // Cash withdrawal is the only card request that sets REQUIRES_AMOUNT to true.
            case 4:
                intent = new Intent(context, EmvActivity.class);
                intent.putExtra("request", "CWD");
                intent.putExtra("REQUIRES_AMOUNT", true);
                intent.putExtra("serviceTitle", "CASH WITHDRAWAL");
                showCustomDialog(intent);
                break;

            case 11:
                //NAT backend
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_natCashFragment, null);
                break;

            case 10:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_fundsTransferMenu, null);
                break;
            case 14:
                //Float balance
                checkFloatBalance();
                break;
            case 21:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_collectionMenu, null);
                break;
            // The three labels and three icons line up by index with positions 0 to 2 in
            // getReportOptionHandler.
            case 7:
                //REPORTS-AGENT
                item = new String[]{"Daily Report", "Monthly Report", "Agent Statement"};
                itemActions = new int[]{R.mipmap.account_balance, R.mipmap.paybill, R.mipmap.cheque_deposit};
                handler = getReportOptionHandler();
                break;
            case 15:
                // The fragment's context is passed to the static chooser, so the receipt list
                // opens as a dialog over this screen.
                reprintReceiptChooser(context);
                break;
            case 12:
                //Short Account Opening (SAO)
                showComingSoon();
                break;
            case 8:
                //PIN CHANGE
                context.startActivity(new Intent(context, PinChange.class));
                break;

            case 18:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_eCollectMenu, null);
                break;
             case 16:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_home_to_airtime, null);
                break;
            case 17:
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_to_lead_generation, null);
                break;
        }
        // Only the reports case sets both arrays, so it is the only case that reaches the chooser.
        if (item != null && itemActions != null) {
            Dialog dialog = BottomAlignedOptionChooser.init(context, item, itemActions, handler);
            dialog.show();
        }
    }

    /**
     * When the error dialog's callback runs, paper is checked again: a DeviceUtil result of 0
     * means paper is present, and any other value shows the waiting message.
     */
    private void showPrintPaperError() {
        ResultDialogs.showErrorMessage(context, "No printing paper or tray is open!\nPlease insert paper roll or close tray and then try again.",
                () -> {
                    if (DeviceUtil.isPrintPaperAvailable(context) == 0) {
                        Toast.makeText(context, "Printing paper inserted! Please continue transacting...", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Waiting for printing paper...", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Positions follow the label order set in gridEventHandler's reports case, and any other
     * position does nothing.
     */
    private BottomAlignedOptionChooser.OnActionChosenHandler getReportOptionHandler() {
        return ((adapterView, view, position, id) -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(context, ReportsDailyActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(context, ReportsMonthlyActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(context, AgentStatementActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Reuses the dialog_card_present layout, retitled for phone entry. An invalid phone shows an
     * inline error and keeps the dialog open. A valid one is put in a HashMap stored as the
     * requestParams extra, which works because HashMap is Serializable, and then the intent is
     * started.
     */
    private void showCustomDialog(final Intent intent) {
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_card_present);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // A copy of the window attributes is set to wrap content, then applied only after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView dialogTitle = dialog.findViewById(R.id.tv_bill_presentment);
        dialogTitle.setText("Enter Customer Phone");
        TextInputLayout textInputLayout = dialog.findViewById(R.id.TextInputLayout_utility_Number);

        MaterialButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        MaterialButton btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(v -> {
            // Leading and trailing spaces are trimmed before validation, so " 0712 " is checked as
            // "0712".
            String phone = ((EditText) dialog.findViewById(R.id.meter_number_EditText))
                    .getText().toString().trim();
            if (!Validators.isValidPhone(phone)) {
                textInputLayout.setError("Enter a valid phone number");
                textInputLayout.getEditText().requestFocus();
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", phone);
                intent.putExtra("requestParams", params);
                // The dialog is dismissed before the activity starts, so it is not left on screen
                // when the user comes back.
                dialog.dismiss();
                startActivity(intent);
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * Every fixed tile carries a menu code. A tile is kept only if the enabled-menus string
     * contains its code as a substring, and tiles keep the order they have in allItems.
     */
    private List<GridObject> getAllItemList() {
        List<GridObject> allItems = new ArrayList<>();
        List<GridObject> getEnabledMenus = new ArrayList<>();
        allItems.add(new GridObject(3, "CASH \nDEPOSIT", "", R.mipmap.cash_deposit, "CASH_DEPOSIT"));
        allItems.add(new GridObject(5, "PAYMENTS", "", R.mipmap.paybill, "PAYMENTS"));
        allItems.add(new GridObject(21, "Collections", "", R.mipmap.card_collection, "COLLECTIONS"));
        allItems.add(new GridObject(4, "CASH \nWITHDRAWAL", "", R.mipmap.cash_withdrawal, "CASH_WITHDRAWAL"));
        allItems.add(new GridObject(10, "Funds \n Transfer", "", R.mipmap.send_money, "FUNDS_TRANSFER"));
        allItems.add(new GridObject(11, "Cardless \n Withdrawal", "", R.mipmap.cash_withdrawal, "NATCASH"));
        allItems.add(new GridObject(2, "Balance Enquiry", "", R.mipmap.account_balance, "BALANCE_ENQUIRIES"));
        allItems.add(new GridObject(18, "ECollect Deposit", "", R.mipmap.account_balance, "ECOLLECT"));
        allItems.add(new GridObject(9, "Mini-statement", "", R.mipmap.account_balance, "MINISTATEMENT"));
        allItems.add(new GridObject(12, "Short Account \nOpening", "", R.mipmap.cheque_deposit, "SAO"));
        allItems.add(new GridObject(16, "AIRTIME \n PURCHASE", "", R.mipmap.card_collection, "AIRTIME"));
        allItems.add(new GridObject(17, "Lead \n Generation", "", R.mipmap.cheque_deposit, "LEAD_GENERATION"));
        allItems.add(new GridObject(6, "Card \n Top Up", "", R.mipmap.card_collection, "CARD_TOPUP"));
        allItems.add(new GridObject(27, "Full \n Statement", "", R.mipmap.account_balance, "FULL_STATEMENT"));
        // getEnabledMenus is read once for this log line and again for each tile in the loop.
        Log.e("getEnabledMenus", AppConstants.getInstance().getEnabledMenus());
        for (int i = 0; i < allItems.size(); i++) {
            GridObject gridObject = allItems.get(i);
            if (AppConstants.getInstance().getEnabledMenus().contains(gridObject.getMenuCode())) {
                Log.e("EnabledMenus - ", gridObject.getMenuCode());
                getEnabledMenus.add(gridObject);
            }
        }
        // The float and reports tiles are built without a menu code and are always added last,
        // whatever the enabled list holds.
        getEnabledMenus.add(new GridObject(14, "Agent \n Float", "", R.mipmap.account_balance));
        getEnabledMenus.add(new GridObject(7, "SUMMARY \nREPORTS", "", R.mipmap.account_balance));

        return getEnabledMenus;
    }

    /**
     * The callbacks and connection are created first, but no request is sent until a PIN is
     * entered in the password dialog. The captured requestParams map then gets the PIN, the float
     * account and the sort code, along with charges=false.
     */
    private void checkFloatBalance() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("charges", "false");
        apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(context) {
            @Override
            public void successCallback(String jsonData, ApiResponse apiResponse) {
                handleApiResponse(jsonData);
            }
        };
        apiConnection = new ApiConnection(context, "Agent Float Balance",
                apiConnectionResponseCallbacks);
        PasswordDialogs.showPasswordDialog(context, pin -> {
            requestParams.put("cashPin", pin);
            requestParams.put("agentFloatAccountNumber", Config.AGENT_FLOAT_ACCOUNT);
            requestParams.put("bankSortCode", Config.CCA_BANK_SORT_CODE);
            // The endpoint path comes from Config.getRelativeUrl, and the response reaches
            // handleApiResponse through the successCallback above.
            apiConnection.initiate(Config.getRelativeUrl("agentfloat"), requestParams);
        });
    }

    /**
     * Expects a displayMessage string in the response JSON. If the JSON is malformed or the key is
     * missing, a JSONException is thrown, which logs the error and shows a generic error toast.
     */
    private void handleApiResponse(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            apiConnectionResponseCallbacks.showSuccessMessage(jsonObject.getString("displayMessage"));
        } catch (JSONException e) {
            Log.e("GetCharges", e.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A success toast needs both an OK result and the fingerprint request code, so a result
        // for any other request code shows the failure toast.
        if (resultCode == Activity.RESULT_OK && requestCode == VERIFY_FINGERPRINT_FOR_BILLS) {
            Toast.makeText(context, "Verification success! :)", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Verification failed! :(", Toast.LENGTH_SHORT).show();
        }
    }
}
