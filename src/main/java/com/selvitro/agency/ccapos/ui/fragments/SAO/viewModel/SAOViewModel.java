/*
 * Holds the LiveData for one SAO entry, looked up by id through the given database's DAO at
 * construction; with no no-argument constructor, it must be created by a factory that supplies
 * both.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selvitro.agency.ccapos.data.NBKAgencyDB;
import com.selvitro.agency.ccapos.data.entities.SAOentry;

public class SAOViewModel extends ViewModel {
    private LiveData<SAOentry> psLentryLiveData;

    public SAOViewModel(NBKAgencyDB mdb, int mId) {
        psLentryLiveData = mdb.saOitemDao().loadSAOentryById(mId);

    }

    public LiveData<SAOentry> getSAOEntryLiveData() {
        return psLentryLiveData;
    }
}
