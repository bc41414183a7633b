/*
 * Renders one memo row. Checked memos get their row and clear button deactivated and their text
 * struck through, while any other type is activated with plain text.
 */
package com.cysanex.fid.android.presentation.ui.account.list.store.adapter.memo

import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.core.type.MemoType
import com.cysanex.fid.android.databinding.HolderAccountListStoreMemoBinding
import com.cysanex.fid.android.presentation.models.MemoModel
import com.cysanex.fid.android.shared.extension.reset
import com.cysanex.fid.android.shared.extension.strike

class AccountListStoreMemoViewHolder(
    val binding: HolderAccountListStoreMemoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(memo: MemoModel) {
        binding.textAccountListStoreMemo.text = memo.value

        // Each branch sets all three states, so a recycled holder never keeps the previous memo's
        // look.
        if (memo.type == MemoType.Checked) {
            binding.buttonAccountListStoreMemo.isActivated = false
            itemView.isActivated = false
            binding.textAccountListStoreMemo.strike()
        } else {
            binding.buttonAccountListStoreMemo.isActivated = true
            itemView.isActivated = true
            binding.textAccountListStoreMemo.reset()
        }
    }
}
