/*
 * Shows one shopping product as a white card holding a square image, a bold title, a price line, a
 * secondary text line and a call-to-action button, laid out with a ConstraintSet and sized by
 * scale. setData takes the product at the given index, copies its id, prices and link into data,
 * derives corner radii and colours from the shopping settings, loads the image with Glide and
 * wires the button to a configuration sheet or a redirect. While attached, a main-thread handler
 * checks every 500 ms how much of the card is on screen and reports a product view when it reaches
 * half visible.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telverio.androidsdk.internal.data.model.ShoppingData
import com.telverio.androidsdk.internal.data.model.ShoppingProductData
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.ActionShoppingButton

internal class ShoppingItemView @JvmOverloads constructor(
    context: Context,
    scale: Float,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingView(context, scale, attrs, defStyleAttr) {

    /**
     * Both hold values only between attach and detach; stopVisibilityTracking clears them.
     */
    var visibilityHandler: Handler? = null
    var visibilityCheck: Runnable? = null
    /**
     * Set once a view has been reported for the current on-screen stretch, and cleared when
     * visibility drops below half so a later return reports again.
     */
    var productViewTracked = false

    private val productImage = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val priceView = TextView(context)
    private val ctaButton = ActionShoppingButton(context)
    private val cardView = CardView(context).apply {
        id = generateViewId()
        // The 12 px radius is a default that setData replaces with the shape-derived image radius.
        radius = 12f
        cardElevation = 8f
        useCompatPadding = true
        setCardBackgroundColor(Color.WHITE)
    }

    init {
        id = generateViewId()
        buildLayout()
    }

    /**
     * Returns the visible share of the area as a fraction: a 200×100 view with a 200×50 visible
     * rect gives 10000 / 20000 = 0.5; off-screen views give 0.
     */
    private fun getVisiblePercent(): Float {
        val bounds = Rect()
        val globalVisible = getGlobalVisibleRect(bounds)

        if (!globalVisible) {
            return 0f
        }

        val visibleArea = bounds.width() * bounds.height()
        val totalArea = width * height

        // A view not yet measured has zero area, so this check avoids dividing by zero.
        return if (totalArea == 0) 0f else visibleArea.toFloat() / totalArea
    }

    private fun trackProductView() {
        val visibilityRatio = getVisiblePercent()

        // Ratios 0.6, 0.7, 0.3, 0.8 on successive polls fire on the first and fourth only.
        if (visibilityRatio >= 0.5f && !productViewTracked) {
            productViewTracked = true
            onProductView?.invoke(data)
        } else if (visibilityRatio < 0.5f) {
            productViewTracked = false
        }
    }

    private fun engageRedirect() {
        data.addEngage(ShoppingInteractionEngageType.REDIRECT)
        // Set before the callback so the listener already sees completionEngage as true.
        completionEngage = true

        onProductEngage?.invoke(data)
    }

    private fun buildLayout() {
        // At scale 1.5 padding is 9 px, and the image gets 9 / 2 = 4 px above and below.
        val padding = (6 * scale).toInt()
        cardView.setPadding(padding, padding, padding, padding)

        val constraintLayout = ConstraintLayout(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        // The image is a square of 75 × scale px, so scale 1.5 gives 112 after truncation.
        val cardWidth = (75 * scale).toInt()

        productImage.apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(cardWidth, cardWidth)
            scaleType = ImageView.ScaleType.CENTER_CROP
            clipToOutline = true
            outlineProvider = ViewOutlineProvider.BACKGROUND
        }

        titleView.apply {
            id = generateViewId()
            // MATCH_CONSTRAINT stretches the title between the image and the price, so a long
            // title is cut to one line with an ellipsis instead of running under the price.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Sizes are raw pixels times scale, so text grows with the card and ignores the user's
            // font-size setting.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f * scale)
            setTextColor(Color.BLACK)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // Passing the current typeface keeps its family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        priceView.apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f * scale)
            setTextColor(Color.DKGRAY)
        }

        descriptionView.apply {
            id = generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f * scale)
            setTextColor(Color.GRAY)
        }

        ctaButton.apply {
            id = generateViewId()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f * scale)
            setPadding(0, 0, 0, 0)
        }
        ctaButton.layoutChildren(scale)

        constraintLayout.addView(productImage)
        constraintLayout.addView(titleView)
        constraintLayout.addView(priceView)
        constraintLayout.addView(descriptionView)
        constraintLayout.addView(ctaButton)

        // The clone is taken after every child is added and has an id, because connect refers to
        // those ids and clone reads only the children present.
        val constraints = ConstraintSet()
        constraints.clone(constraintLayout)

        constraints.connect(productImage.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, padding / 2)
        constraints.connect(productImage.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, padding)
        constraints.connect(productImage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, padding / 2)

        constraints.connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, padding)
        constraints.connect(titleView.id, ConstraintSet.START, productImage.id, ConstraintSet.END, padding)
        // With the price pinned to the parent's end, the title takes the width left between the
        // image and the price.
        constraints.connect(titleView.id, ConstraintSet.END, priceView.id, ConstraintSet.START, padding)

        // Tying the top and bottom to the title's edges centres the price on the title row.
        constraints.connect(priceView.id, ConstraintSet.TOP, titleView.id, ConstraintSet.TOP)
        constraints.connect(priceView.id, ConstraintSet.BOTTOM, titleView.id, ConstraintSet.BOTTOM)
        constraints.connect(priceView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, padding)

        constraints.connect(descriptionView.id, ConstraintSet.START, productImage.id, ConstraintSet.END, padding)
        constraints.connect(descriptionView.id, ConstraintSet.TOP, titleView.id, ConstraintSet.BOTTOM)

        // The button sits at the bottom, between the image's end and the parent's end.
        constraints.connect(ctaButton.id, ConstraintSet.START, productImage.id, ConstraintSet.END, padding)
        constraints.connect(ctaButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, padding)
        constraints.connect(ctaButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, padding)

        constraints.applyTo(constraintLayout)

        // Clearing both containers means a repeated build replaces the card instead of stacking a
        // second one.
        cardView.removeAllViews()
        cardView.addView(constraintLayout)

        removeAllViews()
        addView(cardView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startVisibilityTracking()
    }

    override fun onDetachedFromWindow() {
        // Stopping before super ends the polling while the view is still attached and releases the
        // handler's reference to this view.
        stopVisibilityTracking()
        super.onDetachedFromWindow()
    }

    /**
     * Records the open-config engagement, asks for the product's configuration sheet, then reports
     * the engagement with the updated data.
     */
    private fun openProductConfig(product: ShoppingProductData) {
        data.addEngage(ShoppingInteractionEngageType.OPEN_PRODUCT_CONFIG)
        onBottomSheetOpen?.invoke(product)
        onProductEngage?.invoke(data)
    }

    private fun startVisibilityTracking() {
        // Each attach builds a new handler and runnable. The first check runs at once, and every
        // run reposts itself through the field, so once the field is cleared no further run is
        // scheduled.
        visibilityHandler = Handler(Looper.getMainLooper())
        visibilityCheck = object : Runnable {
            override fun run() {
                trackProductView()
                this@ShoppingItemView.visibilityHandler?.postDelayed(this, 500)
            }
        }
        visibilityHandler?.post(visibilityCheck!!)
    }

    private fun stopVisibilityTracking() {
        // A null token removes every pending callback and message on this handler.
        visibilityHandler?.removeCallbacksAndMessages(null)
        visibilityHandler = null
        visibilityCheck = null
    }

    override fun setData(shoppingData: ShoppingData, index: Int) {
        // An index outside the list throws; a null list or null product leaves the view untouched.
        val product = shoppingData.products?.get(index)
        if (product != null) {
            data.productId = product.id
            // Price strings that do not parse as a double, such as "12,99", become null in price,
            // priceValue and variantPrice.
            data.price = product.price?.value?.toDoubleOrNull()
            data.priceValue = product.price?.value?.toDoubleOrNull()
            data.variantPrice = (
                product.variants
                    ?.firstOrNull()
                    ?.price
                    ?.value
                    ?.toDoubleOrNull()
            )
            data.currency = product.price?.currency

            data.href = product.href
            data.title = product.title

            // Fires before any styling, with the fields just set.
            onProductLoaded?.invoke(data)

            val shoppingStyle = FontUtils.parseShapeType(shoppingData.shape)

            val buttonRadius: Float
            val imageRadius: Float

            // Rounded and sharp convert the shape's cornerRadius from dp and scale it; pill uses
            // fixed pixel values, so at scale 1.5 the button gets 24 and the image 12; any other
            // shape gets square corners.
            when (shoppingStyle) {
                InteractionView.InteractionShapeType.rounded, InteractionView.InteractionShapeType.sharp -> {
                    buttonRadius = DimensionUtils.dpToPxFloat(shoppingStyle.cornerRadius()) * scale
                    imageRadius = DimensionUtils.dpToPxFloat(shoppingStyle.cornerRadius()) * scale
                }
                InteractionView.InteractionShapeType.pill -> {
                    buttonRadius = 16 * scale
                    imageRadius = 8f * scale
                }
                else -> {
                    buttonRadius = 0f
                    imageRadius = 0f
                }
            }
            cardView.radius = imageRadius

            Glide.with(context)
                .load(product.mainImage?.url)
                .apply(
                    if (shoppingStyle.cornerRadius() > 0)
                        RequestOptions.bitmapTransform(RoundedCorners(imageRadius.toInt()))
                    else
                        RequestOptions()
                )
                .into(productImage)

            val colorValue = FontUtils.parseColor(shoppingData.color)

            titleView.text = product.title
            titleView.setTextColor(colorValue)

            // A null flag counts as false, and no branch clears text, so a reused view keeps the
            // earlier text on any line whose flag is off.
            if (shoppingData.showPrice == true) {
                priceView.text = product.price?.getFormattedPrice()
            }

            // With these two checks, the description appears when showDescription is true and
            // showPrice is true or false, but not when showPrice is null.
            if (shoppingData.showPrice == true && shoppingData.showDescription == true) {
                descriptionView.text = product.description
            }

            if (shoppingData.showPrice == false && shoppingData.showDescription == true) {
                descriptionView.text = product.description
            }

            // The sale-price flag overwrites the description line with the formatted price.
            if (shoppingData.showSalePrice == true) {
                descriptionView.text = product.price?.getFormattedPrice()
            }

            // Only the exact value "in stock" counts as available; anything else, including null,
            // shows "Out of stock", disables the button and, with showIcon, uses the "error" icon.
            ctaButton.textView.text = if (product.availability == "in stock") shoppingData.cta?.label else "Out of stock"
            ctaButton.textView.setTextColor(FontUtils.parseColor(shoppingData.textColor))
            ctaButton.setIconColor(FontUtils.parseColor(shoppingData.textColor))

            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = buttonRadius // defined above based on style
                setColor(colorValue)
            }
            ctaButton.elevation = 0f
            // Clearing the elevation and the state animator keeps the button flat on its custom
            // background when pressed.
            ctaButton.stateListAnimator = null
            ctaButton.background = backgroundDrawable

            ctaButton.isEnabled = product.availability == "in stock"

            // Only the cta type "add-to-cart" opens the configuration sheet; any other or missing
            // type redirects.
            if (shoppingData.cta?.type == "add-to-cart") {
                ctaButton.setOnClickListener {
                    openProductConfig(product)
                }
            } else {
                ctaButton.setOnClickListener {
                    engageRedirect()
                }
            }

            if (shoppingData.showIcon == true) {
                ctaButton.setIcon(if (product.availability == "in stock") shoppingData.startIcon else "error")
            }
        }
    }
}
