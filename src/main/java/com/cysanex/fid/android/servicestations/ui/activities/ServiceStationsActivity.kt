/*
 * Hosts the service-stations screens in one container and, at startup, chooses between the landing
 * page and the result screen using a three-minute window and a limit flag from the presenter.
 * onCreate must look up the views, create the presenter and read the extras before
 * manageCountLimit runs. The lazy landing fragment reads startDate and endDate, and the limit
 * check uses the presenter. Public methods add the camera and result screens on top, and going
 * back shows the back arrow again.
 */
package com.cysanex.fid.android.servicestations.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.servicestations.presentation.contracts.IServiceStationsPresenter
import com.cysanex.fid.android.servicestations.presentation.presenters.ServiceStationsPresenterImpl
import com.cysanex.fid.android.servicestations.ui.fragments.ServiceStationsCameraFragment
import com.cysanex.fid.android.servicestations.ui.fragments.ServiceStationsLandingPageFragment
import com.cysanex.fid.android.servicestations.ui.fragments.ServiceStationsResultFragment
import java.util.Calendar

class ServiceStationsActivity : AppCompatActivity() {
    /**
     * Built on first access, so extractExtras must already have set startDate and endDate, or
     * reading these lateinit fields throws.
     */
    private val serviceStationsFragmentDelegate by lazy {
        ServiceStationsLandingPageFragment.create(
            startDate,
            endDate
        )
    }
    private val serviceStationsCameraFragmentDelegate by lazy {
        ServiceStationsCameraFragment.create()
    }

    private lateinit var startDate: String
    private lateinit var endDate: String
    private lateinit var presenter: IServiceStationsPresenter
    private lateinit var backStations: ImageView
    var mTimeLeftInMillis = 0L
    var isLimitExceed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_stations)

        initViewComponents()
        initPresenter()
        extractExtras()
        manageCountLimit()
        initListeners()
    }

    override fun onBackPressed() {
        // With one entry left the activity finishes. Otherwise the back arrow is shown again
        // before super pops the top fragment.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            showBackToolBar()
        }
        super.onBackPressed()
    }

    private fun showBackToolBar() {
        backStations.visibility = View.VISIBLE
    }

    fun hideBackToolBar() {
        backStations.visibility = View.GONE
    }

    fun addCameraFragment() {
        supportFragmentManager.addFragment(
            getServiceStationsCameraFragment(),
            R.id.frameContainerServiceStations,
            true
        )
    }

    /**
     * A null mediaPath is what manageCountLimit passes when it shows the result screen without a
     * capture.
     */
    fun addResultFragment(mediaPath: String? = null, addToBackStack: Boolean = true) {
        supportFragmentManager.addFragment(
            ServiceStationsResultFragment.create(mediaPath),
            R.id.frameContainerServiceStations,
            addToBackStack
        )
    }

    /**
     * Not put on the back stack, so the landing page is the base that back presses return to.
     */
    private fun addFragmentServiceStations() {
        supportFragmentManager.addFragment(
            getServiceStationsFragment(),
            R.id.frameContainerServiceStations,
            false
        )
    }

    private fun manageCountLimit() {
        val currentTimeInMillis = Calendar.getInstance().timeInMillis

        // Time left of the three-minute window since the last stored time
        mTimeLeftInMillis = 180000 - (currentTimeInMillis - presenter.getLastStoredTime())

        // Example: a time stored 60000 ms ago leaves 120000 ms, so a reached limit shows the
        // result screen with no back-stack entry.
        if (mTimeLeftInMillis > 0)
        {
            if (presenter.isLimitReached())
            {
                addResultFragment(addToBackStack = false)
                return
            }
        }
        else if (mTimeLeftInMillis < 0)
        {
            // Once the window has passed, a reached limit is reset to zero before the landing page
            // opens.
            if (presenter.isLimitReached()) {
                presenter.setCount(0)
                addFragmentServiceStations()
                return
            }
        }

        // Reached when the limit is not reached, or when exactly zero milliseconds are left, which
        // skips the reset.
        addFragmentServiceStations()
    }

    private fun initViewComponents() {
        backStations = findViewById(R.id.back_stations)
    }

    private fun initPresenter() {
        presenter =
            ServiceStationsPresenterImpl()
    }

    private fun initListeners() {
        initBackToolbarListener()
    }

    private fun initBackToolbarListener() {
        backStations.setOnClickListener { onBackPressed() }
    }

    private fun extractExtras() {
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // Missing keys give empty strings. With no extras bundle at all, both dates stay
            // unset.
            startDate = bundle.getString("SERVICE_STATIONS_CAMPAIGN_START_DATE", "")
            endDate = bundle.getString("SERVICE_STATIONS_CAMPAIGN_END_DATE", "")
        }
    }

    private fun getServiceStationsFragment() = serviceStationsFragmentDelegate

    private fun getServiceStationsCameraFragment() = serviceStationsCameraFragmentDelegate
}
