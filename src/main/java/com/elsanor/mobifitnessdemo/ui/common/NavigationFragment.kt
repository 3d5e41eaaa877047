/*
 * Builds the drawer each time its view is created, from the injected preferences and from optional
 * interfaces of the host activity. The host is read as Callback in onAttach, and as
 * ColorStyler.PaletteProvider and NavigationDetailsProvider in onViewCreated. A host with none of
 * them still gets the title and the sorted list in layout colors, but taps do nothing. The
 * callback is held only between onAttach and onDetach.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The navigation drawer: the club's title over the franchise's navigation items, in their order
 * (higher priority first), with the item of the current screen marked. A tap hands the item's
 * action to the host activity (Callback).
 */
class NavigationFragment : DaggerFragment() {

    @Inject lateinit var franchisePrefs: FranchisePrefs
    @Inject lateinit var clubPrefs: ClubPrefs
    @Inject lateinit var appPrefs: AppPrefs

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: a host without Callback leaves this null instead of throwing.
        callback = context as? Callback
    }

    override fun onDetach() {
        // Dropping the reference keeps the fragment from holding the activity it has left.
        callback = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val palette = (activity as? ColorStyler.PaletteProvider)?.palette
        // Null when the host is not a NavigationDetailsProvider; an item is then marked only if
        // its own action is null too.
        val selectedAction = (activity as? NavigationDetailsProvider)?.selectedNavigationAction
        palette?.let { view.setBackgroundColor(it.background) }

        view.findViewById<TextView>(R.id.navigationClubTitle).apply {
            text = clubPrefs.title.orEmpty()
            palette?.let { setTextColor(it.h1) }
        }

        val itemsContainer = view.findViewById<LinearLayout>(R.id.navigationItemsContainer)
        itemsContainer.removeAllViews()
        // sorted() returns a new list in the items' natural order and leaves the preference list
        // as it was.
        franchisePrefs.navigationItems.sorted().forEach { item ->
            val itemView = layoutInflater.inflate(R.layout.item_navigation, itemsContainer, false) as TextView
            itemView.text = item.title
            val isSelected = item.action == selectedAction
            if (palette != null) {
                // A marked item gets activeItem text on activeItemBackground. The rest get
                // textPrimary and keep the row layout's background. Without a palette neither
                // applies.
                itemView.setTextColor(if (isSelected) palette.activeItem else palette.textPrimary)
                if (isSelected) itemView.setBackgroundColor(palette.activeItemBackground)
            }
            // callback is read at tap time, not captured here, so a tap after onDetach reaches no
            // one.
            itemView.setOnClickListener { callback?.onNavigationSelected(item.action) }
            itemsContainer.addView(itemView)
        }
    }

    interface Callback {
        fun onNavigationSelected(action: String)
    }
}
