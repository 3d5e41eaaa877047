/*
 * Holds dimension resource IDs for recyclerview fast-scroll thickness, margin and minimum range.
 */
package androidx.recyclerview;

public final class R$dimen {
    public static final int fastscroll_default_thickness = 0x7f0700ca;
    public static final int fastscroll_margin = 0x7f0700cb;
    public static final int fastscroll_minimum_range = 0x7f0700cc;
}
