/*
 * Declares the Room data-access contract for the savedSAO table. It offers observable reads of all
 * rows or of one row by id, blocking insert, update and delete of an SAOentry, and a direct lookup
 * of one row's correlationID.
 */
package com.selvitro.agency.ccapos.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selvitro.agency.ccapos.data.entities.SAOentry;

import java.util.List;

@Dao
public interface SAOitemDao {


    @Query("SELECT * FROM savedSAO  ORDER by id DESC")
    public LiveData<List<SAOentry>> loadAllSavedSAOentrie();

    /**
     * Insertion fails instead of overwriting when the new row clashes with an existing one.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertSAOEntry(SAOentry mSAOentry);


    @Delete
    void deleteSAOEntry(SAOentry mSAOentry);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSAOEntry(SAOentry mSAOentry);


    @Query("SELECT * FROM savedSAO WHERE id = :id")
    LiveData<SAOentry> loadSAOentryById(int id);


    @Query("SELECT correlationID FROM savedSAO WHERE id = :id")
    String loadSADbyID(int id);

}
