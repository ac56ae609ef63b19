/*
 * Fetches a list of schools and shows it in a RecyclerView inside a dialog. onCreateView binds the
 * views, attaches an adapter over banksArrayList and sends a lookUpSchools request with the agent
 * id, token and device id; the reply passes through handleApiResponse to processSchoolsResponse,
 * which appends entries and refreshes the adapter. Tapping the search field swaps its layout for a
 * SearchView, and closing the SearchView swaps them back. The lookup arguments, request code and
 * result callback are supplied through the fragment arguments and the setters.
 */
package com.selvitro.agency.ccapos.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.adapters.AdapterLookUp;
import com.selvitro.agency.ccapos.model.ModelLookUp;
import com.selvitro.agency.ccapos.remote.ApiConnection;
import com.selvitro.agency.ccapos.remote.ApiConnectionResponseCallbacks;
import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.selvitro.agency.ccapos.util.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentListLoader extends DialogFragment implements View.OnClickListener {

	private static final String ARG_PARAM1 = "lookUpType";
	private static final String ARG_PARAM2 = "lookUpTitle";
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.et_search)
	EditText et_search;
	@BindView(R.id.searchView)
	SearchView search;
	@BindView(R.id.search_layout)
	LinearLayout searchLayout;
	public CallbackResult callbackResult;
	HashMap<String, String> params = new HashMap<>();
	private String lookupStage;
	private String lookupType;
	private AdapterLookUp mAdapter;
	private boolean isSearch = false;
	private int request_code = 0;
	/**
	 * The adapter holds this same list, so appending to it and notifying is enough to update the
	 * view; it is never cleared here, so each response adds to the earlier entries.
	 */
	private List<ModelLookUp> banksArrayList = new ArrayList<>();
	private ApiConnection apiConnection;
	private ApiConnectionResponseCallbacks apiConnectionResponseCallbacks;

	public void setOnCallbackResult(final CallbackResult callbackResult) {
		this.callbackResult = callbackResult;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments both lookup fields stay null.
		if (getArguments() != null) {
			lookupStage = getArguments().getString(ARG_PARAM1);
			lookupType = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_banks_list, container, false);
		ButterKnife.bind(this, view);
		search.setOnClickListener(this);
		et_search.setOnClickListener(this);
		// Keeps the soft keyboard hidden when the dialog opens, so it does not cover the list.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setHasFixedSize(true);
		mAdapter = new AdapterLookUp(getActivity(), banksArrayList);

		mAdapter.setOnItemClickListener((v, obj, position) -> {
		});

		recyclerView.setAdapter(mAdapter);
		// The callback is built before the request starts, so the reply is routed to
		// handleApiResponse.
		apiConnectionResponseCallbacks = new ApiConnectionResponseCallbacks(getContext()) {
			@Override
			public void successCallback(String jsonResponse, ApiResponse apiResponse) {
				handleApiResponse(jsonResponse);

			}
		};
		params.put("charges", "false");
		params.put("agentId", Config.AGENT_ID);
		params.put("jwtToken", Config.JWT_TOKEN);
		params.put("deviceId", DeviceUtil.getDeviceId(getContext()));
		apiConnection = new ApiConnection(getContext(), "Look Up", apiConnectionResponseCallbacks);
		apiConnection.initiate("lookUpSchools", params);

		mAdapter.notifyDataSetChanged();
		return view;
	}

	@Override
	public void onClick(View v) {
		// Only a tap on the search field enters search mode; isSearch records it so closeSearch
		// reverts the views just once.
		if (v.getId() == R.id.et_search) {
			isSearch = true;
			searchLayout.setVisibility(View.INVISIBLE);
			search.setVisibility(View.VISIBLE);
			setUpSearch();
		}
	}

	private void closeSearch() {
		if (isSearch) {
			isSearch = false;
			searchLayout.setVisibility(View.VISIBLE);
			search.setVisibility(View.INVISIBLE);
		}
	}

	private void setUpSearch() {
		// Expands the SearchView so its text field shows at once.
		search.setIconified(false);
		search.setQueryHint("Enter name");
		search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String s) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String s) {
				return true;
			}
		});

		// Returning true skips the SearchView's own close handling, so the visibility swap in
		// closeSearch is what hides it.
		search.setOnCloseListener(() -> {
			closeSearch();
			return true;
		});
	}

	public void setRequestCode(int request_code) {
		this.request_code = request_code;
	}


	/**
	 * Any exception from parsing is logged here instead of reaching the connection callback.
	 */
	public void handleApiResponse(String jsonResponse) {

		try {
			processSchoolsResponse(jsonResponse);
		} catch (Exception e) {
			Log.e("GetCharges", e.getMessage());
		}
	}

	private void processSchoolsResponse(String responseResults) {
		try {
			JSONObject mainObject = new JSONObject(responseResults);
			JSONArray jsonElements = mainObject.getJSONArray("schoolsList");

			for (int i = 0; i < jsonElements.length(); i++) {
				JSONObject object = jsonElements.getJSONObject(i);
				// SchoolName and schoolId are required and aliasName defaults to an empty string;
				// all three are trimmed, so {SchoolName: " Hill School ", schoolId: "12"} gives
				// name Hill School, id 12 and an empty alias.
				String SchoolName = object.getString("SchoolName").trim();
				String schoolId = object.getString("schoolId").trim();
				String aliasName = object.optString("aliasName", "").trim();

				ModelLookUp abank = new ModelLookUp(SchoolName, schoolId, schoolId, aliasName);
				banksArrayList.add(abank);
			}

			// This refresh sits inside the try, so a JSON error partway through keeps the entries
			// already appended but skips the notify.
			mAdapter.notifyDataSetChanged();

		} catch (JSONException e) {
			Log.e("GetCharges", e.getMessage());
		}
	}

	/**
	 * Receives a request code and a result object from this dialog.
	 */
	public interface CallbackResult {
		void sendResult(int requestCode, Object obj);
	}


}
