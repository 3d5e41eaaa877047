package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the debt preview: the formatted total debt, whether there is any debt (the preview is
 * hidden otherwise) and whether payments are enabled. EMPTY hides the preview.
 */
data class DebtPreviewViewModel(
        val debtText: String = "",
        val hasDebt: Boolean = false,
        val paymentsEnabled: Boolean = false
) {
    companion object {
        val EMPTY = DebtPreviewViewModel()
    }
}
