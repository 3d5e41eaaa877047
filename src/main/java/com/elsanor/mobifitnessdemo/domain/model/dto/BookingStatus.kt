/*
 * Limits annotated strings to the four booking status constants through StringDef lint checks, and
 * runtime retention keeps the annotation available to reflection.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    BookingStatus.AVAILABLE,
    BookingStatus.PROCESSING,
    BookingStatus.RESERVED,
    BookingStatus.TEMPORARILY
)
annotation class BookingStatus {
    companion object {
        const val AVAILABLE = "available"
        const val PROCESSING = "processing"
        const val RESERVED = "reserved"
        const val TEMPORARILY = "temporarily"
    }
}
