/*
 * Builds product cards for a shopping interaction from one ShoppingData. Each card is a
 * ShoppingItemView whose width is the parent width minus 36 density-scaled pixels. The first and
 * last cards get an 18-scaled outer margin. Callers register listeners and a shared state through
 * the setters, and binding wires every card to those fields. Binding then gives the card the
 * shared state and its product position. The row count is the size of shoppingData.products, or
 * zero when that list is null.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.internal.data.model.ShoppingData
import com.telverio.androidsdk.internal.data.model.ShoppingProductData

internal class ShoppingListAdapter(private val shoppingData: ShoppingData, private val density: Float) :
    RecyclerView.Adapter<ShoppingListAdapter.ProductViewHolder>() {

    private var onProductEngage: ((ShoppingItemState) -> Unit)? = null
    private var onProductView: ((ShoppingItemState) -> Unit)? = null
    private var onProductLoaded: ((ShoppingItemState) -> Unit)? = null
    private var onProductDetailView: ((ShoppingItemState) -> Unit)? = null
    private var onBottomSheetOpen: ((ShoppingProductData) -> Unit)? = null
    /**
     * One state object is handed to every card at bind time.
     */
    private var state: ShoppingItemState = ShoppingItemState()


    /**
     * A null product list gives no rows, so onBindViewHolder never runs.
     */
    override fun getItemCount(): Int = shoppingData.products?.size ?: 0

    class ProductViewHolder(private val view: ShoppingItemView) : RecyclerView.ViewHolder(view) {
        fun getView(): ShoppingItemView = view
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Holders are recycled, so margins on inner rows are reset to 0 here. For example, at
        // density 2.0 the first row gets a 36 px start margin, and a holder later reused at
        // position 3 must drop it. When itemCount is 1, the single row gets both the start and the
        // end margin.
        if (position == 0) {
            (holder.getView().layoutParams as? RecyclerView.LayoutParams)?.marginStart =
                (18 * density).toInt()
        } else {
            (holder.getView().layoutParams as? RecyclerView.LayoutParams)?.marginStart = 0
        }
        if (position == itemCount - 1) {
            val params = holder.getView().layoutParams
            if (params is RecyclerView.LayoutParams) {
                params.marginEnd = (18 * density).toInt()
            }
        } else {
            (holder.getView().layoutParams as? RecyclerView.LayoutParams)?.marginEnd = 0
        }

        // Callbacks forward to whatever listener is registered on the adapter at invocation time
        holder.getView().setOnProductEngage { getOnProductEngage()?.invoke(it) }
        holder.getView().setOnProductView { getOnProductView()?.invoke(it) }
        holder.getView().setOnProductLoaded { getOnProductLoaded()?.invoke(it) }
        holder.getView().setOnProductDetailView { getOnProductDetailView()?.invoke(it) }
        // Unlike the four listeners above, this one is passed as the current value. A listener set
        // after binding reaches this card only when it is bound again.
        holder.getView().setOnBottomSheetOpen(onBottomSheetOpen)
        holder.getView().setData(state)
        holder.getView().setData(shoppingData, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val context = parent.context
        val view = ShoppingItemView(context, density).apply {
            // The removed 36 * density matches the two 18 * density edge margins. For example, a
            // 1080 px parent at density 3 gives cards 972 px wide.
            layoutParams = RecyclerView.LayoutParams(
                ((parent.width - 36 * density).toInt()),
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            visibility = View.VISIBLE
        }
        return ProductViewHolder(view)
    }

    fun getState(): ShoppingItemState = state

    /**
     * Only the field is replaced, with no notify call. Cards already on screen keep the earlier
     * state object until they are rebound.
     */
    fun setState(state: ShoppingItemState) {
        this.state = state
    }

    fun setOnProductEngage(onProductEngage: ((ShoppingItemState) -> Unit)?) {
        this.onProductEngage = onProductEngage
    }

    fun getOnProductEngage(): ((ShoppingItemState) -> Unit)? = onProductEngage

    fun setOnProductView(onProductView: ((ShoppingItemState) -> Unit)?) {
        this.onProductView = onProductView
    }

    fun getOnProductView(): ((ShoppingItemState) -> Unit)? = onProductView

    fun setOnProductLoaded(onProductLoaded: ((ShoppingItemState) -> Unit)?) {
        this.onProductLoaded = onProductLoaded
    }

    fun getOnProductLoaded(): ((ShoppingItemState) -> Unit)? = onProductLoaded

    fun setOnProductDetailView(onProductDetailView: ((ShoppingItemState) -> Unit)?) {
        this.onProductDetailView = onProductDetailView
    }

    fun getOnProductDetailView(): ((ShoppingItemState) -> Unit)? = onProductDetailView

    fun setOnBottomSheetOpen(onBottomSheetOpen: ((ShoppingProductData) -> Unit)?) {
        this.onBottomSheetOpen = onBottomSheetOpen
    }

    fun getOnBottomSheetOpen(): ((ShoppingProductData) -> Unit)? = onBottomSheetOpen

}
