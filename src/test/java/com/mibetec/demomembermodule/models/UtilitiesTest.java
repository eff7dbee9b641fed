/*
 * Tests Utilities on a Robolectric application context: a preference save, load and remove round
 * trip, the progress dialog's settings, and the two number formats.
 */
package com.mibetec.demomembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void prefIsSavedLoadedAndRemovedByResourceKey() {
        // A framework string resource supplies the key, because removePref takes a resource id
        // while savePref and loadPref take the string that id resolves to.
        String key = ctx.getString(android.R.string.ok);
        // Expects PREF_USERNAME to be unset in a fresh context, so the default "none" comes back.
        assertEquals("none", Utilities.loadPref(ctx, Utilities.PREF_USERNAME, "none"));
        Utilities.savePref(ctx, key, "member01");
        assertEquals("member01", Utilities.loadPref(ctx, key, "none"));
        Utilities.removePref(ctx, android.R.string.ok);
        assertEquals("none", Utilities.loadPref(ctx, key, "none"));
    }

    @Test
    public void progressDialogShowsMessageAndIsCancelableButNotOnTouchOutside() {
        ProgressDialog dialog = Utilities.progressDialog(ctx, "Loading groups");
        dialog.create();
        // The message is read back through the Robolectric shadow after create(), without the
        // dialog ever being shown.
        assertEquals("Loading groups", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void numbersAreRoundedAndGrouped() {
        // The expected strings show that 3.14159 becomes 3.14 and 2.0 becomes 2, so trailing zeros
        // are dropped, and that 98765 gains a thousands comma.
        assertEquals("3.14", Utilities.getDecimalFormat(3.14159));
        assertEquals("2", Utilities.getDecimalFormat(2.0));
        assertEquals("98,765", Utilities.getFormatedDecimalNumber(98765));
    }
}
