/*
 * Shared helpers for network checks, notifications, Russian-style count wording, number and text
 * formatting, and hashing. Most functions stand alone and read resources either from a passed
 * Context or from the application instance. The notification path runs in a set order:
 * createNotificationWithIcons first makes sure the "general_channel" channel exists through
 * checkNotificationChannel, and only then builds against that channel id. No mutable state is kept
 * between calls.
 */
package com.elsanor.mobifitnessdemo.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {

    @JvmStatic
    fun hasNetworkConnection(): Boolean {
        val connectivityManager = MobiFitnessApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && !networkInfo.isConnected)
            return false
        return true
    }

    @JvmStatic
    fun getNotificationSoundUri(): Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    @JvmStatic
    fun formatWeight(weight: Float): String {
        return DecimalFormat("#.#").format(weight.toDouble())
    }

    /**
     * With no club ids, any non-blank contact id qualifies; otherwise the contact id must contain
     * a non-blank club id, ignoring case, e.g. "ABC-12" with ["abc"] gives true.
     */
    fun shouldGivePoints(contactId: String?, afterCamClubIds: List<String>?): Boolean {
        if (afterCamClubIds == null || afterCamClubIds.isEmpty()) {
            return !contactId.isNullOrBlank()
        }

        if (contactId.isNullOrBlank())
            return false

        return afterCamClubIds.any { !it.isBlank() && contactId.contains(it, true) }
    }

    @JvmStatic
    fun createNotificationWithIcons(context: Context): NotificationCompat.Builder {
        checkNotificationChannel(context, "general_channel")

        val notificationBuilder = NotificationCompat.Builder(context, "general_channel")
                .setSmallIcon(R.drawable.ic_notification)

        if (Config.hasLargeNotificationIcon()) {
            val bitMap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_large)
            notificationBuilder.setLargeIcon(bitMap)
        }

        return notificationBuilder
    }

    private fun checkNotificationChannel(context: Context?, tag: String?) {
        if (context == null)
            return
        // A null context or a missing notification service silently skips channel creation.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        when (tag) {
            "general_channel" -> {
                createGeneralNotificationChannel(context, notificationManager)
            }
        }
    }

    @JvmStatic
    fun getUserAppeal(gender: Customer.Gender?, name: String?): String {
        val context = MobiFitnessApplication.getInstance()
        if (gender != null && gender != Customer.Gender.NONE && !name.isNullOrBlank()) {
            return context.resources.getStringArray(R.array.appeal_by_gender).get(gender.ordinal - 1) + " $name"
        }
        return context.getString(R.string.common_user_appeal)
    }

    @JvmStatic
    fun getHours(context: Context?, count: Int): String {
        if (context == null)
            return ""
        val hours = context.resources.getStringArray(R.array.hour_count)
        // Last two digits 11 to 14 take the third form, otherwise the last digit decides: 21 uses
        // hours[0] and 23 uses hours[1].
        val hour = if (count % 100 in 11..14) {
            hours[2]
        } else when (count % 10) {
            1 -> {
                hours[0]
            }
            in 2..4 -> {
                hours[1]
            }
            else -> {
                hours[2]
            }
        }

        return "$count $hour"
    }

    fun getDays(context: Context?, count: Int): String {
        if (context == null)
            return ""
        val days = context.resources.getStringArray(R.array.days_count)
        // Last two digits 11 to 14 take days[2], otherwise the last digit decides: 5 and 25 use
        // days[2], 21 uses days[0], 22 uses days[1].
        val day = if (count % 100 in 11..14) {
            days[2]
        } else when (count % 10) {
            1 -> {
                days[0]
            }
            in 2..4 -> {
                days[1]
            }
            else -> {
                days[2]
            }
        }

        return "$count $day"
    }

    @JvmStatic
    fun getScaledNumber(number: String?): String {
        try {
            if (number != null)
                return DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US))
                        .format(number.toDouble().toBigDecimal().setScale(2, RoundingMode.UP))
        } catch (_: NumberFormatException) {

        }
        return number ?: ""
    }

    @JvmStatic
    fun getFormattedLocale(locale: Locale): String =
            "${locale.language}-${locale.country}"

    fun clearPhoneNumber(confirmPhone: String): String {
        // Strips only parentheses and plus signs, so "+7 (999) 123" becomes "7 999 123" with
        // spaces kept.
        return confirmPhone.replace("\\(|\\)|\\+".toRegex(), "")
    }

    private fun createGeneralNotificationChannel(context: Context, notificationManager: NotificationManager) {
        // Create the NotificationChannel
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // An existing channel is left as is, so the light, vibration and visibility settings below
        // apply only when the channel is first created.
        if (notificationManager.getNotificationChannel("general_channel") != null) {
            return
        }

        val name = context.getString(R.string.notification_channel_message_title)
        val notificationChannel = NotificationChannel("general_channel", name, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableLights(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            lightColor = context.getColor(R.color.accent)
            vibrationPattern = longArrayOf(300)
            enableVibration(true)
        }

        notificationManager.createNotificationChannel(notificationChannel)
    }

    @JvmStatic
    fun String.toMD5(): String {
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(this.toByteArray())
        val sb = StringBuilder()
        for (i in bytes.indices) {
            sb.append(String.format("%02x", bytes[i]))
        }
        return sb.toString()
    }

    @JvmStatic
    fun join(delimiter: String, items: List<String>?): String? {
        // Blank items are dropped, and a null list, an empty list or one with only blank items
        // gives null instead of "".
        return items?.filter { !it.isNullOrBlank() }
                ?.joinToString(separator = delimiter)
                ?.takeIf { it.isNotBlank() }
    }
}
