/*
 * A horizontal LinearLayout that centres an icon and a label placed 8 dp to its right, and makes
 * itself clickable and focusable so the pair acts as one button. Callers style the two children
 * through the setters.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.reply

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telverio.androidsdk.internal.ui.DimensionUtils

internal class ReplyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : LinearLayout(context, attrs, defStyleAttr) {
    private val icon = ImageView(context)
    val textView = TextView(context)
    
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        
        // Add icon
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        
        // Add text
        val textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textParams.leftMargin = DimensionUtils.dpToPx(8)
        addView(textView, textParams)
        
        isClickable = true
        isFocusable = true
    }
    
    fun setLeftIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }
    
    /**
     * Reuses the params that addView gave the icon in init, then reassigns them so the new size
     * takes effect; width and height are in pixels.
     */
    fun setIconSize(width: Int, height: Int) {
        val params = icon.layoutParams
        params.width = width
        params.height = height
        icon.layoutParams = params
    }
    
    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }
    
    fun setTextSize(size: Float) {
        // The TextView textSize setter reads the value as scaled pixels (sp).
        textView.textSize = size
    }
}
