package com.cysanex.fid.android.design.components.widgets.productcard

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import app.design.config.R
import com.bumptech.glide.Glide

/**
 * A product picture loaded from its URL, with a placeholder while it loads and, when it cannot be
 * loaded, the placeholder inset by the size's error margin. It can show a selection check in its
 * top corner and a stickers badge in its bottom corner.
 */
class ImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The sizes a product picture comes in; the larger ones get a wider margin round the error picture. */
    enum class Size(@DimenRes val errorInset: Int) {
        S(R.dimen.ds_component_image_error_inset_size_s),
        M(R.dimen.ds_component_image_error_inset_size_s),
        L(R.dimen.ds_component_image_error_inset_size_l),
        XL(R.dimen.ds_component_image_error_inset_size_l)
    }

    data class ImageComponentState(
        val url: String,
        val size: Size,
        val isCheckbox: Boolean = false,
        val hasSickerPromo: Boolean = false
    )

    private val image = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
    }
    private val checkbox = ImageView(context).apply { setImageResource(R.drawable.ds_ic_check_normal) }
    private val stickers = ImageView(context).apply { setImageResource(R.drawable.ds_ic_stickers) }

    /** The state shown; setting it shows the new one. */
    var state: ImageComponentState? = null
        set(value) {
            field = value
            value?.let { show(it) }
        }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(checkbox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        addView(stickers, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        checkbox.visibility = View.GONE
        stickers.visibility = View.GONE
    }

    fun bind(state: ImageComponentState) {
        this.state = state
    }

    private fun show(state: ImageComponentState) {
        checkbox.visibility = if (state.isCheckbox) View.VISIBLE else View.GONE
        stickers.visibility = if (state.hasSickerPromo) View.VISIBLE else View.GONE
        val inset = resources.getDimensionPixelSize(state.size.errorInset)
        val errorPicture = InsetDrawable(ContextCompat.getDrawable(context, R.drawable.ds_ic_placeholder), inset)
        Glide.with(image)
            .load(state.url)
            .placeholder(R.drawable.ds_ic_placeholder)
            .error(errorPicture)
            .into(image)
    }
}
