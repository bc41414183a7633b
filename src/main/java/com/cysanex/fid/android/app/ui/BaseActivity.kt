/*
 * Inflates the view through the constructor's ViewBinding factory, sets its root as content, then
 * launches a lifecycle-bound coroutine that shows a device security alert when due and stores the
 * next alert time. Subclasses reach views through binding.
 */
package com.cysanex.fid.android.app.ui

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager
import com.cysanex.fid.android.utils.DeviceSecurityHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

open class BaseActivity<VB : ViewBinding>(private val binder: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    companion object {
        val TAG: String? = BaseActivity::class.simpleName
    }

    private lateinit var _binding: VB

    /**
     * Throws if read before onCreate assigns _binding, since that field is lateinit.
     */
    val binding: VB
        get() = _binding

    @Inject
    lateinit var audienceTrackingManager: AudienceTrackingManager

    @Inject
    lateinit var deviceSecurityHelper: DeviceSecurityHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = binder(layoutInflater)
        setContentView(_binding.root)
        // Shows the device security alert when due and schedules the next one
        lifecycleScope.launch {
            // The coroutine is cancelled with lifecycleScope when the activity is destroyed.
            if(deviceSecurityHelper.shouldShowSecurityAlert()){
                deviceSecurityHelper.showSecurityAlert()
                deviceSecurityHelper.saveNextAlertTime()
            }
        }
    }
}
