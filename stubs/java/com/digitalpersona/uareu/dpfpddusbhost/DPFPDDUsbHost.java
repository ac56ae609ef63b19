/*
 * STAND-IN for the DigitalPersona U.are.U USB host helper
 * com.digitalpersona.uareu.dpfpddusbhost.DPFPDDUsbHost. No fingerprint reader is attached here.
 */
package com.digitalpersona.uareu.dpfpddusbhost;

import android.app.PendingIntent;
import android.content.Context;

public class DPFPDDUsbHost {

    /**
     * Would ask for USB permission for the named reader. With no reader attached it always throws.
     */
    public static boolean DPFPDDUsbCheckAndRequestPermissions(Context context, PendingIntent permissionIntent, String deviceName)
            throws DPFPDDUsbException {
        throw new DPFPDDUsbException("No fingerprint reader attached: " + deviceName);
    }
}
