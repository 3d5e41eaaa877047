package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainerInstructorViewHolder

/**
 * List of the instructors for a personal training. The cards palette shows each as a card with a
 * rounded cover, the canvas palette as a row with a round photo. The screen that owns the list
 * styles its rows when it provides a palette.
 */
class PersonalTrainerInstructorsAdapter(
    private val isCardsPalette: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val photoProvider: (Int) -> Drawable,
    private val getItem: (Int) -> PersonalTrainingViewModel.Instructors.Item,
    private val getItemCount: () -> Int,
    private val onSelectItem: (Int) -> Unit,
    private val onDetailsClick: (Int) -> Unit
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    override fun getItemCount(): Int = getItemCount.invoke()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val layoutId = if (isCardsPalette) {
            R.layout.component_personal_training_instructors_item_cards
        } else {
            R.layout.component_personal_training_instructors_item_canvas
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        (lifecycleOwner as? ColorStyler.PaletteProvider)?.let { view.withPalette(it) }
        return PersonalTrainerInstructorViewHolder(
            view,
            circleCover = !isCardsPalette,
            coverPlaceholder = photoProvider,
            dataProvider = getItem,
            clickListener = onSelectItem,
            infoClickListener = onDetailsClick
        )
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyData(position)
    }
}
