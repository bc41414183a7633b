/*
 * Builds a story card: an outer frame holding an elevated, rounded card, with a thumbnail, a
 * bottom gradient scrim, a centered play icon and a bottom title stacked in a constraint layout.
 * The constructor creates and nests the views once. setupUI must then be called for each story to
 * apply constraints and styling from the card configuration and to start the thumbnail load, which
 * reports back through a callback. The frame's background draws a border in the margin around the
 * card, and setContentViewed restyles it. animatePress, startAnimation and startPulse scale the
 * whole frame, and the pulse animator is kept in a field so a later call can cancel it.
 */
package com.telverio.androidsdk.internal.ui.trigger.card

import com.telverio.androidsdk.analytics.CardConfiguration
import analytics.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telverio.androidsdk.AnimationType
import com.telverio.androidsdk.CardOrientation
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.trigger.model.Story

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cardView: CardView
    private val thumbnailView: ImageView
    private val titleView: TextView
    private val scrimView: View
    private val playIconView: ImageView
    private val contentLayout: ConstraintLayout
    /**
     * Built once in the constructor and reused for every press.
     */
    private val pressAnimator: ObjectAnimator

    /**
     * Border thickness used only by setContentViewed: 2dp in pixels, e.g. 4 px at density 2.
     */
    internal var strokeWidth: Float = (context.resources.displayMetrics.density * 2)
    /**
     * Set as this frame's background. The card is inset 6dp on every side, so only the stroke in
     * that margin shows around the card.
     */
    private val borderDrawable = GradientDrawable()
    /**
     * Null until the first pulse. It is kept so startAnimation can cancel a running pulse before
     * starting another.
     */
    private var pulseAnimator: ObjectAnimator? = null

    init {
        this.id = View.generateViewId() + 12345

        cardView = CardView(context).apply {
            id = View.generateViewId() + 12345
        }

        thumbnailView = ImageView(context).apply {
            id = View.generateViewId() + 12345
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        // Once setConstraint ties the title to both sides, the zero width becomes a
        // match-constraint width. The title then spans between its margins and ellipsizes after
        // three lines.
        titleView = TextView(context).apply {
            id = View.generateViewId() + 12345
            maxLines = 3
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.BOTTOM
            setTypeface(typeface, Typeface.BOLD)
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            )
        }
        // Darkens the bottom 80dp of the thumbnail, fading from translucent black at the bottom
        // edge to transparent at the top. Its position comes from setConstraint.
        scrimView = View(context).apply {
            id = View.generateViewId() + 12345
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(80)
            )
            background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    Color.parseColor("#80000000"),
                    Color.parseColor("#00000000")
                )
            )
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }

        playIconView = ImageView(context).apply {
            id = View.generateViewId() + 12345
            setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_join_play_arrow)
            )
            layoutParams = LayoutParams(
                DimensionUtils.dpToPx(34), DimensionUtils.dpToPx(
                    34
                )
            )
        }

        // Each holder has a single value, so the animator starts from the current scale. With one
        // reversed repeat it goes to 0.95 and back, 50 ms each way.
        pressAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 0.95f),
            PropertyValuesHolder.ofFloat("scaleY", 0.95f)
        ).apply {
            duration = 50
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
        }

        // Children are added in drawing order: the thumbnail at the back, then the scrim, the play
        // icon and the title on top.
        contentLayout = ConstraintLayout(context).apply {
            id = View.generateViewId() + 12345
            addView(thumbnailView)
            addView(scrimView)
            addView(playIconView)
            addView(titleView)
        }

        this.id = View.generateViewId() + 12345
        addView(cardView)

        // 6dp in pixels. setupUI adds the same amount to the border's corner radius.
        val margin = (6 * context.resources.displayMetrics.density).toInt()

        cardView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        ).apply {
            setMargins(margin, margin, margin, margin)
        }

        cardView.addView(contentLayout)
        background = borderDrawable
    }

    /**
     * Clones the layout's current constraints, so constraints on other children such as the play
     * icon are kept. It then pins the thumbnail to all four edges, the scrim to the bottom and
     * sides, and the title to the bottom and sides with an inset of 16dp in grid orientation and
     * 9dp otherwise.
     */
    private fun setConstraint(cardConfiguration: CardConfiguration) {
        ConstraintSet()
            .apply {
                clone(contentLayout)
                with(thumbnailView) {
                    connect(
                        id,
                        TOP, PARENT_ID, TOP
                    )
                    connect(
                        id,
                        START, PARENT_ID, START
                    )
                    connect(
                        id,
                        END, PARENT_ID, END
                    )
                    connect(
                        id,
                        BOTTOM, PARENT_ID, BOTTOM
                    )
                }
                with(scrimView) {
                    connect(
                        id,
                        START, PARENT_ID, START
                    )
                    connect(
                        id,
                        END, PARENT_ID, END
                    )
                    connect(
                        id,
                        BOTTOM, PARENT_ID, BOTTOM
                    )
                }
                with(titleView) {
                    val margin =
                        if (cardConfiguration.orientation == CardOrientation.GRID) {
                            16
                        } else 9
                    connect(
                        id,
                        START, PARENT_ID, START,
                        DimensionUtils.dpToPx(margin)
                    )
                    connect(
                        id,
                        END, PARENT_ID, END,
                        DimensionUtils.dpToPx(
                            margin
                        )
                    )
                    connect(
                        id,
                        BOTTOM, PARENT_ID, BOTTOM,
                        DimensionUtils.dpToPx(
                            margin
                        )
                    )
                }
            }.applyTo(contentLayout)
    }

    /**
     * Leaves isEnabled false until the shrink-and-return ends, about 100 ms in total. Listeners
     * are cleared before the new one is added, so each call leaves exactly one listener to
     * re-enable the view.
     */
    fun animatePress() {
        isEnabled = false
        pressAnimator.start()
        pressAnimator.removeAllListeners()
        pressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isEnabled = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Cancels any running pulse and resets the scale to 1 first, so a pulse stopped mid-cycle does
     * not leave the card shrunk. Types other than PULSE leave the card still.
     */
    fun startAnimation(type: AnimationType) {
        // clean previous animation
        pulseAnimator?.cancel()
        this.scaleX = 1f
        this.scaleY = 1f
        when (type) {
            AnimationType.PULSE -> {
                startPulse()
            }

            else -> {}
        }
    }

    /**
     * Scales between 1 and 0.95 forever, 750 ms in each direction, reversing at each end.
     * startAnimation cancels any earlier pulse before calling this.
     */
    fun startPulse() {
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.95f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.95f),
        ).apply {
            duration = 750
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * Replaces the stroke that setupUI sets. A later setupUI call restores the configured border,
     * so this must be called after setupUI.
     */
    fun setContentViewed(colour: Int) { // border just for viewed state
        borderDrawable.setStroke(strokeWidth.toInt(), colour)
    }

    /**
     * Steps run in order: constraints first, then title, card, border, scrim and icon styling, and
     * last the thumbnail request. thumbnailReady fires only if the image loads while the host
     * activity is still alive.
     */
    fun setupUI(value: Story, cardConfiguration: CardConfiguration, thumbnailReady: () -> Unit) {
        setConstraint(cardConfiguration)

        // When showTitle is false the title is hidden, and its text and style are left unchanged.
        titleView.visibility = if (cardConfiguration.showTitle) View.VISIBLE else View.GONE
        if (cardConfiguration.showTitle) {
            titleView.run {
                text = value.label
                setTextColor(cardConfiguration.titleColor)

                textSize = cardConfiguration.titleSize.toFloat()
                setTypeface(Typeface.create(cardConfiguration.titleFont, Typeface.BOLD), Typeface.BOLD)
            }
        }
        cardView.run {
            // Elevation and corner radius come from the configuration in dp and are converted to
            // pixels here.
            this.cardElevation = DimensionUtils.dpToPx(cardConfiguration.cardElevation).toFloat()
            radius = DimensionUtils.dpToPx(cardConfiguration.cornerRadius).toFloat()
        }
        borderDrawable.run {
            // The border sits on the outer frame, which extends past the card by the margin on
            // every side, so its corner radius is larger than the card's. For example, a 12dp
            // radius at density 2 gives 24 + 12 = 36 px.
            cornerRadius = DimensionUtils.dpToPx(cardConfiguration.cornerRadius).toFloat() +
                (6 * context.resources.displayMetrics.density).toInt()
            setStroke(DimensionUtils.dpToPx(cardConfiguration.borderWidth), cardConfiguration.borderColor)
        }
        scrimView.visibility = if (cardConfiguration.showGradient) View.VISIBLE else View.GONE
        // A missing showPlayIcon setting counts as true.
        val showPlayIcon = cardConfiguration.showPlayIcon ?: true
        playIconView.visibility =
            if (showPlayIcon) View.VISIBLE else View.GONE

        // Centers the icon in the card: 72dp in grid orientation and 34dp otherwise. These params
        // replace the ones from the constructor, and setConstraint never touches the icon.
        if (showPlayIcon) {
            if (cardConfiguration.orientation == CardOrientation.GRID) {
                playIconView.layoutParams = ConstraintLayout.LayoutParams(
                    DimensionUtils.dpToPx(72), DimensionUtils.dpToPx(72)
                ).apply {
                    topToTop = PARENT_ID
                    bottomToBottom = PARENT_ID
                    startToStart = PARENT_ID
                    endToEnd = PARENT_ID
                }
            } else {
                playIconView.layoutParams = ConstraintLayout.LayoutParams(
                    DimensionUtils.dpToPx(34), DimensionUtils.dpToPx(34)
                ).apply {
                    topToTop = PARENT_ID
                    bottomToBottom = PARENT_ID
                    startToStart = PARENT_ID
                    endToEnd = PARENT_ID
                }
            }
        }
        // load thumbnail
        val activity = DimensionUtils.findActivity(context)
        // No request is made without a live activity. In that case the thumbnail stays empty and
        // thumbnailReady is never called.
        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                try {
                    // Appends the publish date as a t query parameter, using & if the URL already
                    // has a query and ? otherwise. For example, a.jpg becomes a.jpg?t=<date> and
                    // a.jpg?w=1 becomes a.jpg?w=1&t=<date>. A new date therefore gives a new URL,
                    // so Glide's URL-keyed cache does not serve the old image.
                    val suffix = (if (value.storyImageUrl?.contains('?') == true) "&" else "?") +
                        "t=${value.storyPublishDate}"
                    // Uses the application context, so the request is not bound to the activity's
                    // lifecycle. The listener checks the activity itself before calling back.
                    Glide
                        .with(it.applicationContext)
                        .load(value.storyImageUrl + suffix)
                        .listener(
                            ThumbnailReadyListener(
                                it,
                                onReady = thumbnailReady
                            )
                        )
                        .into(thumbnailView)
                } catch (e: Exception) {
                    // thumbnail loading is best-effort
                }
            }
        }
    }

    /**
     * Both callbacks return false, so Glide still sets the drawable into the image view or handles
     * the failure itself. onReady runs only on success while the activity is alive, and never on
     * failure.
     */
    private class ThumbnailReadyListener(
        val activity: Activity,
        val onReady: () -> Unit
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (!activity.isDestroyed && !activity.isFinishing) {
                onReady()
            }
            return false
        }
    }
}
