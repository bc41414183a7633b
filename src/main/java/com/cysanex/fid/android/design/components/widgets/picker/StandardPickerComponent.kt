package com.cysanex.fid.android.design.components.widgets.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.design.config.R
import app.listing.ProductCardTypeResolver
import app.ui.binding4.StandardPickerBinding
import helper.ColorStateHelper
import helper.TextFormatter
import com.cysanex.fid.android.design.components.extension.createRippleDrawable
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes

/**
 * StandardPickerComponent.
 * A selectable user interface component showing an icon, an optional sticker, a label and a description. This component supports customization through XML attributes and programmatic configuration via models.
 *
 * **Attributes in XML:**
 *
 * - `iconPicker`: A drawable resource representing the icon to display on the picker.
 *   Default value is `R.drawable.ds_ic_placeholder`.
 * - `iconSticker`: A drawable resource for the tiny sticker icon.
 *   Default value is `R.drawable.ds_ic_placeholder`.
 * - `variantPicker`: An integer index defining the visual style of the picker
 *   (0 primary, 1 secondary, 2 alternative, 3 alternative secondary, 4 error, 5 error secondary).
 *   Default is `0`.
 * - `labelPicker`: A string to set as the main label or title of the picker.
 * - `descriptionPicker`: A string for additional descriptive text displayed below the label.
 * - `descriptionToBold`: A substring within the description text that should be displayed in bold.
 * - `descriptionColor`: A color resource for the description text.
 *   Default value is `R.color.ds_grey_20`.
 * - `enabledPicker`: A boolean indicating whether the picker component is enabled or disabled visually and functionally.
 *   Default is `true`.
 * - `enabledPickerTintColor`: A boolean indicating whether the icon is tinted with the variant colors.
 *   Default is `true`.
 * - `backgroundPicker`: A drawable resource for the background style of the picker.
 *   Default value is `R.drawable.background_standard_picker`.
 * - `enabledSticker`: A boolean indicating whether the tiny sticker icon should be displayed.
 *   Default is `false`.
 *
 * **Methods and their usage:**
 *
 * - `updateIcon(@DrawableRes iconRes: Int, @ColorRes first: Int, @ColorRes second: Int, isEnabledTintPickerColor: Boolean)`: Updates the picker's icon and its tint color based on the selected variant and enabled state.
 * - `updateLabel(label: String?, @ColorRes first: Int, @ColorRes second: Int)`: Updates the picker's label text and its color based on the selected variant.
 * - `updateDescription(description: String?, descriptionToBold: String?, @ColorRes descriptionColor: Int)`: Updates the picker's descriptive text and its color, displaying part of the text in bold.
 * - `updateBackground(@DrawableRes backgroundRes: Int?, @ColorRes first: Int)`: Updates the picker's background drawable resource and its pressed color.
 *
 * **Important Considerations:**
 * - **Attribute Definitions:** Proper definitions in `attrs.xml` are required for each styleable attribute to avoid runtime errors.
 */
class StandardPickerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
     * Lazy means inflation happens on first access, which is setModel during init when XML
     * attributes are present.
     */
    private val binding: StandardPickerBinding by lazy {
        StandardPickerBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onClick: (() -> Unit)? = null


    init {
        applyAttributes(context, attrs, defStyleAttr)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Without an AttributeSet no model is applied, so a picker built in code stays empty until
        // setModel is called.
        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.StandardPickerComponent, defStyleAttr, 0
            ).apply {
                try {
                    val icon = getResourceId(
                        R.styleable.StandardPickerComponent_iconPicker,
                        R.drawable.ds_ic_placeholder
                    )
                    val iconSticker =
                        getResourceId(
                            R.styleable.StandardPickerComponent_iconSticker,
                            R.drawable.ds_ic_placeholder
                        )
                    // An absent or unknown index such as 7 or -1 falls back to PrimaryVariant.
                    val visiblePickerStyle = PickerVariant.fromIndex(
                        getInteger(
                            R.styleable.StandardPickerComponent_variantPicker,
                            0
                        )
                    )

                    // getString returns null for an absent attribute, so orEmpty keeps the model's
                    // non-null String fields valid.
                    val label = getString(R.styleable.StandardPickerComponent_labelPicker).orEmpty()
                    val descriptionToBold =
                        getString(R.styleable.StandardPickerComponent_descriptionToBold).orEmpty()
                    val description =
                        getString(R.styleable.StandardPickerComponent_descriptionPicker).orEmpty()
                    val descriptionColor =
                        getResourceId(
                            R.styleable.StandardPickerComponent_descriptionColor,
                            R.color.ds_grey_20
                        )
                    val enable =
                        getBoolean(R.styleable.StandardPickerComponent_enabledPicker, true)
                    val background =
                        getResourceId(
                            R.styleable.StandardPickerComponent_backgroundPicker,
                            R.drawable.background_standard_picker
                        )
                    val isEnabledTintPickerColor =
                        getBoolean(R.styleable.StandardPickerComponent_enabledPickerTintColor, true)
                    val isEnabledSticker =
                        getBoolean(R.styleable.StandardPickerComponent_enabledSticker, false)

                    setModel(
                        UiModel(
                            icon = icon,
                            iconSticker = iconSticker,
                            variant = visiblePickerStyle,
                            label = label,
                            descriptionToBold = descriptionToBold,
                            description = description,
                            descriptionColor = descriptionColor,
                            isEnabled = enable,
                            isEnabledTintPickerColor = isEnabledTintPickerColor,
                            background = background,
                            isEnabledSticker = isEnabledSticker
                        )
                    )
                } finally {
                    // The TypedArray must be recycled even if reading or setModel throws, so this
                    // sits in finally.
                    recycle()
                }
            }
        }
    }

    /**
     * Every visual part is refreshed from the model, so calling this again fully replaces the
     * previous state.
     */
    fun setModel(model: UiModel) {
        // For the icon, the variant's first colour is the pressed tint and second is the enabled
        // tint.
        updateIcon(
            model.icon,
            model.variant.first,
            model.variant.second,
            model.isEnabledTintPickerColor
        )
        updateSticker(model.iconSticker, model.isEnabledSticker)
        // For the label, third is the pressed colour and second the enabled one. The secondary
        // variants pass a grey here instead of their main colour.
        updateLabel(model.label, model.variant.third, model.variant.second)
        updateDescription(
            description = model.description,
            descriptionToBold = model.descriptionToBold,
            descriptionColor = model.descriptionColor
        )
        updateBackground(model.background, model.variant.first)

        isClickable = true
        isFocusable = true
        // This goes through the setEnabled override, so the children switch state too and show
        // their ds_grey_20 disabled colours.
        isEnabled = model.isEnabled
        contentDescription = model.accessibilityContentDescription
        onClick = model.onClickListener
        // The listener reads the onClick field at click time, so a later setModel swaps the action
        // without re-registering. A null onClickListener leaves the view clickable but doing
        // nothing.
        setOnClickListener { onClick?.invoke() }
    }

    /**
     * A null backgroundRes falls back to background_standard_picker. The ripple's pressed colour
     * is the variant's first colour.
     */
    fun updateBackground(@DrawableRes backgroundRes: Int?, @ColorRes first: Int) {
        background = ResourcesCompat.getDrawable(
            resources,
            backgroundRes ?: R.drawable.background_standard_picker,
            context.theme
        ).createRippleDrawable(resources.getColor(first, context.theme))
    }

    fun updateDescription(
        description: String?,
        descriptionToBold: String?,
        @ColorRes descriptionColor: Int
    ) {
        binding.description.apply {
            // Both null and "" hide the view.
            visibility = if (description.isNullOrEmpty()) GONE else VISIBLE
            setTextColor(
                ColorStateHelper.createColorStateList(
                    resources = resources,
                    colorId = descriptionColor,
                    disabledColorId = R.color.ds_grey_20,
                    theme = context.theme
                )
            )
            // Only a null description clears the text. An empty one is still passed to the
            // formatter, with a null bold part treated as "".
            text = if (description != null) {
                TextFormatter.formatWithBold(description, descriptionToBold.orEmpty())
            } else {
                null
            }
        }
    }

    fun updateIcon(
        @DrawableRes iconRes: Int,
        @ColorRes first: Int,
        @ColorRes second: Int,
        isEnabledTintPickerColor: Boolean
    ) {
        binding.icon.apply {
            setImageResource(iconRes)

            // The tint list is assigned when the flag is true and cleared otherwise.
            if (isEnabledTintPickerColor) {
                imageTintList = ColorStateHelper.createPressedColorStateList(
                    resources = resources,
                    enabledIdColor = second,
                    disabledIdColor = R.color.ds_grey_20,
                    pressedIdColor = first,
                    theme = context.theme
                )
            } else {
                imageTintList = null
            }
        }
    }

    fun updateSticker(@DrawableRes stickerRes: Int?, isEnabledSticker: Boolean) {
        binding.stickerIcon.apply {
            // The image is set even while hidden, and a null stickerRes uses the placeholder.
            visibility = if (isEnabledSticker) VISIBLE else GONE
            setImageResource(stickerRes ?: R.drawable.ds_ic_placeholder)
        }
    }


    fun updateLabel(label: String?, @ColorRes first: Int, @ColorRes second: Int) {
        binding.label.text = label

        binding.label.setTextColor(
            ColorStateHelper.createPressedColorStateList(
                resources = resources,
                enabledIdColor = second,
                disabledIdColor = R.color.ds_grey_20,
                pressedIdColor = first,
                theme = context.theme
            )
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children are updated. Views nested deeper keep their own enabled state.
        children.forEach { it.isEnabled = enabled }
    }

    /**
     * Model for one picker. It also implements ProductCardTypeResolver, so the same instance can
     * be typed by a ProductCardTypeFactory.
     */
    data class UiModel(
        val variant: PickerVariant,
        @DrawableRes val icon: Int,
        @DrawableRes val iconSticker: Int? = null,
        val label: String = "",
        val description: String = "",
        val descriptionToBold: String = "",
        @ColorRes val descriptionColor: Int = R.color.ds_grey_20,
        val accessibilityContentDescription: String = "",
        val isEnabled: Boolean = true,
        val isEnabledTintPickerColor: Boolean = true,
        val isEnabledSticker: Boolean = false,
        @DrawableRes val background: Int? = null,
        val onClickListener: (() -> Unit)? = null
    ) : ProductCardTypeResolver {
        /**
         * Double dispatch: the factory picks the type from the UiModel overload of visit.
         */
        override fun getType(typeFactory: ProductCardTypes.ProductCardTypeFactory): Int {
            return typeFactory.visit(this)
        }

        // The accessibility description, background and click listener are not part of equality.
        override fun equals(other: Any?): Boolean {
            // accessibilityContentDescription, background and onClickListener are ignored here.
            // Two models that differ only in those fields compare equal.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as UiModel

            if (variant != other.variant) return false
            if (icon != other.icon) return false
            if (iconSticker != other.iconSticker) return false
            if (label != other.label) return false
            if (descriptionToBold != other.descriptionToBold) return false
            if (descriptionColor != other.descriptionColor) return false
            if (description != other.description) return false
            if (isEnabled != other.isEnabled) return false
            if (isEnabledTintPickerColor != other.isEnabledTintPickerColor) return false
            return isEnabledSticker == other.isEnabledSticker
        }

        /**
         * This must use the same fields as equals, or equal models could hash differently. Each
         * step is result * 31 + field hash. A null iconSticker counts as 0.
         */
        override fun hashCode(): Int {
            var result = variant.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + (iconSticker?.hashCode() ?: 0)
            result = 31 * result + label.hashCode()
            result = 31 * result + descriptionToBold.hashCode()
            result = 31 * result + descriptionColor.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + isEnabled.hashCode()
            result = 31 * result + isEnabledTintPickerColor.hashCode()
            result = 31 * result + isEnabledSticker.hashCode()
            return result
        }
    }

    /**
     * first is the pressed colour for the icon, label fallback and background ripple. second is
     * the enabled colour for the icon and label. third is the label's pressed colour.
     */
    sealed class PickerVariant(
        @ColorRes val first: Int,
        @ColorRes val second: Int,
        @ColorRes val third: Int
    ) {

        companion object {
            /**
             * Indexes 0 to 5 match the variantPicker attribute values documented on the class.
             */
            fun fromIndex(index: Int): PickerVariant {
                return when (index) {
                    1 -> SecondaryVariant
                    2 -> AlternativeVariant
                    3 -> AlternativeSecondaryVariant
                    4 -> ErrorVariant
                    5 -> ErrorSecondaryVariant
                    else -> PrimaryVariant
                }
            }
        }

        object PrimaryVariant : PickerVariant(R.color.ds_primary, R.color.ds_primary_dark, R.color.ds_primary)

        object SecondaryVariant :
            PickerVariant(R.color.ds_primary, R.color.ds_primary_dark, R.color.ds_grey_5)

        object AlternativeVariant :
            PickerVariant(R.color.ds_primary_alternative, R.color.ds_green, R.color.ds_primary_alternative)

        object AlternativeSecondaryVariant :
            PickerVariant(R.color.ds_primary_alternative, R.color.ds_green, R.color.ds_grey_5)

        object ErrorVariant :
            PickerVariant(R.color.ds_red_1, R.color.ds_red_dark, R.color.ds_red_1)

        object ErrorSecondaryVariant :
            PickerVariant(R.color.ds_red_1, R.color.ds_red_dark, R.color.ds_grey_5)
    }
}
