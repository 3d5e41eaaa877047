/*
 * Contract for the ProfileOldProlongateView presenter: it takes input data, collects the country
 * code, name, phone and card as separate strings, and confirms.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView

interface ProfileOldProlongatePresenter : BlockingPresenter<ProfileOldProlongateView> {

    fun setData(data: String)
    fun setCountryCode(countryCode: String)
    fun setName(name: String)
    fun setPhone(phone: String)
    fun setCard(card: String)
    fun confirm()

}
