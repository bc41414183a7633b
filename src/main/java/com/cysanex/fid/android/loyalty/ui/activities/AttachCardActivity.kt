/*
 * Hosts the card attachment screen. onCreate sets the layout, sets up the toolbar through
 * ToolBarAttachCardView, adds AttachCardFragment into frame_container_attach_card and then wires
 * the toolbar back button. Back navigation pops fragments while more than one back stack entry
 * exists and otherwise finishes. Results for request code 144 are forwarded to goTo.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.goTo
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.loyalty.ui.fragments.AttachCardFragment
import com.cysanex.fid.android.loyalty.ui.views.ToolBarAttachCardView

class AttachCardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attach_card)
        initUI()
        initListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 144 is handled. Result -1 (Activity.RESULT_OK) becomes goTo(568),
            // and result 1 is passed on as goTo(1); any other result code is ignored.
            144 -> when (resultCode) {
                -1 -> goTo(568)
                1 -> goTo(1)
            }
        }
    }

    public override fun onBackPressed() {
        // With two entries the top fragment is popped and the activity stays. With one or none the
        // activity finishes rather than popping the last entry.
        if (this.supportFragmentManager.backStackEntryCount > 1) {
            this.supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun initUI() {
        val toolbar = findViewById<Toolbar>(R.id.loyaltyToolbar)
        ToolBarAttachCardView.initToolbar(toolbar)
        goToAttachCardView()
    }

    private fun goToAttachCardView() {
        // The title is set before the fragment is added, so it is already in place when the first
        // fragment shows.
        ToolBarAttachCardView.setTitleToolBar(getString(R.string.loyalty_btn_attach_card))
        addFragment(supportFragmentManager, AttachCardFragment(), R.id.frame_container_attach_card, true, "AttachCardFragment")
    }

    private fun initListeners() {
        // The back image goes through onBackPressed, so it follows the same pop-or-finish rule as
        // the system back key.
        findViewById<ImageButton>(R.id.ic_back).setOnClickListener {
            onBackPressed()
        }
    }

}
