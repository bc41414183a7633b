/*
 * Shows the postal-code error screen in the shared onboarding layout. The header is fixed to the
 * delivery title with only the close button visible, and a PostalCodeErrorFragment is built from
 * the intent's extras. Tapping close finishes the activity.
 */
package com.cysanex.fid.android.ecommerce.onboarding.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.ecommerce.onboarding.ui.fragments.PostalCodeErrorFragment

class PostalCodeErrorActivity : BaseActivity() {

    private lateinit var serviceTitle: TextView
    private lateinit var crossClose: ImageButton
    /**
     * This is typed as a plain View because only its visibility is changed.
     */
    private lateinit var backArrow: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_store_loc)
        serviceTitle = findViewById(R.id.title_service)
        crossClose = findViewById(R.id.crossClose)
        backArrow = findViewById(R.id.backArrow)
        // initHeader runs after the three findViewById calls because it writes to these lateinit
        // fields.
        initHeader()

        replaceFragment(
            supportFragmentManager,
            PostalCodeErrorFragment.newInstance(intent.extras),
            R.id.onboarding_store_container,
            false,
            PostalCodeErrorFragment.getTag()
        )

        initListener()
    }

    private fun initHeader() {
        serviceTitle.text = getString(R.string.on_board_delivery)
        crossClose.visibility = View.VISIBLE
        backArrow.visibility = View.GONE
    }

    private fun initListener() {
        crossClose.setOnClickListener {
            finish()
        }
    }
}
