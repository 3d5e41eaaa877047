/*
 * Profile model step that stops loading.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

object ProfileNewPresenterImplLoadDataStop : (ProfileNewViewModel) -> ProfileNewViewModel {
    /**
     * It also clears loading that a view model load step started.
     */
    override fun invoke(viewModel: ProfileNewViewModel) = viewModel.copy(isLoading = false)
}
