/*
 * Fills the shared Config.bankDetailName list with Bank entries built from the JSON rows in
 * Config.bankDetails, then sets a FancySpinnerAdapter over Config.getAllBanks() on the given
 * Spinner. Both public methods run the same fill step before building the adapter. The list is
 * filled as a side effect, and the array that formatBanksDataForSpinner returns is not used. Each
 * row's BANKSORTCODE goes through four chained switch methods: a code missing from one passes to
 * the next, and the last one uses the generic bank icon. Because the list lives in static Config
 * state, it is filled only while empty, and later calls reuse it.
 */
package com.selvitro.agency.ccapos.util;

import android.content.Context;
import android.widget.Spinner;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.FancySpinnerAdapter;
import com.selvitro.agency.ccapos.model.Bank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankUtil {

    /**
     * Fills the bank list if it is still empty, then gives the spinner a new adapter; calling it
     * again does not refill the list, it only builds a new adapter.
     */
    public static void setSpinnerAdapter(Context context, Spinner spinner) {
        formatBanksDataForSpinner(context);
        spinner.setAdapter(new FancySpinnerAdapter(context, R.layout.fancy_item, R.layout.fancy_item_dropdown_item, Config.getAllBanks(), spinner));
    }

    /**
     * Same steps as setSpinnerAdapter applied to the SIM spinner, so both spinners are built from
     * Config.getAllBanks().
     */
    public static void setAirtimeSpinnerAdapter(Context context, Spinner simSpinner) {
        formatBanksDataForSpinner(context);
        simSpinner.setAdapter(new FancySpinnerAdapter(context, R.layout.fancy_item, R.layout.fancy_item_dropdown_item, Config.getAllBanks(), simSpinner));
    }


    /**
     * Works only while bankDetailName is empty, so entries are added once and a second call adds
     * nothing and returns null. When bankDetails is also null the user only sees a toast. A row
     * missing BANKNAME or BANKSORTCODE throws JSONException, which ends the loop; rows before it
     * are cleared so a later call rebuilds the list, the user sees a toast and null is returned.
     */
    private static JSONArray formatBanksDataForSpinner(Context context) {
        JSONObject jsonObj;
        try {

            // A non-empty list makes both branch conditions false, so the method drops through to
            // return null with no toast and no change.
            if (Config.bankDetailName.isEmpty() && null != Config.bankDetails) {
                for (int x = 0; x < Config.bankDetails.length(); x++) {

                    jsonObj = Config.bankDetails.getJSONObject(x);

                    String bankname = jsonObj.getString("BANKNAME");
                    String bankcode = jsonObj.getString("BANKSORTCODE");
                    // Rows are added in array order, and two rows with the same code give two
                    // entries because nothing checks for duplicates.
                    cofigBank1(bankname, bankcode);
                }
                return Config.bankDetails;
            } else if (Config.bankDetailName.isEmpty() && null == Config.bankDetails) {

                Toast.makeText(context, "No Bank Found,\n Contact the Northwind Administrator", Toast.LENGTH_LONG).show();


            }

        } catch (JSONException e) {
            Config.bankDetailName.clear();
            Toast.makeText(context, "Bank list could not be loaded,\n Contact the Northwind Administrator", Toast.LENGTH_LONG).show();
        }

        return null;
    }

    /**
     * First of four lookups from sort code to logo; each of the four switches holds five codes and
     * sends any other code to the next. Example: "40411000" matches here, while a code listed
     * nowhere, say "40499999", passes through confiBanks2 and confiBanks3 and ends in the default
     * of confiBanks4 with R.mipmap.bank_icon.
     */
    private static void cofigBank1(String bankname, String bankcode) {
        switch (bankcode) {
            case "40401000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_kcb));
                break;
            case "40411000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_coopbank));
                break;
            case "40412000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_nbk_logo));
                break;
            case "40416000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_citibank));
                break;
            case "40419000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.bank_of_africa));
                break;
            default:
                confiBanks2(bankname, bankcode);

                break;
        }
    }

    /**
     * Second lookup, reached only from the default of cofigBank1, so a code matched there never
     * gets here.
     */
    private static void confiBanks2(String bankname, String bankcode) {
        switch (bankcode) {
            case "40402000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_stardard_chartered));
                break;
            case "40403000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.barclays_bank));
                break;
            case "40431000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_cfcstanbic));
                break;
            case "40450000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_paramount));
                break;
            case "40451000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_jamiibora));
                break;
            default:
                confiBanks3(bankname, bankcode);
                break;
        }
    }

    /**
     * Third lookup, reached only for codes that neither of the first two switches matched.
     */
    private static void confiBanks3(String bankname, String bankcode) {
        switch (bankcode) {
            case "40453000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_gtbank));
                break;
            case "40455000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_guardianbank));
                break;
            case "40457000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_i_n_bank));
                break;
            case "40463000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_dtbbank));
                break;
            case "40466000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_sidian));
                break;
            default:
                confiBanks4(bankname, bankcode);
                break;
        }
    }

    /**
     * Last lookup. Case order does not matter ("40407000" sits among higher codes) because
     * matching is exact. Its default ensures every row gets exactly one entry.
     */
    private static void confiBanks4(String bankname, String bankcode) {
        switch (bankcode) {
            case "40468000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_equity));
                break;
            case "40407000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_cba));
                break;
            case "40470000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_familybank));
                break;
            case "40472000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_gualfbank));
                break;
            case "40478000":
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.ic_logo_kwft));
                break;

            default:
                Config.bankDetailName.add(new Bank(bankcode, bankname, R.mipmap.bank_icon));

                break;
        }
    }

}
