/*
 * Shows a product's add-to-cart bottom sheet made of two parts: a dimmed overlay added to the
 * activity's decor view, and a bottom-anchored Dialog holding an inflated layout. show() builds
 * the overlay, then the dialog and sheetView, the carousel, the variant dropdowns, drag-to-dismiss
 * and view styling, in that order, because every later step finds its views through sheetView.
 * Each dropdown choice is stored in selectedOptionIndices and triggers refreshPrice, which
 * re-filters the variants and updates the price, the button's enabled state and the carousel.
 * Callers hear about closing, add-to-cart with an id, and the confirmed variant through the three
 * listener fields.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component

import analytics.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telverio.androidsdk.internal.data.model.ShoppingData
import com.telverio.androidsdk.internal.data.model.ShoppingProductData
import com.telverio.androidsdk.internal.data.model.ShoppingVariantData
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView.InteractionShapeType

/**
 * baseWidth is both the dialog window's pixel width and the basis of every scaled size through
 * baseWidth / 375; for example, 750 gives a scale of 2, so the 20px title becomes 40px.
 */
internal class ShoppingBottomSheetView(
    private val context: Context,
    private val product: ShoppingProductData,
    data: ShoppingData,
    private val baseWidth: Int
) {

    private var dialog: Dialog?                                          = null
    private var overlay: View?                                           = null
    private var sheetView: View?                                         = null
    private var imageCarousel: RecyclerView?                             = null
    private var pageIndicator: LinearLayout?                             = null
    private var carouselLayoutManager: LinearLayoutManager?              = null
    /**
     * Maps an option position in a variant's selectedOptions list to an index into the distinct
     * values found at that position across all variants, which is the same list a dropdown shows;
     * setupVariants clears and refills it.
     */
    private val selectedOptionIndices = mutableMapOf<Int, Int>()
    /**
     * One dropdown button per option position, rebuilt together with the variant container.
     */
    private val dropdownButtons       = mutableMapOf<Int, Button>()
    /**
     * Receives true only from confirmVariantSelection; an overlay tap, a cancel or a drag past the
     * threshold all pass false.
     */
    var onCloseListener:          ((Boolean) -> Unit)?                  = null
    /**
     * Receives the matched variant's offerId, else its id, else an empty string.
     */
    var onAddToCartListener:      ((String) -> Unit)?                   = null
    var onVariantSelectedListener: ((ShoppingVariantData?) -> Unit)?    = null

    private val data                                                     = data
    /**
     * Null entries are dropped, so a product without variants yields an empty list rather than
     * null.
     */
    private var variants: List<ShoppingVariantData>                      = product.variants?.filterNotNull().orEmpty()

    // ── Public API ────────────────────────────────────────────────────────────

    fun dismissWithAnimation() {
        // Returns silently when the context has no activity. Because the dialog's dismiss listener
        // calls this, every way of dismissing fades the overlay over 200 ms and then removes it.
        val activity = DimensionUtils.findActivity(context) ?: return
        val decorView = activity.window.decorView as ViewGroup
        overlay?.animate()
            ?.alpha(0f)
            ?.setDuration(200)
            ?.withEndAction { decorView.removeView(overlay) }
            ?.start()
    }

    /**
     * Takes the first variant matching every current selection, or null if none matches, reports
     * it, then closes the sheet with true.
     */
    fun confirmVariantSelection() {
        val selected = filterVariants(variants, selectedOptionIndices).firstOrNull()
        onVariantSelectedListener?.invoke(selected)
        dialog?.dismiss()
        onCloseListener?.invoke(true)
    }

    /**
     * Ends the spinner started by onAddToCartClicked; does nothing before show has inflated
     * sheetView.
     */
    fun stopLoading() {
        sheetView?.findViewById<ActionShoppingButton>(R.id.addToCartButton)?.setLoading(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show() {
        // Nothing is shown if no activity is found or it is finishing or destroyed, which keeps
        // views from being added to a dead window.
        val activity = DimensionUtils.findActivity(context) ?: return
        if (activity.isDestroyed || activity.isFinishing) return

        attachOverlay(activity)
        createDialog()
        // This first carousel pass uses the empty selections; setupVariants then resets the
        // selections and, through refreshPrice, builds the carousel again.
        updateCarousel()
        setupVariants()
        bindTouchListener()
        bindSheetViews()
        dialog?.show()
    }

    // ── Overlay ───────────────────────────────────────────────────────────────

    private fun attachOverlay(activity: Activity) {
        // The overlay sits in the activity's own window under the dialog's separate window and
        // fades to half-transparent black over 200 ms. Being clickable, it takes taps away from
        // the activity content and uses them to close the sheet.
        val decorView = activity.window.decorView as ViewGroup
        val overlay   = View(context)
        overlay.setBackgroundColor(Color.parseColor("#80000000"))
        overlay.alpha = 0f
        overlay.animate().alpha(1f).setDuration(200).start()
        overlay.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        overlay.isClickable  = true
        overlay.setOnClickListener { onCloseClicked(it) }
        this.overlay = overlay
        decorView.addView(overlay)
    }

    /**
     * dialog.dismiss() triggers the overlay fade through the dismiss listener; the listener is
     * then told the close was not a confirmation.
     */
    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
        onCloseListener?.invoke(false)
    }

    // ── Dialog ────────────────────────────────────────────────────────────────

    private fun createDialog() {
        dialog = Dialog(context, R.style.BottomSheetDialogAnimation)
        sheetView = LayoutInflater.from(context)
            .inflate(R.layout.bottom_sheet_add_to_cart, null)
        dialog?.setContentView(sheetView ?: return)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // The window width is pinned to baseWidth, the height wraps the content, and bottom
            // gravity anchors the sheet to the screen edge.
            setLayout(baseWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            val params   = attributes
            params.gravity = Gravity.BOTTOM
            attributes   = params
            // The dismiss listener runs for every dismissal, including confirmVariantSelection,
            // while the cancel listener covers the back key and reports false.
            dialog?.setOnDismissListener { onDialogDismissed(it) }
            dialog?.setOnCancelListener { onCloseListener?.invoke(false) }
        }
    }

    private fun onDialogDismissed(di: DialogInterface) {
        dismissWithAnimation()
    }

    // ── Touch / drag-to-dismiss ───────────────────────────────────────────────

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener() {
        // downY and dragging belong to this one listener and persist between its touch events.
        var downY    = 0f
        var dragging = false

        sheetView?.setOnTouchListener { view, event ->
            when (event.action) {
                // rawY is in screen coordinates, so the distance stays correct while the view's
                // own translation moves its local coordinates.
                MotionEvent.ACTION_DOWN -> { downY = event.rawY; dragging = false; true }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downY
                    // Only downward drags move the sheet; while the finger is above the start
                    // point the translation is left unchanged.
                    if (dy > 0) { view.translationY = dy; dragging = true }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The threshold is a quarter of the height, using integer division: with a
                    // height of 400, a release past 100px closes the sheet, otherwise it springs
                    // back over 150 ms.
                    if (dragging && view.translationY > view.height / 4) {
                        dialog?.dismiss()
                        onCloseListener?.invoke(false)
                    } else {
                        view.animate().translationY(0f).setDuration(150).start()
                    }
                    dragging = false; true
                }
                else -> false
            }
        }
    }

    // ── Bind views ────────────────────────────────────────────────────────────

    private fun bindSheetViews() {
        // The design is laid out for a 375-unit width; baseWidth 375 gives 1 and 562 gives about
        // 1.5.
        val scale          = (baseWidth / 375.0).toFloat()
        val secondaryColor = FontUtils.parseAdjustedColor(data.color)

        val handle         = sheetView?.findViewById<View>(R.id.handle)
        val productName    = sheetView?.findViewById<TextView>(R.id.productName)
        val productPrice   = sheetView?.findViewById<TextView>(R.id.productPrice)
        val addToCartButton = sheetView?.findViewById<ActionShoppingButton>(R.id.addToCartButton)

        // Handle bar
        handle?.layoutParams = LinearLayout.LayoutParams(
            (40 * scale).toInt(), (3 * scale).toInt()
        ).apply {
            // The handle bar is 40 by 3 scaled pixels, centred, with 6 above and 12 below.
            gravity      = Gravity.CENTER_HORIZONTAL
            setMargins(0, (6 * scale).toInt(), 0, (12 * scale).toInt())
        }

        // Title
        productName?.text     = product.title
        // secondaryColor, parsed from data.color, is shared by the title, the price and the button
        // background.
        productName?.setTextColor(secondaryColor)
        productName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f * scale)

        // Price
        productPrice?.text    = (filterVariants(variants, selectedOptionIndices).firstOrNull()?.price?.getFormattedPrice()
            ?: product.price?.getFormattedPrice()).orEmpty()
        productPrice?.setTextColor(secondaryColor)
        productPrice?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 17f * scale)

        // Description
        if ((product.description?.length ?: 0) > 0) {
            // The description block is shown only for a non-empty description; otherwise it keeps
            // its layout visibility.
            val descriptionLayout      = sheetView?.findViewById<ConstraintLayout>(R.id.descriptionLayout)
            val descriptionTitle       = sheetView?.findViewById<TextView>(R.id.descriptionTitle)
            val descriptionDropDown    = sheetView?.findViewById<ImageView>(R.id.descriptionDropDown)
            val descriptionContent     = sheetView?.findViewById<TextView>(R.id.descriptionContent)

            descriptionLayout?.visibility    = View.VISIBLE
            descriptionTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scale)
            descriptionContent?.text         = product.description
            descriptionContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scale)
            // The block reads the content's current visibility on each tap, so VISIBLE means
            // expanded and the tap collapses it.
            descriptionLayout?.setOnClickListener { view ->
                val isExpanded = descriptionContent?.visibility == View.VISIBLE
                toggleExpand(descriptionContent, descriptionDropDown, !isExpanded)
            }
            descriptionContent?.text         = product.description
        }

        // Button style
        val shapeType = FontUtils.parseShapeType(data.shape)
        // Sharp and rounded shapes convert their own corner radius from dp, while pill uses a
        // fixed 16px; both are then multiplied by scale, so a pill at scale 2 gets 32px corners.
        val radius    = when (shapeType) {
            InteractionShapeType.sharp, InteractionShapeType.rounded -> DimensionUtils.dpToPxFloat(shapeType.cornerRadius().toFloat())
            InteractionShapeType.pill                                -> 16f
        }
        val buttonRadius = radius * scale
        addToCartButton?.background = GradientDrawable().apply {
            cornerRadius = buttonRadius
            setColor(secondaryColor)
        }
        // Tapping the button starts loading and emits the variant id; stopLoading must be called
        // to end the loading.
        addToCartButton?.let { button -> button.setOnClickListener { onAddToCartClicked(button) } }
        addToCartButton?.textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scale)
        addToCartButton?.layoutChildren(scale)
        // Margins
        addToCartButton?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            (38 * scale).toInt()
        ).apply { setMargins((8 * scale).toInt() * 2, (8 * scale).toInt() * 2, (8 * scale).toInt() * 2, (8 * scale).toInt()) }
    }

    // ── Variants / dropdowns ──────────────────────────────────────────────────

    private fun setupVariants() {
        // The variant UI is rebuilt from scratch. Clearing the selections first means getOrElse
        // always returns 0, so each dropdown starts on its first value.
        val container = sheetView?.findViewById<LinearLayout>(R.id.variantContainer)
        container?.removeAllViews()
        dropdownButtons.clear()
        selectedOptionIndices.clear()

        // Dropdowns appear only when there is more than one variant and the first variant has
        // options; the labels come from the last variant's option names.
        if (variants.size > 1 && variants.firstOrNull()?.selectedOptions != null) {
            val scale = (baseWidth / 375.0).toFloat()
            variants.last().selectedOptions.orEmpty().forEachIndexed { index, option ->
                val label  = TextView(context).apply {
                    text      = option?.name
                    setTextColor(Color.parseColor("#AAAAAA"))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 17f * scale)
                    isAllCaps = false
                    setPadding(0, (8 * scale).toInt(), 0, (2 * scale).toInt())
                }
                // The values are distinct, in variant order. For variants [Red,S], [Red,M] and
                // [Blue,S], position 0 gives [Red, Blue] and position 1 gives [S, M];
                // filterVariants rebuilds these same lists to read stored indices.
                val values = variants.mapNotNull { (it.selectedOptions?.getOrNull(index))?.value }.distinct()
                val selectedIndex = selectedOptionIndices.getOrElse(index) { 0 }
                val dropdown = createDropdownButton(context, option?.name.orEmpty(), values, selectedIndex) {
                    // A pick stores the value index for this position and re-runs the price,
                    // availability and carousel update.
                    selectedOptionIndices[index] = it
                    refreshPrice()
                }
                dropdownButtons[index] = dropdown
                val wrapper = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(0, 0, 0, 0)
                    addView(label)
                    addView(dropdown)
                }
                container?.addView(wrapper)
                // The default 0 is stored so that filterVariants constrains every option position,
                // not just the ones the user touched.
                selectedOptionIndices[index] = selectedIndex
            }
        }
        // This runs even when no dropdowns were built; with an empty map every variant that has
        // options matches, so the first such variant supplies the price.
        refreshPrice()
    }

    private fun createDropdownButton(
        context: Context,
        label: String,
        values: List<String>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit
    ): Button {
        val scale = (baseWidth / 375.0).toFloat()
        return Button(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (30 * scale).toInt()
            )

            // The button shows the selected value, or stays blank when selectedIndex falls outside
            // the list.
            text        = values.getOrNull(selectedIndex).orEmpty()
            setTextColor(Color.BLACK)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scale)
            isAllCaps   = false
            elevation   = 0f
            // Together with zero elevation, this removes the default press-elevation animation, so
            // the button stays flat like an input field.
            stateListAnimator = null
            setPadding((8 * scale).toInt(), 0, (8 * scale).toInt(), 0)

            background = GradientDrawable().apply {
                shape       = GradientDrawable.RECTANGLE
                cornerRadius = 8 * scale
                setColor(Color.WHITE)
                setStroke(DimensionUtils.dpToPx(1), Color.parseColor("#AAAAAA"))
            }

            // The dropdown arrow sits at the end side of the button text.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_join_dropdown, 0)

            setOnClickListener {
                // The button itself is passed along so the picked value can be written back into
                // its text.
                showVariantPicker(context, label, values, this, onSelect, it)
            }
        }
    }

    private fun showVariantPicker(
        context: Context,
        label: String,
        values: List<String>,
        button: Button,
        onSelect: (Int) -> Unit,
        view: View
    ) {
        // A plain item list titled with the option name; choosing an item closes the picker.
        AlertDialog.Builder(context)
            .setTitle(label)
            .setItems(values.toTypedArray()) { di, i -> onVariantPicked(button, values, onSelect, di, i) }
            .show()
    }

    private fun onVariantPicked(
        button: Button,
        values: List<String>,
        onSelect: (Int) -> Unit,
        di: DialogInterface,
        i: Int
    ) {
        // i indexes values, the same list whose index onSelect stores in selectedOptionIndices.
        button.text = values[i]
        onSelect(i)
    }

    // ── Add to cart ───────────────────────────────────────────────────────────

    private fun onAddToCartClicked(button: ActionShoppingButton) {
        // The first variant matching all selections is used; the button stays in its loading state
        // until stopLoading.
        val variant = filterVariants(variants, selectedOptionIndices).firstOrNull()
        button.setLoading(true)
        onAddToCartListener?.invoke(variant?.offerId ?: variant?.id ?: "")
    }

    // ── Carousel ──────────────────────────────────────────────────────────────

    private fun updateCarousel() {
        // Variant images come first, then the product's own images. If no variant matches, the
        // first variant's images are used instead.
        val scale        = (baseWidth / 375.0).toFloat()
        val selected     = filterVariants(variants, selectedOptionIndices).firstOrNull()
            ?: variants.firstOrNull()
        val images = selected?.widgetImages.orEmpty().map { it.url } +
                product.widgetImages.orEmpty().map { it.url }

        // The RecyclerView, indicator and layout manager are looked up once; later calls only
        // replace the adapter and the scroll listener.
        if (imageCarousel == null) {
            imageCarousel = sheetView?.findViewById(R.id.imageCarousel)
            pageIndicator = sheetView?.findViewById(R.id.pageIndicator)
            carouselLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            imageCarousel?.layoutManager = carouselLayoutManager
        }

        // A new adapter is created on each call and captures the current images list.
        imageCarousel?.adapter = object : RecyclerView.Adapter<ImageViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
                // Each tile is a fixed 196 by 207 scaled pixels with a 6px end gap, and the image
                // is stretched to fill it.
                val imageView = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        (196 * scale).toInt(), (207 * scale).toInt()
                    ).apply {
                        marginEnd = (6 * scale).toInt()
                    }
                    scaleType = ImageView.ScaleType.FIT_XY
                    elevation = 0f
                }
                return ImageViewHolder(imageView)
            }

            override fun getItemCount(): Int = images.size

            override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
                // Glide loads each URL with 8dp rounded corners applied to the bitmap.
                Glide.with(holder.imageView)
                    .load(images[position])
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DimensionUtils.dpToPx(8))))
                    .into(holder.imageView)
            }
        }

        // The dots start on the first image because the new adapter shows the list from its start.
        updateDots(images, 0)
        // Old listeners are cleared so repeated rebuilds do not stack several dot updaters.
        imageCarousel?.clearOnScrollListeners()
        imageCarousel?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // With several tiles on screen the first visible one may never reach the end; for
                // example, with 5 images and the last fully visible, first visible is 3 but the
                // dot moves to 4.
                var position = carouselLayoutManager?.findFirstVisibleItemPosition() ?: 0
                val last     = carouselLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                if (last == images.size - 1) position = images.size - 1
                updateDots(images, position)
            }
        })
    }

    /**
     * Rebuilds every dot on each call, and only for two or more images; dots are 24px squares with
     * an 8px gap and are not scaled.
     */
    private fun updateDots(list: List<String?>, selectedIndex: Int) {
        pageIndicator?.removeAllViews()
        if (list.size > 1) {
            list.forEachIndexed { index, _ ->
                val dot = View(context).apply {
                    setBackgroundResource(
                        if (index == selectedIndex) R.drawable.ic_join_dot_selected
                        else R.drawable.ic_join_dot_unselected
                    )
                    layoutParams = LinearLayout.LayoutParams(24, 24).apply { marginEnd = 8 }
                }
                pageIndicator?.addView(dot)
            }
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun refreshPrice() {
        // The price uses the matched variant, else the product price. The button is enabled only
        // when the matched variant's availability is exactly "in stock", so with no match it is
        // disabled.
        val selected = filterVariants(variants, selectedOptionIndices).firstOrNull()
        sheetView?.findViewById<TextView>(R.id.productPrice)?.apply {
            text = (selected?.price?.getFormattedPrice() ?: product.price?.getFormattedPrice()).orEmpty()
            isAllCaps = false
        }
        sheetView?.findViewById<ActionShoppingButton>(R.id.addToCartButton)?.isEnabled =
            selected?.availability == "in stock"
        // The carousel follows the selection, so changing a variant swaps its images.
        updateCarousel()
    }

    /**
     * Each map entry (option position to value index) must equal the variant's value at that
     * position; variants without options never match. selectedIndex, null by default, exempts one
     * position. For the example list, {0 to 1, 1 to 0} expects Blue and S, which matches [Blue,S].
     */
    private fun filterVariants(
        list: List<ShoppingVariantData>,
        map: Map<Int, Int>,
        selectedIndex: Int? = null
    ) = list.filter { variant ->
        val selectedOptions = variant.selectedOptions ?: return@filter false
        map.all { (attribute, value) ->
            if (attribute == selectedIndex) return@all true
            val expected = selectedOptions.getOrNull(attribute)?.value
            val values   = list.mapNotNull { it.selectedOptions?.getOrNull(attribute)?.value }.distinct()
            expected == values.getOrNull(value)
        }
    }

    private fun toggleExpand(
        view: View?,
        dropDownIcon: ImageView?,
        expand: Boolean
    ) {
        // Expanding or collapsing does nothing unless both the content view and its arrow exist.
        if (view == null || dropDownIcon == null) return
        if (expand) {
            // The content is measured against at most the parent's width, or the screen width,
            // with unlimited height; a result of zero falls back to 200px.
            val parentWidth = (view.parent as? View)?.width
                ?: view.resources.displayMetrics.widthPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val target = view.measuredHeight.takeIf { it > 0 } ?: 200
            // The content starts at zero height, made visible but transparent, then grows to
            // target while fading in over 120 ms as the arrow turns 180 degrees.
            view.layoutParams.height = 0
            view.visibility = View.VISIBLE
            view.alpha = 0f
            ValueAnimator.ofInt(0, target).apply {
                addUpdateListener { applyAnimatedHeight(view, it) }
                duration = 120
                start()
            }
            view.animate().alpha(1f).setDuration(120).start()
            dropDownIcon.animate().rotation(180f).setDuration(120).start()
        } else {
            // The content collapses from its current height to zero. At the end it is hidden and
            // its alpha and WRAP_CONTENT height are restored, so the next expand measures its
            // natural size.
            val animator = ValueAnimator.ofInt(view.height, 0).apply {
                addUpdateListener { applyAnimatedHeightCollapse(view, it) }
                duration = 120
                start()
            }
            view.animate().alpha(0f).setDuration(120).start()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    view.alpha      = 1f
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.requestLayout()
                }
            })
            dropDownIcon.animate().rotation(0f).setDuration(120).start()
        }
    }

    /**
     * On each frame the animated int is written into the layout height and a layout pass is
     * requested.
     */
    private fun applyAnimatedHeight(
        view: View,
        valueAnimator: ValueAnimator
    ) {
        val value = valueAnimator.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
    }

    /**
     * Same per-frame height update as applyAnimatedHeight, used by the collapse animator.
     */
    private fun applyAnimatedHeightCollapse(
        view: View,
        valueAnimator: ValueAnimator
    ) {
        val value = valueAnimator.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
    }

    /**
     * Holds the single ImageView that the carousel adapter creates and binds.
     */
    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
