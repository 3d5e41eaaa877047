/*
 * Function object forwarding each SKU details ResultDto to handleSkuDetailsResult of the
 * ShoppingListPresenterImpl it holds.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult

class ShoppingListPresenterImplSkuDetailsResultHandler(private val receiver: Any?) : Function1<ResultDto<ShoppingResult>, Unit> {
    /**
     * The receiver is stored as Any?, so a wrong type or null shows up only here, when the cast
     * throws.
     */
    override fun invoke(dto: ResultDto<ShoppingResult>) {
        (this.receiver as ShoppingListPresenterImpl).handleSkuDetailsResult(dto)
    }

}
