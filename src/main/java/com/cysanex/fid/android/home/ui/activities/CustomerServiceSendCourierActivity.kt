/*
 * Shows the courier page of customer service. It inflates its layout, sets the toolbar title text,
 * places a new CourierFragment into the frame container, and wires the layout's back button to the
 * activity's default back handling.
 */
package com.cysanex.fid.android.home.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.showFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.home.ui.fragments.CourierFragment

class CustomerServiceSendCourierActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_services)

        showCourierFragment()
        setupBackButton()
    }

    private fun showCourierFragment() {
        // The title view is looked up after setContentView has inflated the layout, which the
        // order in onCreate guarantees.
        val toolbarTitle = findViewById<TextView>(R.id.title_toolbar)
        toolbarTitle.text = getString(R.string.customer_service_menu_title_courrier)
        showFragment(
            supportFragmentManager,
            CourierFragment(),
            R.id.frameContainerCustomerServices,
            false
        )
    }

    private fun setupBackButton(){
        val backButton = findViewById<ImageButton>(R.id.ic_back)
        backButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Back is not overridden here, so the button gives the same result as the system
                // back key.
                onBackPressed()
            }

        })
    }
}
