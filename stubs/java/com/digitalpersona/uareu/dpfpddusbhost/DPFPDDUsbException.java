/*
 * STAND-IN for the DigitalPersona U.are.U USB host helper exception
 * com.digitalpersona.uareu.dpfpddusbhost.DPFPDDUsbException.
 */
package com.digitalpersona.uareu.dpfpddusbhost;

public class DPFPDDUsbException extends Exception {

    public DPFPDDUsbException(String message) {
        super(message);
    }
}
