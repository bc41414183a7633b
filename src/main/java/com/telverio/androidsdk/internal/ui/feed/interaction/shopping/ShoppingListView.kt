/*
 * Shows a ShoppingView's products as a horizontal carousel that snaps to one item at a time.
 * setData filters the products, installs an adapter and scrolls to the requested position. After
 * layout it finds the centred item and copies that product into the shared data. Whenever
 * scrolling goes idle, the centred item is found again, so swipes, snap settling and arrow taps
 * all refresh currentIndex, data and the arrow buttons. Drag starts and arrow taps report through
 * onShoppingScrolled.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping

import analytics.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.internal.data.model.ShoppingData
import com.telverio.androidsdk.internal.data.model.ShoppingProductData
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.trigger.decoration.SlideItemDecoration
import kotlin.math.abs

/**
 * scale multiplies the base sizes of the arrows, their margins and the item spacing; for example,
 * scale 2 gives 60px buttons with 12px margins.
 */
internal class ShoppingListView @JvmOverloads constructor(
    context: Context,
    scale: Float,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingView(context, scale, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context).apply {
        id = View.generateViewId()
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Adapter position of the product treated as centred; setData and snapToCenteredItem write it,
     * while the arrow methods and updateArrowVisibility read it.
     */
    private var currentIndex: Int = 0
    /**
     * Null when the incoming ShoppingData has no product list; otherwise it holds only the
     * non-null entries.
     */
    private var products: List<ShoppingProductData>? = mutableListOf()
    private val scrollListener = ShoppingScrollListener()

    /**
     * BACKGROUND makes the outline follow the oval background set below, so clipToOutline and
     * elevation give round buttons with a round shadow.
     */
    private val provider = ViewOutlineProvider.BACKGROUND

    private val prevButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_join_chevron_left)
        setBackground(ContextCompat.getDrawable(context, android.R.drawable.btn_default))
        visibility = View.GONE
        setOnClickListener { scrollToPrevious() }
        outlineProvider = provider
        clipToOutline = true
        elevation = 8f
        val pad = DimensionUtils.dpToPx(8)
        setPadding(pad, pad, pad, pad)
        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        background = shape
    }

    private val nextButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_join_chevron_right)
        setBackground(ContextCompat.getDrawable(context, android.R.drawable.btn_default))
        visibility = View.GONE
        setOnClickListener { scrollToNext() }
        outlineProvider = provider
        clipToOutline = true
        elevation = 8f
        val pad = DimensionUtils.dpToPx(8)
        setPadding(pad, pad, pad, pad)
        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        background = shape
    }

    init {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 0
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.setPadding(0,0,0,0)
        recyclerView.clipToPadding = false
        recyclerView.addItemDecoration(SlideItemDecoration((4 * scale).toInt()))
        recyclerView.addOnScrollListener(scrollListener)

        // The RecyclerView is added before the arrow buttons, so they draw above it.
        addView(recyclerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

            // With scale 1.5 the buttons are 45px square and sit 9px in from each side, centred
            // vertically.
            val buttonSize = (30 * scale).toInt()
            val buttonMargin = (6 * scale).toInt()
            val prevParams = FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.START or Gravity.CENTER_VERTICAL).apply {
                marginStart = buttonMargin
            }
            addView(prevButton, prevParams)

            val nextParams = FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.END or Gravity.CENTER_VERTICAL).apply {
                marginEnd = buttonMargin
            }
            addView(nextButton, nextParams)


        // The snap helper settles each fling on one item, and its settling ends in the idle state
        // that the listener below reacts to.
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        // Rereads the centred item from the laid-out children once motion stops, because a drag or
        // smooth scroll does not change currentIndex by itself.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapToCenteredItem()
                    updateArrowVisibility()
                }
            }
        })
    }

    /**
     * Fires onShoppingScrolled only when a user drag begins, not during programmatic scrolls; the
     * arrow methods invoke the callback themselves.
     */
    private inner class ShoppingScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    onShoppingScrolled?.invoke()
                }
            }
        }
    }

    // Picks the attached child closest to the horizontal center and binds its product.
    private fun snapToCenteredItem() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // bindProduct(0) finds no product here and writes nothing, so data keeps whatever it held
        // before.
        if (products.isNullOrEmpty()) {
            currentIndex = 0
            bindProduct(0)
            return
        }

        // Child left and right are in the RecyclerView's own coordinates; with width 1000 the
        // centre is 500, and a child spanning 400 to 1200 is 300 away.
        val center = recyclerView.width / 2
        val childCount = layoutManager.childCount

        var bestPos = -1
        var bestDist = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val v = layoutManager.getChildAt(i) ?: continue
            val itemCenter = (v.left + v.right) / 2
            val dist = abs(itemCenter - center)
            val adapterPos = recyclerView.getChildAdapterPosition(v)
            // The strict comparison means that on a tie the first child in layout order wins;
            // children without an adapter position are skipped.
            if (adapterPos != RecyclerView.NO_POSITION && dist < bestDist) {
                bestPos = adapterPos
                bestDist = dist
            }
        }

        // The centred product is always rebound, because binding any item rewrites the shared data.
        // With no attached child that has an adapter position, currentIndex is reset to 0 if out of range.
        if (bestPos != -1) {
            currentIndex = bestPos
            bindProduct(currentIndex)
        } else if (bestPos == -1) {
            if ((products?.size ?: 0) > 0) {
                if (currentIndex >= (products?.size ?: 0)) currentIndex = 0
                bindProduct(currentIndex)
            }
        }
    }

    /**
     * Writes the product into the shared data; an index outside the list leaves data untouched. A
     * price that is missing or cannot be parsed becomes null.
     */
    private fun bindProduct(index: Int) {
        val product = products?.getOrNull(index) ?: return
        data.productId = product.id
        data.price = product.price?.value?.toDoubleOrNull()
        data.priceValue = product.price?.value?.toDoubleOrNull()
        // Only the first variant's price is used.
        data.variantPrice = product.variants?.firstOrNull()?.price?.value?.toDoubleOrNull()
        data.currency = product.price?.currency
        data.href = product.href
        data.title = product.title
    }

    override fun setData(shoppingData: ShoppingData, position: Int) {
        // products is assigned before the empty check, so updateArrowVisibility below sees size 0
        // and hides both arrows.
        products = shoppingData.products?.filterNotNull()
        val list = products
        if (list.isNullOrEmpty()) {
            recyclerView.adapter = null
            currentIndex = 0
            bindProduct(currentIndex)
            updateArrowVisibility()
            return
        }

        // The adapter receives the full ShoppingData together with the shared state object that
        // bindProduct writes into.
        recyclerView.adapter = ShoppingListAdapter(shoppingData, scale).apply {
            setOnProductEngage { engageData -> onProductEngage?.invoke(engageData) }
            setOnProductLoaded { onProductLoaded?.invoke(it) }
            setOnProductView { onProductView?.invoke(it) }
            setOnProductDetailView { onProductDetailView?.invoke(it) }
            // The other four handlers are wrapped in lambdas that read the property when called,
            // while onBottomSheetOpen is passed as its current value.
            setOnBottomSheetOpen(onBottomSheetOpen)
            setState(data)
        }

        // A position outside the list falls back to 0; for example, position 5 with 3 products
        // starts at 0.
        val target = (if (position in list.indices) position else 0)
        currentIndex = target
        recyclerView.scrollToPosition(target)

        // Posting defers the work until after layout, so the children that scrollToPosition placed
        // exist for the centre search.
        recyclerView.post {
            snapToCenteredItem()
            updateArrowVisibility()
        }
    }

    private fun updateArrowVisibility() {
        val size = products?.size ?: 0
        // With 3 products, index 0 shows only next, index 2 shows only previous, and a single
        // product shows neither.
        prevButton.visibility = if (currentIndex > 0 && size > 1) View.VISIBLE else View.GONE
        nextButton.visibility = if (currentIndex < size - 1 && size > 1) View.VISIBLE else View.GONE
    }

    private fun scrollToNext() {
        val list = products ?: return
        if (list.isEmpty()) return
        // The target is clamped to the last index, and currentIndex changes only once the scroll
        // settles and snapToCenteredItem runs.
        val target = (currentIndex + 1).coerceAtMost(list.size - 1)
        recyclerView.smoothScrollToPosition(target)
        onShoppingScrolled?.invoke()
    }

    private fun scrollToPrevious() {
        val list = products ?: return
        if (list.isEmpty()) return
        // The target is clamped at 0, and the settled scroll, not this method, updates
        // currentIndex and the arrows.
        val target = (currentIndex - 1).coerceAtLeast(0)
        recyclerView.smoothScrollToPosition(target)
        onShoppingScrolled?.invoke()
    }
}
