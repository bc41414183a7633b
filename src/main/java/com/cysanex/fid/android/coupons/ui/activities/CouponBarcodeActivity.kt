/*
 * Shows a CouponBarcodeFragment under a toolbar with the coupon title and a hidden filter button,
 * and finishes on the back button. onCreate must call setContentView before initUi, because the
 * synthetic view references and the fragment container only exist once the layout is inflated.
 */
package com.cysanex.fid.android.coupons.ui.activities

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.coupons.ui.fragments.CouponBarcodeFragment
import kotlinx.android.synthetic.main.activity_show_barcode.*

class CouponBarcodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_barcode)
        this.initUi()
    }

    private fun initUi() {
        this.initToolbar()
        // The fragment is added with addToStack = false.
        addFragment(
                fragmentManager = supportFragmentManager, fragment = CouponBarcodeFragment(),
                frameId = R.id.ltcFrameContainer, addToStack = false)
        couponBack.setOnClickListener { finish() }
    }


    private fun initToolbar() {
        txtToolBarTitle.text = getString(R.string.coupons_loadtocard_title)
        // INVISIBLE keeps the button's layout space, unlike GONE, so the toolbar title stays in
        // the same position.
        filterButton.visibility = View.INVISIBLE

    }
}
