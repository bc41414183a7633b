package com.telverio.androidsdk.internal.ui.feed.interaction.cta

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.FeedListener
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView

/**
 * A call-to-action button laid over a story: a rounded card with an optional start and end icon
 * around its label. A tap opens its link through the feed.
 */
class CtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InteractionView(context, attrs, defStyleAttr) {

    val cardLayout = CardView(context).apply {
        cardElevation = 0f
    }

    val startImageView = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(20))
        visibility = GONE
    }

    val labelTextView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
    }

    val endImageView = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(20))
        visibility = GONE
    }

    /** The size of the button in the 375x667 frame the interaction is authored in. */
    var size: Pair<Int, Int> = Pair(0, 0)

    /** pill, rounded or sharp: the card's corners. */
    var shape: String? = null
        set(value) {
            field = value
            cardLayout.radius = DimensionUtils.dpToPxFloat(FontUtils.parseShapeType(value).cornerRadius())
        }

    var startIcon: String? = null
        set(value) {
            field = value
            startImageView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    var endIcon: String? = null
        set(value) {
            field = value
            endImageView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(startImageView)
            addView(labelTextView)
            addView(endImageView)
        }
        cardLayout.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cardLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Hands the link to the feed, which lets the app open it; an empty link opens nothing.
     */
    fun openLink(href: String, feedListener: FeedListener?) {
        if (href.isNotEmpty()) {
            feedListener?.openLink(href)
        }
    }
}
