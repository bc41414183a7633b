/*
 * Hosts LoyaltyAmountHistoryFragment in one container. onCreate inflates the layout, sets the
 * toolbar title and installs the fragment, handing it the launching intent's extras unchanged,
 * then wires the back button. The back button only calls overrideTransition with the no_change and
 * slide_out_right animations, so any closing comes from that extension.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.overrideTransition
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyAmountHistoryFragment

class LoyaltyAmountHistoryActivity : AppCompatActivity() {

    companion object {
        const val LOYALTY_BALANCE = "LoyaltyBalance"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_amount_history)
        initUi()
        initListeners()
    }

    private fun initUi() {
        findViewById<TextView>(R.id.title_toolbar).text = getString(R.string.loyalty_my_hystory)
        // intent.extras is null when the activity starts without extras, and that null goes to
        // newInstance as is.
        replaceFragment(
            supportFragmentManager,
            LoyaltyAmountHistoryFragment.newInstance(intent.extras),
            R.id.frameContainerLoyaltyAmount,
            false
        )
    }

    private fun initListeners() {

        findViewById<ImageButton>(R.id.ic_back)
            .setOnClickListener {
                this.overrideTransition(
                    0,
                    R.anim.no_change,
                    R.anim.slide_out_right
                )
            }

    }
}
