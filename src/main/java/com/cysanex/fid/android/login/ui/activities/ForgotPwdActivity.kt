/*
 * Hosts the forgot-password flow: onCreate inflates the layout, adds a ForgotPwdFragment and shows
 * the toolbar, then wires the listeners. Every back action, whether from the system or a toolbar
 * tap, is routed through closeActivity, which hands two animation resources to the
 * overrideTransition extension.
 */
package com.cysanex.fid.android.login.ui.activities

import android.os.Bundle
import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.overrideTransition
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.login.ui.fragments.ForgotPwdFragment
import kotlinx.android.synthetic.main.activity_forgot_pwd.*

class ForgotPwdActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pwd)
        // initUi and initListeners both touch forgotPasswordToolbar, so they must run after
        // setContentView.
        initUi()
        initListeners()
    }

    // This replaces the default back handling, so whatever overrideTransition does is the only way
    // this screen closes on back.
    override fun onBackPressed() {
        closeActivity()
    }

    private fun initUi() {
        addFragment(
            supportFragmentManager,
            ForgotPwdFragment(),
            R.id.frameContainer,
            false
        )
        forgotPasswordToolbar.visibility = View.VISIBLE
    }

    private fun closeActivity() {
        overrideTransition(0, R.anim.no_change, R.anim.slide_out_right)
    }

    private fun initListeners() {
        // The listener covers the whole toolbar view, so a tap anywhere on it counts as a back
        // press.
        forgotPasswordToolbar.setOnClickListener { onBackPressed() }
    }
}
