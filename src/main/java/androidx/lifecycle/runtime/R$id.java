/*
 * Holds one view ID resource constant for the lifecycle runtime library.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 0x7f0a069e;
}
