package app.config3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {
    private var loading: Boolean = true
    private var previousTotal: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Ignore check if loading is not enabled.
        if (!isLoadingEnabled()) {
            return
        }
        if (dy < 0) {
            // Only check when scrolling down, therefore if dy is not negative.
            return
        }
        // Throws ClassCastException if the RecyclerView uses any other layout manager type.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val adapter = recyclerView.adapter ?: return
        val totalItemCount = adapter.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // A smaller item count means the list was reset, so tracking restarts from zero.
        if (totalItemCount < previousTotal) {
            loading = true
            previousTotal = 0
        }
        // Loading starts true, so nothing fires until the first items arrive and raise the count.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // Fires when five or fewer items remain, e.g. total 40 with last visible 35.
        if (!loading && totalItemCount - lastVisibleItem <= 5) {
            onLoadMore()
            // Stays blocked until the count grows again.
            loading = true
        }
    }

    /**
     * Override to return whether new data can be loaded when scrolling.
     */
    protected abstract fun isLoadingEnabled(): Boolean


    /**
     * Callback when end of list is reached, more data is requested.
     */
    protected abstract fun onLoadMore()
}
