// Stand-in for SwipeOpenItemTouchHelper (atownsend.swipeopenhelper, not served here): a horizontal
// drag on a SwipeOpenViewHolder row slides its swipe view to uncover the views behind it; a released
// row settles open or closed, and one row at a time stays open.
package atownsend.swipeopenhelper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import kotlin.math.abs

class SwipeOpenItemTouchHelper(private val callback: SimpleCallback) : RecyclerView.OnItemTouchListener {

    /** swipeDirs: ItemTouchHelper.START and/or ItemTouchHelper.END, the directions a row may slide. */
    open class SimpleCallback(val swipeDirs: Int)

    private var recyclerView: RecyclerView? = null
    private var closeOnAction = false
    private var touchSlop = 0
    private var active: SwipeOpenViewHolder? = null
    private var opened: SwipeOpenViewHolder? = null
    private var swiping = false
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (closeOnAction && newState == RecyclerView.SCROLL_STATE_DRAGGING) opened?.let { close(it) }
        }
    }

    private val recyclerListener = RecyclerView.RecyclerListener { holder ->
        if (holder is SwipeOpenViewHolder) {
            holder.getSwipeView().translationX = 0f
            if (opened === holder) opened = null
        }
    }

    fun attachToRecyclerView(view: RecyclerView?) {
        recyclerView?.let {
            it.removeOnItemTouchListener(this)
            it.removeOnScrollListener(scrollListener)
            it.setRecyclerListener(null)
        }
        recyclerView = view
        view ?: return
        touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        view.addOnItemTouchListener(this)
        view.addOnScrollListener(scrollListener)
        view.setRecyclerListener(recyclerListener)
    }

    /** With true, an open row closes when it is tapped or when the list scrolls. */
    fun setCloseOnAction(closeOnAction: Boolean) {
        this.closeOnAction = closeOnAction
    }

    /** +1 when a positive translation moves toward the end of the row. */
    private fun endSign(view: View) = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f

    /** Allowed range of the translation measured toward the end: [-endHidden, startHidden]. */
    private fun range(holder: SwipeOpenViewHolder): ClosedFloatingPointRange<Float> {
        val towardStart = if (callback.swipeDirs and ItemTouchHelper.START != 0) holder.getEndHiddenViewSize() else 0f
        val towardEnd = if (callback.swipeDirs and ItemTouchHelper.END != 0) holder.getStartHiddenViewSize() else 0f
        return -towardStart..towardEnd
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val child = rv.findChildViewUnder(e.x, e.y)
                active = child?.let { rv.getChildViewHolder(it) as? SwipeOpenViewHolder }
                swiping = false
                downX = e.x
                downY = e.y
                startTranslation = active?.getSwipeView()?.translationX ?: 0f
                opened?.let { if (it !== active) close(it) }
            }
            MotionEvent.ACTION_MOVE -> {
                val holder = active ?: return false
                val dx = e.x - downX
                if (!swiping && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    val range = range(holder)
                    val toward = dx * endSign(holder.getSwipeView()) + startTranslation * endSign(holder.getSwipeView())
                    if (range.start < 0f && toward < 0f || range.endInclusive > 0f && toward > 0f || startTranslation != 0f) {
                        swiping = true
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val holder = active
                if (!swiping && closeOnAction && holder != null && holder === opened) close(holder)
                active = null
            }
            MotionEvent.ACTION_CANCEL -> active = null
        }
        return swiping
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val holder = active ?: return
        val view = holder.getSwipeView()
        val sign = endSign(view)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val toward = (startTranslation + e.x - downX) * sign
                view.translationX = toward.coerceIn(range(holder)) * sign
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val toward = view.translationX * sign
                val range = range(holder)
                when {
                    range.start < 0f && toward < range.start / 2 -> open(holder, range.start * sign) { holder.notifyEndOpen() }
                    range.endInclusive > 0f && toward > range.endInclusive / 2 -> open(holder, range.endInclusive * sign) { holder.notifyStartOpen() }
                    else -> close(holder)
                }
                swiping = false
                active = null
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun open(holder: SwipeOpenViewHolder, translation: Float, notify: () -> Unit) {
        holder.getSwipeView().animate().translationX(translation).setDuration(150).start()
        opened = holder
        notify()
    }

    private fun close(holder: SwipeOpenViewHolder) {
        holder.getSwipeView().animate().translationX(0f).setDuration(150).start()
        if (opened === holder) opened = null
    }
}
