/*
 * Runs the onboarding flow, starting with a PostalCodeSearchFragment in the shared container. It
 * keeps the drive-store list and the delivery store as nullable fields, exposed through the
 * IServiceDataListener methods. Results from launched activities are routed by result code: some
 * show an error dialog, one goes back, and others load an OnboardingFragment built from the
 * returned extras. The back arrow calls onBackPressed, so it follows the same back stack as the
 * system back button.
 */
package com.cysanex.fid.android.ecommerce.onboarding.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.extensions.showErrorDialog
import com.cysanex.fid.android.ecommerce.onboarding.ui.contracts.IServiceDataListener
import com.cysanex.fid.android.ecommerce.onboarding.ui.fragments.OnboardingFragment
import com.cysanex.fid.android.ecommerce.onboarding.ui.fragments.PostalCodeSearchFragment
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo

class OnBoardingActivity : AppCompatActivity(), IServiceDataListener {

    /**
     * Both fields live only in memory. They stay null until setListDriveAndDeliveryStores runs,
     * and nothing here saves them to the instance state.
     */
    var storeFacilityResponsePojo: StoreFacilityResponsePojo? = null
    var deliveryStorePojo: StorePojo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_store_loc)
        replaceFragment(
            supportFragmentManager,
            PostalCodeSearchFragment(),
            R.id.onboarding_store_container,
            false,
            "PostalCodeSearchFragment"
        )
        initListener()
    }

    private fun initListener() {
        findViewById<ImageButton>(R.id.backArrow).setOnClickListener {
            onBackPressed()
        }
    }

    override fun getListDriveStores(): StoreFacilityResponsePojo? {
        return storeFacilityResponsePojo
    }

    override fun getDeliveryStore(): StorePojo? {
        return deliveryStorePojo
    }

    /**
     * Both values are overwritten together, so passing null for one argument clears the stored
     * value.
     */
    override fun setListDriveAndDeliveryStores(driveStores: StoreFacilityResponsePojo?, deliveryStore: StorePojo?) {
        deliveryStorePojo = deliveryStore
        storeFacilityResponsePojo = driveStores
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch is on resultCode. requestCode is checked only in the RESULT_OK branch, where a
        // result moves on only for 2200.
        when (resultCode) {
            RESULT_OK -> if (requestCode == 2200) {
                goToServiceSelectedFragment(data?.extras)
            }
            2300 -> onBackPressed()

            2400 -> {
                // The result code itself is passed to showErrorDialog.
                showErrorDialog(this, 2400)
            }

            2405 -> {
                showErrorDialog(this, 2405)
            }

            2500 -> {
                showErrorDialog(this, 2500)
            }

            // These two codes open the service fragment with no check on requestCode.
            65677 -> {
                goToServiceSelectedFragment(data?.extras)
            }
            65678 -> {
                goToServiceSelectedFragment(data?.extras)
            }
            else -> {

            }

        }
    }

    private fun goToServiceSelectedFragment(extras: Bundle?) {
        // The transaction is skipped while the activity is finishing, and a null extras bundle
        // also leaves the screen unchanged.
        if (!isFinishing) {
            extras?.let {
                // Both flags are written into the returned bundle itself, so
                // OnboardingFragment.newInstance always sees them as true, whatever the launched
                // activity sent.
                it.putBoolean("isFromStore", true)
                it.putBoolean("drive_selected", true)
                replaceFragment(
                    supportFragmentManager,
                    OnboardingFragment.newInstance(it),
                    R.id.onboarding_store_container,
                    true,
                    "ServiceSelectedFragment",
                    R.anim.slide_in_right,
                    R.anim.pop_exit,
                    false,
                    R.anim.pop_enter,
                    R.anim.slide_out_right
                )
            }

        }
    }

    companion object {
        const val TAG = "OnBoardingActivity"
    }

}
