/*
 * Builds the localized status line for an active service: the status word, followed for ACTIVE,
 * FROZEN and CLOSED by an "until" phrase whose date is formatted with datePattern. ACTIVE and
 * CLOSED take expirationDate and FROZEN takes freezeEndDate. LOCKED and NOT_ACTIVE never show a
 * date.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import org.joda.time.DateTime

object ActiveServiceHelper {
    @JvmStatic
    fun getStatusText(
            context: Context,
            datePattern: String,
            status: ActiveService.ServiceStatus,
            freezeEndDate: DateTime? = null,
            expirationDate: DateTime? = null
    ): String {
        // Any status not listed in these branches yields an empty string.
        return when (status) {
            ActiveService.ServiceStatus.ACTIVE -> getStatusString(context, R.string.active_service_status_active, R.string.active_service_status_until_template, datePattern, expirationDate)
            ActiveService.ServiceStatus.FROZEN -> getStatusString(context, R.string.active_service_status_frozen, R.string.active_service_status_until_template, datePattern, freezeEndDate)
            ActiveService.ServiceStatus.CLOSED -> getStatusString(context, R.string.active_service_status_closed, R.string.active_service_status_until_template, datePattern, expirationDate)
            ActiveService.ServiceStatus.LOCKED -> context.getString(R.string.active_service_status_locked)
            ActiveService.ServiceStatus.NOT_ACTIVE -> context.getString(R.string.active_service_status_not_active)
            else -> ""
        }
    }

    private fun getStatusString(context: Context, @StringRes statusStringId: Int, @StringRes dateStringTemplateId: Int, datePattern: String, date: DateTime?): String {
        val status = context.getString(statusStringId)
        // A null date skips the template, so the result is the status word alone; otherwise the
        // status and the filled template are joined by one space.
        val dateString = date?.toString(datePattern)?.let {
            context.getString(dateStringTemplateId, it)
        }
        return if (dateString != null) "$status $dateString" else status
    }
}
