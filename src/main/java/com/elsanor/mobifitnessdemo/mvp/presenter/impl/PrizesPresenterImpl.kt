/*
 * Presenter for the prizes screen. It combines account settings with the prize list into a view
 * model that holds the credit balance and the credits each prize still lacks. It also sends a
 * prize request form, and after the form emits it reloads that model and tells the view. View
 * calls are wrapped in runViewAction, and executingRequest stays true while the form request is
 * subscribed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel
import rx.Observable

class PrizesPresenterImpl(
    accountLogic: AccountLogic,
    private val formLogic: FormLogic,
    private val clubLogic: ClubLogic
): BaseBlockingPresenter<PrizesView>(accountLogic), PrizesPresenter {

    override fun loadSettings() {
        loadModel()
    }

    private fun loadModel() {

        val actionCreator = { s: AccountSettings, p: List<Prize> ->
            createViewModel(s, p)
        }

        // zip pairs each settings emission with a prizes emission, so nothing reaches the view
        // until both sources have emitted.
        Observable.zip(accountLogic.getAccountSettings(), clubLogic.getPrizes(), actionCreator)
            .handleThreads()
            .doOnNext { viewModel ->
                runViewAction { view?.onDataLoaded(viewModel) }
            }
            .subscribe(PresenterRxObserver<PrizeListViewModel>())

    }

    private fun createViewModel(s: AccountSettings, p: List<Prize>): PrizeListViewModel{
        val balance = s.balance.credits
        val items = ArrayList<PrizeListViewModel.Item>(p.size).apply {
            // The deficit is the number of credits still missing. With a balance of 30, a prize
            // costing 50 gets 20 and a prize costing 20 gets 0.
            p.forEach { prize ->
                val item = PrizeListViewModel.Item(
                    id = prize.id,
                    title = prize.title,
                    imageUrl = prize.image,
                    costCredits = prize.credits,
                    deficit = if (prize.credits > balance) prize.credits - balance else 0
                )
                add(item)
            }
        }

        return PrizeListViewModel(
            balance = balance,
            items = items
        )

    }

    override fun sendForm(prizeId: Long) {
        formLogic.sendPrizeForm(prizeId)
            .handleThreads()
            .doOnSubscribe { executingRequest = true }
            .doOnUnsubscribe { executingRequest = false }
            .doOnNext {
                // Balance and prizes are reloaded so the view shows the state after the form was
                // sent, before it is notified.
                loadSettings()
                runViewAction { view?.onFormSent() }
            }
            .subscribe(PresenterRxObserver<Boolean>())
    }


}
