/*
 * Holds dimension resource IDs for the browser context menu.
 */
package androidx.browser;

public final class R$dimen {
    public static final int browser_actions_context_menu_max_width = 0x7f07006a;
    public static final int browser_actions_context_menu_min_padding = 0x7f07006b;
}
