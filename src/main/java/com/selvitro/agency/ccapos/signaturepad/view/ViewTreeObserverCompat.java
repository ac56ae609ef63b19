/*
 * Static wrapper that detaches a global-layout listener by passing the call straight to
 * ViewTreeObserver.removeOnGlobalLayoutListener on the given observer.
 */
package com.selvitro.agency.ccapos.signaturepad.view;

import android.view.ViewTreeObserver;

public class ViewTreeObserverCompat {
    public static void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener victim) {
        viewTreeObserver.removeOnGlobalLayoutListener(victim);
    }
}
