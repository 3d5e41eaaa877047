/*
 * Stores and reads an id string in a Bundle under one private key.
 */
package com.elsanor.mobifitnessdemo.utils

import android.os.Bundle

@Suppress("PropertyName")
private const val PARAM_ID = "param_id"

fun Bundle.putParamId(idValue: String): Bundle = this.apply { putString(PARAM_ID, idValue) }

fun Bundle.getParamId(): String? = this.getString(PARAM_ID)

/**
 * JvmName keeps this getter from clashing with getParamId on the JVM.
 */
val Bundle.paramId: String?
    @JvmName("paramIdProperty") get() = getParamId()
