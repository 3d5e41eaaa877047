/*
 * Shows one salon service's details with a price label in the money format of the recording
 * template's club. getData zips the service request with the format lookup, builds a view model
 * and passes it to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

import rx.Observable
import rx.Observable.zip

class SalonRecordServiceDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordServiceDetailsView>(accountLogic), SalonRecordServiceDetailsPresenter {

    override fun getData(id: String) {
        // zip waits for both the service and the money format; an error from either goes to the
        // observer's onError instead.
        zip(salonRecordingLogic.getServiceDetails(id), getMoneyFormat(), ::createViewModel)
                .handleThreads()
                .subscribe(object : PresenterRxObserver<SalonRecordViewModel.Service>() {
                    override fun onNext(t: SalonRecordViewModel.Service) {
                        super.onNext(t)
                        // If no view is attached when the data arrives, the result is dropped.
                        view?.onDataLoaded(t)
                    }
                })
    }

    private fun getMoneyFormat(): Observable<MoneyFormat> {
        // first() reads only the current template, so later template changes do not reformat the
        // price; a null clubId becomes an empty string.
        return salonRecordingLogic.observeTemplate().first().flatMap { summary ->
            countryLogic.getMoneyFormatForClub(summary.clubId.orEmpty())
        }
    }

    /**
     * Copies the service fields unchanged and adds a priceLabel built from its min and max prices.
     */
    private fun createViewModel(service: SalonService, format: MoneyFormat): SalonRecordViewModel.Service =
            SalonRecordViewModel.Service(
                    id = service.id,
                    title = service.title,
                    duration = service.duration,
                    description = service.description,
                    minPrice = service.minPrice,
                    maxPrice = service.maxPrice,
                    priceLabel = format.format(service.minPrice, service.maxPrice, false)
            )
}
