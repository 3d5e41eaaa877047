/*
 * Binds one staff comment row. It fetches the item for the bound position, formats its date,
 * scales its rating to a five-star count and fills the text views. The "read all" button is shown
 * only when a click callback is given, and it reports this holder's dataPosition when tapped.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import org.joda.time.DateTime

class SalonStaffCommentViewHolder(
    view: View,
    onClick: ((Int) -> Unit)? = null,
    private val dataProvider: (Int) -> SalonStaffCommentsViewModel.Item,
    private val timeFormat: (DateTime) -> String,
    private val ratingTypeProvider: (Int) -> String
) : SimpleRecyclerViewHolder(view) {

    private val starsValueView: AppStarsView = view.findViewById(R.id.salonStaffCommentRatingValueView)
    private val starsTitleView: TextView = view.findViewById(R.id.salonStaffCommentRatingTitleView)
    private val authorView: TextView = view.findViewById(R.id.salonStaffCommentAuthorNameView)
    private val bodyView: TextView = view.findViewById(R.id.salonStaffCommentBodyView)
    /**
     * Visibility and listener are set once at construction, so a holder built without onClick
     * never shows the button. The position is read at click time, not captured here.
     */
    private val readAllButton: View = view.findViewById<View>(R.id.salonStaffCommentReadAllButton).apply {
        visibility = if (onClick != null) View.VISIBLE else View.GONE
        onClick?.let { onClickFun -> setOnClickListener { onClickFun(dataPosition) } }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val data = dataProvider(position)
        val timeText = timeFormat(data.date)
        val rateType = ratingTypeProvider(position)
        // The rating type decides how the raw rating is scaled. The rounded result is then
        // truncated with toInt, so the value passed on always comes from the helper's five-point
        // scale.
        val rateValue = RatingHelper.normalizeAndRoundRatingToFive(data.rating, rateType).toInt()
        starsValueView.setCount(5, rateValue)
        // The formatted comment date goes into the view beside the stars, not into a separate date
        // field.
        starsTitleView.text = timeText
        authorView.text = data.author
        bodyView.text = data.text
    }

}
