/*
 * Checks how ApkpyWeight makes text bold, depending on whether it finds that the system bold
 * typeface has lost its weight. That finding is cached in a static field named forgotten. The
 * tests set it through reflection to force the other outcome, and reset it after each test. They
 * cover the detection, the span chosen for bold text, and the watcher that adds or removes a
 * 'wght' 700 axis on bold TextViews in a window.
 */
package com.google.android.material2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, since the legacy ones give Typeface.DEFAULT_BOLD weight 400. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApkpyWeightTest {
    /** Stands in for a device whose system bold is forgotten (true), or resets the cached verdict (null). */
    private static void forgotten(Boolean verdict) throws Exception {
        // Setting the field to null clears the cached result, so the next call to
        // systemBoldIsForgotten works it out again.
        Field field = ApkpyWeight.class.getDeclaredField("forgotten");
        field.setAccessible(true);
        field.set(null, verdict);
    }

    /**
     * The field is static, so a forced true would otherwise carry over into the tests that run
     * after this one.
     */
    @After public void reset() throws Exception { forgotten(null); }

    @Test public void systemBoldWorksOnThisHostAndTheVerdictIsCached() throws Exception {
        forgotten(null);
        // Under native graphics the default bold typeface really is bold here, so the check finds
        // nothing wrong, and the forced true afterwards shows the cached value is what gets
        // returned.
        assertFalse(ApkpyWeight.systemBoldIsForgotten());
        forgotten(true);
        assertTrue(ApkpyWeight.systemBoldIsForgotten());
    }

    @Test public void boldSpanIsPlainBoldWhereSystemBoldWorksElseAxisBold() throws Exception {
        Object plain = ApkpyWeight.boldSpan();
        // If system bold works, a plain StyleSpan of Typeface.BOLD is enough.
        assertEquals(Typeface.BOLD, ((StyleSpan) plain).getStyle());

        forgotten(true);
        Object axis = ApkpyWeight.boldSpan();
        TextPaint paint = new TextPaint();
        ((ApkpyWeight.AxisBold) axis).updateDrawState(paint);
        // The fallback span gives both a bold typeface and a 700 weight axis, so the text is bold
        // either way.
        assertTrue(paint.getTypeface().isBold());
        assertEquals("'wght' 700", paint.getFontVariationSettings());
    }

    @Test public void watchGivesBoldTextItsWeightAxisAndTakesItAway() throws Exception {
        forgotten(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setText("Bold");
        text.setTypeface(Typeface.DEFAULT_BOLD);
        activity.setContentView(text);
        ApkpyWeight.watch(activity.getWindow());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("'wght' 700", text.getFontVariationSettings());

        // Going back to a regular typeface makes the watcher clear the axis again on the next pass
        // of the looper.
        text.setTypeface(Typeface.DEFAULT);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(text.getFontVariationSettings());
    }

    @Test public void watchLeavesTextAloneWhereSystemBoldWorks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        activity.setContentView(text);
        ApkpyWeight.watch(activity.getWindow());
        shadowOf(Looper.getMainLooper()).idle();
        // With the verdict left unforced, the check finds system bold working, and the watcher
        // adds no axis.
        assertNull(text.getFontVariationSettings());
    }
}
