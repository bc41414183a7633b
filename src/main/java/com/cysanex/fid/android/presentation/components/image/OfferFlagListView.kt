/*
 * Draws a horizontal row of small flag icons for an offer, one ImageView per flag that has an
 * icon. Each setFlags call clears and hides the row, then rebuilds the icons. It shows the row
 * again only if at least one icon was added. Taps on an icon pass that flag to an optional
 * listener.
 */
package com.cysanex.fid.android.presentation.components.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import kotlin.jvm.JvmOverloads

class OfferFlagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {

        orientation = HORIZONTAL

        // The row stays hidden until setFlags adds an icon.
        visibility = View.GONE

        dividerPadding = resources.getDimensionPixelSize(R.dimen.space_xxs)

        showDividers = SHOW_DIVIDER_MIDDLE

    }

    fun setFlags(
        flags: List<OfferFlag>?,
        listener: OnFlagClickListener? = null,
        @DimenRes iconSize: Int = R.dimen.badge_ic_size,
        @DimenRes iconPadding: Int = R.dimen.space_xs
    ) {

        // Clearing first makes each call replace the previous icons instead of adding to them.
        removeAllViews()

        // Hides the view whenever it is not already gone, whether or not its parent is shown.
        if (visibility != View.GONE) {
            visibility = View.GONE
        }

        flags?.forEach { flag ->

            if (flag.iconRes != DEFAULT_FLAGS) {

                // Flags whose iconRes equals zero (DEFAULT_FLAGS) get no view.
                val imageView = ImageView(context).apply {

                    setImageResource(flag.iconRes)

                    // iconSize and iconPadding are dimension resource IDs, turned into pixels
                    // here. Each icon is an iconSize square followed by an iconPadding end margin.
                    val params = LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelOffset(iconSize),
                        context.resources.getDimensionPixelOffset(iconSize)
                    ).apply {

                        marginEnd = context.resources.getDimensionPixelOffset(iconPadding)

                    }

                    layoutParams = params

                    setOnClickListener {

                        onFlagTapped(listener, flag, it)

                    }

                    // With a description, screen readers hear the prefix string followed by the
                    // flag's text. A zero description resource marks the icon as not important for
                    // accessibility.
                    if (flag.descriptionRes != 0) {
                        contentDescription =
                            context.getString(R.string.accessibility_description_prefix).plus(
                                context.getString(flag.descriptionRes)
                            )

                    } else {

                        importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                    }

                }

                addView(imageView)

            }

        }

        // For example, flags with icons [0, valid] add one child, so the row shows, while a null
        // or empty list leaves it gone.
        if (childCount > DEFAULT_FLAGS) {
            visibility = View.VISIBLE
        }

    }

    private fun onFlagTapped(listener: OnFlagClickListener?, flag: OfferFlag, v: View) {

        // A null listener makes taps do nothing.
        listener?.onFlagClick(flag)
    }

    interface OnFlagClickListener {
        fun onFlagClick(flag: OfferFlag)
    }

    companion object {
        private const val DEFAULT_FLAGS: Int = 0
    }

}
