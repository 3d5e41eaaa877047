/*
 * Loads one SKU for display and lets the user pick it. getData waits for both the SKU details and
 * the money format of the template's club, then builds a view model with the formatted price.
 * selectSku stores the choice and tells the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

import rx.Observable

class PersonalTrainingSkuDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingSkuDetailsView>(accountLogic), PersonalTrainingSkuDetailsPresenter {

    override fun getData(id: String) {
        val skuDetailsObs = trainingLogic.getSkuDetails(id)
        val moneyFormatObs = getMoneyFormat()

        // zip pairs the n-th emission of each source, so the view gets a model only after both
        // have emitted, and gets nothing if either completes empty.
        Observable.zip(skuDetailsObs, moneyFormatObs, this::createModel)
            .handleThreads()
            .doOnNext { view?.onDataLoaded(it) }
            .subscribe(PresenterRxObserver())
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> =
        trainingLogic.observeTemplate()
            .first()
            .flatMap {
                // A missing club or club id falls back to an empty id.
                val clubId = it.club?.id?.toString() ?: ""
                countryLogic.getMoneyFormatForClub(clubId)
            }

    private fun createModel(sku: Sku, moneyFormat: MoneyFormat): PersonalTrainingViewModel.Sku =
        PersonalTrainingViewModel.Sku(
            id = sku.id,
            title = sku.title.orEmpty(),
            description = sku.description.orEmpty(),
            price = sku.price,
            formattedPrice = moneyFormat.format(sku.price, true)
        )

    override fun selectSku(id: String) {
        trainingLogic.setSku(id)
            .handleThreads()
            .doOnNext { view?.onSkuSelected() }
            .subscribe(PresenterRxObserver())
    }

}
