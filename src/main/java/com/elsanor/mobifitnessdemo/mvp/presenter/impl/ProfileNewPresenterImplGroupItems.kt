/*
 * Maps a service group of the profile to its list of active services.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

object ProfileNewPresenterImplGroupItems : (ProfileNewViewModel.GroupService) -> List<ActiveService> {
    /**
     * The group's own items list is returned, with no filtering or sorting.
     */
    override fun invoke(group: ProfileNewViewModel.GroupService): List<ActiveService> = group.items
}
