/*
 * Static helpers: a progress dialog builder, string put, get and remove on one private preferences
 * file named "Pref-Values" shared by all three, and two number formatters.
 */
package com.mibetec.demomembermodule.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import android.icu.text.DecimalFormat;

public class Utilities {

    public static final String PREF_USERNAME = "prefsusername";

    public static final String PREF_PASSWORD = "prefspasswrd";

    private static final java.text.DecimalFormat twoDForm = new java.text.DecimalFormat("#.##");

    /**
     * The dialog is returned unshown, so the caller must call show(). A back press cancels it, but
     * a touch outside does not.
     */
    public static ProgressDialog progressDialog(Context ctx, String message) {

        ProgressDialog mProgressDialog = new ProgressDialog(ctx);

        mProgressDialog.setMessage(message);

        mProgressDialog.setIndeterminate(false);

        mProgressDialog.setCancelable(true);

        mProgressDialog.setCanceledOnTouchOutside(false);

        return mProgressDialog;
    }

    public static void savePref(Context ctx, String key, String value) {

        SharedPreferences prefGetUp = ctx.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);

        SharedPreferences.Editor mEditor = prefGetUp.edit();

        mEditor.putString(key, value);

        mEditor.commit();
    }

    public static String loadPref(Context ctx, String key, String value) {

        SharedPreferences mSharedPref = ctx.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);

        return mSharedPref.getString(key, value);

    }

    /**
     * The key is a string resource id that is resolved to text before removal. It removes only an
     * entry saved under exactly that resource's text.
     */
    public static void removePref(Context ctx, int key) {

        SharedPreferences mSharedPref = ctx.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);

        Resources resx = ctx.getResources();

        SharedPreferences.Editor e = mSharedPref.edit();

        e.remove(resx.getString(key));

        e.commit();
    }

    /**
     * "#.##" keeps at most two fraction digits and drops trailing zeros: 3.456 gives "3.46" and
     * 2.0 gives "2".
     */
    public static String getDecimalFormat(double mDecimal) {

        return twoDForm.format(mDecimal);

    }

    /**
     * ICU reads this pattern as a group of three followed by groups of two, with no fraction
     * digits, so 1234567.0 gives "12,34,567".
     */
    public static String getFormatedDecimalNumber(double number) {

        DecimalFormat formatter = new DecimalFormat("##,##,###");

        return formatter.format(number);

    }

}
