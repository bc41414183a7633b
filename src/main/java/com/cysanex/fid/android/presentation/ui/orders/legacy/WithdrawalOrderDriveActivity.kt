/*
 * Builds a screen for one order. It reads the order id from the launching intent, shows it in the
 * toolbar subtitle, and adds a fragment built from that id into the layout's container. Callers
 * must put the id under EXTRA_ORDER_ID before starting the activity, and the layout must be set
 * before any view lookup.
 */
package com.cysanex.fid.android.presentation.ui.orders.legacy

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.loyalty.ui.views.ToolBarAttachCardView

class WithdrawalOrderDriveActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_withdrawal_order)

        // If the extra is missing, this throws and crashes onCreate, because there is no fallback
        // id.
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID)
            ?: throw Throwable("Cant find order id for WithdrawalOrderDriveActivity")

        findViewById<Toolbar>(R.id.toolbar).also { toolbar ->
            ToolBarAttachCardView.initToolbar(toolbar)
            ToolBarAttachCardView.setTitleToolBar(getString(R.string.nhp_label_order))
            // The order id is formatted into a string resource, so the subtitle reads as the order
            // number.
            ToolBarAttachCardView.setSubtitleToolBar(getString(R.string.order_txt_order_number, orderId))
        }
        // The subtitle's image button works as a back control and closes the screen like the
        // system back action.
        findViewById<ImageButton>(R.id.ib_subtitle).setOnClickListener { onBackPressed() }
        setUpFragment(orderId)
    }

    private fun setUpFragment(orderId: String) {
        addFragment(
            supportFragmentManager,
            WithdrawalOrderDriveFragment.newInstance(orderId),
            R.id.withdrawalContainer,
            false,
            "WithdrawalOrderDriveFragment"
        )
    }

    companion object {
        /**
         * This is the key callers must use when they put the order id into the intent as a string
         * extra.
         */
        const val EXTRA_ORDER_ID = "order_id"
    }
}
