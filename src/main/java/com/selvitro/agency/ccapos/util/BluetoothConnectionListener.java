/*
 * Callback through which BluetoothConnection hands over the device and its open socket streams
 * after a successful connect.
 */
package com.selvitro.agency.ccapos.util;

import android.bluetooth.BluetoothDevice;

import java.io.InputStream;
import java.io.OutputStream;

public interface BluetoothConnectionListener {

    void onConnectionOpened(BluetoothDevice bluetoothDevice, InputStream inputStream, OutputStream outputStream);
}
