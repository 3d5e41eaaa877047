/*
 * Request bodies for the club forms. The sealed base holds clubId and club, and each subclass adds
 * its own nullable fields. When Gson serializes a subclass, it walks the class hierarchy, so one
 * JSON object carries both the shared and the form-specific fields.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

sealed class FormJson(val clubId: Long, val club: String) {

    class WithdrawPoints(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val credits: Int?
    ) : FormJson(clubId, club)

    class BecomeMember(
        clubId: Long,
        club: String,
        val phone: String?,
        val name: String?,
        val promoCode: String?
    ) : FormJson(clubId, club)

    class Prize(
        clubId: Long,
        club: String,
        val card: String?,
        val phone: String?,
        val name: String?,
        val prize: Long?
    ) : FormJson(clubId, club)

    class RenewCard(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val phone: String?
    ) : FormJson(clubId, club)

    /**
     * The dates are written under the keys periodStart and periodEnd, not under the Kotlin names
     * fromDate and toDate.
     */
    class SuspendCard(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val phone: String?,
        @SerializedName("periodStart")
        val fromDate: String?,
        @SerializedName("periodEnd")
        val toDate: String?
    ) : FormJson(clubId, club)

    /**
     * The topic fields go out as lowercase topicname and topicid. The image annotation matches its
     * property name, so it only pins that key.
     */
    class Feedback(
        clubId: Long,
        club: String,
        val card: String?,
        val name: String?,
        val phone: String?,
        val email: String?,
        val message: String?,
        @SerializedName("topicname")
        val topicName: String?,
        @SerializedName("topicid")
        val topicId: String?,
        @SerializedName("image")
        val image: String?
    ) : FormJson(clubId, club)
}
