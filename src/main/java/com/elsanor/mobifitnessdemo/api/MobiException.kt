package com.elsanor.mobifitnessdemo.api

/**
 * A failure found by the app itself rather than reported by the server: code tells the kind
 * (callers use -1, 2, 3 and 5) and description the details shown to the user.
 */
class MobiException(val code: Int, val description: String?) : Exception(description)
