/*
 * Exposes every saved SAO entry as LiveData for the UI. The entries are fetched once from the DAO
 * when the view model is built.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selvitro.agency.ccapos.data.NBKAgencyDB;
import com.selvitro.agency.ccapos.data.entities.SAOentry;

import java.util.List;

public class SAOMainViewModel extends AndroidViewModel {
    private LiveData<List<SAOentry>> savedPSLEntryLiveData;

    public SAOMainViewModel(Application application) {
        super(application);
        NBKAgencyDB mDatabase = NBKAgencyDB.getInstance(this.getApplication());
        // The query runs through the database obtained with the application, and every call to the
        // getter returns this same LiveData object.
        savedPSLEntryLiveData = mDatabase.saOitemDao().loadAllSavedSAOentrie();
    }

    public LiveData<List<SAOentry>> getSavedPSLEntryLiveData() {
        return savedPSLEntryLiveData;
    }
}
