/*
 * Shows two help pages in a swipeable pager, with InfoCardPassFragment first and
 * InfoCardFidFragment second, and a dot and icon indicator for each page. onCreate creates the
 * presenter first, fills the pager through HomeLoyaltyAdapter, registers the page listener, wires
 * the close image and sends the first page's screen tag. Each page selection swaps which dot and
 * icon are highlighted and sends that page's tag through the presenter. The presenter must exist
 * before the listener fires, which the order in onCreate guarantees.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.loyalty.presentation.contracts.IInfoCardPresenter
import com.cysanex.fid.android.loyalty.presentation.presenters.InfoCardPresenter
import com.cysanex.fid.android.loyalty.ui.HomeLoyaltyAdapter
import com.cysanex.fid.android.loyalty.ui.fragments.InfoCardFidFragment
import com.cysanex.fid.android.loyalty.ui.fragments.InfoCardPassFragment

class InfoCardsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before the pager listener is registered, so page callbacks never see it
     * uninitialized.
     */
    private lateinit var mPresenter: IInfoCardPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_card_info)
        mPresenter = InfoCardPresenter()
        setupViewPager()
        setUpPagerListener()
        initListeners()
        // ViewPager does not report the starting page through onPageSelected, so the tag for page
        // 0 is sent here by hand.
        mPresenter.sendTagScreenView("aide-carte-pass")
    }

    private fun initListeners() {
        // Closing only finishes the activity and sends no tag.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { finish() }
    }

    private fun setupViewPager() {
        // The list order sets page order: index 0 is the pass page and index 1 the fid page,
        // matching the branches in initDotSelectedOrNot.
        val fragments = listOf(InfoCardPassFragment.newInstance(), InfoCardFidFragment.newInstance())
        val adapter = HomeLoyaltyAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.homeLoyaltyPager).adapter = adapter
        // A limit of 2 with only two pages keeps both fragments created instead of recreating one
        // on each swipe.
        findViewById<ViewPager>(R.id.homeLoyaltyPager).offscreenPageLimit = 2
    }

    private fun setUpPagerListener() {
        findViewById<ViewPager>(R.id.homeLoyaltyPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Only the selection callback matters; the scroll callbacks are left empty.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    initDotSelectedOrNot(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    private fun initDotSelectedOrNot(position: Int) {
        // Position 0 highlights dot1 and the pass icon and greys the fid icon. For example,
        // swiping from 0 to 1 sends "aide-carte-crf", and swiping back sends "aide-carte-pass"
        // again, so each return to a page re-sends its tag.
        when (position) {
            0 -> {
                findViewById<ImageView>(R.id.dot1).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext, R.drawable.selected_dot))
                findViewById<ImageView>(R.id.iconPass).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext, R.drawable.ic_icon_carte_pass))
                findViewById<ImageView>(R.id.dot2).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext, R.drawable.unselected_dot))
                findViewById<ImageView>(R.id.iconFid).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext, R.drawable.ic_icon_carte_grey))
                mPresenter.sendTagScreenView("aide-carte-pass")
            }
            else -> {
                findViewById<ImageView>(R.id.dot2).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext, R.drawable.selected_dot))
                findViewById<ImageView>(R.id.iconPass).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext, R.drawable.ic_icon_carte_pass_grey))
                findViewById<ImageView>(R.id.dot1).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext,  R.drawable.unselected_dot))
                findViewById<ImageView>(R.id.iconFid).setImageDrawable(ContextCompat.getDrawable(this!!.baseContext, R.drawable.ic_icon_carte_fid))
                mPresenter.sendTagScreenView("aide-carte-crf")
            }
        }
    }
}
