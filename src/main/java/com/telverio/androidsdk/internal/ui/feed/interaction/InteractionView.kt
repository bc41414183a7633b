package com.telverio.androidsdk.internal.ui.feed.interaction

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel

/**
 * A view the player lays over a story for one interaction (a poll, a quiz, a reply, a link, a
 * shop). It shows between timing.first and timing.second, in seconds of the story, and keeps what
 * the player reports about it: its state, when it was seen (viewingTime) and engaged
 * (engagingTime), and whether a view event has gone out since the last exit.
 */
open class InteractionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The corner styles an interaction's data names in its shape.
     */
    @Suppress("EnumEntryName")
    enum class InteractionShapeType(private val cornerRadiusDp: Float) {
        pill(24f),
        rounded(8f),
        sharp(0f);

        fun cornerRadius(): Float = cornerRadiusDp
    }

    internal val viewModel: JOINStoriesViewModel
        get() = JOINGraph.requireViewModel(context)

    var interactionId: String = ""
    var timing: Pair<Float, Float> = Pair(0f, 0f)
    var state: InteractionState = InteractionState.IGNORED
    var engagingTime: Long = 0
    var viewingTime: Long = 0
    var interactionViewed: Boolean = false
    var interactionHasBeenBlocking: Boolean = false
    var firstEngage: Boolean = true

    /** Where the view sits in the 375x667 frame the interaction is authored in (left, top). */
    var position: Pair<Float?, Float?> = Pair(null, null)

    var onInteractionVisible: () -> Unit = {}
    var onInteractionExit: () -> Unit = {}

    /**
     * Ends the interaction: the player hears of it through onInteractionExit, with the state and
     * engagingTime set before.
     */
    fun isFirstEngage(): Boolean = firstEngage

    fun finishInteraction() {
        onInteractionExit()
    }
}
