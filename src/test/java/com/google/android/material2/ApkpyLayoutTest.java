/*
 * Checks where ApkpyLayout puts its children, using the key=value settings in each view's tag, in
 * flex rows and columns, grids and absolute positions. Each test builds a layout with fixed-size
 * children through the helpers, then makes it the content view at 320 px wide. It then idles the
 * main looper so measure and layout have run before exact pixel bounds are compared. The last test
 * also adds a navigation bar inset to check how a child pinned to the bottom reaches over it.
 */
package com.google.android.material2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowInsets;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApkpyLayoutTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity
     * and content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A child of w x h px (density is 1 here, so dp are px) tagged with css. */
    private View child(ApkpyLayout parent, int w, int h, String css) {
        View v = new View(activity);
        v.setTag(css);
        parent.addView(v, w, h);
        return v;
    }

    /** A text view tagged with css that wraps to several lines at a narrow width. */
    private TextView words(ApkpyLayout parent, String css) {
        TextView v = new TextView(activity);
        v.setText("one two three four five six seven eight nine ten eleven twelve");
        v.setTag(css);
        parent.addView(v);
        return v;
    }

    /** Sets the layout, tagged with css and 320 px wide, as the content view and lays it out. */
    private void show(ApkpyLayout layout, String css) {
        show(layout, css, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void show(ApkpyLayout layout, String css, int height) {
        layout.setTag(css);
        activity.setContentView(layout, new ViewGroup.LayoutParams(320, height));
        // Measure and layout only run once the posted traversal goes through, so the bounds are
        // still zero until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertBounds(String expected, View v) {
        // Rect.toShortString gives "[left,top][right,bottom]", so each expected string is two
        // corner points, not a size.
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
        // b grows by 40 (a quarter of 160) to 60 px wide, and c grows by 120 to 140 px; the row's
        // height is set by a at 50 px.
        assertBounds("[110,0][170,50]", b);
        // With alignSelf=end, c's 40 px height sits at the bottom of the 50 px line, so its top is
        // 10.
        assertBounds("[180,10][320,50]", c);
        assertEquals(50, layout.getHeight());
    }

    @Test public void flexShrinksOverflowBySizeAndWrapsCenteredLines() {
        ApkpyLayout shrink = new ApkpyLayout(activity);
        View a = child(shrink, 10, 20, "basis=100");
        View b = child(shrink, 10, 20, "basis=300");
        show(shrink, "direction=row");
        // 80 too wide, taken 1:3 by size.
        assertBounds("[0,0][80,20]", a);
        assertBounds("[80,0][320,20]", b);

        ApkpyLayout wrap = new ApkpyLayout(activity);
        View c = child(wrap, 150, 20, "");
        View d = child(wrap, 150, 40, "");
        View e = child(wrap, 150, 20, "");
        show(wrap, "direction=row;wrap=1;gap=10;justify=center;align=center");
        // 150 + 10 + 150 = 310 fits in one line, and the third child starts a second line;
        // centering leaves (320 - 310) / 2 = 5 on the left, and the 20 px child is centered in the
        // 40 px line at top 10.
        assertBounds("[5,10][155,30]", c);
        assertBounds("[165,0][315,40]", d);
        // The second line starts at 40 + a gap of 10 = 50, and e is centered at (320 - 150) / 2 =
        // 85.
        assertBounds("[85,50][235,70]", e);
        assertEquals(70, wrap.getHeight());
    }

    @Test public void flexColumnIsTheDefaultStretchingAcrossButKeepsRatioAndZ() {
        ApkpyLayout layout = new ApkpyLayout(activity);
        View a = child(layout, 100, 50, "z=4");
        View b = child(layout, 10, 40, "ratio=2");
        show(layout, "gap=10;justify=space-between", 200);
        // With no direction the children form a column and stretch to the full 320 px width.
        assertBounds("[0,0][320,50]", a);
        // ratio=2 makes b's width twice its 40 px height, and space-between pushes the last child
        // to the bottom: 200 - 40 = 160.
        assertBounds("[0,160][80,200]", b);
        assertEquals(4f, a.getZ(), 0f);
    }

    @Test public void gridPlacesAutoCellsAroundAnExplicitOneInDpPercentAndFrTracks() {
        ApkpyLayout layout = new ApkpyLayout(activity);
        View fixed = child(layout, 10, 30, "col=1;row=0");
        View a = child(layout, 10, 40, "");
        View wide = child(layout, 10, 20, "colSpan=2");
        View tall = child(layout, 10, 90, "rowSpan=2");
        show(layout, "mode=grid;gap=10;tracks=60,20%,1fr,2fr");
        // 290 after gaps: 60, 20% = 58, and the 172 left split 1:2.
        assertBounds("[70,0][128,40]", fixed);
        // The auto child takes the first free cell, column 0 of row 0, because the explicit child
        // already holds column 1.
        assertBounds("[0,0][60,40]", a);
        // 1fr is 172 / 3, so column 2 starts at 60 + 58 + 2 gaps = 138, and spanning columns 2 and
        // 3 reaches the right edge at 320.
        assertBounds("[138,0][320,40]", wide);
        // Row 0 is full, so the tall child goes to column 0 of row 1 at 40 + 10 = 50; row 0's
        // height of 40 is taken from its tallest cell, and the 30 px fixed child is stretched to
        // fill it.
        assertBounds("[0,50][60,140]", tall);
        assertEquals(140, layout.getHeight());

        // Text in the 60 px column wraps to more lines than at full width, and its row holds them.
        ApkpyLayout text = new ApkpyLayout(activity);
        TextView cell = words(text, "");
        show(text, "mode=grid;tracks=60,1fr");
        assertEquals(cell.getLayout().getHeight(), cell.getHeight());
    }

    @Test public void absoluteChildrenFollowEdgesPercentsViewportAndRatio() {
        ApkpyLayout layout = new ApkpyLayout(activity);
        // This in-flow child alone sets the layout's height of 200; the absolute children do not
        // add to it.
        child(layout, 320, 200, "");
        View stretched = child(layout, 10, 10, "position=absolute;left=10;right=20%;ratio=2");
        View placed = child(layout, 10, 10, "position=absolute;left=10vw;top=50%;width=40;height=30");
        View corner = child(layout, 10, 10, "position=absolute;width=20;height=10");
        TextView narrow = words(layout, "position=absolute;left=0;right=260");
        show(layout, "");
        // Measured again at its 60 px width, so no wrapped line is cut off.
        assertEquals(narrow.getLayout().getHeight(), narrow.getHeight());
        // right=20% of 320 is 64, so the width is 320 - 10 - 64 = 246 and ratio=2 gives a height
        // of 123; with no vertical edge set the child sits at the bottom, 200 - 123 = 77.
        assertBounds("[10,77][256,200]", stretched);
        // 10vw comes to 32 here, and top=50% of the 200 px height is 100.
        assertBounds("[32,100][72,130]", placed);
        // With no edges at all the child goes to the bottom-right corner.
        assertBounds("[300,190][320,200]", corner);
        assertEquals(200, layout.getHeight());
    }

    @Test public void nestedAbsoluteLayoutShrinksToItsOwnFlow() {
        ApkpyLayout layout = new ApkpyLayout(activity);
        ApkpyLayout column = new ApkpyLayout(activity);
        column.setTag("position=absolute;left=0;top=150");
        child(column, 100, 20, "");
        child(column, 80, 20, "");
        layout.addView(column);
        ApkpyLayout row = new ApkpyLayout(activity);
        row.setTag("position=absolute;left=0;top=0;direction=row;gap=8");
        child(row, 100, 20, "");
        child(row, 80, 20, "");
        layout.addView(row);
        show(layout, "");
        // The column is as wide as its widest child, and its 80 px child is stretched to that 100
        // px width.
        assertEquals(100, column.getWidth());
        assertEquals(100, column.getChildAt(1).getWidth());
        // The row is 100 + 8 + 80 = 188 wide.
        assertEquals(188, row.getWidth());
    }

    /** Gives the window a navigation bar 48 px high at the bottom, as a device would. */
    private void showNavigationBar() {
        View decor = activity.getWindow().getDecorView();
        ViewRootImpl root = decor.getViewRootImpl();
        int w = decor.getWidth(), h = decor.getHeight(), type = WindowInsets.Type.navigationBars();
        // The window's current insets state is copied, and a navigation bar source covering the
        // bottom 48 px is added and sent to the insets controller.
        InsetsState state = new InsetsState(root.getInsetsController().getState(), true);
        state.getOrCreateSource(InsetsSource.createId(null, 0, type), type).setFrame(0, h - 48, w, h);
        root.getInsetsController().onStateChanged(state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void bottomChildStretchesOverTheNavigationBarRightBelow() {
        ApkpyLayout layout = new ApkpyLayout(activity);
        View bar = child(layout, 10, 10, "position=absolute;left=0;right=0;bottom=0;height=30");
        show(layout, "", ViewGroup.LayoutParams.MATCH_PARENT);
        showNavigationBar();
        // The layout ends 48 px above the window's bottom, right on the bar.
        assertEquals(layout.getHeight() - 30, bar.getTop());
        assertEquals(layout.getHeight() + 48, bar.getBottom());

        // At 200 px the layout no longer ends right on the bar, so the child keeps its own 30 px:
        // 200 - 30 = 170.
        layout.getLayoutParams().height = 200;
        layout.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertBounds("[0,170][320,200]", bar);
    }
}
