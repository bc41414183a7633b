/*
 * Adapts a fixed list of FakeItem values to RecyclerView rows inflated from
 * TestingContentItemBinding. Each row shows the item's id and content, and the details text is not
 * displayed.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.demo.ui.fake_content.FakeItemSource.FakeItem
import app.binding2.TestingContentItemBinding

/**
 * [RecyclerView.Adapter] that can display a [FakeItem].
 */
class FakeItemAdapter(private val items: List<FakeItem>) :
    RecyclerView.Adapter<FakeItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        // Passing false leaves attaching the row to the RecyclerView, which adds the view itself.
        val binding =
            TestingContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the list passed to the constructor on each bind, so a change made to that list
        // later shows only when the adapter is notified.
        val item = items[position]
        holder.numberView.text = item.id
        holder.contentView.text = item.content

    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(binding: TestingContentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val numberView: TextView = binding.itemNumber
        val contentView: TextView = binding.content

        override fun toString(): String {
            // Appends the shown content to the default holder text, which makes logged holders
            // easy to tell apart.
            return super.toString() + " '" + contentView.text + "'"
        }
    }

}
