/*
 * Shows LoyaltyCGUFragment under a toolbar titled from cgu_title. onCreate sets up the content
 * first and then the listeners. The fragment receives the intent's extras untouched. The toolbar
 * back image calls overrideTransition with the no_change and slide_out_right animations.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.overrideTransition
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.loyalty.ui.fragments.LoyaltyCGUFragment

@Deprecated("this activity will be removed after create new design and task for CGU info")
class LoyaltyCGUActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loyalty_cgu_activity)
        initUi()
        initListeners()
    }

    private fun initUi() {
        findViewById<TextView>(R.id.toolBarTitle).text = getString(R.string.cgu_title)
        // The safe call on intent means a missing intent or bundle gives newInstance a null
        // argument, not an exception.
        replaceFragment(
            supportFragmentManager,
            LoyaltyCGUFragment.newInstance(intent?.extras),
            R.id.frameContainerCGU,
            false
        )
    }

    private fun initListeners() {

        findViewById<ImageView>(R.id.toolBarBackImage)
            .setOnClickListener {
                this.overrideTransition(
                    0,
                    R.anim.no_change,
                    R.anim.slide_out_right
                )
            }
    }
}
