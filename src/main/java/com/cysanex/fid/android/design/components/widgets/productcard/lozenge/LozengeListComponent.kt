/*
 * Lays out a row of lozenges in a FlexboxLayout. The constructor reads the centerItems attribute
 * to choose centred or start alignment. bind then rebuilds the children from a LozengeListModel,
 * turning each entry into a text Chip or an icon ImageView. Spacing and icon size are read once
 * from dimension resources and reused on every bind.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.lozenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cysanex.fid.android.design.components.extension.applyLabel
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent.LozengeIcon
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent.LozengeText
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import app.ui.binding4.LozengeListBinding
import app.design.config.R
import android.view.ContextThemeWrapper

public class LozengeListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding: LozengeListBinding
    private val spacing: Int

    private val iconSize = resources.getDimensionPixelSize(R.dimen.ds_sizing_m)

    init {
        binding = LozengeListBinding.inflate(LayoutInflater.from(context), this)
        spacing = resources.getDimensionPixelSize(R.dimen.ds_spacing_xxs)

        // The typed array is recycled in finally so it is released even if reading throws. A
        // missing centerItems attribute defaults to false, which gives FLEX_START.
        context.theme.obtainStyledAttributes(attrs, R.styleable.LozengeListComponent, 0, 0)
            .apply {
                try {
                    val centerItems =
                        getBoolean(R.styleable.LozengeListComponent_centerItems, false)
                    binding.lozengeList.justifyContent =
                        if (centerItems) JustifyContent.CENTER else JustifyContent.FLEX_START
                } finally {
                    recycle()
                }
            }
    }

    public fun bind(model: LozengeListModel) {
        // Clearing first means that binding the same model twice gives the same children, not
        // duplicates. An empty list leaves the row empty.
        binding.lozengeList.removeAllViews()

        // Every child gets flexShrink 0, so lozenges keep their natural size instead of being
        // squeezed when the row is short of room.
        model.lozenges.forEachIndexed { index, lozenge ->
            createLozengeView(lozenge).let { lozengeView ->
                // Every lozenge after the first is spaced from the previous one
                if (index > 0) {
                    (lozengeView.layoutParams as FlexboxLayout.LayoutParams).setMarginStart(spacing)
                }
                (lozengeView.layoutParams as FlexboxLayout.LayoutParams).setFlexShrink(0F)
                binding.lozengeList.addView(lozengeView)
            }
        }
    }

    /**
     * Each branch sets its own FlexboxLayout.LayoutParams, which the casts in bind depend on.
     */
    private fun createLozengeView(lozenge: LozengeContent): View {
        return when (lozenge) {
            is LozengeText -> {
                // The chip is built with no AttributeSet, styled through the theme overlay and
                // chipStyle. It is made non-checkable so a tap does not toggle it.
                Chip(
                    ContextThemeWrapper(context, R.style.Lozenge_Chip_ThemeOverlay),
                    null,
                    R.attr.chipStyle
                ).apply {
                    text = lozenge.text
                    isCheckable = false
                    applyLabel(lozenge.text)
                    layoutParams = FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            is LozengeIcon -> {
                return ImageView(
                    context
                ).apply {
                    setImageResource(lozenge.iconRes)
                    // A textRes of 0 means no label, so getString is only called for a real
                    // resource.
                    if (lozenge.textRes != 0) applyLabel(context.getString(lozenge.textRes))
                    layoutParams = FlexboxLayout.LayoutParams(iconSize, iconSize)
                }
            }
        }
    }

    public class LozengeListModel(
        public val lozenges: List<LozengeContent> = listOf()
    )
}
