/*
 * Relative settings model step that ends a toggle.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel

object ProfileRelativeSettingsPresenterImplToggleStop : (ProfileRelativeSettingsViewModel) -> ProfileRelativeSettingsViewModel {
    override fun invoke(model: ProfileRelativeSettingsViewModel): ProfileRelativeSettingsViewModel {
        // Only isLoading is cleared. The settings values in the model are kept as they were.
        return model.copy(
                isLoading = false
        )
    }
}
