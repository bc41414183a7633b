/*
 * Turns a received camera image into a resized file on disk, passes that file's path to the view,
 * and sends analytics tags for the scanner screen. The presenter registers itself as a lifecycle
 * observer when it is built. Because of that, the screen tag fires on ON_CREATE and the presenter
 * removes itself on ON_DESTROY.
 */
package com.cysanex.fid.android.servicestations.presentation.presenters

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.servicestations.presentation.contracts.IServiceStationsCameraPresenter
import com.cysanex.fid.android.servicestations.ui.contracts.IServiceStationsCameraFragment
import com.cysanex.fid.android.utils.ImageUtils

class ServiceStationsCameraPresenter(
    var context: Context,
    var lifecycle: Lifecycle,
    var view: IServiceStationsCameraFragment,
    var analyticManager: AnalyticManager = OneAppApplication.analyticManager
) : LifecycleObserver, IServiceStationsCameraPresenter {

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Only saveReceivedPicture sets this value, so reading it before a picture is saved throws.
     */
    lateinit var mediaPath: String
    var imageUtils = ImageUtils

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detachView() = lifecycle.removeObserver(this)

    override fun saveReceivedPicture(imageByteArray: ByteArray, numberOfBytes: Int, imageName: String) {
        val imageBitmap = imageUtils.createBitmap(imageByteArray, numberOfBytes)
        // The bitmap is resized to 2048 by 1536 before saving, so the stored file and the path
        // shown are the resized image.
        val resizedImageBitmap = imageUtils.resizeBitmap(imageBitmap, 2048, 1536)
        mediaPath = imageUtils.saveBitmap(context, resizedImageBitmap, imageName)
        view.showPicture(mediaPath)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun sendScreenTag() = analyticManager.sendTag(
        tag = "screenview",
        siteSection = "fidelite",
        subSection = "scanner-votre-ticket"
    )

    /**
     * This tag is sent only when called, unlike the screen tag. It adds an event category and
     * action under the same section.
     */
    override fun sendTagOnScanClick() = analyticManager.sendTag(
        tag = "event",
        siteSection = "fidelite",
        subSection = "scanner-votre-ticket",
        parameters = mapOf(
            "event_category" to "jours-carburants",
            "event_action" to "utiliser-scanner"
        )
    )
}
