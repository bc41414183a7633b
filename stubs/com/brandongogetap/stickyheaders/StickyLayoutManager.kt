// Stand-in for stickyheaders' StickyLayoutManager (com.brandongogetap, not served here): a vertical
// LinearLayoutManager that draws the header row of the section at the top over the list, pushed up
// by the next header as it arrives.
package com.brandongogetap.stickyheaders

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler

open class StickyLayoutManager(
    context: Context,
    private val headerHandler: StickyHeaderHandler,
) : LinearLayoutManager(context, VERTICAL, false) {

    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION

    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawHeader(canvas, parent)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        super.onDetachedFromWindow(view, recycler)
    }

    private fun isHeader(data: List<*>, position: Int) = data.getOrNull(position) is StickyHeader

    private fun drawHeader(canvas: Canvas, parent: RecyclerView) {
        val adapter = parent.adapter ?: return
        val data = headerHandler.getAdapterData()
        val first = findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        val position = (first downTo 0).firstOrNull { isHeader(data, it) } ?: return
        // The row itself shows when it lies at the top: nothing to pin.
        val firstView = findViewByPosition(first) ?: return
        if (position == first && firstView.top >= 0) return

        @Suppress("UNCHECKED_CAST")
        val typedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val viewType = typedAdapter.getItemViewType(position)
        var holder = headerHolder
        if (holder == null || holder.itemViewType != viewType) {
            holder = typedAdapter.createViewHolder(parent, viewType)
            headerHolder = holder
            headerPosition = RecyclerView.NO_POSITION
        }
        val header = holder.itemView
        if (headerPosition != position || header.width != parent.width) {
            typedAdapter.bindViewHolder(holder, position)
            headerPosition = position
            measureHeader(header, parent)
        }

        // The next header pushes the pinned one up as it reaches it.
        var offset = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            val childPosition = getPosition(child)
            if (childPosition > position && isHeader(data, childPosition) && child.top < header.height) {
                offset = child.top - header.height
                break
            }
        }
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun measureHeader(header: View, parent: RecyclerView) {
        val params = header.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = if (params.height > 0) {
            View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        header.measure(widthSpec, heightSpec)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}
