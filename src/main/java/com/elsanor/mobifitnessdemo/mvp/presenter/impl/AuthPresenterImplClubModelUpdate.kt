/*
 * Builds the next auth view model from the chosen club, the club count, the rules url and the
 * phone mask, as a function the presenter applies to its current model. The copy keeps every field
 * it does not set.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel

// Applies the selected club, rules url and phone mask to the current auth model
class AuthPresenterImplClubModelUpdate(
    private val club: Club,
    private val clubCount: Int,
    private val rulesUrl: String,
    private val phoneMask: PhoneMask,
    private val presenter: AuthPresenterImpl
) : (AuthViewModel) -> AuthViewModel {

    /**
     * Club fields that are null fall back: the auth type to "sms", and the title and registration
     * url to empty strings.
     */
    override fun invoke(currentModel: AuthViewModel): AuthViewModel {
        val authType = club.authType ?: "sms"
        val clubTitle = club.title ?: ""
        // Only a count of exactly one gives true, so 0 and 2 both give false.
        val isSingleClub = clubCount == 1
        val registrationUrl = club.registrationUrl ?: ""
        // Accepted rules stay accepted, and a blank url needs no acceptance: with "" and
        // rulesAccepted false this gives true.
        val acceptRules = currentModel.rulesAccepted || rulesUrl.isBlank()
        // True only when the new mask is not equal to the one the model held before.
        val maskChanged = phoneMask != currentModel.phoneMask
        // The code length is asked of the presenter for this club.
        val codeLength = presenter.getConfirmCodeLength(club)
        return currentModel.copy(
                authType = authType,
                registrationUrl = registrationUrl,
                loyaltyRulesUrl = rulesUrl,
                rulesAccepted = acceptRules,
                clubTitle = clubTitle,
                isSingleClub = isSingleClub,
                phoneMask = phoneMask,
                isPhonePatternChanged = maskChanged,
                confirmCodeLength = codeLength
        )
    }
}
