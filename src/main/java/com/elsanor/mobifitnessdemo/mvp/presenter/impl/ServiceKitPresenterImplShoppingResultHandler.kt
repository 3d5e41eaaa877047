/*
 * Forwards in the same way as the renew-card handler, but each ResultDto goes to
 * handleShoppingResult of the bound ServiceKitPresenterImpl.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ServiceKitPresenterImplShoppingResultHandler(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ServiceKitPresenterImpl::class.java, "handleShoppingResult", "handleShoppingResult(Lcom/elsanor/mobifitnessdemo/mvp/model/dto/ResultDto;)V", 0),
    Function1<ResultDto<out Any>, Unit> {
    /**
     * The receiver passed in must be a ServiceKitPresenterImpl, or this cast throws.
     */
    public override fun invoke(dto: ResultDto<out Any>) {
        (this.receiver as ServiceKitPresenterImpl).handleShoppingResult(dto)
    }
}
