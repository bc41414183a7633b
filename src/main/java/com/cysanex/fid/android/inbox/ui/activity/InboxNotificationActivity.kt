/*
 * Hosts the inbox notification screen: onCreate inflates a layout holding a toolbar and a fragment
 * container, then initUI styles that toolbar and puts a new InboxNotificationFragment into the
 * container.
 */
package com.cysanex.fid.android.inbox.ui.activity

import android.os.Bundle
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.showFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.inbox.ui.fragments.InboxNotificationFragment
import com.cysanex.fid.android.shoppinglist.ui.view.ShoppingListViews
import kotlinx.android.synthetic.main.activity_lists_contains_fragment.*

class InboxNotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initUI, because toolBarList and frame_container_lists exist only
        // once this layout is inflated.
        setContentView(R.layout.activity_lists_contains_fragment)
        initUI()
    }

    private fun initUI() {
        // The shopping-list toolbar style is reused here, since this screen shares the lists
        // layout.
        ShoppingListViews.toolbarStyle.style(toolBarList)
        showFragment(
            supportFragmentManager,
            InboxNotificationFragment.newInstance(),
            R.id.frame_container_lists,
            false
        )
    }
}
