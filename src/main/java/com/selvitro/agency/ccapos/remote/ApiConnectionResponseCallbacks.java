/*
 * Caller-side adapter for ApiConnection replies: the three-argument successCallback stores the
 * reply map, then runs the subclass's two-argument method, which can read this.map.
 */
package com.selvitro.agency.ccapos.remote;

import android.content.Context;

import com.selvitro.agency.ccapos.remote.ResponseModels.ApiResponse;
import com.selvitro.agency.ccapos.util.ResultDialogs;

import java.util.HashMap;

/**
 * Subclasses supply the two-argument successCallback; the context is only used by the dialog
 * helpers.
 */
public abstract class ApiConnectionResponseCallbacks {
	Context context;
	public HashMap<String,String> map=null;

	public ApiConnectionResponseCallbacks(Context con) {
		this.context=con;
	}

	public void showErrorMessage(final String message) {//shows error message dialog
		ResultDialogs.showErrorMessage(context, message);
	}

	public void showSuccessMessage(final String message) {//shows success message dialog
		ResultDialogs.showSuccessMessage(context, message);
	}


	public void successCallback( final String data, final ApiResponse apiResponse,HashMap<String, String> map) {//injected value
		this.map=map;
		successCallback( data, apiResponse);

	}

	public abstract void successCallback(final String data, final ApiResponse apiResponse);
}
