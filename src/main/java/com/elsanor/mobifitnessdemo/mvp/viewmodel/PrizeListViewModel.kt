package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the prize list: the customer's point balance and the prizes, each with its cost and
 * the points still missing to get it (0 when the balance is enough).
 */
data class PrizeListViewModel(
        val balance: Int = 0,
        val items: List<Item> = emptyList()
) {

    data class Item(
            val id: Long,
            val title: String,
            val imageUrl: String,
            val costCredits: Int,
            val deficit: Int
    ) {
        /**
         * The points still missing to get the prize, the deficit.
         */
        val creditsLeft: Int
            get() = deficit
    }
}
