/*
 * Collects a sales lead: the prospect's name, phone, email and location, an occupation and a
 * product of interest from two spinners, an amount that applies only to "Loans", and a branch
 * chosen on a separate lookup screen. The spinner listeners and the branch-picker callback write
 * into fields and into the shared params map. The submit button runs validateData, which checks
 * the fields in a fixed order and stops at the first failure. On success it fills params and posts
 * them through ApiConnection. A branch must come back from FragmentLookUpList before a submission
 * can pass, and binding is usable only between onCreateView and onDestroyView.
 */
package com.selvitro.agency.ccapos.ui.fragments.leads;

import static android.app.Activity.RESULT_OK;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.databinding.FragmentLeadsGenerationBinding;
import com.selvitro.agency.ccapos.model.ModelLookUp;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.ui.fragments.FragmentLookUpList;
import com.selvitro.agency.ccapos.util.CustomTextWatcher;
import com.selvitro.agency.ccapos.util.Validators;

import java.util.HashMap;

public class FragmentLeadsGeneration extends Fragment {

    private FragmentLeadsGenerationBinding binding;
    /**
     * params builds up across submissions. The occupation spinner writes to it as soon as a choice
     * is made, validateData overwrites its own keys on each successful pass, and nothing in this
     * class clears it, so keys from earlier passes stay in it.
     */
    private HashMap<String, String> params = new HashMap<>();

    private String occupation;
    private String interestProduct;
    /**
     * BranchName and BranchCode are set only by displayDataResult. validateData treats a null
     * BranchCode as meaning no branch has been chosen.
     */
    private String BranchName;
    private String BranchCode;

