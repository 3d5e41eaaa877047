package com.elsanor.mobifitnessdemo.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves horizontalSpace and verticalSpace pixels between neighbouring items of a list; the first
 * item gets no space before it.
 */
class SpaceItemDecoration(
        private val horizontalSpace: Int = 0,
        private val verticalSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = horizontalSpace
            outRect.top = verticalSpace
        }
    }
}
