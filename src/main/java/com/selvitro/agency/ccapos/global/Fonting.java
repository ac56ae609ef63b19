package com.selvitro.agency.ccapos.global;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Typefaces by key. The app ships no font files, so each key maps to a system font family and
 * falls back to the default typeface.
 */
public class Fonting {
    public static final String KEY_MONT_LIGHT = "sans-serif-light";
    public static final String KEY_LIGHT = "sans-serif-light";
    public static final String KEY_REGULAR = "sans-serif";
    public static final String KEY_THIN = "sans-serif-thin";

    public static Typeface getFont(Context context, String key) {
        Typeface typeface = Typeface.create(key, Typeface.NORMAL);
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    /**
     * Applies the typeface to every TextView under root.
     */
    public static void setTypeFaceForViewGroup(ViewGroup root, Context context, String key) {
        Typeface typeface = getFont(context, key);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                setTypeFaceForViewGroup((ViewGroup) child, context, key);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }
}
