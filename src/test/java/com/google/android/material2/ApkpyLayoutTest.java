package com.google.android.material2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkpyLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A child of w x h px (density is 1 here, so dp are px) tagged with css. */
    private View child(ApkpyLayout parent, int w, int h, String css) {
        View v = new View(activity);
        v.setTag(css);
        parent.addView(v, w, h);
        return v;
    }

    /** Sets the layout, tagged with css and width px wide, as the content view and lays it out. */
    private ApkpyLayout show(ApkpyLayout layout, String css) {
        layout.setTag(css);
        activity.setContentView(layout, new ViewGroup.LayoutParams(320, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    private static void assertBounds(String expected, View v) {
        assertEquals(expected, new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()).toShortString());
    }

    @Test public void flexRowGrowsChildrenAcrossTheFreeSpace() {
        ApkpyLayout layout = new ApkpyLayout(activity);
        View a = child(layout, 100, 50, "");
        View b = child(layout, 20, 40, "grow=1");
        View c = child(layout, 20, 40, "grow=3;alignSelf=end;height=40");
        show(layout, "direction=row;gap=10");
        // 320 - 100 - 20 - 20 - 2 gaps of 10 leaves 160 to share 1:3.
        assertBounds("[0,0][100,50]", a);
        assertBounds("[110,0][170,50]", b);
        assertBounds("[180,10][320,50]", c);
        assertEquals(50, layout.getHeight());
    }
}
