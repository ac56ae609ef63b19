/*
 * No-argument callback that SucessPopupDialog runs after its OK button is tapped.
 */
package com.selvitro.agency.ccapos.ui;

public interface PopupDialogListener {
    void onClick();
}
