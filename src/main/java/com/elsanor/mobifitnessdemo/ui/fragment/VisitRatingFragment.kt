/*
 * Shows the screen for rating a visit and relays the user's input to the presenter. onViewCreated
 * connects the star and NPS rating widgets, the comment field and the send button to presenter
 * calls. onScreenReady asks the presenter to load data, and each EventRatingViewModel that comes
 * back through onDataLoaded redraws the whole screen. The presenter ends the flow by calling
 * finishWithSuccess or finishWithCanceled, which set the host activity's result and close it. The
 * toolbar home button postpones the rating instead of navigating back.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRateNpsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

import org.joda.time.DateTime

class VisitRatingFragment : DesignMvpFragment<EventRatingView, EventRatingPresenter>(), EventRatingView {

    companion object {
        fun newInstance(screenName: String): VisitRatingFragment {
            return VisitRatingFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    override fun getComponentName(): String {
        return "rate_visit"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_rate_visit_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_rate_visit_cards
    }

    /**
     * Holds the latest view model from onDataLoaded and is replaced on each call; it stays EMPTY
     * until the first load.
     */
    private var model: EventRatingViewModel = EventRatingViewModel.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive onOptionsItemSelected, so the home
        // button could not be routed to postpone.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both rating widgets feed the same setRating call, so the presenter receives one rating
        // value whichever rating system is shown.
        requireView().findViewById<AppMaterialButton>(R.id.rateVisitSendButton)
                .setOnClickListener { presenter.confirm() }
        requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField)
                .setListener { presenter.setRating(it) }
        requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField)
                .listener = { presenter.setRating(it) }
        // The full text is sent after every edit, with a null Editable sent as an empty string;
        // setText from onDataLoaded also triggers this watcher.
        requireView().findViewById<TextView>(R.id.rateVisitCommentField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setComment(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is consumed by returning true, so the default up navigation does not run
        // and the presenter decides how the screen closes.
        if (item.itemId == android.R.id.home) {
            presenter.postpone()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts only once the screen is ready, so onDataLoaded can rely on requireView()
        // succeeding.
        presenter.loadData()
    }

    override fun onDataLoaded(data: EventRatingViewModel) {
        model = data

        requireView().findViewById<AppTextView4>(R.id.rateVisitTitleView)
            .setText(spellingResHelper.getString(R.string.event_rating_message_rate_is_required))


        requireView().findViewById<AppTextView4>(R.id.rateVisitEventNameView).text = data.title

        requireView().findViewById<AppTextView4>(R.id.rateVisitAssistantNameView).text = data.assistant

        requireView().findViewById<AppTextView4>(R.id.rateVisitDateView).text = getDateTitle(data.startDate)

        // Only one rating widget is active at a time. For type "nps" the star view is hidden,
        // stops waiting for a click and gets rate -1, while the NPS view gets data.rating; for
        // "5star" it is the reverse. Any other type hides both widgets.
        val isStarsRatingVisible = data.ratingSystem.type == "5star"
        requireView().findViewById<View>(R.id.rateVisitStarsField).setVisibility(if (isStarsRatingVisible) View.VISIBLE else View.GONE)
        requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).isWaitingClick = isStarsRatingVisible
        requireView().findViewById<AppStarsView>(R.id.rateVisitStarsField).setRate(if (isStarsRatingVisible) data.rating else -1)

        val isNpsRatingVisible = data.ratingSystem.type == "nps"
        requireView().findViewById<View>(R.id.rateVisitNpsField).setVisibility(if (isNpsRatingVisible) View.VISIBLE else View.GONE)
        requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).isWaitingClick = isNpsRatingVisible
        requireView().findViewById<AppRateNpsView>(R.id.rateVisitNpsField).setRate(if (isNpsRatingVisible) data.rating else -1)

        requireView().findViewById<AppTextView4>(R.id.rateVisitLowestMarkView).text = data.ratingSystem.lowestDesc
        requireView().findViewById<AppTextView4>(R.id.rateVisitHighestMarkView).text = data.ratingSystem.highestDesc

        // Visibility and enabled state are set separately. The button is shown when the rating
        // system is enabled and nothing is loading, but it can be clickable only if
        // isConfirmEnabled is also true.
        val isSendVisible = data.ratingSystem.isEnabled() && ! data.isLoading
        requireView().findViewById<View>(R.id.rateVisitSendButton).setVisibility(if (isSendVisible) View.VISIBLE else View.GONE)
        requireView().findViewById<AppMaterialButton>(R.id.rateVisitSendButton).setEnabled(data.isConfirmEnabled)

        // setText is called only when the text differs, because it resets the cursor and fires the
        // watcher above, which would send the same comment back to the presenter.
        if (data.comment != getCommentFieldText()) {
            requireView().findViewById<AppMaterialEditText4>(R.id.rateVisitCommentField).setText(data.comment)
        }
    }

    private fun getCommentFieldText(): String {
        return requireView().findViewById<AppMaterialEditText4>(R.id.rateVisitCommentField).text?.toString() ?: ""
    }

    private fun getDateTitle(time: DateTime): String {
        // A zero epoch timestamp is treated as "no date" and shows an empty label instead of a
        // formatted 1970 date.
        return if (time.millis == 0L) ""
        else time.toString(getString(R.string.personal_training_date_time_format))
    }

    override fun finishWithSuccess() {
        // If the fragment is detached, activity is null and only the snackbar is shown; no result
        // is set.
        showSnackbar(R.string.message_thanks_for_rating)
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun finishWithCanceled() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
