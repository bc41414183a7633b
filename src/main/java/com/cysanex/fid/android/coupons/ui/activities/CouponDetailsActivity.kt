/*
 * Shows a CouponDetailsFragment under a toolbar with the details title and a hidden filter button.
 * The system back press and the toolbar back button both go through onBackPressed to
 * closeActivity. closeActivity calls overrideTransition with a slide-out-right exit animation.
 */
package com.cysanex.fid.android.coupons.ui.activities

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.overrideTransition
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.coupons.ui.fragments.CouponDetailsFragment
import kotlinx.android.synthetic.main.activity_coupons_details.*

class CouponDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupons_details)

        initUi()
        this.initListeners()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes depends only on
        // overrideTransition.
        closeActivity()
    }

    private fun initUi() {
        filterButton.visibility = View.INVISIBLE
        addFragment(supportFragmentManager, CouponDetailsFragment(), R.id.frameContainer, false)
    }

    private fun closeActivity() {
        overrideTransition(0, mIdIn = R.anim.no_change, mIdOut = R.anim.slide_out_right)
    }


    private fun initListeners() {
        couponBack.setOnClickListener {
            // Sends the toolbar back button down the same path as the system back press.
            onBackPressed()
        }
        txtToolBarTitle.text = getString(R.string.coupons_toolbar_details_title)

    }

}
