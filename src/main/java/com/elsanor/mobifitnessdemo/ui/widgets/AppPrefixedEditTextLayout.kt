/*
 * A text-input widget built as a ConstraintLayout that holds an editable field, a prefix label
 * drawn over the field's start, an icon at the label's end and an invisible view over the label
 * that forwards touches to the icon. Construction runs initAttrs, which builds and constrains the
 * four children, reads XML attributes into the tint enum fields and then pushes those enums down
 * to the children. applyStyle later hands a palette to each child that is Styleable. A layout
 * listener keeps the field's start padding matched to the label's width, so typed text starts
 * after the prefix.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.getResIdForAttribute

class AppPrefixedEditTextLayout : ConstraintLayout, ColorStyler.Styleable {

    /**
     * Created inside the constructor, so it is set before any caller can reach it; outside code
     * may read it but not replace it.
     */
    lateinit var fieldView: AppMaterialEditText4
        private set
    private lateinit var prefixTextView: AppTextView4
    private lateinit var prefixIconView: AppIconView
    private lateinit var prefixPressView: View

    /**
     * With no AttributeSet this 0 is what applyColorEnumsToViews pushes to the field's bgTintEnum.
     * The other tints keep the ColorPalette defaults below.
     */
    private var bgTintEnum = 0

    private var textTintEnum = ColorPalette.TEXT_PRIMARY

    private var textLinkTintEnum = ColorPalette.LINK

    private var hintTintEnum = ColorPalette.TEXT_SECONDARY

    private var primaryTintEnum = ColorPalette.PRIMARY

    private var baseTintEnum = ColorPalette.TEXT_SECONDARY

    private var iconTintEnum = ColorPalette.TEXT_SECONDARY

    /**
     * The JvmName is needed because the property setter and setOnPrefixClickListener would
     * otherwise have the same JVM signature and fail to compile.
     */
    @set:JvmName("onPrefixClickListenerValue")
    var onPrefixClickListener: (() -> Unit)? = null

    // Screens set the listener through the setter form.
    fun setOnPrefixClickListener(listener: (() -> Unit)?) { onPrefixClickListener = listener }

    constructor(context: Context) : super(context) {
        initAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initAttrs(attrs)
    }

    /**
     * The order matters: the views must exist before applyAttributes reads fieldView's enums and
     * sets its text, and the enums are copied to the children only after they have been read.
     */
    private fun initAttrs(attr: AttributeSet?) {
        configureViews(attr)
        attr?.let {
            applyAttributes(it)
        }
        applyColorEnumsToViews()
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    private fun configureViews(attr: AttributeSet?) {
        val iconSize = resources.getDimensionPixelOffset(R.dimen.icon_size_base)
        val smallPadding = resources.getDimensionPixelOffset(R.dimen.small_padding)
        // Clears any existing children so that exactly the four created below are laid out.
        removeAllViewsInLayout()
        createViews(attr)
        initViewsLayoutParams(smallPadding, iconSize)
        initConstraintSet()
        // Keep the field's text starting right after the prefix
        prefixTextView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val paddingStart = view.measuredWidth + smallPadding
            // The label's measured width already includes its end padding for the icon. For
            // example, a 60px-wide label with 8px small padding starts the field's text at 68px.
            fieldView.setPaddings(paddingStart, 0, 0, 0)
        }
    }

    private fun createViews(attr: AttributeSet?) {
        // The field and the label are both built with this layout's AttributeSet, so XML
        // attributes on the layout also reach them.
        fieldView = AppMaterialEditText4(context, attr)
        prefixPressView = View(context)
        prefixTextView = AppTextView4(context, attr)
        prefixIconView = AppIconView(context)

        // Generated ids are required because the ConstraintSet links views by id. Adding the views
        // in this order stacks the press view and the icon above the label and the field.
        listOf(fieldView, prefixTextView, prefixPressView, prefixIconView).forEach { view ->
            view.id = ViewCompat.generateViewId()
            addView(view)
        }
        // The label is neither selectable nor focusable, so tapping the prefix does not take focus
        // away from the field.
        prefixTextView.setTextIsSelectable(false)
        prefixTextView.isFocusable = false
        prefixIconView.setBackgroundResource(
            getResIdForAttribute(
                context,
                android.R.attr.selectableItemBackgroundBorderless
            )
        )

        // The click listener is read at click time, so a listener assigned after construction
        // still takes effect.
        prefixIconView.setOnClickListener { onPrefixClickListener?.invoke() }
        // Touches on the prefix area are forwarded to the icon
        prefixPressView.setOnTouchListener { _, event ->
            prefixIconView.dispatchTouchEvent(event)
        }
    }

    private fun initViewsLayoutParams(smallPadding: Int, iconSize: Int) {
        fieldView.layoutParams.apply {
            height = LayoutParams.WRAP_CONTENT
            width = LayoutParams.MATCH_PARENT
        }
        prefixPressView.layoutParams.apply {
            // A size of 0 means match-constraint, so the press view stretches between the label's
            // start and end and the field's top and bottom.
            width = 0
            height = 0
        }
        prefixTextView.minWidth = resources.getDimensionPixelOffset(R.dimen.icon_size_large)
        prefixTextView.layoutParams.apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
        // The end padding reserves room for the icon, which is pinned to the label's end edge.
        prefixTextView.setPaddingRelative(0, 0, smallPadding + iconSize, 0)
        prefixIconView.layoutParams.apply {
            height = iconSize
        }
        prefixIconView.layoutParams.apply {
            width = iconSize
        }
    }

    private fun initConstraintSet(): ConstraintSet {
        val constraintSet = ConstraintSet()
        // Cloning copies the children's current layout params first, so the connections below are
        // added on top of them.
        constraintSet.clone(this)
        constraintSet.connect(fieldView.id, TOP, PARENT_ID, TOP)
        constraintSet.connect(fieldView.id, BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.connect(fieldView.id, START, PARENT_ID, START)
        constraintSet.connect(fieldView.id, END, PARENT_ID, END)
        constraintSet.connect(prefixTextView.id, START, fieldView.id, START)
        // Baseline alignment keeps the prefix text level with the text the user types.
        constraintSet.connect(prefixTextView.id, BASELINE, fieldView.id, BASELINE)
        constraintSet.connect(prefixPressView.id, TOP, fieldView.id, TOP)
        constraintSet.connect(prefixPressView.id, BOTTOM, fieldView.id, BOTTOM)
        constraintSet.connect(prefixPressView.id, START, prefixTextView.id, START)
        constraintSet.connect(prefixPressView.id, END, prefixTextView.id, END)
        constraintSet.connect(prefixIconView.id, END, prefixTextView.id, END)
        constraintSet.connect(prefixIconView.id, TOP, prefixTextView.id, TOP)
        constraintSet.connect(prefixIconView.id, BOTTOM, prefixTextView.id, BOTTOM)
        constraintSet.applyTo(this)
        return constraintSet
    }

    /**
     * Each tint falls back to the field's own current value when the attribute is absent, so unset
     * attributes leave the field's defaults as they are. The icon tint falls back to the value
     * already in iconTintEnum.
     */
    private fun applyAttributes(attr: AttributeSet) {
        val styled = context.obtainStyledAttributes(
            attr,
            R.styleable.AppPrefixedEditTextLayout
        )

        bgTintEnum =
            styled.getInt(R.styleable.AppPrefixedEditTextLayout_bgTint, fieldView.bgTintEnum)
        textTintEnum =
            styled.getInt(R.styleable.AppPrefixedEditTextLayout_textTint, fieldView.textTintEnum)
        textLinkTintEnum = styled.getInt(
            R.styleable.AppPrefixedEditTextLayout_textLinkTint,
            fieldView.textLinkTintEnum
        )
        hintTintEnum =
            styled.getInt(R.styleable.AppPrefixedEditTextLayout_hintTint, fieldView.hintTintEnum)
        primaryTintEnum =
            styled.getInt(R.styleable.AppPrefixedEditTextLayout_primaryTint, fieldView.primaryTintEnum)
        baseTintEnum =
            styled.getInt(R.styleable.AppPrefixedEditTextLayout_baseTint, fieldView.baseTintEnum)
        iconTintEnum =
            styled.getInt(R.styleable.AppPrefixedEditTextLayout_prefixIconTint, iconTintEnum)

        prefixTextView.hint = styled.getString(R.styleable.AppPrefixedEditTextLayout_prefixHint)
        prefixTextView.text = styled.getString(R.styleable.AppPrefixedEditTextLayout_prefix)

        fieldView.setHint(styled.getString(R.styleable.AppPrefixedEditTextLayout_android_hint))
        fieldView.setText(styled.getString(R.styleable.AppPrefixedEditTextLayout_android_text))

        // A missing prefixIcon attribute returns 0, and then the icon keeps whatever image it
        // already has.
        val iconRes = styled.getResourceId(R.styleable.AppPrefixedEditTextLayout_prefixIcon, 0)
        if (iconRes != 0) {
            prefixIconView.setImageResource(iconRes)
        }
        styled.recycle()
    }

    /**
     * The label takes only the text, hint and link tints. The background, primary and base tints
     * go to the field alone.
     */
    private fun applyColorEnumsToViews() {
        prefixTextView.textTintEnum = textTintEnum
        prefixTextView.hintTintEnum = hintTintEnum
        prefixTextView.textLinkTintEnum = textLinkTintEnum

        fieldView.textTintEnum = textTintEnum
        fieldView.hintTintEnum = hintTintEnum
        fieldView.textLinkTintEnum = textLinkTintEnum
        fieldView.bgTintEnum = bgTintEnum
        fieldView.primaryTintEnum = primaryTintEnum
        fieldView.baseTintEnum = baseTintEnum

        prefixIconView.iconTintEnum = iconTintEnum
    }

    /**
     * prefixPressView is a plain View, so the safe cast skips it and only styleable children are
     * restyled.
     */
    override fun applyStyle(
        colorPalette: ColorPalette,
        properties: SchemeProperties
    ) {
        listOf(fieldView, prefixPressView, prefixTextView, prefixIconView).forEach {
            (it as? ColorStyler.Styleable)?.applyStyle(colorPalette, properties)
        }
    }

    val prefixView: AppTextView4
        get() = prefixTextView

    /**
     * Both setters do nothing, so backgrounds set on the layout from XML or from code are ignored.
     */
    override fun setBackground(background: Drawable?) {}
    override fun setBackgroundResource(resid: Int) {}

    /**
     * A null Editable is turned into an empty string, so callers always get a non-null value.
     */
    val fieldText: String
        get() = fieldView.text?.toString().orEmpty()

    /**
     * The prefix and the field text are joined with no separator. For example, prefix "ab" and
     * field "cd" give "abcd".
     */
    val fullText: String
        get() = "${prefixTextView.text}" + fieldText

    /**
     * Clears the prefix as well as the field, so the label shows its hint afterwards.
     */
    fun clear() {
        prefixTextView.text = ""
        fieldView.setText("")
    }
}
