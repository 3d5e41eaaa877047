/*
 * Holds compile-time integer identifiers for three strings: captcha hint, confirm, retry.
 */
package com.vk.api.sdk;

public final class R$string {

    public static final int vk_captcha_hint = 2131821434;

    public static final int vk_confirm = 2131821435;

    public static final int vk_retry = 2131821436;
}
