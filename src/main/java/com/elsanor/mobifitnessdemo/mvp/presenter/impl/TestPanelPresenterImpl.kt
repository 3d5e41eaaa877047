/*
 * Backs a developer test panel. It keeps a TestPanelViewModel in a BehaviorSubject, and changes
 * reach the view through a debounced subscription that exists only while the view is attached.
 * loadData fills the model with tokens, club, test-mode flag and host type. Changing the host or
 * resetting all data first logs out, or just clears stored ETags when not logged in. It then
 * clears the franchise code, default club and franchise prefs, applies the change and tells the
 * view a restart is prepared.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Etag
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.utils.Prefs
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class TestPanelPresenterImpl(
    accountLogic: AccountLogic,
    private val serverPrefs: ServerPrefs,
    val clubPrefs: ClubPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val pushNotificationManager: PushNotificationManager
) : BaseAppPresenter<TestPanelView>(accountLogic), TestPanelPresenter {
    private var modelSubscription: Subscription? = null
    /**
     * Starts with a default model so modelSubject.value is usable by testModeSet before loadData
     * runs.
     */
    private val modelSubject = BehaviorSubject.create(TestPanelViewModel())

    /**
     * Host type keys map to host strings supplied by the view. Until the first attach the map is
     * empty, so getHost returns "" and getHostType falls back to "test".
     */
    private var hostMap = mapOf<String, String>()
    private val hostTypes = listOf("test", "stage", "demo", "prod")

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Keeps the previous map if the view supplies none.
        hostMap = view?.hosts ?: hostMap

        // Bursts are coalesced, so two updates within 50 ms give one onDataChanged carrying the
        // latest model.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { viewModel -> view?.onDataChanged(viewModel) }
    }

    override fun loadData() {
        loadPushToken()
            .map { updateViewModel(pushToken = it) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun loadPushToken(): Observable<String> {
        return Observable
            .fromCallable { Prefs.getString(R.string.pref_last_sent_gcm_token) ?: "" }
            .flatMap {
                // A saved token is shown as is; otherwise the token is fetched from the manager
                // and labelled as not sent.
                if (it.isNotBlank()) {
                    return@flatMap Observable.just(it)
                }
                return@flatMap loadPushTokenFromManager().map { "<not sent to server> $it" }
            }
            .onErrorReturn { "<<${it.message}>>" }
    }

    private fun loadPushTokenFromManager(): Observable<String> {
        val subject = BehaviorSubject.create<String>()
        pushNotificationManager.obtainAccessToken {
            when {
                it.isSuccessful -> {
                    subject.onNext(it.token ?: "")
                    subject.onCompleted()
                }
                // If the result is neither successful nor carries an exception, the subject
                // completes empty, so loadPushToken emits nothing and the model is not updated.
                it.exception != null -> subject.onError(it.exception)
                else -> subject.onCompleted()
            }
        }
        return subject
    }

    private fun updateViewModel(pushToken: String?): Boolean {
        modelSubject.update {
            it.copy(
                userAgent = Config.getUserAgentForTestPanel(),
                accessToken = Prefs.getString(R.string.pref_access_token) ?: "",
                pushToken = pushToken.orEmpty(),
                club = "${clubPrefs.id} : ${clubPrefs.title}",
                testModeChecked = Prefs.getBoolean(R.string.pref_api_testing_mode),
                hostType = getHostType()
            )
        }
        // The value only gives the chain an item to emit.
        return true
    }

    internal fun getHostType(): String {
        val curHost = serverPrefs.getHost()
        // Does a reverse lookup: with hosts {"stage" to "s.host"} and current host "s.host", this
        // returns "stage"; an unmatched host gives "test".
        return hostMap.entries.firstOrNull { it.value == curHost }?.key ?: "test"
    }

    override fun testModeSet(checked: Boolean) {
        val curChecked = modelSubject.value.testModeChecked
        // Skips the pref write and model update when nothing changed.
        if (curChecked == checked) return

        Prefs.putBoolean(R.string.pref_api_testing_mode, checked)
        modelSubject.update { it.copy(testModeChecked = checked) }
    }

    override fun setHostType(hostType: String) {
        // Only the four known keys pass. A host equal to the current one returns early, so no
        // logout or restart happens.
        if (!hostTypes.contains(hostType)) return

        val host = getHost(hostType)
        if (host == serverPrefs.getHost()) return

        // Deferred so the host is written only after the cleanup in prepareRestartApp has emitted.
        val observable = Observable.fromCallable {
            serverPrefs.setHost(host)
            modelSubject.update { it.copy(hostType = hostType) }
            true
        }
        prepareRestartApp(observable)
    }

    private fun getHost(hostType: String?): String {
        return hostMap[hostType] ?: ""
    }

    private fun prepareRestartApp(observable: Observable<Boolean>) {
        (if (accountLogic.isLoggedIn()) {
            accountLogic.logout()
        } else {
            clearETags()
        })
            .map {
                // Runs once per item from logout or clearETags; if that emits nothing, the
                // supplied change never runs.
                serverPrefs.setFranchiseCode("")
                clubPrefs.updateDefaultClub(Club())
                franchisePrefs.clear()
                true
            }
            .flatMap { observable }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(value: Boolean) {
                    view?.onRestartPrepared()
                }
            })
    }

    private fun clearETags(): Observable<Boolean> {
        return Observable.fromCallable {
            DatabaseHelper.getInstance().clear(Etag::class.java)
            true
        }
    }

    override fun resetEtags() {
        clearETags()
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(value: Boolean) {
                    view?.onETagsClearSuccessful()
                }
            })
    }

    override fun resetAllData() {
        val observable = Observable.fromCallable {
            // An empty host makes getHostType report "test" unless some view entry maps to "".
            serverPrefs.setHost("")
            Prefs.putBoolean(R.string.pref_api_testing_mode, false)
            true
        }
        prepareRestartApp(observable)
    }
}
