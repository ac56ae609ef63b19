/*
 * Collects an e-slip number, amount, phone number and national ID for a KRA bill payment,
 * validates them, and sends a bill presentment request through PresentmentService with this
 * fragment set as its PresentmentResults receiver. A successful reply is merged into the shared
 * jsonParams map, and then a bottom chooser offers cash or card. Cash asks for a password and
 * sends a BPCS charge request through GetCharges; card starts EmvActivity with the map as an
 * extra. One jsonParams instance carries state from submission to presentment reply to payment, so
 * keys from an earlier round stay until overwritten.
 */
package com.selvitro.agency.ccapos.ui.fragments.gokCollections;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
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

public class KraFragment extends Fragment implements View.OnClickListener, PresentmentService.PresentmentResults {
    /**
     * These views are assigned by KraFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView; they are package-private so that class can set and clear them.
     */
    @BindView(R.id.TextInputLayout_mobile_number)
    TextInputLayout et_mobile_number;
    @BindView(R.id.TextInputLayout_id_number)
    TextInputLayout et_id_number;
    @BindView(R.id.TextInputLayout_eslip)
    TextInputLayout et_eslip_number;
    @BindView(R.id.TextInputLayout_kra_name)
    TextInputLayout et_kra_names;
    @BindView(R.id.TextInputLayout_amount)
    TextInputLayout et_amount;
    @BindView(R.id.btn_submit)
    MaterialButton btn_submit;
    @BindView(R.id.BillConstraintLayout)
    ConstraintLayout BillConstraintLayout;
    /*Variable declarations*/
    private Context context;
    /**
     * customerName is assigned only in onPresentmentSuccessResults, so validateData puts null
     * under customerName before the first reply and the last received name afterwards.
     */
    private String phone, customerName, customerId, eslipNumber, resultId, branchCode, paybleAmount;
    private PresentmentService presentmentService;
    /**
     * Request map shared by validateData, the presentment callback and the payment handler; it is
     * never cleared, so entries such as ttype or cashPin from an earlier payment remain until
     * replaced.
     */
    HashMap<String, String> jsonParams = new HashMap<>();
    private boolean islookup = true;

