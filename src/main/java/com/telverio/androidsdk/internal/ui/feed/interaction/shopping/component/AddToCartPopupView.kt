/*
 * A hidden confirmation popup that appears after a product is added to a cart: it shows the
 * product image, title and price plus two buttons, styled from the ShoppingData colour and shape
 * and scaled by scaleFactor. Only the five-argument constructor stores the data, inflates the
 * layout and binds it; the XML-style constructors leave the lateinit fields unset and inflate
 * nothing. Callers set onViewCart/onContinue, then call show(); either button fires its callback
 * and then hides the popup. No state changes after binding apart from visibility.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component

import analytics.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telverio.androidsdk.internal.data.model.ShoppingData
import com.telverio.androidsdk.internal.data.model.ShoppingProductData
import com.telverio.androidsdk.internal.data.model.ShoppingVariantData
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView.InteractionShapeType

internal class AddToCartPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Data properties
    private lateinit var data: ShoppingData
    /**
     * Set only by the data constructor; reading it after the XML-style constructors throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: ShoppingProductData
    private var variant: ShoppingVariantData? = null
    private var scaleFactor = 0f

    /**
     * Fields are assigned before inflation and bindViews, because bindViews reads them
     * immediately.
     */
    constructor(
        context: Context,
        data: ShoppingData,
        product: ShoppingProductData,
        variant: ShoppingVariantData?,
        scaleFactor: Float
    ) : this(context, null, 0) {
        this.data = data
        this.product = product
        this.variant = variant
        this.scaleFactor = scaleFactor

        // Inflates into this FrameLayout (attachToRoot true), so requireViewById below searches
        // the popup's own children.
        LayoutInflater.from(context).inflate(R.layout.popup_added_to_cart, this, true)
        visibility = View.GONE

        bindViews()
    }

    // Callbacks
    var onViewCart: (() -> Unit)? = null
    var onContinue: (() -> Unit)? = null

    /**
     * The callback runs before hide(), so it still sees the popup as visible; a null callback
     * simply hides it.
     */
    private fun handleViewCartClick(view: View) {
        onViewCart?.invoke()
        hide()
    }

    private fun handleContinueClick(view: View) {
        onContinue?.invoke()
        hide()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * requireViewById throws if the inflated layout lacks any of these ids, which makes the layout
     * and this method depend on each other.
     */
    private fun bindViews() {
        val popupTitle = requireViewById<TextView>(R.id.popupTitle)
        val productImage = requireViewById<ImageView>(R.id.productImage)
        val productName = requireViewById<TextView>(R.id.productName)
        val productPrice = requireViewById<TextView>(R.id.productPrice)
        val seeCartButton = requireViewById<Button>(R.id.seeCartButton)
        val continueButton = requireViewById<Button>(R.id.continueButton)

        // The one parsed colour drives the title and name text, the filled See-cart background and
        // the Continue outline and text.
        val textColor = FontUtils.parseColor(data.color)
        popupTitle.setTextColor(textColor)
        popupTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22f * scaleFactor)
        productName.setTextColor(textColor)
        productName.text = product.title

        // Format and set price
        val priceText = variant?.price?.getFormattedPrice()
            ?: product.price?.getFormattedPrice()
            ?: ""
        // Variant price wins over product price; if neither exists the price line is left blank
        // rather than hidden.
        productPrice.text = priceText

        // Load and set product image using variant or fallback to product main image
        val imageUrl = variant?.widgetImages?.firstOrNull()?.url
            ?: product.mainImage?.url

        // Image choice follows the same variant-first rule: the first widget image of the variant,
        // otherwise the product's main image.
        Glide.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DimensionUtils.dpToPx(4)
                    )
                )
            )
            .into(productImage)

        productName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18f * scaleFactor)
        productPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scaleFactor)

        // Make image view square
        val imageSize = (80 * scaleFactor).toInt()
        // Mutates the inflated params in place; at scaleFactor 0.5 the image is 40x40px.
        productImage.layoutParams.width = imageSize
        productImage.layoutParams.height = imageSize

        // Calculate corner radius based on shape
        val shapeType = FontUtils.parseShapeType(data.shape)
        // As an expression, this when must cover every shape type; pill ignores the shape's own
        // radius and uses 16*scale, e.g. 24px at 1.5.
        val cornerRadius = when (shapeType) {
            InteractionShapeType.pill -> 16f * scaleFactor
            InteractionShapeType.rounded, InteractionShapeType.sharp ->
                DimensionUtils.dpToPxFloat(shapeType.cornerRadius()) * scaleFactor
        }

        // Configure See cart button
        val buttonHeight = (30 * scaleFactor).toInt()
        // Both buttons are 30*scale tall with an 8*scale top margin, e.g. 60px and 16px at scale
        // 2.
        val buttonLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            buttonHeight
        ).apply {
            topMargin = (8 * scaleFactor).toInt()
        }
        seeCartButton.layoutParams = buttonLayoutParams
        seeCartButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scaleFactor)

        // Set background with rounded corners
        val seeCartBg = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(textColor)
        }
        seeCartButton.background = seeCartBg
        // Zero elevation plus a null stateListAnimator drops the default raised shadow and
        // press-lift animation so the flat drawable shows as drawn.
        seeCartButton.elevation = 0f
        seeCartButton.stateListAnimator = null

        seeCartButton.setOnClickListener { handleViewCartClick(it) }

        // Configure Continue shopping button (outlined style)
        val continueLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            buttonHeight
        ).apply {
            topMargin = (8 * scaleFactor).toInt()
        }
        continueButton.layoutParams = continueLayoutParams
        continueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scaleFactor)
        continueButton.setTextColor(textColor)

        // Set background with border
        val continueBg = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            // No fill colour is set, so only a 1dp border in the text colour is drawn around the
            // Continue button.
            setStroke(DimensionUtils.dpToPx(1), textColor)
        }
        continueButton.background = continueBg

        // The listener reads onContinue at click time, so callbacks assigned after construction
        // still take effect.
        continueButton.setOnClickListener { handleContinueClick(it) }
    }
}
