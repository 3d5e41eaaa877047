package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult

class ShoppingListPresenterImplSkuDetailsResultHandler(private val receiver: Any?) : Function1<ResultDto<ShoppingResult>, Unit> {
    override fun invoke(p1: ResultDto<ShoppingResult>) {
        (this.receiver as ShoppingListPresenterImpl).handleSkuDetailsResult(p1)
    }

}
