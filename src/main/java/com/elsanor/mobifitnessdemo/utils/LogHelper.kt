/*
 * Wraps android.util.Log so that every call does nothing unless Config.LOGS_ENABLED is set. Null
 * tags and messages are replaced by empty strings.
 */
package com.elsanor.mobifitnessdemo.utils

import android.util.Log

import com.elsanor.mobifitnessdemo.application.Config

object LogHelper {
    @JvmStatic
    fun i(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) Log.i(tag.orEmpty(), message.orEmpty())
    }

    @JvmStatic
    fun d(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) Log.d(tag.orEmpty(), message.orEmpty())
    }

    @JvmStatic
    fun w(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) Log.w(tag.orEmpty(), message.orEmpty())
    }

    fun w(tag: String?, message: String?, throwable: Throwable?) {
        if (Config.LOGS_ENABLED) Log.w(tag.orEmpty(), message.orEmpty(), throwable)
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) Log.e(tag.orEmpty(), message.orEmpty())
    }

    @JvmStatic
    fun getTag(clazz: Class<*>): String = "MF::${clazz.simpleName}"

    @JvmStatic
    fun printStackTrace(e: Throwable?) {
        if (Config.LOGS_ENABLED && e != null) e.printStackTrace()
    }

    @JvmStatic
    fun e(tag: String?, message: String?, e: Throwable?) {
        e(tag, message)
        printStackTrace(e)
    }
}
