/*
 * Shows store services inside the attach-card layout: the first creation adds a fragment built
 * from the intent extras, and back either pops one fragment level, resetting the toolbar title, or
 * closes the activity.
 */
package com.cysanex.fid.android.storelocator.ui.activities

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.loyalty.ui.views.ToolBarAttachCardView
import com.cysanex.fid.android.storelocator.ui.fragments.ServiceFragments

class AllServicesActivity : BaseActivity() {
    companion object {
        const val SERVICE_LIST_KEY = "service_list_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attach_card)
        initUI()
        findViewById<ImageButton>(R.id.ic_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initUI() {
        val loyaltyToolbar = findViewById<Toolbar>(R.id.loyaltyToolbar)
        ToolBarAttachCardView.initToolbar(loyaltyToolbar)
        // The check skips adding when the container is already filled, so a recreated activity
        // does not stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.frame_container_attach_card) == null) {
            // The cast throws if the activity started without extras.
            supportFragmentManager.addFragment(
                    ServiceFragments.ServiceFragmentFactory.create(intent.extras as Bundle),
                    R.id.frame_container_attach_card, true
            )
        }
    }

    override fun onBackPressed() {
        val fragmentManager: FragmentManager = this.supportFragmentManager
        // With one entry or none, a pop would empty the container, so the activity finishes
        // instead.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
            ToolBarAttachCardView.setTitleToolBar(getString(R.string.storelocator_title_all_services))
        } else finish()
    }

}
