/*
 * Finds a Bluetooth device, opens an RFCOMM serial socket to it and passes the device and the
 * socket's streams to a BluetoothConnectionListener. findBT enables the adapter and tries bonded
 * devices by exact name; if that fails, it shows a mode dialog whose Connect entry retries findBT
 * and whose Scan entry opens a second dialog. That scan dialog registers this object as an
 * ACTION_FOUND receiver and lists each found device as "name address"; a tap connects by address.
 * Both paths end in openBT, which replaces any earlier socket, dismisses the mode dialog and calls
 * the listener. The context must be an Activity, and findBT must run before the dialog methods,
 * which use mBluetoothAdapter without setting it.
 */
package com.selvitro.agency.ccapos.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.selvitro.agency.ccapos.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothConnection extends BroadcastReceiver {
    /**
     * Default device name written into the Connect dialog's name field.
     */
    public static final String PRINTER_BMV2 = "BMV2";
    public static final String PRINTER_MP300 = "MP300";
    public static final String CARD_READER = "MP506-181000033";

    BluetoothAdapter mBluetoothAdapter = null;
    BluetoothDevice mmDevice = null;
    Context context = null;
    BluetoothSocket mmSocket;
    OutputStream mmOutputStream;
    InputStream mmInputStream;
    AlertDialog mScanningDialog = null;
    EditText edit_name;
    EditText edit_address;
    /**
     * scan_lst and rssi_lst are appended and cleared together, so index i in each refers to the
     * same found device.
     */
    List<String> scan_lst = new ArrayList<String>();
    List<String> rssi_lst = new ArrayList<String>();
    ArrayAdapter<String> scan_ArrayAdapter;
    /**
     * Set from a tapped scan entry and cleared by closeBluetooth.
     */
    public String mBt_name = null;
    public String mBt_address = null;
    final String TAG = "BluetoothConnection";
    BluetoothConnectionListener connectionListener;

    public BluetoothConnection(Context context, BluetoothConnectionListener connectionListener) {
        this.context = context;
        this.connectionListener = connectionListener;
    }

    /**
     * Shows the mode dialog only when no bonded device with this exact name connects; a device
     * that is found but fails in openBT also leads to the dialog. Returns early with a toast when
     * the phone has no adapter.
     */
    public void findBT(final String name) {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {

            Toast.makeText(context, "No bluetooth adapter available! Your device may not support Bluetooth.", Toast.LENGTH_SHORT).show();
            return;
        }

        mBluetoothAdapter.enable();
        //connect to paired device
        if (!connectToPairedBT(name)) connectBlueTooth();
    }

    /**
     * Compares names case-sensitively and stops at the first match, returning openBT's result for
     * it; an empty bonded set or no match gives false.
     */
    private boolean connectToPairedBT(final String dev_name) {
        Set<BluetoothDevice> paired_devices = mBluetoothAdapter.getBondedDevices();
        if (paired_devices.size() > 0) {
            for (BluetoothDevice device : paired_devices) {
                if (device.getName().equals(dev_name)) {
                    mmDevice = device;

                    Toast.makeText(context, "Bluetooth Device Found", Toast.LENGTH_SHORT).show();
                    return openBT();
                }
            }
        }

        return false;
    }

    private AlertDialog myDialog = null;

    private void connectBlueTooth() {
        // Stops a second mode dialog from stacking, as when Connect calls findBT again and that
        // retry also fails.
        if (myDialog != null && myDialog.isShowing()) return;

        String choices[] = {"Connect", "Disconnect", "Scan"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Bluetooth Mode");
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dv = inflater.inflate(R.layout.btdialog, null);
        ListView list = (ListView) dv.findViewById(R.id.lv);
        ArrayAdapter<String> ap = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, choices);
        list.setAdapter(ap);
        edit_name = (EditText) dv.findViewById(R.id.et_bt_name);
        edit_address = (EditText) dv.findViewById(R.id.et_bt_address);
        // Only the name field is used, so the address field is hidden.
        edit_address.setVisibility(View.GONE);
        edit_name.setText(PRINTER_BMV2);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long ID) {

                // Positions follow the order of the choices array: 0 Connect, 1 Disconnect, 2
                // Scan.
                if (position == 0) {
                    String name = edit_name.getText().toString();
                    if (!TextUtils.equals(name, null) && !TextUtils.equals(name, "")) {
                        findBT(name);
                    } else {
                        Toast.makeText(context, "Please type the name of device to connect", Toast.LENGTH_SHORT).show();
                    }

                } else if (position == 1) {
                    // Hides the dialog but leaves myDialog non-null and any open socket as it is;
                    // a later findBT still gets a new dialog because the one kept is no longer
                    // showing.
                    mBluetoothAdapter.cancelDiscovery();
                    myDialog.dismiss();
                    Toast.makeText(context, "Disconnected!", Toast.LENGTH_SHORT).show();

                } else if (position == 2) {
                    createScanningWindow();
                    mBluetoothAdapter.startDiscovery();
                }
            }
        });

        builder.setView(dv);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Clears the chosen device, stops discovery, closes any scan window with its
                // receiver, and forgets the dialog so the next call builds a new one.
                closeBluetooth();
                destroyScanningWindow();
                dialog.dismiss();
                myDialog = null;
            }
        });
        myDialog = builder.create();
        // Clearing these flags lets the name EditText take focus and the soft keyboard; the next
        // line keeps the keyboard hidden when the dialog opens.
        myDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        myDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        myDialog.show();
    }

    public void closeBluetooth() {
        if ((null != mBluetoothAdapter)) {
            Toast.makeText(context, "Bluetooth Closed!", Toast.LENGTH_LONG).show();
            mBt_name = null;
            mBt_address = null;
            mBluetoothAdapter.cancelDiscovery();

        }
    }

    /**
     * Empties both lists so each scan starts fresh, shows the dialog, then starts discovery and
     * registers for ACTION_FOUND; destroyScanningWindow undoes the registration.
     */
    public void createScanningWindow() {
        scan_lst.clear();
        rssi_lst.clear();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Bluetooth Scanning");
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dv = inflater.inflate(R.layout.scandialog, null);
        ListView list = (ListView) dv.findViewById(R.id.lv2);
        scan_ArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, scan_lst);
        list.setAdapter(scan_ArrayAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long ID) {
                if (null != mBluetoothAdapter) {
                    String name = scan_lst.get(position);
                    try {
                        // entries are "<name> <address>"
                        int last_space = name.lastIndexOf(" ");
                        // Splits at the last space so names with spaces stay whole: "BMV2 Printer
                        // 00:11:22:33:44:55" gives name "BMV2 Printer" and address
                        // "00:11:22:33:44:55". An entry with no space is ignored.
                        if (last_space == -1) return;
                        mBt_name = name.substring(0, last_space);
                        mBt_address = name.substring(last_space + 1);
                        Log.d(TAG, "-------BT_name=" + mBt_name + " BT_address=" + mBt_address + "----------");
                    } catch (NullPointerException e) {
                        return;
                    }
                    mmDevice = mBluetoothAdapter.getRemoteDevice(mBt_address);
                    if (null != mmDevice) {
                        // Closing the scan window first stops discovery and unregisters the
                        // receiver before openBT connects.
                        destroyScanningWindow();
                        if (openBT()) {
                            Toast.makeText(context, "Bluetooth Mode  -  Connecting..." + name, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Bluetooth Mode  -  Failed..." + name, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Bluetooth Mode  -  Failed..." + name, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        builder.setView(dv);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                destroyScanningWindow();
            }
        });
        mScanningDialog = builder.create();
        mScanningDialog.show();
        mBluetoothAdapter.startDiscovery();
        context.registerReceiver(this, new IntentFilter(BluetoothDevice.ACTION_FOUND));

        Toast.makeText(context, "Bluetooth Mode  - Scanning....", Toast.LENGTH_SHORT).show();
    }

    /**
     * Unregisters only while a scan window exists, matching the single registration in
     * createScanningWindow, so Cancel in the mode dialog can call this safely when no scan is
     * open.
     */
    public void destroyScanningWindow() {
        mBluetoothAdapter.cancelDiscovery();
        if (null != mScanningDialog) {
            scan_lst.clear();
            rssi_lst.clear();
            mScanningDialog.dismiss();
            mScanningDialog = null;

            context.unregisterReceiver(this);
        }
    }

    public void addToScanningWindow(String name, String rssi) {
        // Skips entries already listed, comparing the full "name address" text, and ignores
        // results that arrive after the scan window is gone.
        if (null != mScanningDialog && !scan_lst.contains(name)) {
            scan_lst.add(name);
            rssi_lst.add(rssi);
            scan_ArrayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        BluetoothDevice device = (BluetoothDevice) extras.get(BluetoothDevice.EXTRA_DEVICE);
        // A device reported without a name yields "null <address>", because string concatenation
        // turns a null name into "null".
        String name = extras.getString(BluetoothDevice.EXTRA_NAME) + " " + device.getAddress();
        // getShort gives 0 when the RSSI extra is absent.
        Short rssi = extras.getShort(BluetoothDevice.EXTRA_RSSI);
        addToScanningWindow(name, String.valueOf(rssi));
    }

    /**
     * Closes any earlier socket before making a new one, so only one connection is held; connect()
     * blocks until the link is up or fails. Any exception, including one thrown by the listener,
     * closes the new socket and returns false. True means the listener has already been called.
     */
    private boolean openBT() {
        if (null == mmDevice) return false;
        try {
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"); // Standard SerialPortService ID
            closeSocket();
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
            mmSocket.connect();
            mmOutputStream = mmSocket.getOutputStream();
            mmInputStream = mmSocket.getInputStream();

            Toast.makeText(context, "Bluetooth Opened", Toast.LENGTH_SHORT).show();
            if (null != myDialog) {
                myDialog.dismiss();
                myDialog = null;
            }

            connectionListener.onConnectionOpened(mmDevice, mmInputStream, mmOutputStream);

        } catch (NullPointerException ex) {
            Log.e(TAG, "openBT failed", ex);
            closeSocket();
            return false;
        } catch (Exception ex) {
            Log.e(TAG, "openBT failed", ex);
            closeSocket();
            return false;
        }
        return true;
    }

    /**
     * Setting mmSocket to null makes repeated calls no-ops; the stream fields keep their old
     * references.
     */
    private void closeSocket() {
        if (null == mmSocket) return;
        try {
            mmSocket.close();
        } catch (IOException e) {
            Log.e(TAG, "socket close failed", e);
        }
        mmSocket = null;
    }
}
