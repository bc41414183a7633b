/*
 * Shows a replaceable list of memos in a RecyclerView and forwards taps on a row, and on its clear
 * button, to the callback. Both update and clear replace the whole backing list and redraw every
 * row, while getItemId keeps row identity stable across those redraws.
 */
package com.cysanex.fid.android.presentation.ui.account.list.store.adapter.memo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.databinding.HolderAccountListStoreMemoBinding
import com.cysanex.fid.android.presentation.models.MemoModel

class AccountListStoreMemoAdapter(
    private val callback: AccountListStoreMemoCallback,
    private val list: MutableList<MemoModel> = mutableListOf(),
) : RecyclerView.Adapter<AccountListStoreMemoViewHolder>() {

    init {
        // Done in init because RecyclerView refuses to change this setting once the adapter has
        // observers.
        setHasStableIds(true)
    }

    interface AccountListStoreMemoCallback {
        fun handleMemoSelection(memo: MemoModel)
        fun handleMemoClear(memo: MemoModel)
    }

    /**
     * The id comes from the memo text and how many earlier memos share that text, so equal values
     * get distinct ids.
     */
    override fun getItemId(position: Int): Long {
        val value = list[position].value
        // Example: for values "a", "b", "a", position 2 counts one earlier "a", so it differs from
        // position 0, which counts zero.
        val earlier = list.subList(0, position).count { it.value == value }
        // The high 32 bits hold the text hash and the low 32 bits hold the duplicate count.
        return (value.hashCode().toLong() shl 32) or earlier.toLong()
    }

    override fun getItemCount() = this.list.count()

    fun clear() {
        // An empty list skips the redraw.
        if (list.isEmpty().not()) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    fun update(list: List<MemoModel>) {
        this.list.apply {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountListStoreMemoViewHolder {
        val binding = HolderAccountListStoreMemoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountListStoreMemoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountListStoreMemoViewHolder, position: Int) {
        holder.bind(list[position])
        // The position is captured at bind time, and the memo is looked up in the list only when
        // the tap happens.
        holder.itemView.setOnClickListener { callback.handleMemoSelection(list[position]) }
        holder.binding.buttonAccountListStoreMemo.setOnClickListener {
            callback.handleMemoClear(list[position])
        }
    }
}
