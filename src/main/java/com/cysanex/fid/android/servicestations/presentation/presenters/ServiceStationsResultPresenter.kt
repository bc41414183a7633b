/*
 * Uploads a photographed ticket for the user's loyalty card and moves the result fragment between
 * success, error-screen and retry states. postTicketCard either uploads or counts a retry. The
 * upload runs on the io scheduler and reports to the view on the ui scheduler, and HTTP error
 * bodies are parsed with Gson and routed by error code. A launch count held by the
 * service-stations manager tracks failed attempts, and reaching the limit saves a timer start date
 * and shows the limit. The presenter observes its lifecycle from construction and disposes its
 * subscriptions on ON_DESTROY, and it also sends screen and click analytics tags.
 */
package com.cysanex.fid.android.servicestations.presentation.presenters

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.login.domain.managers.LoginManager
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager
import com.cysanex.fid.android.servicestations.domain.data.pojo.ServiceStationsTicketCardPojo
import com.cysanex.fid.android.servicestations.domain.managers.IServiceStationsManager
import com.cysanex.fid.android.servicestations.presentation.contracts.IServiceStationsResultPresenter
import com.cysanex.fid.android.servicestations.ui.contracts.IServiceStationsResultFragment
import com.cysanex.fid.android.utils.DateUtils
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.ImageUtils
import com.cysanex.fid.android.utils.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Analytics, disposables and schedulers are constructor parameters with defaults, so a caller can
 * supply its own.
 */
