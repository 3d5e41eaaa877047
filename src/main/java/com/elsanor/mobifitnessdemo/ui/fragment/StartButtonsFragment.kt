/*
 * Shows up to three start buttons whose label, icon and navigation target come from the stored
 * start-button settings, picking the authenticated or anonymous action by login state. Layout is
 * chosen by a variant string in two parallel mappings, canvas and cards, that share the same
 * variant keys and the same fallback. After the view is created the three buttons are bound by id
 * and filled once. Each button stores its action type in its tag, and its click handler reads the
 * tag back to start navigation.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartButtonsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton

class StartButtonsFragment : DesignMvpFragment<StartButtonsView, StartButtonsPresenter>(), StartButtonsView {
    /**
     * Bound in onViewCreated, so the layout for every variant must contain views with ids button1
     * to button3.
     */
    private lateinit var button1: AppMaterialButton
    private lateinit var button2: AppMaterialButton
    private lateinit var button3: AppMaterialButton

    companion object {
        private const val VARIANT_TAB1 = "tab1"
        private const val VARIANT_ROWS1 = "rows1"
        private const val VARIANT_ROWS2 = "rows2"
        private const val VARIANT_ROWS3 = "rows3"
        private const val VARIANT_ROWS4 = "rows4"
        private const val VARIANT_ROWS5 = "rows5"

        fun newInstance(screenName: String): StartButtonsFragment {
            val fragment = StartButtonsFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }

    /**
     * Unknown variants fall back to the rows1 layout; the tab1 variant maps to the layout numbered
     * 6 rather than 1.
     */
    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        VARIANT_TAB1 -> R.layout.component_start_buttons_6
        VARIANT_ROWS1 -> R.layout.component_start_buttons_1
        VARIANT_ROWS2 -> R.layout.component_start_buttons_2
        VARIANT_ROWS3 -> R.layout.component_start_buttons_3
        VARIANT_ROWS4 -> R.layout.component_start_buttons_4
        VARIANT_ROWS5 -> R.layout.component_start_buttons_5
        else -> R.layout.component_start_buttons_1
    }

    /**
     * Must stay in step with getCanvasLayoutId: the same variant selects the same-numbered cards
     * layout, with the same rows1 fallback.
     */
    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_TAB1 -> R.layout.component_start_buttons_6_cards
        VARIANT_ROWS1 -> R.layout.component_start_buttons_1_cards
        VARIANT_ROWS2 -> R.layout.component_start_buttons_2_cards
        VARIANT_ROWS3 -> R.layout.component_start_buttons_3_cards
        VARIANT_ROWS4 -> R.layout.component_start_buttons_4_cards
        VARIANT_ROWS5 -> R.layout.component_start_buttons_5_cards
        else -> R.layout.component_start_buttons_1_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        button1 = view.findViewById(R.id.button1)
        button2 = view.findViewById(R.id.button2)
        button3 = view.findViewById(R.id.button3)
        // Buttons are filled only here, so a later change in login state or start-button settings
        // shows up only when the view is created again.
        updateButtons()
    }

    private fun updateButtons() {
        val isLoggedIn = accountPrefs.isLoggedIn
        val startButtons = franchisePrefs.startButtons
        val buttonsMap = startButtons.buttonsMap
        defineStartButton(button1, buttonsMap["button1"], isLoggedIn)
        defineStartButton(button2, buttonsMap["button2"], isLoggedIn)
        defineStartButton(button3, buttonsMap["button3"], isLoggedIn)
    }

    private fun defineStartButton(button: AppMaterialButton, buttonInfo: StartButtonsInfo.ButtonInfo?, isLoggedIn: Boolean) {
        // A button with no settings entry keeps whatever text and icon its layout gives it and
        // gets no click handler.
        if (buttonInfo == null) return
        val actionInfo = if (isLoggedIn) buttonInfo.authInfo else buttonInfo.anonymousInfo
        button.text = actionInfo.actionLabel
        // The tag carries the action type to the click handler below, which casts it back to
        // String.
        button.tag = actionInfo.actionType
        button.icon = getActionDrawable(button.context, actionInfo.actionType)
        button.setOnClickListener {
            // If the fragment is detached when clicked, activity is null and the click does
            // nothing.
            activity?.let { act ->
                val tag = it.tag as String
                act.startDesignNavigation(tag)
            }
        }
    }

    private fun getActionDrawable(context: Context, action: String): Drawable? {
        val drawableId = NavigationActionInfo.getIconResIdForAction(action)
        // An id of 0 means the action has no icon, so the button is left without one instead of
        // looking up resource 0.
        return if (drawableId == 0) null else ContextCompat.getDrawable(context, drawableId)
    }

    override fun getComponentName(): String = "startbuttons"
}
