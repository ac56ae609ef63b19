/*
 * STAND-IN for the DigitalPersona U.are.U fingerprint SDK exception
 * com.digitalpersona.uareu.UareUException (thrown when a reader cannot be found or opened).
 */
package com.digitalpersona.uareu;

public class UareUException extends Exception {

    public UareUException(String message) {
        super(message);
    }
}
