/*
 * Holds one compile-time integer constant naming the vk_webview_auth_dialog layout.
 */
package com.vk.api.sdk;

public final class R$layout {

    public static final int vk_webview_auth_dialog = 2131559093;
}
