package com.cysanex.fid.android.carrefourpay.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.carrefourpay.utils.CarrefourPayUtils

/**
 * The pay wallet's landing page, shown by `LandingPageCarrefourPayActivity`: it tells whether the wallet (the
 * payment module) can be launched or must first be installed.
 */
class CarrefourPayFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(
                if (CarrefourPayUtils.isAvailable(inflater.context)) R.string.carrefour_paycardView_msg_launch
                else R.string.carrefour_paycardView_msg_install
            )
        }

    companion object {
        private const val IS_IN_SERVICE_ACCOUNT = "IS_IN_SERVICE_ACCOUNT"

        fun newInstance(isInServiceAccount: Boolean) = CarrefourPayFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_IN_SERVICE_ACCOUNT, isInServiceAccount) }
        }
    }
}
