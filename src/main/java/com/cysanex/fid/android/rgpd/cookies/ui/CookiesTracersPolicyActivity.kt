/*
 * Shows the cookies policy screen. onCreate inflates the layout, then sets the toolbar title and
 * places a CookiesPolicyFragment in the frame container, and finally makes the toolbar back image
 * trigger the normal back behaviour.
 */
package com.cysanex.fid.android.rgpd.cookies.ui

import android.os.Bundle
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import kotlinx.android.synthetic.main.cookies_tracers_activity.*

class CookiesTracersPolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cookies_tracers_activity)

        initUi()
        initListeners()
    }

    private fun initUi() {
        toolBarTitle.text = getString(R.string.politique_des_cookies)
        // The fragment is not added to the back stack, so pressing back closes the activity
        // instead of first removing the fragment.
        addFragment(
            supportFragmentManager = this@CookiesTracersPolicyActivity.supportFragmentManager,
            fragment = CookiesPolicyFragment(),
            idContainer = R.id.frameContainerCookies,
            addToBackStack = false
        )
    }

    private fun initListeners() {
        toolBarBackImage.setOnClickListener {
            onBackPressed()
        }
    }
}
