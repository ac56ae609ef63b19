/*
 * Declares an empty class with no fields or methods.
 */
package com.selvitro.agency.ccapos.ui.activities;

public class CheckDevice {
}
