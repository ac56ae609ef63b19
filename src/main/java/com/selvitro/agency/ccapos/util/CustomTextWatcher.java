/*
 * Attached to an EditText inside a TextInputLayout so a shown validation error disappears on the
 * next edit.
 */
package com.selvitro.agency.ccapos.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the error of a TextInputLayout as soon as its text changes.
 */
public class CustomTextWatcher implements TextWatcher {
    private final TextInputLayout textInputLayout;

    public CustomTextWatcher(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every change, including text set from code, so setting text also removes a
        // shown error.
        textInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
