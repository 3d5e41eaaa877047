package com.elsanor.mobifitnessdemo.ui.utils

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

/**
 * Wires the search view of a menu item to a filter: each change of the query text goes to
 * onFilterChanged, and collapsing the search clears the filter.
 */
class SearchMenuItemHelper(menuItem: MenuItem, private val onFilterChanged: (String) -> Unit) {

    init {
        (menuItem.actionView as? SearchView)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                onFilterChanged(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                onFilterChanged(newText.orEmpty())
                return true
            }
        })
        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                onFilterChanged("")
                return true
            }
        })
    }
}
