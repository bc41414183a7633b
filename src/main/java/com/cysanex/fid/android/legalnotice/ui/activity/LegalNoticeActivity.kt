/*
 * Shows the legal notice in a LegalNoticeFragment placed in this activity's container, and a close
 * icon ends the screen through normal back handling.
 */
package com.cysanex.fid.android.legalnotice.ui.activity

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.legalnotice.ui.fragments.LegalNoticeFragment

class LegalNoticeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_notice)
        // The safe call means a layout without closeIv gets no listener and raises no crash. The
        // activity does not override onBackPressed, so the default back behaviour applies.
        findViewById<View>(R.id.closeIv)?.setOnClickListener { onBackPressed() }
        // The fragment is added under the tag "LegalNoticeFragment".
        addFragment(
            supportFragmentManager,
            LegalNoticeFragment.newInstance(),
            R.id.frame_legal_notice_container,
            false,
            "LegalNoticeFragment"
        )

    }
}
