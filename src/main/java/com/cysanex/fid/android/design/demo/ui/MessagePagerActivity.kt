/*
 * Hosts the message pager demo: the layout comes from the constructor, and a pager fragment is
 * added into its container.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.design.config.R

class MessagePagerActivity : AppCompatActivity(R.layout.activity_message_pager) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add dynamic fragment
        if (savedInstanceState == null) {
            // This runs only on first creation, because after recreation the fragment manager
            // restores the fragment itself and adding it again would stack a duplicate.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container_view,
                    MessagePagerFragment(),
                    "MessagePagerFragment",
                )
                .commit()
        }
    }
}
