/*
 * Builds a flex or grid layout whose rules come from parsed key=value tags. Each measure pass
 * clears all working state, re-reads this view's tag into config, measures every visible child and
 * sorts it into the flow list or the absolute list. It then places flow children with the grid or
 * flex pass, and absolute children against the resulting content height. Each placement
 * re-measures the child EXACTLY and records its box. onLayout only positions children from the
 * boxes stored by the latest onMeasure, shifted by padding, so a layout without a preceding
 * measure places nothing.
 */
package com.google.android.material2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out children by flex or grid rules read from "key=value;" tags on
 * this view and on each child. Children tagged position=absolute are placed
 * by their left/right/top/bottom edges.
 */
public final class ApkpyLayout extends ViewGroup {
    /**
     * Per-child working record: the parsed tag, the requested size including margins, the main and
     * cross sizes used by flex and by measureRowCross (main as width, cross as height), and the
     * grid cell and spans.
     */
    public static final class Item {
        Map<String, String> css;
        View view;
        int reqW;
        int reqH;
        int main;
        int cross;
        int col;
        int row;
        int colSpan = 1;
        int rowSpan = 1;
        public Item(View v, Map<String, String> c) { view = v; css = c; }
    }

    /**
     * Margin-free child rectangles relative to the padded content origin, written by
     * placeMeasured; a child with no entry is skipped in onLayout.
     */
    private final IdentityHashMap<View, Rect> boxes = new IdentityHashMap<>();
    private final ArrayList<Item> flow = new ArrayList<>();
    private final ArrayList<Item> absolute = new ArrayList<>();
    /**
     * Absolute children with bottom resolving to 0 and no top; onLayout may extend their height.
     */
    private final HashSet<View> flushBottom = new HashSet<>();
    /**
     * This layout's own rules, refilled from its tag at the start of every measure.
     */
    private final Map<String, String> config = new HashMap<>();
    /**
     * Multiplier that turns unitless tag numbers (gap, z, plain lengths) into pixels.
     */
    private float density;
    /** Set by a parent that measures this layout as fit-content. */
    boolean shrinkToFit;

    public ApkpyLayout(Context c) { super(c); init(); }
    public ApkpyLayout(Context c, AttributeSet a) { super(c, a); init(); }
    public ApkpyLayout(Context c, AttributeSet a, int d) { super(c, a, d); init(); }

