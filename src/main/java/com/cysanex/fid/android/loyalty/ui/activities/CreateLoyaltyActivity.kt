/*
 * Shows the terms step of loyalty creation. onCreate sets the layout and toolbar title, puts
 * AcceptLoyaltyCguFragment into frameLoyaltyContainer and routes the toolbar back image to
 * onBackPressed. Results for request code 144 are forwarded to goTo.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.goTo
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.loyalty.presentation.contracts.ICreateLoyaltyView
import com.cysanex.fid.android.loyalty.ui.fragments.AcceptLoyaltyCguFragment

class CreateLoyaltyActivity : BaseActivity(), ICreateLoyaltyView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_loyality)
        initUi()
        initListeners()
    }

    private fun initUi() {
        findViewById<TextView>(R.id.toolBarTitle).text =
            getString(R.string.fid_cgu_title)
        // The launching intent's extras are handed to the fragment as is; they may be null when
        // the caller added none.
        replaceFragment(
            supportFragmentManager,
            AcceptLoyaltyCguFragment.newInstance(intent.extras),
            R.id.frameLoyaltyContainer,
            false
        )
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.toolBarBackImage).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same request code as AttachCardActivity, but RESULT_OK (-1) is forwarded as goTo(-1)
        // rather than goTo(568). Result 1 becomes goTo(1), and every other combination is ignored.
        if (requestCode == 144 && resultCode == Activity.RESULT_OK) {
            goTo(
                Activity.RESULT_OK
            )
        } else if (requestCode == 144 && resultCode == 1) {
            goTo(
                1
            )
        }
    }
}
