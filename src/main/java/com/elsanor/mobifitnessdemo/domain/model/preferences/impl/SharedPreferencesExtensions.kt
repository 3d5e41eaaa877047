/*
 * These Editor helpers write a value, or remove the key when it is null, so readers fall back to
 * their defaults instead of a stale value. Nothing is stored until the caller applies or commits
 * the editor.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.SharedPreferences

fun SharedPreferences.Editor.putLongNullable(key: String, value: Long?) {
    if (value == null) {
        remove(key)
    } else {
        putLong(key, value)
    }
}

fun SharedPreferences.Editor.putIntNullable(key: String, value: Int?) {
    if (value == null) {
        remove(key)
    } else {
        putInt(key, value)
    }
}

@Suppress("SameParameterValue")
fun SharedPreferences.Editor.putBooleanNullable(key: String, value: Boolean?) {
    if (value == null) {
        remove(key)
    } else {
        putBoolean(key, value)
    }
}
