/*
 * Declares one callback, processPayment, with no arguments and no result.
 */
package com.selvitro.agency.ccapos.services;

public interface ProcessPaymentListener {
    void processPayment();
}
