/*
 * Shows the address-management screen inside the shared onboarding layout. It binds the header
 * views and loads a ManageAddressFragment built from the launching intent's extras into the
 * container. It then shows the close button, hides the back arrow, and passes those same extras to
 * a ManageAddressPresenter that receives this activity as its view.
 */
package com.cysanex.fid.android.ecommerce.onboarding.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.ui.fragments.ManageAddressFragment
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.ecommerce.onboarding.presentation.ManageAddressPresenter
import com.cysanex.fid.android.ecommerce.onboarding.presentation.contracts.IManageAddressActivityPresenter
import com.cysanex.fid.android.ecommerce.onboarding.ui.contracts.IManageAddressActivityView

class ManageAddressActivity : BaseActivity(), IManageAddressActivityView {

    private lateinit var mPresenter: IManageAddressActivityPresenter

    private lateinit var serviceTitle: TextView
    private lateinit var backArrow: ImageButton
    private lateinit var crossClose: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_store_loc)

        // This must run before initHeaderVisibility and before initHeader, because both write to
        // these lateinit fields and would throw UninitializedPropertyAccessException if the fields
        // were not yet set.
        initComponents()

        // intent.extras is forwarded as it is, so a launch with no extras passes null to
        // newInstance.
        replaceFragment(
            supportFragmentManager,
            ManageAddressFragment.newInstance(intent.extras),
            R.id.onboarding_store_container,
            false,
            "ManageAddressFragment"
        )

        initHeaderVisibility()

        // The presenter is created only after the views are bound, so a call back into initHeader
        // from handleExtras finds serviceTitle already set.
        mPresenter = ManageAddressPresenter(this)
        mPresenter.handleExtras(intent.extras)

        initListener()
    }

    private fun initComponents() {
        backArrow = findViewById(R.id.backArrow)
        crossClose = findViewById(R.id.crossClose)
        serviceTitle = findViewById(R.id.title_service)
    }

    override fun initHeader(isAddressDelivery: Boolean) {
        // true gives the delivery title and false gives the drive title. Nothing else changes the
        // title here.
        serviceTitle.text = getString(if (isAddressDelivery) R.string.on_board_delivery else R.string.on_board_drive)
    }

    private fun initListener() {
        crossClose.setOnClickListener {
            finish()
        }
    }

    private fun initHeaderVisibility() {
        // Only the cross is visible, so the single header exit on this screen finishes the
        // activity.
        crossClose.visibility = View.VISIBLE
        backArrow.visibility = View.GONE
    }

    companion object {
        val TAG = ManageAddressActivity::class.simpleName
    }
}
