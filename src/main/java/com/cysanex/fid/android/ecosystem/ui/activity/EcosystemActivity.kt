/*
 * Hosts the ecosystem screen: onCreate inflates the layout, sets the toolbar title, places the
 * fragment built by EcosystemFragmentRouter.newInstance in the container while passing along the
 * launching intent's extras, and wires the toolbar back image to normal back handling.
 */
package com.cysanex.fid.android.ecosystem.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.ecosystem.ui.fragments.EcosystemFragmentRouter

class EcosystemActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initUi and initListeners, because both look up views by id in this layout.
        setContentView(R.layout.ecosystem_activity)
        initUi()
        initListeners()
    }

    private fun initUi() {
        findViewById<TextView>(R.id.toolBarTitle).text = getString(R.string.ecosystem_title)
        // Runs on every onCreate, including recreation, so each time a new fragment instance
        // replaces whatever the container holds.
        supportFragmentManager.replaceFragment(
            EcosystemFragmentRouter.newInstance(intent.extras),
            R.id.frameContainerEcosystem,
            false
        )
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.toolBarBackImage).setOnClickListener {
            onBackPressed()
        }
    }
}
