/*
 * Profile model step that starts loading the view model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

object ProfileNewPresenterImplLoadViewModelStart : (ProfileNewViewModel) -> ProfileNewViewModel {
    /**
     * Has the same effect as the data load start step.
     */
    override fun invoke(viewModel: ProfileNewViewModel) = viewModel.copy(isLoading = true)
}
