/*
 * Holds the integer identifiers progress and webView as compile-time constants.
 */
package com.vk.api.sdk;

public final class R$id {

    public static final int progress = 2131362904;

    public static final int webView = 2131363513;
}
