/*
 * Wraps native power-on and power-off calls; the library loads at class initialization.
 */
package com.zaldenix.pm;

public class PM {
       static {
	        System.loadLibrary("fingerPm");
	    }

	    public static native int powerOn();
	    public static native int powerOff();
	}
