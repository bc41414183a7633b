/*
 * Turns view touch, click and focus callbacks into cold Flows, and adds height-slide and rotation
 * animations, dp/pixel conversion, margin, accessibility and keyboard helpers. Each flow builder
 * installs a listener that forwards events to trySend only while the producer scope is active, and
 * awaitClose removes that listener when collection ends. A second collector on the same view
 * replaces the first one's listener. The show and hide helpers measure the view, turn its pixel
 * height into a duration, and run ExpandAnimation or CollapseAnimation, which rewrite
 * layoutParams.height on every frame. The ValueAnimator helpers do the same inside a lifecycle
 * coroutine.
 */
package com.cysanex.fid.android.shared.extension

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LifecycleCoroutineScope
import annotation.ViewEventApi
import com.google.android.material.appbar.AppBarLayout
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Compared with interpolatedTime to detect the last frame of the height animations.
 */
const val UNIT_SCALE = 1.0f

/**
 * Milliseconds per dp of travel, so 100 dp of slide gives a duration of 120 ms.
 */
const val DEFAULT_SLIDE_FACTOR = 1.2

const val DEFAULT_DURATION_MS = 300L

@ViewEventApi
fun View.touches(
    handled: (MotionEvent) -> Boolean = AlwaysTrue
) = callbackFlow<MotionEvent> {//Headers -> Precondition -> emitters -> OnComplete
    // trySend drops an event rather than suspending, so the touch callback on the UI thread never
    // blocks.
    this@touches.setOnTouchListener(createTouchFlowListener(this, handled, ::trySend)) // Headers

    awaitClose { this@touches.setOnTouchListener(null) } // OnComplete
}

@SuppressLint("ClickableViewAccessibility")
@ViewEventApi
fun createTouchListener(
    scope: CoroutineScope,
    handled: (MotionEvent) -> Boolean,
    emitter: (MotionEvent) -> Unit,
) = View.OnTouchListener { view, event -> dispatchTouch(scope, handled, emitter, view, event) }

/**
 * Returns false, leaving the event unconsumed, when the scope is inactive or handled rejects the
 * event; handled is not called at all once the scope is inactive. Otherwise the event is emitted
 * and true consumes it.
 */
fun dispatchTouch(
    scope: CoroutineScope,
    handled: (MotionEvent) -> Boolean,
    emitter: (MotionEvent) -> Unit,
    view: View,
    event: MotionEvent
): Boolean = false.takeIf { !scope.isActive || !handled(event) }?: { emitter(event); true }()

fun View.clicks() = callbackFlow<Unit> { // Headers -> Precondition -> emitters -> OnComplete
    // Inside callbackFlow, setOnClickListener resolves to the receiving View because ProducerScope
    // has no such member.
    setOnClickListener(createClickListener(this, ::trySend)) // Headers

    awaitClose { setOnClickListener(null) } // OnComplete
}

fun createClickListener(scope: CoroutineScope, emitter: (Unit) -> Unit) = createUnitClickListener(scope, emitter)

fun createUnitClickListener(scope: CoroutineScope, emitter: (Unit) -> Unit) = View.OnClickListener { view ->
   sendClick(scope, emitter, view)
}

/**
 * The view argument is unused; clicks arriving after the scope is cancelled are silently dropped.
 */
fun sendClick(scope: CoroutineScope, emitter: (Unit) -> Unit, view: View) {
    if(scope.isActive) {
        emitter(Unit)
    }
}

@ViewEventApi
fun View.focusChanges() = callbackFlow<Boolean> { // Headers -> Precondition -> emitters -> OnComplete
    // hasFocus() is evaluated when focusChanges() is called, not when the flow is collected, so
    // the initial value can be stale if collection starts later.
    this@focusChanges.onFocusChangeListener = createFocusListener(this, ::trySend) // Headers

    awaitClose { onFocusChangeListener = null } // OnComplete
}.asInitialValueFlow(hasFocus())

@ViewEventApi
fun createFocusChangeListener(
    scope: CoroutineScope,
    emitter: (Boolean) -> Unit
) = View.OnFocusChangeListener { view, hasFocus -> emitFocusChange(scope, emitter, view, hasFocus)}

fun emitFocusChange(scope: CoroutineScope, emitter: (Boolean) -> Unit, view: View, hasFocus: Boolean) {
    if (scope.isActive) emitter(hasFocus)
}

