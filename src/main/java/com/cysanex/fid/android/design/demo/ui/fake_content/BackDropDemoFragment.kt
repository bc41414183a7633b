/*
 * Demo fragment that fills a RecyclerView with fake items, as a linear list for one column and as
 * a grid otherwise. newInstance stores the column and item counts in the arguments bundle,
 * onCreate copies them into fields, and onViewCreated uses those fields to pick the layout manager
 * and build the adapter, so the order of these lifecycle calls matters. It passes wrapContent =
 * false to its base fragment.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment
import app.binding2.TestingContentBinding as FragmentTestingContentBinding

class BackDropDemoFragment : BaseWidgetBindingFragment<FragmentTestingContentBinding>(
    inflate = FragmentTestingContentBinding::inflate,
    bind = FragmentTestingContentBinding::bind,
    wrapContent = false
) {

    /**
     * These defaults hold only when there is no arguments bundle; a bundle without a key makes
     * getInt return 0.
     */
    private var columnCount = 1
    private var itemCount = 1

    companion object {
        const val COLUMN_COUNT_KEY = "column-count"
        const val ITEM_COUNT_KEY = "item-count"

        @JvmStatic
        fun newInstance(columnCount: Int = 1, itemCount: Int = 25) =
            BackDropDemoFragment().apply {
                arguments = Bundle().apply {
                    putInt(COLUMN_COUNT_KEY, columnCount)
                    putInt(ITEM_COUNT_KEY, itemCount)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(COLUMN_COUNT_KEY)
            itemCount = it.getInt(ITEM_COUNT_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            // Counts of 0 or below also fall back to the linear list; columnCount 3 gives a
            // three-span grid.
            layoutManager =
                if (columnCount <= 1) LinearLayoutManager(context) else GridLayoutManager(
                    context,
                    columnCount
                )
            adapter = FakeItemAdapter(FakeItemSource(itemCount).items)
        }
    }

}