    private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;
    private ApiConnection apiConnection;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLeadsGenerationBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        uiComponentInit();
        return view;
    }

    private void uiComponentInit() {

        binding.nameTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.nameTextInputLayout));
        binding.phoneNumberTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.phoneNumberTextInputLayout));
        binding.emailTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.emailTextInputLayout));
        binding.amountTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.amountTextInputLayout));
        binding.locationTextInputLayout.getEditText().addTextChangedListener(new CustomTextWatcher(binding.locationTextInputLayout));
        // Tapping the branch field opens the lookup list instead of editing text, and the chosen
        // branch comes back through displayDataResult.
        binding.branchesTextInputLayout.getEditText().setOnClickListener(view -> loadFragmentPage());
        binding.btnSubmit.setOnClickListener(view -> validateData());

        // Both spinners are filled from string-array resources. A Spinner reports its initial
        // selection through onItemSelected after layout, and that call gives occupation and
        // interestProduct their first values.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.occupations));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> productListadapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.interest_product));
        productListadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        binding.spinnerOccupation.setAdapter(adapter);
        binding.spinnerOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The occupation is kept in the field and is also put into params under
                // "Occupation". validateData later sends the field again under
                // "prospectOccupation".
                occupation = binding.spinnerOccupation.getSelectedItem().toString();
                params.put("Occupation", occupation);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spinnerProductList.setAdapter(productListadapter);
        binding.spinnerProductList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                interestProduct = binding.spinnerProductList.getSelectedItem().toString();
                params.put("interestProduct",occupation);

                // The amount field only applies to loan leads
                if (interestProduct.equalsIgnoreCase("Loans")){
                    binding.amountTextInputLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.amountTextInputLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Reads the trimmed text of each field. When the product is Loans, it checks the amount first
     * and returns early on failure. It then runs the chain name, email, phone, location and
     * branch, so only the first failing field gets an error and focus. For example, an empty name
     * together with a bad email shows only the name error. When every check passes, it fills
     * params and posts the lead.
     */
    private void validateData() {
        String prospectName, prospectPhone, prospectEmail, prospectOccupation, prospectPhysicalLocation, amount;

        prospectName = binding.nameTextInputLayout.getEditText().getText().toString().trim();
        prospectPhone = binding.phoneNumberTextInputLayout.getEditText().getText().toString().trim();
        prospectEmail = binding.emailTextInputLayout.getEditText().getText().toString().trim();
        prospectOccupation = occupation;
        prospectPhysicalLocation = binding.locationTextInputLayout.getEditText().getText().toString().trim();
        // Non-loan leads always send an amount of "0".
        amount ="0";

        if(interestProduct.equalsIgnoreCase("Loans")){
             amount = binding.amountTextInputLayout.getEditText().getText().toString().trim();
             if (!Validators.isValidAmount(amount)) {
                 binding.amountTextInputLayout.setError("Enter a Valid amount");
                 binding.amountTextInputLayout.getEditText().requestFocus();
                 return;
                }
        }

          if (!Validators.isValidName(prospectName)) {
            binding.nameTextInputLayout.setError("Enter a Valid a valid Name");
            binding.nameTextInputLayout.getEditText().requestFocus();
        }   else if (!Validators.isEmailValid(prospectEmail)) {
            binding.emailTextInputLayout.setError("Enter a Valid Email Address");
            binding.emailTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidPhone(prospectPhone)) {
            binding.phoneNumberTextInputLayout.setError("Enter a Valid phoneNumber");
            binding.phoneNumberTextInputLayout.getEditText().requestFocus();
        } else if (!Validators.isValidName(prospectPhysicalLocation)) {
            binding.locationTextInputLayout.setError("Enter a Valid Location");
            binding.locationTextInputLayout.getEditText().requestFocus();
        } else if (BranchCode == null) {
            binding.branchesTextInputLayout.setError("Select a Branch");
        } else {
            // Values go into params as strings, so the flag is the text "false" rather than a
            // boolean.
            params.put("charges", "false");
            params.put("prospectName", prospectName);
            params.put("prospectPhone", prospectPhone);
            params.put("prospectEmail", prospectEmail);
            params.put("prospectOccupation", prospectOccupation);
            params.put("interestProduct",interestProduct);
            params.put("preferredBranch",BranchCode);
            params.put("prospectPhysicalLocation", prospectPhysicalLocation);
            params.put("amount",amount);

            // A new callback is created on each successful submit. Inside successCallback, the
            // field apiConnectionResponseCallbacks already refers to this same object, so it can
            // show its own success message. Only successCallback is overridden here.
            apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
                @Override
                public void successCallback(String jsonResponse, ApiResponse apiResponse) {
                    apiConnectionResponseCallbacks.showSuccessMessage("Lead Posted Successfully");
                }
            };

            // The second argument is a label for the request, and the endpoint name passed to
            // initiate decides where params are posted.
            apiConnection = new ApiConnection(getContext(), "Issues List  lookup", apiConnectionResponseCallbacks);
            apiConnection.initiate("postAgentIssues", params);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references held by binding once the view is gone. Any later use of
        // binding would throw a NullPointerException.
        binding = null;
    }


    /**
     * Builds a FragmentLookUpList with type and title "lookUpBranches". It registers a callback
     * that acts only on RESULT_OK and casts the returned object to ModelLookUp. The list is added
     * over android.R.id.content with slide animations and is put on the back stack, so Back
     * returns to this form with its fields intact.
     */
    private  void loadFragmentPage(){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentLookUpList fragment = new FragmentLookUpList();
        Bundle bundleToPass = new Bundle();
        bundleToPass.putString("lookUpType", "lookUpBranches");
        bundleToPass.putString("lookUpTitle", "lookUpBranches");

        fragment.setArguments(bundleToPass);

        fragment.setOnCallbackResult((requestCode, obj) -> {
            if (requestCode == RESULT_OK) {
                ModelLookUp resultModel = (ModelLookUp) obj;
                displayDataResult(resultModel);
            }
        });
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        transaction.add(android.R.id.content, fragment, getTag()).addToBackStack(fragment.getClass().getName()).commit();
    }

    /**
     * Stores the chosen branch's name and code, shows the name in the branch field and clears any
     * earlier "Select a Branch" error.
     */
    private void displayDataResult(ModelLookUp modelBanks) {

        BranchName = modelBanks.getName();
        BranchCode = modelBanks.getBranchCode();
        binding.branchesTextInputLayout.getEditText().setText(BranchName);
        binding.branchesTextInputLayout.setError(null);

    }

}