class ServiceStationsResultPresenter(var view: IServiceStationsResultFragment,
                                     var lifecycle: Lifecycle,
                                     var context: Context,
                                     var analyticManager: AnalyticManager = OneAppApplication.analyticManager,
                                     var compositeDisposable: CompositeDisposable = CompositeDisposable(),
                                     var serviceStationsDisposable: Disposable? = null,
                                     var mScheduler: SchedulerProvider = DefaultSchedulerProvider()) : LifecycleObserver, IServiceStationsResultPresenter {

    /**
     * The injected managers are filled by the inject call in init, and launchCount and
     * loyaltyCardNumber read them.
     */
    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var serviceStationsManager: IServiceStationsManager

    @Inject
    lateinit var loyaltyMidFidManager: ILoyaltyMidFidManager

    var imageUtils = ImageUtils

    /**
     * Formatted once at construction, so every upload from this presenter sends the creation date,
     * not the upload time.
     */
    var currentDate = DateUtils.formatDate(Calendar.getInstance().time)

    /**
     * Read from the manager on every access, so it reflects later updateLaunchCount calls.
     */
    val launchCount get() = serviceStationsManager.getLaunchCount()

    /**
     * Read from the loyalty manager on the first upload and then cached for the presenter's life.
     */
    val loyaltyCardNumber by lazy { loyaltyMidFidManager.loyaltyCardNumber }

    init {
        // Must run before anything touches the lateinit managers.
        OneAppApplication.appComponent.inject(this)
        lifecycle.addObserver(this)
    }


    /**
     * Disposing the composite cancels an upload still in flight, and anything added to it
     * afterwards is disposed at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detachView() {
        lifecycle.removeObserver(this)
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    override fun postTicketCard(mediaPath: String) {
        // A blank path skips the server and counts as a failed attempt without error details.
        if (mediaPath.isNotBlank()) {
            uploadTicketPicture(mediaPath)
        } else {
            manageScanRetry(null)
        }
    }

    private fun uploadTicketPicture(mediaPath: String) {
        val file = File(mediaPath)
        // Captures the composite so the callbacks can remove their own subscription.
        val l = compositeDisposable
        val ai1 = serviceStationsManager.postTicketCard(currentDate, file, loyaltyCardNumber)
        ai1?.let {
            // On success the pass view is shown with the server's extra information, and the retry
            // count is reset to 0 before the subscription is removed (which also disposes it).
            serviceStationsDisposable = it.subscribeOn(mScheduler.io()).observeOn(mScheduler.ui()).subscribe({ pojo: ServiceStationsTicketCardPojo ->
                view.hideLoading()
                view.setViewMode(true)
                view.fillServiceStationsPassOrSend(true, moreInformation = pojo.getMore_information())
                view.onScanSuccess()
                updateLaunchCount(0)
                l.remove(serviceStationsDisposable as Disposable)
            }, { throwable: Throwable ->
                val pojo = extractErrorBody(throwable)
                view.hideLoading()
                if (pojo != null) {
                    handleErrors(pojo)
                } else {
                    handleErrors(ServiceStationsTicketCardPojo())
                }
                l.remove(serviceStationsDisposable as Disposable)
            })
        }
        // Registering the subscription lets detachView cancel it.
        compositeDisposable.add(serviceStationsDisposable as Disposable)
    }

    /**
     * CSC_KO_04 and CSC_KO_05 open the error screen and return without touching the retry count,
     * while any other code, or none, switches to the non-error view mode and counts a retry.
     */
    private fun handleErrors(pojo: ServiceStationsTicketCardPojo) {
        pojo.getError_code()?.let {
            when (it) {
                "CSC_KO_04" -> {
                    manageErrorScreen(pojo.getMore_information())
                    return
                }
                "CSC_KO_05" -> {
                    manageErrorScreen(pojo.getMore_information())
                    return
                }
            }
        }
        view.setViewMode(false)
        manageScanRetry(pojo)
    }

    private fun manageErrorScreen(moreInformation: String) {
        // Error mode and the pass flag together select the error screen layout.
        view.setViewMode(true, isErrorMode = true)
        view.fillServiceStationsPassOrSend(true, true, moreInformation)
    }

    private fun manageScanRetry(pojo: ServiceStationsTicketCardPojo?) {
        // With a stored count of 2, the limit is hit: the timer starts and 3 is stored. On a later
        // read, isCountLimitExceeded (> 2) returns true. Counts 0 and 1 store 1 and 2 and show the
        // retry view.
        if (launchCount >= 2) {
            // The start date is stored before the view starts its timer, so getTimerStartDate
            // already returns it.
            saveTimerStartDate()
            view.setLimitReached(true)
            view.startTimer()
            updateLaunchCount(launchCount + 1)
        } else {
            updateLaunchCount(launchCount + 1)
            // Without a pojo the retry view gets an empty information string.
            val more_information = pojo?.getMore_information() ?: ""
            view.fillServiceStationsPassOrSend(false, moreInformation = more_information)
        }
    }

    private fun extractErrorBody(e: Throwable): ServiceStationsTicketCardPojo? {
        // Network or other non-HTTP failures fail this cast and return null.
        val exception = e as? HttpException
        val responseBody = exception?.response()?.errorBody()
        var pojo: ServiceStationsTicketCardPojo? = null
        responseBody?.let {
            try {
                pojo = Gson().fromJson(it.charStream(), ServiceStationsTicketCardPojo::class.java)
            } catch (ex: Exception) {
                // an unparsable error body yields no pojo
            }
        }
        return pojo
    }

    /**
     * The count lives in the manager, and the presenter keeps no copy.
     */
    override fun updateLaunchCount(count: Int) {
        serviceStationsManager.updateLaunchCount(count)
    }

    override fun isCountLimitExceeded(): Boolean {
        // True from a stored count of 3, which manageScanRetry writes when it hits the limit.
        return launchCount > 2
    }

    override fun saveTimerStartDate() {
        serviceStationsManager.saveTimerStartDate()
    }

    override fun getTimerStartDate(): Long {
        return serviceStationsManager.getTimerStartDate()
    }

    override fun sendScreenTagOk() {
        // Screen tags for the success (ok) and failure (ko) result screens.
        analyticManager.sendTag("screenview", "fidelite", "scanner-votre-ticket-ok")
    }

    override fun sendScreenTagKo() {
        analyticManager.sendTag("screenview", "fidelite", "scanner-votre-ticket-ko")
    }

    override fun sendTagOnGoToDepartmentClick() {
        // Click events carry a category and action, and are attributed to the screen the button
        // sits on: ok for this one, ko for the scan and already-used buttons below.
        val map = mapOf("event_category" to "jours-carburants",
                "event_action" to "commencer-mes-courses")
        analyticManager.sendTag("event", "fidelite", "scanner-votre-ticket-ok", map)
    }

    override fun sendTagScanTicketClick() {
        val map = mapOf("event_category" to "jours-carburants",
                "event_action" to "scanner-ticket")
        analyticManager.sendTag("event", "fidelite", "scanner-votre-ticket-ko", map)
    }

    override fun sendTagTicketAlreadyUsedClick() {
        val map = mapOf("event_category" to "jours-carburants",
                "event_action" to "ticket-deja-enregistre")
        analyticManager.sendTag("event", "fidelite", "scanner-votre-ticket-ko", map)
    }
}
