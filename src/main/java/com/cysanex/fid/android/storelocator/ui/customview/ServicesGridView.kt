/*
 * Shows store services in a three-column grid: inflation and init wire a RecyclerView to a
 * StoreServiceRecyclerAdapter, showServices caps the list before handing it to that adapter, and
 * getServiceAt reads back from the same adapter so click positions map to services.
 */
package com.cysanex.fid.android.storelocator.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cysanex.fid.android.app.extensions.setItemClickListener
import com.cysanex.fid.android.databinding.ServiceGridBinding
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.storelocator.ui.adapter.StoreServiceRecyclerAdapter
import kotlin.math.min

class ServicesGridView : FrameLayout {

    companion object {
        const val COLUMN_NUMBER = 3
    }

    /**
     * Declared before init so the binding exists when init configures the list, since initializers
     * and init blocks run in declaration order.
     */
    private val binding = ServiceGridBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.listServicesGrid.layoutManager = GridLayoutManager(context, COLUMN_NUMBER)
        binding.listServicesGrid.adapter = StoreServiceRecyclerAdapter()
    }

    fun setOnItemClickListener(listener: (Int, View) -> Unit) {
        binding.listServicesGrid.setItemClickListener(listener)
    }

    /**
     * Shows at most maxServiceToDisplay items: 10 services with the default 6 gives subList(0, 6),
     * while 4 services are all shown.
     */
    fun showServices(list: List<StoreService>, maxServiceToDisplay: Int = 6) {
        (binding.listServicesGrid.adapter as StoreServiceRecyclerAdapter)
                .services = list.subList(0, min(list.size, maxServiceToDisplay))
    }

    /**
     * The position indexes the list last passed to showServices.
     */
    fun getServiceAt(position: Int): StoreService {
        return (binding.listServicesGrid.adapter as StoreServiceRecyclerAdapter).getService(position)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)
}
