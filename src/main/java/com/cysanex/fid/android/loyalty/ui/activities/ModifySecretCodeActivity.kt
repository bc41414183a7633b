/*
 * Hosts ChannelsFidFragment in a container with a back stack, under a toolbar set up through
 * ToolBarAttachCardView. It also listens on LiveDataBus for a sign-in request and then opens
 * sign-in. Back pops pushed fragments one by one and finishes the activity once at most one entry
 * is left.
 */
package com.cysanex.fid.android.loyalty.ui.activities

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.openSignIn
import com.cysanex.fid.android.events.LiveDataBus
import com.cysanex.fid.android.loyalty.ui.fragments.ChannelsFidFragment
import com.cysanex.fid.android.loyalty.ui.views.ToolBarAttachCardView

class ModifySecretCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_secret_code)
        initToolBar()
        initListeners()
        goToChannelsFidFragment()
        // The observer is tied to this activity's lifecycle, so it only gets events while the
        // activity is active. Only the exact string EVENT_SIGN_IN_VALUE opens sign-in; any other
        // value on the key is ignored.
        LiveDataBus.get("EVENT_SIGN_IN_KEY")
            .observe(this, Observer { signInValue ->
                if (signInValue == "EVENT_SIGN_IN_VALUE") {
                    openSignIn(
                        false,
                        R.anim.slide_in_up,
                        R.anim.no_change,
                        991
                    )
                }
            })
    }

    override fun onBackPressed() {
        with(supportFragmentManager) {
            // More than one entry means a fragment sits above another, so popping shows the
            // earlier one. With one or none left the activity finishes, so the first fragment is
            // not popped off and the container is never left empty.
            if (backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    private fun goToChannelsFidFragment() {
        addFragment(
            supportFragmentManager,
            fragment = ChannelsFidFragment.newInstance(intent?.extras),
            viewId = R.id.frame_container_attach_card,
            customAnimation = true,
            backStackName = ChannelsFidFragment.TAG
        )
    }

    private fun initToolBar() {
        // initToolbar receives the toolbar view before setTitleToolBar runs. setTitleToolBar takes
        // only a string, so it depends on the state ToolBarAttachCardView keeps from that first
        // call.
        ToolBarAttachCardView.initToolbar(findViewById(R.id.loyaltyToolbar))
        getString(R.string.loyalty_title_tool_bar).apply {
            ToolBarAttachCardView.setTitleToolBar(this)
        }
    }

    private fun initListeners() {
        findViewById<ImageButton>(R.id.ic_back).setOnClickListener {
            onBackPressed()
        }
    }

}