fun createFocusListener(scope: CoroutineScope, emitter: (Boolean) -> Unit) = createFocusChangeListener(scope, emitter)

fun createTouchFlowListener(
    scope: CoroutineScope,
    handled: (MotionEvent) -> Boolean,
    emitter: (MotionEvent) -> Unit,
) = createTouchListener(scope, handled, emitter)

/**
 * Replaces any existing accessibility delegate and gives both the content description and the hint
 * the same text.
 */
fun View.setAccessibilityDescription(description: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(v, info)
            info.contentDescription = description
            info.hintText = description
        }
    })
}

/**
 * Await for the UI frame callback
 */
suspend fun View.awaitAnimationFrame() = suspendCancellableCoroutine<Unit> { continuation ->
    val callback = Runnable { continuation.resume(Unit) }
    // Removing the posted runnable on cancellation stops it from resuming a continuation that is
    // already cancelled.
    continuation.invokeOnCancellation { removeCallbacks(callback) }
    postOnAnimation(callback)
}

@SuppressLint("ClickableViewAccessibility")
fun View.setEnabledRecursively(enabled: Boolean) {
    isEnabled = enabled

    if (this is ViewGroup) {
        // The range is inclusive; getChildAt returns null for index childCount, and the safe call
        // skips it.
        for (i in 0..childCount) {
            getChildAt(i)?.setEnabledRecursively(enabled)
        }
    }
}

/**
 * Measures with the parent's exact width and an unbounded height, so measuredHeight becomes the
 * natural content height; the cast throws if the parent is not a View.
 */
private fun View.measureAndShow() {
    (parent as View).let { parent ->
        measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    // A zero measured height leaves a layout height of 1 pixel before the view becomes visible.
    if (measuredHeight < 1) {
        layoutParams.height = 1
    }
    visibility = View.VISIBLE
}

private fun View.createCollapseAnimation(initialHeight: Int): Animation = CollapseAnimation(this, initialHeight)

private fun View.createExpandAnimation(initialHeight: Int, targetHeight: Int): Animation = ExpandAnimation(this, initialHeight, targetHeight)

class CollapseAnimation(
    private val view: View,
    private val initialHeight: Int
) : Animation() {
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, animation: Transformation?) {
        view.layoutParams.apply {
            // Height shrinks linearly; with initialHeight 200 and interpolatedTime 0.25 it becomes
            // 200 - 50 = 150.
            height = initialHeight - (initialHeight * interpolatedTime).toInt()

            // The view is set to GONE only on the exact final frame.
            if (interpolatedTime == UNIT_SCALE) {
                view.visibility = View.GONE
            }

            view.requestLayout()
        }
    }
}

class ExpandAnimation(
    private val view: View,
    private val initialHeight: Int,
    private val targetHeight: Int
) : Animation() {
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, animation: Transformation?) {
        view.layoutParams.apply {
            // On the last frame the height switches to WRAP_CONTENT, so later content changes can
            // resize the view. Mid-way, from 0 to 300 at 0.5, it is 150.
            height = when (interpolatedTime == UNIT_SCALE) {
                true -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> initialHeight + (interpolatedTime * (targetHeight - initialHeight)).toInt()
            }

            view.requestLayout()
        }
    }
}

fun View.showWithAnimation(
    animate: Boolean = true,
    slideFactor: Double = DEFAULT_SLIDE_FACTOR,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Animates only a view that is not visible yet; otherwise the view is shown at once and the
    // callback runs synchronously.
    if (animate && visibility != View.VISIBLE) {
        measureAndShow()

        val targetHeight = measuredHeight as Int
        // Clamps the negative MATCH_PARENT and WRAP_CONTENT constants to 0 so the animation starts
        // from zero height.
        val initialHeight = Integer.max(0, layoutParams.height)
        createExpandAnimation(initialHeight, targetHeight).apply {
            // Pixel distance divided by density gives dp, then slideFactor turns it into ms: 300
            // px at density 2 is 150 dp, which gives 180 ms.
            setPositiveDuration(((targetHeight - initialHeight) / context.resources.displayMetrics.density * slideFactor).toLong())
            onComplete(onAnimationEnd)
            this@showWithAnimation.startAnimation(this)
        }
    } else {
        visibility = View.VISIBLE
        onAnimationEnd?.invoke()
    }
}

