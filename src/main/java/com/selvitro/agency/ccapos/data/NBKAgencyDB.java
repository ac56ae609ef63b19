/*
 * Keeps one Room database per process, opened under DATABASE_NAME and built lazily by getInstance
 * with double-checked locking, so callers that race on first use still share a single instance.
 * The concrete subclass supplies the only DAO accessor.
 */
package com.selvitro.agency.ccapos.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selvitro.agency.ccapos.data.dao.SAOitemDao;

public abstract class NBKAgencyDB extends RoomDatabase {
    private static final String DATABASE_NAME = "NBKAgencyLocalDB";
    /**
     * volatile makes the instance written inside the lock visible to the unlocked null check in
     * getInstance.
     */
    private static volatile NBKAgencyDB sInstance;
    private static final Object LOCK = new Object();

    public static NBKAgencyDB getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    // The application context is passed so the long-lived singleton keeps no
                    // reference to the caller's activity or other short-lived context.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            NBKAgencyDB.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return sInstance;
    }
    public abstract SAOitemDao saOitemDao();
}