    public KraFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kra, container, false);
        // Binding must happen before any bound view is touched below, or btn_submit and the input
        // layouts are still null; the title call that follows needs the host to be an
        // AppCompatActivity with a support action bar.
        ButterKnife.bind(this, view);
        (((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle("KRA");
        context = getContext();
        btn_submit.setOnClickListener(this);
        // Watchers go on the ID, mobile and e-slip fields only; the amount field gets none.
        et_id_number.getEditText().addTextChangedListener(new CustomTextWatcher(et_id_number));
        et_mobile_number.getEditText().addTextChangedListener(new CustomTextWatcher(et_mobile_number));
        et_eslip_number.getEditText().addTextChangedListener(new CustomTextWatcher(et_eslip_number));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            validateData();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error and
     * focus on that field; for example, an empty e-slip with a bad phone shows only the e-slip
     * error. Only when all four checks pass is the request built and sent.
     */
    private void validateData() {
        phone = et_mobile_number.getEditText().getText().toString();
        customerId = et_id_number.getEditText().getText().toString();
        // Only the amount is trimmed; the other inputs reach the validators exactly as typed.
        paybleAmount = et_amount.getEditText().getText().toString().trim();
        eslipNumber = et_eslip_number.getEditText().getText().toString();
        if (TextUtils.isEmpty(eslipNumber)) {
            et_eslip_number.setError("Enter a valid E-slip Number");
            et_eslip_number.getEditText().requestFocus();
        } else if (!Validators.isValidAmount(paybleAmount)) {
            et_amount.setError("Enter a Valid Amount");
            et_amount.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(phone)) {
            et_mobile_number.setError("Enter a valid Mobile Number");
            et_mobile_number.getEditText().requestFocus();
        } else if (!Validators.isValidNationalID(customerId)) {
            et_id_number.getEditText().requestFocus();
            et_id_number.setError("Enter a valid Id ");
        } else {
            // The e-slip number is sent both as customerAccount and as billAccount.
            jsonParams.put("customerAccount", eslipNumber);
            jsonParams.put("customerName", customerName);
            jsonParams.put("phone", phone);
            jsonParams.put("customerId", customerId);
            jsonParams.put("transactionIdentifier", "KRA");
            jsonParams.put("billAccount", eslipNumber);
            jsonParams.put("amount", paybleAmount);
            jsonParams.put("requestType", "billPresentment");
            // A new PresentmentService is made for each submit, and this fragment is then handed
            // to the static setter as the results receiver, so the callbacks below work on
            // whatever jsonParams this submit left.
            presentmentService = new PresentmentService(context);
            presentmentService.sendPresentmentRequest("billPresentment", jsonParams);
            PresentmentService.setPresentmentResults(this);
        }
    }

    /**
     * Cash path: the charge request is sent only from the password dialog's callback, after the
     * entered password is stored as cashPin in the same map.
     */
    private void sendTransaction(final HashMap<String, String> params) {
        GetCharges getMinCharges = new GetCharges(context);
        PasswordDialogs.showPasswordDialog(context, password -> {
            params.put("cashPin", password);
            getMinCharges.sendChargeRequest("BPCS", params);
        });
    }

    /**
     * Copies the presentment fields into jsonParams; the biller's amount goes under
     * billerDueAmount, so the amount the user typed stays under amount. getString throws on any
     * absent key, which lands in the catch: no chooser appears, a toast is shown, and keys copied
     * before the missing one stay in the map.
     */
    @Override
    public void onPresentmentSuccessResults(JSONObject response) {
        try {
            jsonParams.put("tax", response.getString("tax"));
            jsonParams.put("charge", response.getString("charge"));
            jsonParams.put("branchCode", response.getString("branchCode"));
            jsonParams.put("resultId", response.getString("resultId"));
            jsonParams.put("txnReference", response.getString("txnReference"));
            jsonParams.put("BillerCreditAccount", response.getString("BillerCreditAccount"));
            jsonParams.put("billerDueAmount", response.getString("amount"));
            jsonParams.put("BillAccountName", response.getString("BillAccountName"));
            jsonParams.put("customerName", response.getString("customerName"));
            customerName = response.getString("customerName");
            jsonParams.put("hasCharges", "true");
            handlePaymentMode(jsonParams);
        } catch (Exception e) {
            Log.e("GetCharges", e.getMessage());
            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPresentmentErrorResults(String response) {
        Log.e("GetCharges", response);
        Toast.makeText(getContext(), response, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the chooser from the cash_or_card string array and SecondMenu.CASH_OR_CARD; the
     * dialog is shown only when both are non-null, otherwise the flow ends here.
     */
    private void handlePaymentMode(final HashMap<String, String> params) {
        int[] titlePositions = SecondMenu.CASH_OR_CARD;
        String[] items = context.getResources().getStringArray(R.array.cash_or_card);
        BottomAlignedOptionChooser.OnActionChosenHandler handler = getPaymentHandler(params);
        if (items != null && titlePositions != null) {
            Dialog dialog = BottomAlignedOptionChooser.init(context, items, titlePositions, handler);
            dialog.show();
        }
    }

    /**
     * Maps the chosen position to a payment path: 0 is cash (ttype BPCS), 1 is card (ttype BPCR),
     * and any other position does nothing. Config.PAYMENT_METHOD is a shared static field set
     * before either path starts.
     */
    private BottomAlignedOptionChooser.OnActionChosenHandler getPaymentHandler(final HashMap<String, String> params) {
        return (adapterView, view, i, l) -> {
            switch (i) {
                case 0:
                    Config.PAYMENT_METHOD = "CASH";
                    params.put("ttype", "BPCS");
                    sendTransaction(params);
                    break;
                case 1:
                    Config.PAYMENT_METHOD = "CARD";
                    params.put("ttype", "BPCR");
                    Intent payByCard = new Intent(context, EmvActivity.class);
                    payByCard.putExtra("request", "BPCR");
                    // The amount already travels inside requestParams, which is passed as a
                    // Serializable extra because HashMap implements Serializable.
                    payByCard.putExtra("REQUIRES_AMOUNT", false);
                    payByCard.putExtra("requestParams", params);
                    payByCard.putExtra("serviceTitle", " KRA PAYMENT");
                    startActivity(payByCard);
                    break;
                default:
                    break;
            }
        };
    }
}
