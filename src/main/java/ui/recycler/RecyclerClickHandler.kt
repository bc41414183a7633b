/*
 * Turns taps on RecyclerView children into callbacks that carry the item's adapter layout
 * position. Once registered as the RecyclerView's child attach-state listener, it sets click
 * handlers as children attach and clears them on detach. The position is looked up at click time,
 * so callbacks reflect the current layout.
 */
package ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerClickHandler(
    private val recyclerView: RecyclerView,
    private val itemClickListener: ItemClickListener? = null,
    private val itemLongClickListener: ItemLongClickListener? = null
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {
        // Clearing on detach stops removed or recycled views from calling back through this
        // handler.
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // The click listener is set even when itemClickListener is null, which still makes the
        // view clickable. The long-click listener is set only when one was given.
        view.setOnClickListener { dispatchClick(it) }
        if (itemLongClickListener != null) {
            view.setOnLongClickListener { dispatchLongClick(it) }
        }
    }

    private fun dispatchLongClick(view: View): Boolean {
        val position = recyclerView.getChildLayoutPosition(view)
        // A negative position, such as -1 for a view not bound to an item, is ignored. Returning
        // false leaves the long press unconsumed.
        if (position < 0) return false
        itemLongClickListener?.onItemLongClick(position, view)
        return true
    }

    private fun dispatchClick(view: View?) {
        if (view == null) return

        val position = recyclerView.getChildLayoutPosition(view)

        if (position < 0) return

        itemClickListener?.onItemClick(position, view)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    interface ItemLongClickListener {
        fun onItemLongClick(position: Int, view: View)
    }
}
