/*
 * Placeholder component that uses one fixed layout for every variant and hides its description
 * text as soon as the view is created.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment

class DummyFragment : DesignFragment() {
    companion object {
        fun newInstance(screenName: String): DummyFragment {
            val fragment = DummyFragment()
            fragment.arguments = getArgBundle(screenName)
            return fragment
        }
    }

    override val componentName: String
        get() = "local/dummy"

    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    private lateinit var dummyDescriptionView: TextView

    override fun getCanvasLayoutId(variant: String): Int {
        return  R.layout.component_dummy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dummyDescriptionView = view.findViewById(R.id.dummyDescriptionView)
        dummyDescriptionView.visibility = View.GONE
    }
}
