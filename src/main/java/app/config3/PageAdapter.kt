/*
 * Backs a list that shows at most one loading row, toggled by setLoaded; each row inflates the
 * same loading layout and binds nothing.
 */
package app.config3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.databinding.DsComponentInfiniteListLoadingBinding

class PageAdapter : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

    private var itemCount: Int = 0

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding =
            DsComponentInfiniteListLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return PageViewHolder(binding)
    }

    /**
     * True shows the single row and false hides it; a full data-set change is posted on every
     * call, even when the count is unchanged.
     */
    fun setLoaded(loaded: Boolean) {
        itemCount = if (loaded) 1 else 0
        notifyDataSetChanged()
    }

    inner class PageViewHolder(binding: DsComponentInfiniteListLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
