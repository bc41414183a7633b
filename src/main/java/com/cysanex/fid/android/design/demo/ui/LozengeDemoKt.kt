/*
 * Builds a vertical demo screen of lozenge lists at several item counts and alignments, each under
 * a TextView caption. Each block creates a LozengeListComponent, binds a LozengeListModel of
 * LozengeContent icons or text, and attaches it with wrap-content params capped at the lozenge
 * list width, centered or not. Two blocks mix a text lozenge into the list: one shows the widest
 * mix that fits, and one shows the fall-back case. The screen ends with a plain horizontal
 * LinearLayout and a lone chip, built by the helpers below, for comparison.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.design.config.R
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent
import com.cysanex.fid.android.R as DemoResources
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip

internal fun Activity.createLozengeDemo(): View = createVerticalLayout()
    .apply {
        // Default alignment is the start edge; blocks that pass center = true ask for centering
        // through their own layout params instead.
        gravity = Gravity.START
        // Spacing and icon size are used only by the comparison row near the end, through
        // createIconView.
        val spacingXxs =
            resources.getDimensionPixelSize(R.dimen.ds_spacing_xxs)
        val iconSize =
            resources.getDimensionPixelSize(R.dimen.ds_sizing_m)
        // Read as a float and truncated by toInt, unlike getDimensionPixelSize, which rounds:
        // 167.6px becomes 167, not 168. This width caps every lozenge list and the comparison row,
        // but not the lone chip at the end.
        val maxWidth = resources.getDimension(
            R.dimen.ds_lozenge_list_width
        ).toInt()
        // The same three drawables are reused in every block, so the 2-icon and 1-icon cases
        // differ from the 3-icon case only by dropping the last icons.
        val addedSugarLozengeIcon = DemoResources.drawable.ds_lozenge_added_sugar_free
        val aopLozengeIcon = DemoResources.drawable.ds_lozenge_aop
        val clpExplosiveLozengeIcon = DemoResources.drawable.ds_lozenge_clp_explosive


        TextView(context).apply { text = "3 icons centered (Product Card XS)" }.attachView(this)

        // Bind comes before attach here: the model is set while the view has no parent, then it is
        // added with its params.
        LozengeListComponent(context).let {
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon),
                    LozengeContent.LozengeIcon(aopLozengeIcon),
                    LozengeContent.LozengeIcon(clpExplosiveLozengeIcon)
                )
            ))
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = true))
        }

        TextView(context).apply { text = "3 icons left-aligned (Product Card S)" }.attachView(this)

        LozengeListComponent(context).let {
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon),
                    LozengeContent.LozengeIcon(aopLozengeIcon),
                    LozengeContent.LozengeIcon(clpExplosiveLozengeIcon)
                )
            ))
            // Same content as the block above, with only center = false, to contrast the two
            // product-card alignments.
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = false))
        }

        TextView(context).apply { text = "2 icons centered (Product Card XS)" }.attachView(this)

        LozengeListComponent(context).let {
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon),
                    LozengeContent.LozengeIcon(aopLozengeIcon)
                )
            ))
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = true))
        }

        TextView(context).apply { text = "2 icons left-aligned (Product Card S)" }.attachView(this)

        LozengeListComponent(context).let {
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon),
                    LozengeContent.LozengeIcon(aopLozengeIcon)
                )
            ))
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = false))
        }

        TextView(context).apply { text = "1 icon centered (Product Card XS)" }.attachView(this)

        LozengeListComponent(context).let {
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon)
                )
            ))
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = true))
        }

        TextView(context).apply { text = "1 icons left-aligned (Product Card S)" }.attachView(this)

        LozengeListComponent(context).let {
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon)
                )
            ))
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = false))
        }

        TextView(context).apply { text = "3 Lozenges worse case width" }.attachView(this)

        // Two icons plus a short text lozenge; the caption marks this as the widest mix that still
        // fits within maxWidth.
        LozengeListComponent(context).let {
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon),
                    LozengeContent.LozengeIcon(aopLozengeIcon),
                    LozengeContent.LozengeText("500g")
                )
            ))
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = true))
        }

        TextView(context).apply { text = "3 Lozenges too wide to be displayed, fallback to 2" }.attachView(this)

        // Here the order is reversed, attach then bind, so the view already has its parent and the
        // maxWidth params when the model arrives. The caption expects the longer text to push the
        // list past maxWidth and leave two lozenges.
        LozengeListComponent(context).let {
            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = true))
            it.bind(LozengeListComponent.LozengeListModel(
                listOf(
                    LozengeContent.LozengeIcon(addedSugarLozengeIcon),
                    LozengeContent.LozengeIcon(aopLozengeIcon),
                    LozengeContent.LozengeText("6 lavages")
                )
            ))
        }


        TextView(context).apply { text = "Regular Linear layout to compare" }.attachView(this)

        // Same two icons and text as the case above, laid out by a plain horizontal LinearLayout
        // with no fitting rules, to compare against the lozenge list.
        LinearLayout(context).let {
            it.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.orientation = LinearLayout.HORIZONTAL
            it.addView(createIconView(iconSize, spacingXxs, addedSugarLozengeIcon))
            it.addView(createIconView(iconSize, spacingXxs, aopLozengeIcon))
            it.addView(createChip("6 lavages"))

            it.attachView(this, createWrapContentLayoutParams(maxWidth = maxWidth, center = true))
        }

        // The chip on its own, with no maxWidth, shows the natural width of the same text.
        createChip("6 lavages").attachView(this, createWrapContentLayoutParams(center = true))
    }

/**
 * Builds a square icon of iconSize px with spacing px of end margin, so each icon leaves a gap
 * before the next child in the row. The LinearLayout receiver is used only for its context.
 */
private fun LinearLayout.createIconView(iconSize: Int, spacing: Int, @DrawableRes icon: Int): ImageView {
    return ImageView(context).apply {
        setImageResource(icon)
        layoutParams = FlexboxLayout.LayoutParams(iconSize, iconSize).apply {
            marginEnd = spacing
        }
    }
}

/**
 * Creates a Chip by wrapping the context in the Lozenge_Chip_ThemeOverlay theme and passing the
 * demo chipStyle attribute as default style, with no XML attributes. Only the text is set
 * afterwards, and the receiver supplies just the context.
 */
internal fun LinearLayout.createChip(text: String) = Chip(
    ContextThemeWrapper(
        context,
        DemoResources.style.Lozenge_Chip_ThemeOverlay
    ),
    null,
    DemoResources.attr.chipStyle
).apply {
    this.text = text
}
