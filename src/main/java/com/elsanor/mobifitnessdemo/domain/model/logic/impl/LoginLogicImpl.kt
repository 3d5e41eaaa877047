/*
 * Runs the login, account recovery, registration and SMS confirmation flows as Rx observables
 * built on ServerApi calls. A successful login posts a UserLoggedInEvent and starts the push
 * registration service. Recovery first makes the stored default club match the club prefs, then
 * sends the recovery request. SMS confirmation saves any new access token, then pairs the account
 * settings card with the server's registration flag.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.content.Intent
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.event.UserLoggedInEvent
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService
import com.elsanor.mobifitnessdemo.utils.Prefs
import de.greenrobot.event.EventBus
import rx.Observable

class LoginLogicImpl(
  private val serverApi: ServerApi,
  private val accountLogic: com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic,
  private val clubLogic: ClubLogic) : LoginLogic {

  /**
   * handleSuccessLogin runs for every value the server call emits, whether true or false; an error
   * skips it and passes through.
   */
  override fun login(login: String, password: String): Observable<Boolean> =
      serverApi.login(login, password)
          .doOnNext { handleSuccessLogin() }

  private fun handleSuccessLogin() {
    EventBus.getDefault().post(UserLoggedInEvent())
    // The stored last-sent token time is removed before the registration service is started below.
    Prefs.removeSync(R.string.pref_last_sent_gcm_token_time)
    val application = MobiFitnessApplication.getInstance()
    application.startService(Intent(application, PushMessagingRegistrationService::class.java))
  }

  override fun recoverAccount(phone: String): Observable<Boolean> =
      accountLogic.getSettingsDbFirst()
          .flatMap { settings ->
            val clubId = settings.defaultClubId.toLongOrNull()
            // Example: if the settings hold "12" and the prefs id is 12, no update is made. A
            // blank or non-numeric value parses to null and always leads to setDefaultClub.
            val defaultClubId = clubLogic.getDefaultPrefs().id
            if (clubId != null && clubId == defaultClubId) Observable.just(true)
            else accountLogic.setDefaultClub(defaultClubId)
          }
          .flatMap { serverApi.recoverAccount(AccountRecoveryJson(phone)) }
          .map { true }


  override fun register(card: String, customer: Customer): Observable<Boolean> {
    val json = DtoMapper.createAccountUpdateJson(customer)
    json.card = card
    return serverApi.registerAccount(json)
  }

  override fun confirmSmsCode(smsCode: String): Observable<ConfirmSmsInfo> =
      serverApi.confirmSms(ConfirmSmsCodeJson(smsCode))
          .doOnNext {
            // A null result or a blank token leaves the stored access token as it was. The write
            // happens before getAccountSettings is subscribed. A null result also makes
            // registrationNeeded false below.
            val accessToken = it.result?.newAccessToken.orEmpty()
            if (!accessToken.isBlank()) {
              Prefs.putString(R.string.pref_access_token, accessToken)
            }
          }
          .map { it.result?.registrationNeeded == true }
          .flatMap { registrationNeeded ->
            accountLogic.getAccountSettings(false)
                .map { ConfirmSmsInfo(registrationNeeded, it.card) }
          }
}
