/*
 * Shows an order receipt document in the PDF reader view, with toolbar titles that depend on which
 * kind of receipt it is. The navigation arguments supply the order details, the receipt kind and
 * the document. When the host activity is a BottomNavActivity, the title comes from the receipt
 * kind, the subtitle from the formatted order date, and the back button is shown. The reader is
 * released when the view is destroyed.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.shared.base.BaseViewBindingFragment
import com.cysanex.fid.android.shared.extension.formatDate

import app.ui.binding3.PdfReaderBinding

class OrdersOfflineReceiptFragment : BaseViewBindingFragment<PdfReaderBinding>(PdfReaderBinding::inflateAndAttach) {
    private val navArgs: PlpButterflyBinding by navArgs()

    override fun onDestroyView() {
        // Runs before super so the reader is released ahead of the base class's own view teardown.
        binding.reader.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BottomNavActivity)?.let { bottomNavActivity ->
            val date = bottomNavActivity.getString(R.string.orderDetails_orderDetail_dateAndOrderCode, formatDate(navArgs.orderDetailParam().orderDate))
            // BillReceipt gets the bill title; every other kind, which here means BankReceipt,
            // falls through to the bank receipt title.
            val toolbarTitle = when (navArgs.downloadReceipt()) {
                is DownloadReceipt.BillReceipt -> bottomNavActivity.getString(R.string.orderDetails_orderBill_pageTitle)
                else -> bottomNavActivity.getString(R.string.orderDetails_orderBankReceipt_pageTitle)
            }
            // The receipt-kind title goes first and the date string built above becomes the second
            // title.
            bottomNavActivity.bottomNavigationToolbar.setTitles(toolbarTitle, date)
            bottomNavActivity.bottomNavigationToolbar.showBackButton(true)
        }
        // Sits outside the let block, so the document still loads when the activity is not a
        // BottomNavActivity and the toolbar is left unchanged.
        binding.reader.load(navArgs.document())
    }
}