fun View.hideWithAnimation(
    animate: Boolean = true,
    slideFactor: Double = DEFAULT_SLIDE_FACTOR ,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Collapses only a visible view; a hidden view is set to GONE and the callback is invoked
    // immediately.
    if (animate && visibility == View.VISIBLE) {
        val initialHeight = measuredHeight as Int
        createCollapseAnimation(initialHeight).apply  {
            // For example, 240 px at density 3 is 80 dp, which gives 96 ms with the default
            // factor.
            setPositiveDuration((initialHeight  / context.resources.displayMetrics.density * slideFactor).toLong())
            onComplete(onAnimationEnd)
            this@hideWithAnimation.startAnimation(this)
        }
    } else {
        visibility = View.GONE
        onAnimationEnd?.invoke()
    }
}

fun View.verticalSlideView(
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    newHeight: Int,
    duration: Long
) {
    // launch returns immediately, so the two lines after this block run before the first animation
    // frame.
    lifecycleCoroutineScope.launch {
        ValueAnimator.ofInt(layoutParams.height, newHeight).apply {
            this.duration = duration
            addUpdateListener { updateHeight(it) }
            start()
            awaitEnd()
        }
    }

    layoutParams.height = layoutParams.height
    refreshLayout()

}

private fun View.updateHeight(valueAnimator: ValueAnimator) {
    // Keeps the current height when animatedValue is not an Int.
    layoutParams.height = (valueAnimator.animatedValue as? Int) ?: layoutParams.height
    refreshLayout()
}

fun AppBarLayout.collapseView(
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    newHeight: Int,
    duration: Long,
    toRequestLayout: (() -> Unit)? = null
) {
    // Relayout is left to toRequestLayout; when it is null, nothing here requests a layout after
    // the height changes.
    lifecycleCoroutineScope.launch {
        ValueAnimator.ofInt(layoutParams.height, newHeight).apply {
            this.duration = duration
            addUpdateListener { updateAppBarHeight(toRequestLayout, it) }
            start()
            awaitEnd()
        }
    }

    layoutParams.height = layoutParams.height
    toRequestLayout?.invoke()

}

fun AppBarLayout.updateAppBarHeight(toRequestLayout: (() -> Unit)?, valueAnimator: ValueAnimator) {
    layoutParams.height = (valueAnimator.animatedValue as? Int) ?: layoutParams.height
    toRequestLayout?.invoke()
}

/**
 * invalidate schedules a redraw and requestLayout a new measure and layout pass, both needed after
 * a size change.
 */
fun View.refreshLayout() {
    invalidate()
    requestLayout()
}

fun convertDpToPixel(dp: Float): Int {
    // Uses system resources rather than a Context, so the result follows the default display
    // metrics.
    val metrics = Resources.getSystem().displayMetrics
    // Scales by densityDpi / 160 in float: 16 dp at 480 dpi is 16 * 3 = 48 px.
    return (dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()
}

@JvmName("convertDpToPixelOf")
fun Float.convertDpToPixel(): Int = convertDpToPixel(this)

@Deprecated(message = "This function is wrong. Use convertDpToPixel(dp: Float) instead")
fun Context.dpToPx(dp: Int): Int {
    val metrics = resources.displayMetrics
    return dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * The inverse of convertDpToPixel: 48 px at 480 dpi gives 16 dp.
 */
fun Int.pxToDp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (this / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()
}

fun View.animateRotation(isUp: Boolean, duration: Long = DEFAULT_DURATION_MS) {
    // Always starts from a fixed angle, 180 to 0 when up and 0 to 180 otherwise, regardless of the
    // current rotation.
    val fromDegrees = if (isUp) Pair(180f, 0f) else Pair(0f, 180f)
    val animator = ObjectAnimator.ofFloat(this, "rotation", fromDegrees.first, fromDegrees.second)
    animator.duration = duration
    animator.start()
}

fun View.setViewMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Does nothing when the layout params do not support margins.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            left,
            top,
            right,
            bottom
        )
        requestLayout()
    }
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getInputMethodManager()
    // Flags 0 requests the keyboard with no extra show options.
    if (imm != null) imm.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    clearFocus()
    val imm = context.getInputMethodManager()

    if (imm != null) imm.hideSoftInputFromWindow(windowToken, 0)
}
