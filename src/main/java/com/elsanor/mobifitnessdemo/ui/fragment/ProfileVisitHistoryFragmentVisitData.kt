/*
 * Lets the inner visit holder fetch its visit from the owning history row holder, which converts
 * the history entry at that position.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

class ProfileVisitHistoryFragmentVisitData(private val holder: ProfileVisitHistoryFragment.ItemViewHolder) : Function1<Int, ProfileNewViewModel.Visit> {

    override fun invoke(position: Int): ProfileNewViewModel.Visit {
        return holder.getData(position)
    }

}
