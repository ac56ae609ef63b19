/*
 * Callback that hands a password string to whoever implements its single onClick method.
 */
package com.selvitro.agency.ccapos.ui;

public interface PasswordDialogListener {
    void onClick(String password);
}
