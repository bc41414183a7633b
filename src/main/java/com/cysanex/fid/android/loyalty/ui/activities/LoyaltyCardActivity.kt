/*
 * Shows LoyaltyMyCardFragment at full window brightness. The fragment gets a single flag read from
 * the intent extras. Both the system back press and the toolbar button go through the overridden
 * onBackPressed, which calls overrideTransition.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.os.Bundle
import android.widget.ImageButton
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.overrideTransition
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyMyCardFragment

class LoyaltyCardActivity : BaseActivity() {

    companion object {

        const val KEY_BUNDLE_IS_CARD_FID = "isCardFid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_card)
        initUi()
    }

    /**
     * super.onBackPressed is never called here, so back does only what overrideTransition does
     * with these animations.
     */
    override fun onBackPressed() {
        overrideTransition(
            0,
            R.anim.no_change,
            R.anim.slide_out_right
        )
    }

    /**
     * The flag is read again from the intent on each access. It is false when there are no extras
     * or no such key, because getBoolean returns false by default.
     */
    private val mIsCardFid: Boolean
        get() {
            val bundle = intent.extras
            return bundle != null && bundle.getBoolean(KEY_BUNDLE_IS_CARD_FID)
        }

    private fun initUi() {
        // 1f is the top of the 0..1 brightness scale and applies only to this activity's window.
        window.attributes.screenBrightness = 1f

        replaceFragment(
            supportFragmentManager,
            LoyaltyMyCardFragment.newInstance(mIsCardFid),
            R.id.frameContainer,
            false,
            "LoyaltyMyCardFragment"
        )
        initListeners()
    }

    private fun initListeners() {
        findViewById<ImageButton>(R.id.button_toolbar_loyalty).setOnClickListener {
            this.onBackPressed()
        }
    }
}
