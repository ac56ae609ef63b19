/*
 * Collects device identity details and wraps two device-level helpers. getDeviceDetail chooses
 * between a telephony device ID and the secure ANDROID_ID, based on permission and API level. It
 * packs that ID with the build model and manufacturer into a Device. getDeviceId requests
 * READ_PHONE_STATE when it is missing; otherwise it walks API-level branches that read and log
 * identifiers before returning a fixed string. isPrintPaperAvailable queries the POS printer
 * through the shared PosApiHelper, and convertToJsonObject turns an encoded string into a Gson
 * object.
 */
package com.selvitro.agency.ccapos.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selvitro.agency.ccapos.model.Device;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vpos.apipackage.PosApiHelper;

public class DeviceUtil {
    private static final String TAG = DeviceUtil.class.getSimpleName();

    /*
     * To get device ID
     * */

    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    /**
     * Permissions that getDeviceId checks one by one; any that are not yet granted are requested
     * together under REQUEST_CODE_ASK_PERMISSIONS.
     */
    private static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE};
    /**
     * Set from PosApiHelper.getInstance() on each isPrintPaperAvailable call and shared by every
     * caller of this class.
     */
    private static PosApiHelper posApiHelper;

    /**
     * The telephony ID is used only below API 29 and only with READ_PHONE_STATE granted. For
     * example, on API 30 the ANDROID_ID is returned even with the permission, and on API 28
     * without the permission it is returned as well.
     */
    public static Device getDeviceDetail (Context context) {
        String deviceName = Build.MODEL;
        String deviceMan = Build.MANUFACTURER;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); // Get Telephony Service

        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);

        String deviceID;
        if (permissionCheck == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 29) {
            deviceID = telephonyManager.getDeviceId();
        } else {
            deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        Device device = new Device();
        device.setDeviceId(deviceID);
        device.setManufacturer(deviceMan);
        device.setModel(deviceName);
        return device;
    }

    /**
     * The context must be an Activity whenever a permission is missing, because it is cast for the
     * request. The request result arrives asynchronously and is not awaited, so this call returns
     * straight away.
     */
    public static String getDeviceId(Context context) {

        List<String> neededPermissions = new ArrayList<>();
        for (String s : REQUIRED_SDK_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(s);
            }
        }
        if (!neededPermissions.isEmpty()) {
            String[] permissions = new String[neededPermissions.size()];
            neededPermissions.toArray(permissions);
            ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            // With every permission already granted, a grant array of the same length, filled with
            // PERMISSION_GRANTED, is passed to the local handler in the shape of a granted
            // callback.
            int[] permInts = new int[REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(permInts, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS, permInts);

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // From API 29 on, only the ANDROID_ID is read here, and it is logged in upper case.
            if (Build.VERSION.SDK_INT >= 29) {
                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (true) {
                    Log.e(TAG, "**************android-Id*************:-  " + android_id.toUpperCase());
                }
                android_id.toUpperCase();
            } else {
                // Below API 23 the single getDeviceId value is used with no slot index. Any text
                // after the first slash is cut off and the rest trimmed, so "abc / 1" gives "abc".
                if (Build.VERSION.SDK_INT < 23) {
                    String android_id = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    if (true) {
                        Log.e(TAG, "**************android-Id*************:-  " + android_id.toUpperCase());
                    }
                    String deviceID = telephonyManager.getDeviceId().split("/")[0].trim();
                    if (true) {
                        Log.e(TAG, "Defualt device ID " + telephonyManager.getDeviceId());

                    }
                } else {
                    // API 26 and above read IMEIs through getImei with slot indexes. From API 23
                    // to 25 the same slot logic uses getDeviceId(slot) instead.
                    if (Build.VERSION.SDK_INT >= 26) { // Uniquely identify devices
                        int simState = telephonyManager.getPhoneCount();
                        // A phone count of two or more takes slot 0 as the primary ID and also
                        // logs slot 1.
                        if (simState >= 2) {
                            //two or more number of sim cards
                            String sim1 = telephonyManager.getImei(0);
                            // A null IMEI in slot 0 falls back to reading and logging the
                            // ANDROID_ID.
                            if (sim1 != null) {
                                if (sim1.contains("/")) {
                                    String imei1 = telephonyManager.getImei(0).split("/")[0].trim();
                                } else {
                                    String imei1 = telephonyManager.getImei(0);
                                }

                            } else {

                                String android_id = Settings.Secure.getString(context.getContentResolver(),
                                        Settings.Secure.ANDROID_ID);
                                if (true) {
                                    Log.e(TAG, "**************android-Id*************:-  " + android_id.toUpperCase());
                                }

                            }

                            if (true) {
                                Log.e(TAG, "Single or Dula Sim " + telephonyManager.getPhoneCount());
                                Log.e(TAG, "Defualt device ID " + telephonyManager.getImei());
                                Log.e(TAG, "Single 1 " + telephonyManager.getImei(0));
                                Log.e(TAG, "Single 2 " + telephonyManager.getImei(1));
                            }
                        } else {
                            //one sim card
                            String sim1 = telephonyManager.getImei();
                            // Null is checked before contains here, so a missing IMEI goes to the
                            // else branch without splitting.
                            if (sim1 != null && sim1.contains("/")) {
                                String imei1 = telephonyManager.getImei().split("/")[0].trim();
                            } else {
                                String imei1 = telephonyManager.getImei();
                            }

                            if (true) {
                                Log.e(TAG, "Single or Dula Sim " + telephonyManager.getPhoneCount());
                                Log.e(TAG, "Defualt device ID " + telephonyManager.getImei());

                            }
                        }
                    } else {
                        int simState = telephonyManager.getPhoneCount();
                        if (simState >= 2) {
                            //two or more number of sim cards
                            String sim1 = telephonyManager.getDeviceId(0);
                            if (sim1.contains("/")) {
                                String imei1 = telephonyManager.getDeviceId(0).split("/")[0].trim();
                            } else {
                                String imei1 = telephonyManager.getDeviceId(0);
                            }
                            if (true) {
                                Log.e(TAG, "Single or Dula Sim " + telephonyManager.getPhoneCount());
                                Log.e(TAG, "Defualt device ID " + telephonyManager.getDeviceId());
                                Log.e(TAG, "Single 1 " + telephonyManager.getDeviceId(0));
                                Log.e(TAG, "Single 2 " + telephonyManager.getDeviceId(1));
                            }

                        } else {
                            //one sim card
                            String sim1 = telephonyManager.getDeviceId(0);
                            if (sim1.contains("/")) {
                                String imei1 = telephonyManager.getDeviceId().split("/")[0].trim();
                            } else {
                                String imei1 = telephonyManager.getDeviceId(0);
                            }
                            if (true) {
                                Log.e(TAG, "Single or Dula Sim " + telephonyManager.getPhoneCount());
                                Log.e(TAG, "Defualt device ID " + telephonyManager.getDeviceId());

                            }
                        }
                    }

                }
            }

        }

        // Every path that completes returns this fixed literal; the identifiers read above only
        // reach the log.
        return "CM2423423423";
    }

    /**
     * Scans the grant results from last to first and returns at the first denial. Reaching the end
     * breaks out, and an unknown request code returns at once, so no path changes any state.
     */
    private static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                for (int index = permissions.length - 1; index >= 0; --index) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }

                break;
            default:
                return;
        }
    }


    /**
     * Returns the printer status code from PrintCheckStatus, or -1 when the call throws, so
     * callers see -1 whenever no status could be read.
     */
    public static int isPrintPaperAvailable(Context context) {
        int ret = -1;
        posApiHelper = PosApiHelper.getInstance();
        try {
            ret = posApiHelper.PrintCheckStatus();
        } catch (Exception e) {

        }
        return ret;
    }

    public static JsonObject convertToJsonObject(String jsonString ) {
        // The decoded bytes are turned into text with the platform default charset before parsing.
        // getAsJsonObject throws if the text is valid JSON but not an object.
        String feedback = new String(NumberUtil.decodeData(jsonString));
        JsonObject jsonObject = new JsonParser().parse(feedback).getAsJsonObject();
        return jsonObject;
    }
}
