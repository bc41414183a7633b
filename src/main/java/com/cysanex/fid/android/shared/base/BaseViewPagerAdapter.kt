/*
 * Supplies a list of fragments to a ViewPager2 and builds tab titles from each fragment's string
 * resource.
 */
package com.cysanex.fid.android.shared.base

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@StabilityInferred(parameters = 0)
class BaseViewPagerAdapter(fragment: Fragment, private val context : Context) : FragmentStateAdapter(fragment) {
    var items: List<BaseViewBindingFragment<*>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Titles are computed once, on first access, so later changes to items do not update them. A
     * missing resource gives a placeholder title instead of throwing.
     */
    val fragmentNames : Array<String> by lazy {
		Array(items.size) { "" }.also { ret -> items.indices.forEach { i ->
            try {
				ret[i] = context.getString(items[i].tabTitleId())
            } catch (_ : Resources.NotFoundException) {
				ret[i] = "Oops, I forgot to override the tabTitleId"
            }
        } }
    }

    /**
     * The view type comes from the fragment's class, so items of the same class share a type.
     */
    override fun getItemViewType(i: Int): Int = items[i]::class.hashCode()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the stored instance itself, not a new fragment.
     */
    override fun createFragment(i: Int): Fragment = items[i]
}
