/*
 * Demo fragment that shows fake items in a RecyclerView, linear for one column and a grid for
 * more. newInstance puts the column and item counts into the arguments, onCreate reads them into
 * fields, and onViewCreated builds the layout manager and adapter from those fields. It differs
 * from BackDropDemoFragment only in passing wrapContent = true to the base fragment.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment
import app.binding2.TestingContentBinding as FragmentTestingContentBinding

class BackDropDemoWrapContentFragment : BaseWidgetBindingFragment<FragmentTestingContentBinding>(
    inflate = FragmentTestingContentBinding::inflate,
    bind = FragmentTestingContentBinding::bind,
    wrapContent = true
) {

    /**
     * The defaults apply only without an arguments bundle; a missing key in a bundle reads as 0.
     */
    private var columnCount = 1
    private var itemCount = 1

    companion object {
        const val COLUMN_COUNT_KEY = "column-count"
        const val ITEM_COUNT_KEY = "item-count"

        @JvmStatic
        fun newInstance(columnCount: Int = 1, itemCount: Int = 25) =
            BackDropDemoWrapContentFragment().apply {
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
            // Any count of 1 or less, including 0, gives a linear list; columnCount 2 gives a
            // two-span grid.
            layoutManager =
                if (columnCount <= 1) LinearLayoutManager(context) else GridLayoutManager(
                    context,
                    columnCount
                )
            adapter = FakeItemAdapter(FakeItemSource(itemCount).items)
        }
    }

}
