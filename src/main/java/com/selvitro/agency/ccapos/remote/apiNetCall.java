/*
 * Static network layer behind ApiConnection. apiConnectionGeneral logs the request with the token
 * masked, posts it through ServiceApi on an IO thread, and parses the string reply into a
 * GeneralResponse on the main thread. Results go to the one listener set by injectListener, so a
 * listener must be injected before each call.
 */
package com.selvitro.agency.ccapos.remote;

import android.content.Context;
import android.util.Log;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.remote.ResponseModels.GeneralResponse;
import com.selvitro.agency.ccapos.util.Config;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class apiNetCall{

    /**
     * Shared by all calls; each observer removes itself with delete, which drops it from the set
     * without disposing it.
     */
    private static CompositeDisposable disposable = new CompositeDisposable();
    private static final String TAG = apiNetCall.class.getSimpleName();
    /**
     * Holds only the last injected listener, so replies from overlapping calls all go to it.
     */
    private static NetCallBacks netCallBacks;

    public interface NetCallBacks {
        void onSuccessResults(GeneralResponse value);

        void onErrorResults(Throwable e);
    }

    //Inject listener for receiving data from this method in an implemented interface
    public static void injectListener(NetCallBacks CallBacks) {
        netCallBacks = CallBacks;
    }

    public static void apiConnectionGeneral(Context context, JSONObject jParams) {
        // keep the session token out of the logs
        String loggedRequest = jParams.toString();
        // Masks every occurrence of the token text in the logged copy only; the request body is
        // built from jParams itself, so the token is still sent.
        String token = jParams.optString("jwtToken", "");
        if (!token.isEmpty()) {
            loggedRequest = loggedRequest.replace(token, "***");
        }
        Log.e(TAG, "Request " + loggedRequest);
        String encyptRequest = loggedRequest;
        Log.e(TAG, "encrypt Request " + encyptRequest);
        RequestBody requestBody = RequestBody.create(jParams.toString(), MediaType.parse(Config.RETROFIT_MEDIA_TYPE));
        // Work runs on an IO thread and results arrive on the main thread, which ApiConnection
        // needs because it shows dialogs and toasts.
        disposable.add(ApiClient.getAPIService().ApiCall3(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        apiNetCall.disposable.delete(this);
                        // With no listener set the reply is logged nowhere and dropped.
                        if (netCallBacks != null) {

                            try {
                                Log.e(TAG, "Response :-  " + value);
                                Gson gson = new Gson();
                                GeneralResponse responseResults = gson.fromJson(value, GeneralResponse.class);
                                netCallBacks.onSuccessResults(responseResults);
                            } catch (Exception e) {
                                Log.e(TAG, "Exception Response :-  " + e.getMessage());
                                String errorResponse = context.getResources().getString(R.string.DecrypError);

                                Gson gson = new Gson();
                                Log.e(TAG, "Response Exception" + e.getMessage());
                                GeneralResponse responseResults = gson.fromJson(errorResponse, GeneralResponse.class);
                                netCallBacks.onSuccessResults(responseResults);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP failures skip parsing and go straight to the listener's
                        // error path.
                        apiNetCall.disposable.delete(this);
                        Log.e(TAG, "onError Throwable Exception :-  " + e.getMessage());
                        if (netCallBacks != null) {
                            netCallBacks.onErrorResults(e);
                        }
                    }
                })
        );

    }
}
