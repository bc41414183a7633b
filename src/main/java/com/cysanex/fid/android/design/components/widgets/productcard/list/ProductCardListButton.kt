/*
 * Renders one button row in a product card list. bind copies a ButtonModel's text and optional
 * icon onto the inflated button and sends its clicks to the model's callback. ButtonModel gets its
 * view type by passing itself to the factory's buttonType.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import annotations.DrawableRes
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import app.ui.binding4.ProductCardListItemButtonBinding
import drawables.ResourceDrawables
import app.listing.ProductCardTypeResolver

public class ProductCardListButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding: ProductCardListItemButtonBinding =
        ProductCardListItemButtonBinding.inflate(LayoutInflater.from(context), this)

    public fun bind(model: ButtonModel) {
        binding.button.setOnClickListener {
            model.onPressed.invoke()
        }
        binding.button.text = model.buttonText
        // A null iconRes sets the icon to null, so rebinding clears any icon left from an earlier
        // model. Each bind also replaces the previous click listener.
        val icon = model.iconRes?.let {
            ResourceDrawables.getDrawable(resources, it, context.theme)
        }
        binding.button.icon = icon
    }

    public class ButtonModel(val buttonText: String, @DrawableRes val iconRes: Int? = null, val onPressed: () -> Unit) : ProductCardTypeResolver {

        override fun getType(typeFactory: ProductCardTypeFactory): Int {
            return typeFactory.buttonType(this)
        }
    }
}
