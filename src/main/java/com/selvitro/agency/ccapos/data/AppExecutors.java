/*
 * Holds one lazily created executor for disk work. getInstance is synchronized, so concurrent
 * first calls create only one instance.
 */
package com.selvitro.agency.ccapos.data;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executor for database work, off the main thread.
 */
public class AppExecutors {
    private static AppExecutors instance;

    private final Executor diskIO;

    private AppExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            // A single thread runs the submitted tasks one at a time, in the order they were
            // submitted.
            instance = new AppExecutors(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
