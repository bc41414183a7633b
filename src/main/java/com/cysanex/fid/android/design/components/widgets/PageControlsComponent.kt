package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cysanex.fid.android.design.components.databinding.DsComponentPageControlsBinding

/**
 * The dots under a pager (ds_component_page_controls): one dot a page, the current page's dot
 * highlighted, following the pager it is attached to.
 */
class PageControlsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DsComponentPageControlsBinding.inflate(LayoutInflater.from(context), this)

    fun attachViewPager(viewPager: ViewPager2) {
        binding.scrollingPagerIndicator.attachToPager(viewPager)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        binding.scrollingPagerIndicator.attachToRecyclerView(recyclerView)
    }
}
