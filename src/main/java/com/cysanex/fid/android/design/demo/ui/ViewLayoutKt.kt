/*
 * Builds LinearLayout screens in code: LayoutParams factories for margin, item, wrap-content and
 * full-size children, a vertical container, and an extension that attaches a view to a
 * LinearLayout with chosen params. All margins and item widths go from dp to pixels through
 * dpToPx, which reads the system display density rather than an activity's resources.
 * inflateBinding inflates a ViewBinding with the activity's inflater, hands it to a setup callback
 * and returns its root view.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import kotlin.math.roundToInt
import kotlin.text.Regex

/**
 * The params are set before addView so the parent lays the child out with them; by default the
 * child gets match-parent width and 8dp margins. It returns the same view so calls can be chained.
 */
fun View.attachView(
    linearLayout: LinearLayout,
    layoutParams: ViewGroup.LayoutParams = createMarginLayoutParams()
): View {
    this.layoutParams = layoutParams
    linearLayout.addView(this)
    return this
}

inline fun Activity.createVerticalLayout(): LinearLayout {
    val layout = LinearLayout(this)
    layout.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layout.orientation = LinearLayout.VERTICAL
    return layout
}

/**
 * widthDp is converted to pixels; wrapContent only switches gravity to start instead of centred
 * and does not change the width.
 */
inline fun createItemLayoutParams(widthDp: Int, wrapContent: Boolean = false): ViewGroup.LayoutParams {
    return LinearLayout.LayoutParams(
        widthDp.dpToPx(),
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        if (wrapContent) gravity = Gravity.START else gravity = Gravity.CENTER_HORIZONTAL
        setMargins(8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx())
    }
}

/**
 * wrapContent switches the width between WRAP_CONTENT and MATCH_PARENT; the height always wraps.
 */
inline fun createMarginLayoutParams(wrapContent: Boolean = false): ViewGroup.LayoutParams {
    return LinearLayout.LayoutParams(
        if (wrapContent) LinearLayout.LayoutParams.WRAP_CONTENT else LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.CENTER_HORIZONTAL
        setMargins(8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx())
    }
}

/**
 * Wraps its content up to maxWidth pixels, with the 8dp margins of the other params; centred horizontally when
 * center is true, else at the start.
 */
fun createWrapContentLayoutParams(maxWidth: Int = LinearLayout.LayoutParams.WRAP_CONTENT, center: Boolean = false): ViewGroup.LayoutParams {
    return LinearLayout.LayoutParams(maxWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
        gravity = if (center) Gravity.CENTER_HORIZONTAL else Gravity.START
        setMargins(8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx())
    }
}

/**
 * Fills the parent in both directions and, unlike the other factories, sets no margins.
 */
inline fun createFullSizeLayoutParams(): ViewGroup.LayoutParams {
    return LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    ).apply {
        gravity = Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Scales by densityDpi / 160, the mdpi baseline, and rounds; for example 8dp at 420dpi is 8 *
 * 2.625 = 21px.
 */
fun Int.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics
    val dp = this
    return (dp * (density.densityDpi / 160f)).roundToInt()
}

/**
 * Same scaling for fractional dp values; 8f at 480dpi gives 24px.
 */
fun Float.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics
    val dp = this
    return (dp * (density.densityDpi / 160f)).roundToInt()
}

/**
 * binder is typically a binding's inflate function; controller runs on the new binding before its
 * root is returned to the caller.
 */
inline fun <VB : ViewBinding> Activity.inflateBinding(
    binder: (LayoutInflater) -> VB,
    controller: (VB) -> Unit
): View {
    val inflater = layoutInflater
    val binding = binder(inflater)
    controller(binding)
    return binding.root
}

// Inserts a space at camel-case humps and at letter/non-letter boundaries.
fun String.splitCamelCase(): String = Regex(
    String.format(
        "%s|%s|%s",
        "(?<=[A-Z])(?=[A-Z][a-z])",
        "(?<=[^A-Z])(?=[A-Z])",
        "(?<=[A-Za-z])(?=[^A-Za-z])"
    )
).replace(this, " ")
