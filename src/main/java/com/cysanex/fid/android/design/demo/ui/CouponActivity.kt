/*
 * Shows two coupon widgets, each bound to a hard-coded CouponInfo that shares the same CouponType
 * and promo data. The layout is inflated lazily and set as content before either widget is bound.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.widgets.CouponInfo
import com.cysanex.fid.android.design.components.widgets.CouponType
import app.binding2.CouponActivityBinding

class CouponActivity : AppCompatActivity() {

    /**
     * Lazy, so layoutInflater is first read in onCreate, after super.onCreate has run.
     */
    private val binding: CouponActivityBinding by lazy {
        CouponActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val type = CouponType.BA
        // Unselected variant: it carries a promotionChannel and leaves isSelected at its default.
        binding.couponNoButton.bind(
            CouponInfo(
                promo = "-1 acheté = -0,40€",
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Integer auctor rutrum dictum.",
                date = "Jusqu’au 5 mai 2021",
                price = "-0,40€",
                image = "https://via.placeholder.com/300.png",
                isAnImmediateReimbursement = true,
                promotionChannel = "Reçu par courrier",
                couponType = type
            )
        )
        // Selected variant: isSelected is true and promotionChannel is left at its default, so the
        // two widgets differ only in these fields.
        binding.couponButton.bind(
            CouponInfo(
                promo = "-1 acheté = -0,40€",
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Integer auctor rutrum dictum.",
                date = "Jusqu’au 5 mai 2021",
                price = "-0,40€",
                image = "https://via.placeholder.com/300.png",
                isAnImmediateReimbursement = true,
                isSelected = true,
                couponType = type
            )
        )
    }
}
