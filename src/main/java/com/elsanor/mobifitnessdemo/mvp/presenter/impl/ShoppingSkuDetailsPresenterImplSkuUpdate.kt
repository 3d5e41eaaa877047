/*
 * Reducer filling the SKU details state from a loaded ShoppingModel. The id, texts, price and
 * price-type flag come from its sku, and the club id comes from its args. A null title,
 * description or restriction becomes an empty string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

/**
 * The money format and the agreement link arrive as untyped results. Only a MoneyFormat or a
 * String, respectively, is taken from them.
 */
class ShoppingSkuDetailsPresenterImplSkuUpdate(
    val shoppingModel: ShoppingModel,
    val moneyFormatResult: Any?,
    val agreementLinkResult: Any?,
) : (SkuDetailsViewModel) -> SkuDetailsViewModel {
    override fun invoke(model: SkuDetailsViewModel): SkuDetailsViewModel {
        // paymentFlow is "prolongate" only when args.prolongServiceId is present and not blank,
        // e.g. "12". A null, "" or "  " gives "shop".
        return model.copy(
            id = shoppingModel.sku.id,
            title = shoppingModel.sku.title.orEmpty(),
            description = shoppingModel.sku.description.orEmpty(),
            restriction = shoppingModel.sku.restriction.orEmpty(),
            price = shoppingModel.sku.price,
            hasPriceTypes = shoppingModel.sku.hasPriceTypes(),
            clubId = shoppingModel.args.clubId,
            // Failed results fall back to the values already in the view model
            moneyFormat = moneyFormatResult as? MoneyFormat ?: model.moneyFormat,
            agreementUrl = agreementLinkResult as? String ?: model.agreementUrl,
            paymentFlow = shoppingModel.args.prolongServiceId?.takeIf { it.isNotBlank() }
                ?.let { "prolongate" } ?: "shop",
        )
    }
}
