/*
 * Holds one attribute resource ID constant for the recyclerview library.
 */
package androidx.recyclerview;

public final class R$attr {
    public static final int recyclerViewStyle = 0x7f0403b7;
}
