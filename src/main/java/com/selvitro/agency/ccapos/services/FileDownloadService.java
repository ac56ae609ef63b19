package com.selvitro.agency.ccapos.services;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selvitro.agency.ccapos.util.DownloadInitiator;

/**
 * Handles each intent by waiting for a local "continue_with_download" broadcast before starting
 * the download.
 */
public class FileDownloadService extends IntentService {

    /** The latest download's receiver; an earlier one is unregistered when a new download starts. */
    private static BroadcastReceiver currentReceiver;

    public FileDownloadService() {

        super("FileDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        final DownloadInitiator initiator = new DownloadInitiator();
        initiator.init(intent);

        // BroadcastReceiver will call initiator.start() when a "continue_with_download" broadcast arrives
        BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {

                // Run the download on its own thread
                new Thread() {
                    // onReceive runs on the main thread, so the download is started on a separate
                    // thread.
                    public void run() {

                        initiator.start();
                    }
                }.start();
            }

        };

        // Register receiver
        if (currentReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(currentReceiver);
        }
        currentReceiver = mMessageReceiver;
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("continue_with_download"));
    }
}