    private void init() { density = getResources().getDisplayMetrics().density; setClipChildren(false); }
    /**
     * Only MarginLayoutParams are accepted because every pass casts a child's params to
     * MarginLayoutParams.
     */
    @Override public boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
    @Override public LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }
    @Override public LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet a) { return new MarginLayoutParams(getContext(), a); }

    @Override public void onMeasure(int widthSpec, int heightSpec) {
        config.clear(); config.putAll(parse(getTag()));
        boxes.clear(); flow.clear(); absolute.clear(); flushBottom.clear();
        int wm = MeasureSpec.getMode(widthSpec);
        int size = MeasureSpec.getSize(widthSpec);
        // Content width excluding padding, never below 1; with UNSPECIFIED the spec size is no
        // limit, so the suggested minimum is used instead, while size keeps the spec value.
        int width = Math.max(1, size - getPaddingLeft() - getPaddingRight());
        if (wm == MeasureSpec.UNSPECIFIED) width = Math.max(1, getSuggestedMinimumWidth());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            Item item = new Item(child, parse(child.getTag()));
            // First measurement under the parent's own specs gives the natural request that basis,
            // tracks and fallbacks start from.
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            item.reqW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            item.reqH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ("absolute".equals(value(item.css, "position", ""))) {
                // Without a width or both left and right, an absolute child
                // is only as wide as its content, so it is measured AT_MOST.
                if (!item.css.containsKey("width")
                        && !(item.css.containsKey("left") && item.css.containsKey("right"))) {
                    // The flag is set before measuring so a nested layout can shrink to its own
                    // flow width under the AT_MOST spec.
                    if (child instanceof ApkpyLayout) ((ApkpyLayout) child).shrinkToFit = true;
                    child.measure(
                            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    item.reqW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    item.reqH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
                absolute.add(item);
            } else flow.add(item);
        }
        // A layout allowed to shrink to fit is only as wide as its own flow.
        if (shrinkToFit && wm == MeasureSpec.AT_MOST
                && !"grid".equals(value(config, "mode", "flex"))) {
            // A row sums widths plus gaps and a column takes the widest child; e.g. a row of 40,
            // 50 and 30 with gap 8 needs 136 plus padding, and shrinks only if that is below the
            // spec size.
            int content = 0, kids = 0;
            boolean row = "row".equals(config.get("direction"));
            for (Item item : flow) { content = row ? content + item.reqW : Math.max(content, item.reqW); kids++; }
            if (row && kids > 1) content += (kids - 1) * gap();
            int needed = content + getPaddingLeft() + getPaddingRight();
            if (needed < size) {
                size = Math.max(1, needed);
                width = Math.max(1, content);
            }
        }
        // Flex is used unless mode is exactly "grid"; both passes return the content height used.
        int usedHeight = "grid".equals(value(config, "mode", "flex"))
                ? layoutGrid(width) : layoutFlex(width, heightSpec);
        int measuredHeight = Math.max(getSuggestedMinimumHeight(), usedHeight + getPaddingTop() + getPaddingBottom());
        // Width is reported from size, the spec size or the shrunk size, not from the content
        // width; only flow children contribute their measured states.
        int measuredWidth = View.resolveSizeAndState(size, widthSpec, childState(flow));
        measuredHeight = View.resolveSizeAndState(measuredHeight, heightSpec, childState(flow) << View.MEASURED_HEIGHT_STATE_SHIFT);
        setMeasuredDimension(measuredWidth, measuredHeight);
        // Absolute children are placed last, against the larger of the flow height and the final
        // content height; the mask strips state bits from the measured height.
        layoutAbsolute(width, Math.max(usedHeight, (measuredHeight & View.MEASURED_SIZE_MASK) - getPaddingTop() - getPaddingBottom()));
    }

    @Override public void onLayout(boolean ch, int l, int t, int r, int b) {
        // Children flush with the bottom edge are stretched over the
        // navigation bar strip below this layout.
        int extra = flushBottom.isEmpty() ? 0 : navigationBarBelow();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect box = boxes.get(child);
            if (child.getVisibility() != GONE && box != null) {
                // Box coordinates are relative to the padded content area, so padding is added
                // when laying out.
                int bottom = box.bottom;
                if (extra > 0 && flushBottom.contains(child)) {
                    bottom += extra;
                    // The child is re-measured EXACTLY at its taller height so its measured size
                    // matches the bounds it is given.
                    child.measure(MeasureSpec.makeMeasureSpec(box.width(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(bottom - box.top, MeasureSpec.EXACTLY));
                }
                child.layout(getPaddingLeft() + box.left, getPaddingTop() + box.top,
                        getPaddingLeft() + box.right, getPaddingTop() + bottom);
            }
        }
    }

    /**
     * Gap between this layout's content bottom and the root view's bottom
     * when it is no larger than the navigation bar inset, otherwise 0.
     */
    private int navigationBarBelow() {
        // No root insets (for example while detached) or a non-positive bottom inset yields 0.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        if (insets == null) return 0;
        int inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        if (inset <= 0) return 0;
        int[] coords = new int[2];
        getLocationInWindow(coords);
        int bottom = getRootView().getHeight();
        // Distance from the bottom of this layout's content area, in window coordinates, to the
        // root view's bottom; e.g. root 2000, top 1000, height 952, no padding gives 48, returned
        // if the inset is at least 47.
        int below = bottom - (coords[1] + getHeight() - getPaddingBottom());
        return below > 0 && below <= inset + 1 ? below : 0;
    }

    /**
     * Breaks flow items into lines, distributes free space by grow or shrink, then justifies and
     * aligns each line; returns the total cross size for rows, or the lowest box bottom for
     * columns.
     */
    private int layoutFlex(int width, int heightSpec) {
        boolean row = "row".equals(value(config, "direction", "column"));
        boolean wrap = "1".equals(config.get("wrap"));
        // A column's main limit is the height spec's size minus vertical padding.
        int maxMain = row ? width : Math.max(1, MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom());
        // 268435455 marks an unbounded main axis.
        if (!row && MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) maxMain = 268435455;
        int gap = gap();
        ArrayList<ArrayList<Item>> lines = new ArrayList<>();
        ArrayList<Item> line = new ArrayList<>();
        int lineMain = 0;
        for (Item item : flow) {
            int requested = row ? item.reqW : item.reqH;
            // Basis resolves against the main limit (percentages are of it) and falls back to the
            // requested size.
            item.main = Math.max(1, dim(item.css.get("basis"), maxMain, requested));
            item.cross = Math.max(1, row ? item.reqH : item.reqW);
            float ratio = number(item.css.get("ratio"), 0f);
            // ratio is width over height: a row with main 200 and ratio 2 gets cross 100, a column
            // with main 100 and ratio 2 gets cross 200.
            if (ratio > 0f) item.cross = Math.round(row ? item.main / ratio : item.main * ratio);
            int need = item.main + (line.isEmpty() ? 0 : gap);
            // A new line starts only when the current one is non-empty, so an item larger than the
            // limit still sits alone on its own line.
            if (wrap && !line.isEmpty() && lineMain + need > maxMain) { lines.add(line); line = new ArrayList<>(); lineMain = 0; }
            line.add(item); lineMain += item.main + (line.size() > 1 ? gap : 0);
        }
        if (!line.isEmpty()) lines.add(line);
        int offCross = 0;
        for (ArrayList<Item> lineItems : lines) {
            int rawMain = Math.max(0, lineItems.size() - 1) * gap;
            float grow = 0f, shrink = 0f;
            // grow defaults to 0; the shrink weight is the shrink factor (default 1) times the
            // item's main size.
            for (Item item : lineItems) { rawMain += item.main; grow += number(item.css.get("grow"), 0f); shrink += number(item.css.get("shrink"), 1f) * item.main; }
            int free = maxMain == 268435455 ? 0 : maxMain - rawMain;
            // E.g. free 100 with grow 1 and 3 gives +25 and +75; rounding can leave the sum off by
            // a pixel.
            if (free > 0 && grow > 0) for (Item item : lineItems) item.main += Math.round(free * number(item.css.get("grow"), 0f) / grow);
            // E.g. overflow -60 with mains 100 and 200 at shrink 1 (weight 300) gives -20 and -40;
            // no item drops below 1.
            if (free < 0 && shrink > 0) for (Item item : lineItems) item.main = Math.max(1, item.main + Math.round(free * number(item.css.get("shrink"), 1f) * item.main / shrink));
            // Once a row item's width is final, it is re-measured at that width and its height can
            // only grow from the earlier request.
            if (row) for (Item item : lineItems) if (!item.css.containsKey("ratio")) item.cross = Math.max(item.cross, measureRowCross(item));
            int used = Math.max(0, lineItems.size() - 1) * gap;
            int lineCross = 0;
            for (Item item : lineItems) { used += item.main; lineCross = Math.max(lineCross, item.cross); }
            // A non-wrapping column uses the full content width as its single line's cross size.
            if (!row && !wrap) lineCross = Math.max(1, width);
            // Free space is recomputed after grow and shrink, so justify spreads only what is
            // still left.
            int freeMain = Math.max(0, maxMain == 268435455 ? 0 : maxMain - used);
            String justify = value(config, "justify", "start");
            int cursor = justifyOffset(justify, freeMain, lineItems.size());
            // E.g. space-between with free 90 and 4 items adds 30 to each gap and starts at 0;
            // space-evenly starts at 18 and adds 18.
            int extraGap = gap + extraGap(justify, freeMain, lineItems.size());
            for (Item item : lineItems) {
                String align = value(item.css, "alignSelf", value(config, "align", "stretch"));
                int cross = item.cross;
                // Stretch is skipped for items with a ratio or an explicit cross-axis size key,
                // which keep their own cross size.
                if ("stretch".equals(align) && !item.css.containsKey("ratio") && !item.css.containsKey(row ? "height" : "width")) cross = lineCross;
                int crossOffset = "center".equals(align) ? (lineCross - cross) / 2 : ("end".equals(align) || "flex-end".equals(align)) ? lineCross - cross : 0;
                // The main and cross values are swapped into x/y and width/height according to
                // direction.
                placeMeasured(item, row ? cursor : offCross + crossOffset, row ? offCross + crossOffset : cursor, row ? item.main : cross, row ? cross : item.main);
                cursor += item.main + extraGap;
            }
            offCross += lineCross + gap;
        }
        if (lines.isEmpty()) return 0;
        // The trailing gap added after the last line is removed.
        if (row) return Math.max(0, offCross - gap);
        // A column's height is the lowest placed box plus its bottom margin. This includes the
        // cross offsets of wrapped lines.
        int bottom = 0;
        for (Item item : flow) {
            Rect rect = boxes.get(item.view);
            if (rect != null) bottom = Math.max(bottom, rect.bottom + ((MarginLayoutParams) item.view.getLayoutParams()).bottomMargin);
        }
        return bottom;
    }

    private int layoutGrid(int width) {
        // Column widths come from the tracks rule; grid rows are tracked as a growing list of
        // occupied flags.
        int[] cols = tracks(width); int ncols = cols.length; int gap = gap();
        ArrayList<boolean[]> occupied = new ArrayList<>(); int cursor = 0, rows = 0;
        for (Item item : flow) {
            // colSpan is clamped to the column count, while rowSpan has no upper bound.
            item.colSpan = Math.min(ncols, Math.max(1, integer(item.css, "colSpan", 1)));
            item.rowSpan = Math.max(1, integer(item.css, "rowSpan", 1));
            int col = integer(item.css, "col", -1), row = integer(item.css, "row", -1);
            // Explicit positions clamp the column so the span fits, default a missing column or
            // row to 0, skip the free check and leave the auto cursor unchanged, so they can
            // overlap other items.
            if (col >= 0 || row >= 0) { item.col = Math.max(0, Math.min(ncols - item.colSpan, col < 0 ? 0 : col)); item.row = Math.max(0, row); }
            else while (true) { item.row = cursor / ncols; item.col = cursor % ncols; if (item.col + item.colSpan <= ncols && free(occupied,item.row,item.col,item.rowSpan,item.colSpan,ncols)) { cursor = item.row * ncols + item.col + item.colSpan; break; } cursor++; }
            occupy(occupied,item.row,item.col,item.rowSpan,item.colSpan,ncols); rows = Math.max(rows,item.row+item.rowSpan);
        }
        int[] rowHeights = new int[rows];
        for (Item item : flow) {
            int itemWidth = span(cols,item.col,item.colSpan,gap), req = item.reqH;
            float ratio = number(item.css.get("ratio"), 0f); if (ratio > 0f) req = Math.round(itemWidth / ratio);
            // Otherwise re-measured at the cell width, as flex rows are, since wrapped text can
            // need more lines there than at the layout's full width.
            else { item.main = itemWidth; item.cross = req; req = Math.max(req, measureRowCross(item)); }
            // The request less the inner gaps is split over the spanned rows, rounding up; e.g.
            // 211 over 2 rows with gap 10 gives 101 per row.
            int itemHeight = Math.max(1, (req - (item.rowSpan - 1) * gap + item.rowSpan - 1) / item.rowSpan);
            for (int j = item.row; j < item.row + item.rowSpan; j++) rowHeights[j] = Math.max(rowHeights[j], itemHeight);
        }
        // Start offsets of each column and row, each one previous start plus size plus gap.
        int[] cx = starts(cols,gap), ry = starts(rowHeights,gap);
        for (Item item : flow) {
            int itemWidth = span(cols,item.col,item.colSpan,gap), itemHeight = span(rowHeights,item.row,item.rowSpan,gap);
            // A ratio sets the placed height from the spanned width, whatever the row heights are.
            float ratio = number(item.css.get("ratio"), 0f); if (ratio > 0f) itemHeight = Math.round(itemWidth / ratio);
            placeMeasured(item,cx[item.col],ry[item.row],itemWidth,itemHeight);
        }
        return span(rowHeights,0,rows,gap);
    }

    /**
     * Measures the child at exactly item.main minus margins and returns its height plus margins; a
     * fixed height stays exact, MATCH_PARENT takes item.cross, otherwise height is unbounded.
     */
    private int measureRowCross(Item item) {
        MarginLayoutParams lp = (MarginLayoutParams) item.view.getLayoutParams();
        int w = Math.max(1, item.main - lp.leftMargin - lp.rightMargin); int h;
        if (lp.height >= 0) h = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        else if (lp.height == LayoutParams.MATCH_PARENT) h = MeasureSpec.makeMeasureSpec(Math.max(1, item.cross-lp.topMargin-lp.bottomMargin), MeasureSpec.EXACTLY);
        else h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        item.view.measure(MeasureSpec.makeMeasureSpec(w,MeasureSpec.EXACTLY), h); return item.view.getMeasuredHeight()+lp.topMargin+lp.bottomMargin;
    }
    /**
     * Integer.MIN_VALUE marks an edge that is not set.
     */
    private void layoutAbsolute(int width, int height) {
        for (Item item : absolute) {
            // Horizontal edges resolve percentages against the content width, vertical ones
            // against the given height.
            int l = item.css.containsKey("left") ? dim(item.css.get("left"), width, 0) : Integer.MIN_VALUE;
            int r = item.css.containsKey("right") ? dim(item.css.get("right"), width, 0) : Integer.MIN_VALUE;
            int t = item.css.containsKey("top") ? dim(item.css.get("top"), height, 0) : Integer.MIN_VALUE;
            int b = item.css.containsKey("bottom") ? dim(item.css.get("bottom"), height, 0) : Integer.MIN_VALUE;
            int w = dim(item.css.get("width"), width, item.reqW), h = dim(item.css.get("height"), height, item.reqH);
            // With both left and right the width spans between them, overriding any width key;
            // e.g. width 300, left 10 and right 20 give 270.
            if (l != Integer.MIN_VALUE && r != Integer.MIN_VALUE) w = Math.max(1,width-l-r); float ratio = number(item.css.get("ratio"), 0f); if (ratio > 0f) h = Math.round(w / ratio);
            // Without a height, re-measured at that width, since wrapped text can need more lines
            // there than at the layout's full width.
            else if (!item.css.containsKey("height")) { item.main = w; item.cross = h; h = Math.max(h, measureRowCross(item)); }
            // Without left the child is aligned to the right edge, at right's offset or flush when
            // right is also missing.
            if (l == Integer.MIN_VALUE) l = Math.max(0,width-(r==Integer.MIN_VALUE?0:r)-w);
            // Without top the child is placed from the bottom, flush with it when bottom is also
            // missing.
            int y = t != Integer.MIN_VALUE ? t : Math.max(0,height-(b==Integer.MIN_VALUE?0:b)-h);
            // bottom:0 keeps the child flush with the bottom edge; onLayout
            // extends it over the navigation bar below.
            if (b == 0 && t == Integer.MIN_VALUE) flushBottom.add(item.view);
            placeMeasured(item,l,y,w,h);
        }
    }
    /**
     * The given size includes margins; the child is measured EXACTLY at the size without them and
     * that margin-free box is stored.
     */
    private void placeMeasured(Item item,int l,int t,int w,int h) {
        MarginLayoutParams lp = (MarginLayoutParams) item.view.getLayoutParams();
        int cw = Math.max(1,w-lp.leftMargin-lp.rightMargin), ch = Math.max(1,h-lp.topMargin-lp.bottomMargin);
        item.view.measure(MeasureSpec.makeMeasureSpec(cw,MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(ch,MeasureSpec.EXACTLY));
        boxes.put(item.view,new Rect(l+lp.leftMargin,t+lp.topMargin,l+lp.leftMargin+cw,t+lp.topMargin+ch));
        // z is taken as unitless and scaled by density.
        item.view.setZ(number(item.css.get("z"), 0f) * density);
    }
    /**
     * Parses a comma-separated track list: fixed entries are taken first, and fr entries share
     * what remains of the width less the gaps.
     */
    private int[] tracks(int width) {
        String[] parts = value(config,"tracks","1fr").split(",");
        int gap = gap(), avail = Math.max(1,width-Math.max(0,parts.length-1)*gap), fixed = 0; float fr = 0f;
        int[] out = new int[parts.length];
        // number strips the letters, so "2fr" weighs 2; at density 1, width 320, gap 10 and
        // "100,1fr,2fr" give 100, 67 and 133.
        for (int i = 0; i < parts.length; i++) if (parts[i].endsWith("fr")) fr += Math.max(0f,number(parts[i],1f)); else fixed += out[i] = dim(parts[i], avail, 0);
        int remaining = Math.max(0,avail-fixed);
        if (fr > 0) for (int i = 0; i < parts.length; i++) if (parts[i].endsWith("fr")) out[i] = Math.round(remaining * Math.max(0f,number(parts[i],1f)) / fr);
        return out;
    }
    /**
     * Empty, missing or auto gives the fallback; %, vw and vh scale the length or display size;
     * anything else is a number scaled by density, defaulting to fallback divided by density so an
     * unparsable value returns about the fallback.
     */
    private int dim(String raw, int length, int fallback) { if (raw == null || raw.length()==0 || "auto".equals(raw)) return fallback; if (raw.endsWith("%")) return Math.round(length * number(raw,0f)/100f); if (raw.endsWith("vw")) return Math.round(getResources().getDisplayMetrics().widthPixels*number(raw,0f)/100f); if (raw.endsWith("vh")) return Math.round(getResources().getDisplayMetrics().heightPixels*number(raw,0f)/100f); return Math.round(number(raw,fallback/density)*density); }
    private int gap() { return Math.round(number(config.get("gap"),0f)*density); }
    /**
     * Rows beyond the grid's current size count as free.
     */
    private static boolean free(ArrayList<boolean[]> g,int r,int c,int rs,int cs,int ncols){ for(int y=r;y<r+rs;y++) if(y<g.size()) for(int x=c;x<c+cs;x++) if(g.get(y)[x]) return false; return true; }
    /**
     * Adds empty rows as needed before marking every spanned cell.
     */
    private static void occupy(ArrayList<boolean[]> g,int r,int c,int rs,int cs,int ncols){ while(g.size()<r+rs) g.add(new boolean[ncols]); for(int y=r;y<r+rs;y++) for(int x=c;x<c+cs;x++) g.get(y)[x]=true; }
    private static int[] starts(int[] sizes,int gap){ int[] out=new int[sizes.length]; for(int i=1;i<sizes.length;i++) out[i]=out[i-1]+sizes[i-1]+gap; return out; }
    /**
     * Sizes past the end of the array are ignored; e.g. sizes 100 and 50 with gap 10 span 160.
     */
    private static int span(int[] sizes,int start,int count,int gap){ int out=Math.max(0,count-1)*gap; for(int i=start;i<Math.min(sizes.length,start+count);i++) out+=sizes[i]; return out; }
    private static int childState(List<Item> items){ int state=0; for(Item item:items) state=View.combineMeasuredStates(state,item.view.getMeasuredState()); return state; }
    private static int extraGap(String justify,int free,int count){ if("space-between".equals(justify)&&count>1) return free/(count-1); if("space-around".equals(justify)&&count>0) return free/count; if("space-evenly".equals(justify)&&count>0) return free/(count+1); return 0; }
    /**
     * space-around starts at half of one item's share of the free space; e.g. free 90 with 3 items
     * starts at 15.
     */
    private static int justifyOffset(String justify,int free,int count){ if("center".equals(justify)) return free/2; if("end".equals(justify)||"flex-end".equals(justify)) return free; if("space-around".equals(justify)&&count>0) return free/count/2; if("space-evenly".equals(justify)&&count>0) return free/(count+1); return 0; }
    /**
     * Splits on ';' and keeps chunks with '=' after the first character; nothing is trimmed, and a
     * repeated key keeps its last value.
     */
    private static Map<String,String> parse(Object raw){ HashMap<String,String> out=new HashMap<>(); if(raw==null) return out; for(String chunk:String.valueOf(raw).split(";")){ int equals=chunk.indexOf('='); if(equals>0) out.put(chunk.substring(0,equals),chunk.substring(equals+1)); } return out; }
    /**
     * Every character except digits, '.', '+' and '-' is dropped before parsing, so "12dp" and
     * "50%" read as 12 and 50; failure returns the fallback.
     */
    private static float number(String value,float fallback){ if(value==null) return fallback; try{ return Float.parseFloat(value.replaceAll("[^0-9.+-]","")); } catch(Exception ignored){ return fallback; } }
    /**
     * A missing or non-integer value returns the fallback.
     */
    private static int integer(Map<String,String> css,String name,int fallback){ try{ return Integer.parseInt(css.get(name)); } catch(Exception ignored){ return fallback; } }
    private static String value(Map<String,String> css,String name,String fallback){ String value=css.get(name); return value==null?fallback:value; }
}
