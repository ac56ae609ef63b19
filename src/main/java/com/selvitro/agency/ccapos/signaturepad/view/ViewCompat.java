/*
 * Static wrapper that asks a view whether it has been through at least one layout pass.
 */
package com.selvitro.agency.ccapos.signaturepad.view;

import android.view.View;

public class ViewCompat {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
