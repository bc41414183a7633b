// Stand-in for SwipeOpenItemTouchHelper's view-holder contract (atownsend.swipeopenhelper, not
// served here): the view that slides and how far it slides to uncover the hidden views behind it.
package atownsend.swipeopenhelper

import android.view.View
import android.support.v7.widget.RecyclerView

interface SwipeOpenViewHolder {
    fun getSwipeView(): View
    fun getViewHolder(): RecyclerView.ViewHolder
    fun getEndHiddenViewSize(): Float
    fun getStartHiddenViewSize(): Float
    fun notifyStartOpen()
    fun notifyEndOpen()
}
