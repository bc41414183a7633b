/*
 * A white rounded-free shopping action button built in code on a ConstraintLayout: it owns an
 * icon, a bold centered label and a white indeterminate spinner. The three children are created
 * with the object but only attached and constrained when layoutChildren runs, so that call must
 * come before the button is shown. After that, setLoading swaps the spinner in for the icon and
 * label, and setIcon/setIconColor change the icon in place. All sizes derive from a single
 * scaleFactor applied to base pixel values.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component

import analytics.R
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

internal class ActionShoppingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Starts GONE so only the icon and label show until setLoading(true); its generated id is what
     * the ConstraintSet connections below refer to.
     */
    private val progressBar: ProgressBar = ProgressBar(context).apply {
        id = generateViewId()
        isIndeterminate = true
        // Both branches tint the spinner white; BlendModeColorFilter exists only from API 29, so
        // older devices fall back to the deprecated PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            indeterminateDrawable.colorFilter =
                BlendModeColorFilter(android.graphics.Color.WHITE, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            indeterminateDrawable.setColorFilter(
                android.graphics.Color.WHITE,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        visibility = View.GONE
    }

    private val iconView: ImageView = ImageView(context).apply {
        id = generateViewId()
        setImageResource(R.drawable.ic_join_shopping_cart)
    }

    /**
     * Public so callers can restyle or relabel the text after construction; the default label
     * comes from a string resource.
     */
    val textView: TextView = TextView(context).apply {
        id = generateViewId()
        isAllCaps = false
        setTextColor(android.graphics.Color.WHITE)
        gravity = Gravity.CENTER
        setTypeface(typeface, android.graphics.Typeface.BOLD)
        text = context.getString(R.string.str_join_add_to_cart)
    }

    /**
     * Apply icon based on `icon` String
     */
    fun setIcon(icon: String? = null) {
        // Matching is exact and case-sensitive, so "shoppingcart" or a null icon both land in the
        // else branch and show the cart drawable, the same one set at construction.
        when (icon) {
            "ShoppingCart" ->
                setIcon(R.drawable.ic_join_shopping_cart)
            "ShoppingBasket" ->
                setIcon(R.drawable.ic_join_shopping_basket)
            "Eye" ->
                setIcon(R.drawable.ic_join_eye)
            "error" ->
                setIcon(R.drawable.ic_join_error)
            "ShoppingBag" ->
                setIcon(R.drawable.ic_join_shopping_bag)
            "storefront" ->
                setIcon(R.drawable.ic_join_storefront)
            else -> setIcon(R.drawable.ic_join_shopping_cart) // Default fallback
        }
    }

    /**
     * Set icon tint color
     */
    fun setIconColor(colorInt: Int) {
        // The tint applies to whatever drawable is current, and a later setIcon keeps this filter
        // because only the image changes.
        iconView.setColorFilter(colorInt)
    }

    /**
     * Layout all children with their constraints
     */
    fun layoutChildren(scaleFactor: Float = 1.0f) {
        // Set button height (32 at base scale)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            (32 * scaleFactor).toInt()
        )

        // No elevation
        elevation = 0f

        // Layout icon
        val iconSize = (16 * scaleFactor).toInt()
        // Sizes truncate toward zero: at scaleFactor 1.3 the button is 41px tall (41.6) and the
        // icon 20px (20.8).
        addView(iconView, LayoutParams(iconSize, iconSize))

        // Layout text
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))

        // Layout progress bar
        val progressSize = (24 * scaleFactor).toInt()
        addView(progressBar, LayoutParams(progressSize, progressSize))

        // Set up constraints
        val cs = ConstraintSet()
        // Cloning after the addView calls captures the children just added, so their connections
        // can be set by id and written back by applyTo.
        cs.clone(this)

        // Icon constraints: end to the start of the text with 4px spacing, vertically centered
        cs.connect(iconView.id, ConstraintSet.END, textView.id, ConstraintSet.START, (4 * scaleFactor).toInt())
        // The icon has no START constraint, so its horizontal position is set only by the text's
        // start; at scale 1.5 the gap is 6px and the text starts 42px in.
        cs.connect(iconView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs.connect(iconView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // Text constraints: start inset leaves room for the icon
        cs.connect(textView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, (28 * scaleFactor).toInt())
        // With both START and END attached, the wrap-content text is centered within the span
        // between the 28*scale inset and the parent's end.
        cs.connect(textView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.connect(textView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (4 * scaleFactor).toInt())
        cs.connect(textView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (4 * scaleFactor).toInt())

        // Progress constraints: centered
        cs.connect(progressBar.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(progressBar.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.connect(progressBar.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (4 * scaleFactor).toInt())
        cs.connect(progressBar.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (4 * scaleFactor).toInt())

        // Until this runs the children are attached but unconstrained.
        cs.applyTo(this)
    }

    /**
     * Set loading state - shows progress bar and hides icon/text
     */
    fun setLoading(isLoading: Boolean) {
        // Visibility of the three children is always complementary: exactly the spinner, or the
        // icon plus text.
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        iconView.visibility = if (isLoading) View.GONE else View.VISIBLE
        textView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Set icon resource
     */
    private fun setIcon(resId: Int) {
        iconView.setImageResource(resId)
    }
}
