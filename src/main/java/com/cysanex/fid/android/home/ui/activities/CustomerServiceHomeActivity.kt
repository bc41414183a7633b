/*
 * Hosts the customer-service screen. onCreate injects dependencies, records a tracking attribute,
 * inflates the attach-card layout, sets up the shared toolbar, and adds the customer-service
 * fragment with the caller's screen-name extra. The system back key and the layout's back button
 * share one handler. That handler pops one fragment and restores the customer-service title while
 * more than one back-stack entry exists, and otherwise finishes the activity.
 */
package com.cysanex.fid.android.home.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.home.ui.fragments.CustomerServiceFragments
import com.cysanex.fid.android.loyalty.ui.views.ToolBarAttachCardView
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager
import javax.inject.Inject

class CustomerServiceHomeActivity : BaseActivity() {
    companion object {
        /**
         * Extra key read from the launching intent and reused as the argument key in the
         * fragment's bundle, so both sides must use the same key.
         */
        const val CUSTOMER_SCREEN_NAME = "customerScreenName"
    }
    @Inject
    lateinit var accencageTrackingManager: IAccengageTrackingManager
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the tracking call, because reading the
        // lateinit tracking manager before injection would throw.
        OneAppApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        accencageTrackingManager.trackAttribute("AppWentCustServ","Oui")

        setContentView(R.layout.activity_attach_card)

        setupToolbar()
        setupBackButton()
    }

    override fun onBackPressed() {

        // Example: with 2 entries one is popped, leaving 1, and the title is set back to the
        // customer-service title; with 1 entry the activity finishes rather than popping its only
        // fragment.
        if (supportFragmentManager.backStackEntryCount>1){
            supportFragmentManager.popBackStack()
            val fragmentTitle=getString(R.string.customer_service_title)
            ToolBarAttachCardView.setTitleToolBar(fragmentTitle)
            return
        }
        finish()
    }



    private fun setupToolbar(){
        val toolBar = findViewById<Toolbar>(R.id.loyaltyToolbar)
        ToolBarAttachCardView.initToolbar(toolBar)
        // The fragment is added only after initToolbar, so the title set in
        // showCustomerServiceFragment goes to an initialised toolbar.
        showCustomerServiceFragment()
    }

    private fun showCustomerServiceFragment() {
        ToolBarAttachCardView.setTitleToolBar(getString(R.string.customer_service_title))
        val bundle =Bundle()
        // If the intent lacks the extra, null is stored under the key and passed on to the
        // fragment.
        bundle.putString(CUSTOMER_SCREEN_NAME, intent.getStringExtra(CUSTOMER_SCREEN_NAME))
        // Skips the add when the container already holds a fragment, as after recreation when the
        // fragment manager restores it, so no duplicate is stacked.
        if (supportFragmentManager.findFragmentById(R.id.frame_container_attach_card) == null) {
            addFragment(
                    supportFragmentManager,
                    CustomerServiceFragments.newInstance(bundle),
                    R.id.frame_container_attach_card,
                    true
            )
        }
    }

    private fun setupBackButton(){
        val backButton = findViewById<ImageButton>(R.id.ic_back)
        backButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Routes the toolbar button through the same back logic as the system back key.
                onBackPressed()
            }
        })
    }

}
