/*
 * STAND-IN for the DigitalPersona U.are.U fingerprint SDK type com.digitalpersona.uareu.Reader
 * (a fingerprint reader). No reader is ever attached here, so no Reader instance exists; the app
 * only holds a field of this type.
 */
package com.digitalpersona.uareu;

public interface Reader {
}
