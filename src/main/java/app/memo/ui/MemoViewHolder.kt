/*
 * Renders one memo row: the memo's value fills the text view, and its type sets the activated
 * state and the text style.
 */
package app.memo.ui

import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.presentation.models.MemoModel
import com.cysanex.fid.android.shared.extension.setAutoStyle
import com.cysanex.fid.android.shared.extension.setManualStyle
import app.ui.binding3.IconTextRowBinding
import domain.MemoType

/**
 * binding is public so the adapter can attach the edit listener to iconButton.
 */
class MemoViewHolder(val binding: IconTextRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(memo: MemoModel) {
        binding.textAccountListStoreMemo.text = memo.readValue()

        // Manual memos are shown deactivated, all others activated
        if (memo.readType() == MemoType.ManualMemoType) {
            binding.iconButton.isActivated = false
            itemView.isActivated = false
            setManualStyle(binding.textAccountListStoreMemo)
        } else {
            binding.iconButton.isActivated = true
            itemView.isActivated = true
            setAutoStyle(binding.textAccountListStoreMemo)
        }
    }
}
