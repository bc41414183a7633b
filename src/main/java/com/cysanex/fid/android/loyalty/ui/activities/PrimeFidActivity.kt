/*
 * Shows PrimeFidFragment with a list of DataPrimeCms and a deep-link flag, both read from the
 * intent extras in onCreate before the UI is built. Back is first offered to the fragment in the
 * container if it implements IOnBackPressed. The activity finishes only when the fragment declines
 * or when there is no such fragment.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.os.Bundle
import android.widget.ImageButton
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.loyalty.ui.fragments.PrimeFidFragment
import com.cysanex.fid.android.loyalty.ui.views.ToolBarAttachCardView

class PrimeFidActivity : BaseActivity() {

    /**
     * Stays null when the intent has no extras or no LIST_PRIME entry, and is then passed to the
     * fragment factory as null.
     */
    private var mListPrime: ArrayList<DataPrimeCms>? = null

    private var isDeepLink = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attach_card)
        // Both fields change only when extras exist, so without them isDeepLink stays false.
        intent.extras?.let {
            mListPrime = it.getParcelableArrayList("LIST_PRIME")
            isDeepLink = it.getBoolean("IS_DEEPLINK")
        }
        initUI()
        initListeners()
    }

    override fun onBackPressed() {
        // findFragmentById returns the fragment most recently added to this container.
        val currentFragment = supportFragmentManager
            .findFragmentById(R.id.frame_container_attach_card)

        if (currentFragment is IOnBackPressed) {
            // A true result means the fragment handled the press itself and the activity stays
            // open. False makes the activity finish.
            if (!currentFragment.onBackPressed()) {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun initUI() {
        ToolBarAttachCardView.initToolbar(findViewById(R.id.loyaltyToolbar))
        goToPrimeFidView()
    }

    private fun goToPrimeFidView() {
        // The title is set before the fragment is added.
        getString(R.string.primes_title_bar).apply {
            ToolBarAttachCardView.setTitleToolBar(this)
        }
        addFragment(
            supportFragmentManager,
            fragment = PrimeFidFragment.newPrimeFidFragment(mListPrime, isDeepLink),
            viewId = R.id.frame_container_attach_card,
            customAnimation = true,
            backStackName = "PrimeFidFragment"
        )
    }

    private fun initListeners() {
        findViewById<ImageButton>(R.id.ic_back).setOnClickListener {
            onBackPressed()
        }
    }
}
