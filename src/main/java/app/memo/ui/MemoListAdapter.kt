/*
 * Feeds a RecyclerView with memo rows. The adapter owns the memo list, inflates one icon-text row
 * per item and hands each memo to MemoViewHolder for display. Row taps and icon-button taps go to
 * the MemoActionListener as select and edit callbacks.
 */
package app.memo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.presentation.models.MemoModel
import app.ui.binding3.IconTextRowBinding

class MemoListAdapter(
    private val listener: MemoActionListener,
    private val memos: MutableList<MemoModel> = mutableListOf(),
) : RecyclerView.Adapter<MemoViewHolder>() {
    init {setHasStableIds(true)}

    interface MemoActionListener {
        fun onMemoSelected(memo: MemoModel)
        fun onMemoEdited(memo: MemoModel)
    }

    override fun getItemCount(): Int = memos.size

    /**
     * Ids come from the position, so every memo gets a distinct id even when texts match.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Swaps the whole list and refreshes everything, so every visible row rebinds.
     */
    fun replaceMemos(list: List<MemoModel>) {
        memos.clear()
        memos.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        // Skips the refresh when the list is already empty.
        if (memos.isNotEmpty()) {
            memos.clear()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoViewHolder {
        val binding = IconTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemoViewHolder, position: Int) {
        holder.bind(memos[position])
        // The lambdas read memos at click time with the position captured at bind time, so the
        // full refreshes above keep them in step.
        holder.itemView.setOnClickListener { listener.onMemoSelected(memos[position]) }
        holder.binding.iconButton.setOnClickListener { listener.onMemoEdited(memos[position]) }
    }
}
