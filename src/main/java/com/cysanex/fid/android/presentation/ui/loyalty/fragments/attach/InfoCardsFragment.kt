/*
 * Shows a two-page card pager. When the view is created it hides the activity toolbar, fills the
 * pager with two child fragments, listens for page selection and wires a back action. Each page
 * selection restyles the arrow and indicator images and sends a screen-view event: page 0 sends
 * the pass-card event and any other page sends the loyalty-card event.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import annotations.BindingFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.databinding.FragmentHomeCardInfoBinding
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyAnalyticsInterfaceDelegate
import javax.inject.Inject
import loyalty.ui.FragmentListPagerAdapter
import androidx.core.content.ContextCompat

@BindingFragment
class InfoCardsFragment : HiltInfoCardsFragment<FragmentHomeCardInfoBinding>(FragmentHomeCardInfoBinding::inflate) {

    @Inject
    lateinit var loyaltyAnalytics: LoyaltyAnalyticsInterfaceDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActivityToolbar()
        // The adapter is attached before the listener is added, so the listener reports only
        // selections made after the pager is populated.
        setupViewPagerAdapter()
        setupPageChangeListener()
        initListeners()
        // Sent directly here because page 0 is the first page shown, and it matches the event that
        // selecting page 0 sends.
        loyaltyAnalytics.sendScreenViewPassCard()
    }

    private fun initListeners() {
        binding.indicatorThree.setOnClickListener {
            // This does nothing when the fragment is detached, because activity is then null.
            activity?.onBackPressed()
        }
    }

    fun setupPageChangeListener() {
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // If the fragment has no context, the page change is ignored and the images keep
                // their old state.
                context?.let { updateCardImages(position, it) }
            }
        })
    }

    // Swaps arrow and indicator images to match the selected card page
    private fun updateCardImages(page: Int, context: Context) {
        // With two pages, the else branch handles page 1. Swiping to it swaps the arrow drawables,
        // turns indicatorTwo orange and sends the loyalty-card event.
        when (page) {
            0 -> {
                binding.previousArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attach_left_arrow))
                binding.indicatorTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_indicator))
                binding.nextArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attach_right_arrow))
                binding.indicatorOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_indicator_grey))
                loyaltyAnalytics.sendScreenViewPassCard()
            }
            else -> {
                binding.nextArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attach_left_arrow))
                binding.indicatorTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_indicator_orange))
                binding.previousArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attach_right_arrow))
                binding.indicatorOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_indicator_grey_small))
                loyaltyAnalytics.sendScreenViewLoyaltyCard()
            }
        }
    }

    fun setupViewPagerAdapter() {
        val fragmentList = arrayListOf<Fragment>(
            AttachCardConfirmationFragment.newInstance(),
            AttachCardFragment2.newInstance()
        )
        // This uses childFragmentManager because the pages are nested inside this fragment.
        val pagerAdapter = FragmentListPagerAdapter(childFragmentManager, fragmentList)
        binding.pager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both child fragments alive while the user
        // swipes.
        binding.pager.offscreenPageLimit = 2
    }
}
