/*
 * Screen for managing personal data: it shows a toolbar title and a back arrow and hosts a
 * fragment built from the extras of the launching intent.
 */
package com.cysanex.fid.android.rgpd

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity

class GestionDesDonneesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loyalty_cgu_activity)
        // Views are looked up only after setContentView, since findViewById needs the inflated
        // layout.
        initUi()
        initListeners()
    }

    private fun initUi() {
        findViewById<TextView>(R.id.toolBarTitle).text = getString(R.string.accoun_gerer_mes_donnees)
        supportFragmentManager.replaceFragment(CguFragments.createFragment(intent?.extras), R.id.frameContainerCGU, false)
    }

    private fun initListeners() {
        // The back arrow acts like the system back action.
        findViewById<ImageView>(R.id.toolBarBackImage).setOnClickListener { onBackPressed() }
    }

}
