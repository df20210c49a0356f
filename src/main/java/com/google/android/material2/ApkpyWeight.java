package com.google.android.material2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * 시스템이 굵게(Bold)를 제대로 그리지 못하는 기기에서 굵은 글꼴을 글꼴축 굵기(wght)로 되살린다.
 */
public final class ApkpyWeight {

    private ApkpyWeight() {}

    /** 시스템 굵게가 잊힌 기기면 글꼴축 굵기 스팬을, 아니면 일반 굵게 스팬을 돌려준다. */
    public static Object boldSpan() {
        return systemBoldIsForgotten() ? new AxisBold() : new StyleSpan(Typeface.BOLD);
    }

    /**
     * 뷰 계층을 훑어 TextView 의 굵기를 글꼴축 굵기로 맞춘다.
     * 고친 뷰가 있으면 true 를 돌려준다({@link #watch} 의 재그리기 판단).
     */
    private static boolean fix(View view) {
        boolean changed = view instanceof TextView && fixText((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int n = group.getChildCount();
            for (int i = 0; i < n; i++) {
                changed |= fix(group.getChildAt(i));
            }
        }
        return changed;
    }

    /**
     * 굵기 500 이상인 TextView 에 같은 값의 'wght' 축을 주고, 굵기가 내려가면 준 축을 지운다.
     * 이미 본 글꼴이면 건드리지 않는다. 바뀐 게 있으면 true.
     */
    private static boolean fixText(TextView view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        Typeface typeface = view.getTypeface();
        // Compared by reference, so a new Typeface object, even for the same font, triggers
        // another pass. containsKey keeps an unseen view whose typeface is null from counting as
        // already seen.
        if (SEEN.containsKey(view) && SEEN.get(view) == typeface) {
            return false;
        }
        boolean changed = false;
        int weight = weightOf(typeface);
        // Weights of 500 and up get an axis of the same value, e.g. 600 becomes "'wght' 600".
        // Below that, only an axis this class gave earlier is removed.
        if (weight >= 500) {
            String settings = "'wght' " + weight;
            // Cleared first so the string is applied again to the current typeface even when it
            // equals the previous one.
            view.setFontVariationSettings(null);
            changed = view.setFontVariationSettings(settings);
            GIVEN.put(view, settings);
        } else if (GIVEN.remove(view) != null) {
            view.setFontVariationSettings(null);
            changed = true;
        }
        // Stored after the change so the next pass compares against the typeface the view holds
        // now.
        SEEN.put(view, view.getTypeface());
        return changed;
    }

    private static final String SAMPLE = "Hamburgefonstiv";
    private static Boolean forgotten;
    /** 마지막으로 손본 때의 글꼴(같으면 다시 손보지 않는다). */
    private static final WeakHashMap<TextView, Typeface> SEEN = new WeakHashMap<>();
    /** 이 클래스가 준 글꼴축 설정. */
    private static final WeakHashMap<TextView, String> GIVEN = new WeakHashMap<>();

    /**
     * 이 기기에서 시스템이 글꼴 굵기를 '기억하지 못하는지'를 실측으로 판정한다(캐시).
     *
     * <p>방법: 크기 100의 {@link Paint} 에 기본 폰트를 줬을 때의 폭을 기준으로, 'wght 700'
     * 축을 적용한 폭 증가가 1 보다 크면서 {@link Typeface#DEFAULT_BOLD} 의 폭 증가가 그 1/4 에
     * 못 미치면 시스템 굵게가 잊힌 것으로 본다. Android 8.0 미만은 늘 false.
     */
    public static boolean systemBoldIsForgotten() {
        if (forgotten == null) {
            boolean f = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Paint p = new Paint();
                p.setTextSize(100f);
                p.setTypeface(Typeface.DEFAULT);
                float before = p.measureText(SAMPLE);
                p.setTypeface(Typeface.DEFAULT_BOLD);
                float sysBold = p.measureText(SAMPLE);
                p.setTypeface(Typeface.DEFAULT);
                float after = p.setFontVariationSettings("'wght' 700") ? p.measureText(SAMPLE) : before;
                float growth = after - before;
                // Example: before 1000 and after 1080 give growth 80, so DEFAULT_BOLD must widen
                // by under 20 (say 1010) to count as forgotten. A font without the axis leaves
                // growth at 0 and the result false.
                f = growth > 1f && (sysBold - before) < growth * 0.25f;
            }
            forgotten = f;
        }
        return forgotten;
    }

    /** 창 전체에 글꼴 굵기 복구를 건다. 잊힌 굵게가 감지된 경우에만 건다. */
    public static void watch(Window window) {
        if (window == null || !systemBoldIsForgotten()) {
            return;
        }
        View root = window.getDecorView();
        // 리스너는 떼지 않고 매 그리기 전에 계속 검사한다.
        ViewTreeObserver.OnPreDrawListener guard = new ViewTreeObserver.OnPreDrawListener() {
            private boolean skippedLast; // 직전 프레임을 건너뛰었는지. 연속으로 건너뛰지 않게 한다.
            @Override
            public boolean onPreDraw() {
                if (fix(root)) {
                    // A frame is skipped at most once in a row, so a tree that keeps reporting
                    // changes still gets drawn.
                    if (!skippedLast) {
                        skippedLast = true;
                        return false; // 바꾼 게 있으면 이 프레임을 건너뛰고 다시 그리게 한다.
                    }
                    skippedLast = false;
                } else {
                    skippedLast = false;
                }
                return true;
            }
        };
        root.getViewTreeObserver().addOnPreDrawListener(guard);
    }

    /** 이 폰트 명세가 가리키는 실제 굵기(wght). */
    private static int weightOf(Typeface tf) {
        if (tf == null) {
            return 400;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return tf.getWeight();
        }
        return tf.isBold() ? 700 : 400; // API 28 미만은 정수 굵기를 직접 못 읽고 bold 여부만 안다.
    }

    /** 굵은 스타일과 글꼴축 굵기 700 을 함께 적용하는 스팬. */
    public static final class AxisBold extends MetricAffectingSpan {
        private AxisBold() {}

        @Override
        public void updateDrawState(TextPaint tp) {
            embolden(tp);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            embolden(tp);
        }

        private static void embolden(TextPaint tp) {
            Typeface base = tp.getTypeface();
            // A null base contributes NORMAL, so the result is plain bold.
            int style = (base == null ? Typeface.NORMAL : base.getStyle()) | Typeface.BOLD;
            tp.setTypeface(Typeface.create(base, style));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tp.setFontVariationSettings(null); // 기존 축 설정을 먼저 지운다.
                tp.setFontVariationSettings("'wght' 700");
            }
        }
    }
}
