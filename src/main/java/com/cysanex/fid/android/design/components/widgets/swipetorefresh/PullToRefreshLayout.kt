/*
 * Shows a Lottie animation as the top view of a pull-to-refresh layout. The animation resource
 * comes from a styled attribute read in init. The animation view is built lazily, and the first
 * access to it is the addView call in init. Pull progress sets the animation's frame, and a
 * refresh calls K() on the view.
 */
package com.cysanex.fid.android.design.components.widgets.swipetorefresh

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.design.config.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cysanex.fid.android.design.components.type.ViewType

@StabilityInferred(parameters = 0)
class PullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePullToRefreshLayout(context, attrs, defStyleAttr) {
    private var lottieFileResId: Int = -1

    private val lottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            // The resource id defaults to -1 when the attribute is missing, so this check throws
            // IllegalStateException as the view is built.
            check(lottieFileResId != -1) { "Could not resolve an animation for the layout" }
            setAnimation(lottieFileResId)
            repeatCount = LottieDrawable.INFINITE
            // The view is marked as the layout's top view, and its height equals triggerOffSetTop.
            layoutParams = PullLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    triggerOffSetTop
                )
            ).also {
                it.type = ViewType.TOP_VIEW
            }
        }
    }

    fun setLottieAlpha(alpha: Float) {
        lottieAnimationView.alpha = alpha
    }

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PullToRefreshLottieLayout,
            defStyleAttr,
            0
        )
        try {
            // This must be assigned before addView, because addView first touches the lazy view,
            // and the view's initializer checks this id.
            lottieFileResId =
                array.getResourceId(R.styleable.PullToRefreshLottieLayout_pull_to_refresh_lottieFile, -1)
            addView(lottieAnimationView)
        } finally {
            // Recycling in finally returns the TypedArray even when the lazy check throws.
            array.recycle()
        }
        setOnPullProgressListener { percent ->
            lottieAnimationView.progress = if (percent == 1f) 0.1f else percent
        }
        setOnRefreshListener {
            lottieAnimationView.K()
        }
    }
}
