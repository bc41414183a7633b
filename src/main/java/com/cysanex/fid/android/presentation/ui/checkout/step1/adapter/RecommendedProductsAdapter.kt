/*
 * Shows product items as fixed-size product cards and forwards add-to-cart, delete and card taps
 * together with the item and its bound position. It also reports one impression per sponsored
 * product the first time that product is the first visible item while the whole list is on screen.
 * updateList replaces the contents and forgets earlier impressions. The adapter is a coroutine
 * scope on the main dispatcher, and its job is cancelled when the adapter detaches from a
 * RecyclerView.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1.adapter

import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.plp.model.PlpItemData
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardXsComponent
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.mapper.ProductCardMapperXs
import com.cysanex.fid.android.shared.extension.dpToPx
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import listener.ImpressionListener
import listener.OfferActionListener
import listener.OfferCardListener
import listener.OfferDisplayListener
import listener.OfferRemovalListener
import listener.OfferSelectionListener

class RecommendedProductsAdapter(
    val list: MutableList<PlpItemData> = mutableListOf(),
    val impressionListener: ImpressionListener? = null,
    private val onAtcPressed: (PlpItemData, Int) -> Unit,
    private val onDeletePressed: (PlpItemData, Int) -> Unit,
    private val onCardPressed: (PlpItemData, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CoroutineScope {

    /**
     * A supervisor job means a failing child does not cancel its siblings. It is created on first
     * use and stays cancelled after detach, so coroutines started in this scope afterwards do not
     * run.
     */
    private val supervisorJob by lazy { SupervisorJob() }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + supervisorJob

    init {
        // Stable ids come from getItemId, which hashes each product id.
        setHasStableIds(true)
    }

    /**
     * Holds the sponsored product identifiers already reported. Checks scan this list in order.
     */
    private val impressedIds = mutableListOf<String>()

    override fun getItemId(position: Int): Long {
        return list[position].productPlp.id.hashCode().toLong()
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The callbacks receive the position captured at bind time, not the holder's current
        // adapter position.
        val offer = list[position]
        (holder.itemView as ProductCardXsComponent).bind(
            ProductCardMapperXs.toSearchCard(
                offer,
                onAddToCartPressed = {
                    onAtcPressed(offer, position)
                },
                onDeletePressed = {
                    onDeletePressed(offer, position)
                },
                onPressed = {
                    onCardPressed(offer, position)
                }
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every card gets a fixed 188 by 225 dp size, converted to pixels. onBindViewHolder casts
        // itemView back to this component type.
        val view = ProductCardXsComponent(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                dpToPx(188f),
                dpToPx(225f)
            )
        }
        return ProductViewHolder(view)
    }

    // Reports an impression once per sponsored product while the list is fully visible.
    fun checkRvItemVisibility(recyclerView: RecyclerView, scrollBounds: Rect) {
        // getLocalVisibleRect fills scrollBounds with the visible part and returns whether any
        // part is visible. The check passes only if the full height is shown, e.g. a height of 300
        // with 300 visible passes, but 200 visible fails.
        val visibleLocal = recyclerView.getLocalVisibleRect(scrollBounds)
        val scrolled = visibleLocal && scrollBounds.height() >= recyclerView.height

        // The first visible position is used. A value of -1, meaning nothing is visible, makes
        // getOrNull return null.
        val lastVisible =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val productVisible = list.getOrNull(lastVisible)
        // Sponsored items with no identifier all share the same key, so only one of them is
        // reported until updateList clears the record.
        val prodId = (productVisible?.productPlp?.criteoProduct?.productIdentifier).orEmpty()
        if (scrolled &&
            productVisible != null &&
            productVisible.isCriteoSponsored2 &&
            !impressedIds.contains(prodId)
        ) {
            // The identifier is recorded even when no impression listener is set.
            impressedIds.add(prodId)
            impressionListener?.onImpression()
        }
    }

    fun observeScroll(recyclerView: RecyclerView, scrollBounds: Rect) {
        // Checking once before any scroll counts an item that is already visible.
        checkRvItemVisibility(recyclerView, scrollBounds)
        // Each call adds another listener. Repeated calls repeat the checks, but recorded
        // identifiers still prevent duplicate impressions.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(v, dx, dy)
                checkRvItemVisibility(v, scrollBounds)
            }
        })
    }

    fun updateList(newList: List<PlpItemData>) {
        list.clear()
        list.addAll(newList)
        // Clearing the record lets products in the new list be reported again.
        impressedIds.clear()
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        supervisorJob.cancel()
    }

    /**
     * Combines the offer listener interfaces and gives empty defaults for three of their
     * callbacks, so implementers override only what they need.
     */
    interface OfferProductListener :
        OfferDisplayListener,
        OfferSelectionListener,
        OfferRemovalListener,
        OfferCardListener,
        OfferActionListener {
        override fun onOffersDisplayed() {}
        override fun onOfferSelected(offer: OfferProductModel) {}
        override fun onOfferRemoved(offer: OfferProductModel) {}
    }

    class ProductViewHolder(component: ProductCardXsComponent) :
        RecyclerView.ViewHolder(component)
}
