/*
 * Presents a loyalty-card landing page by reacting to lifecycle events of the given Lifecycle. On
 * create it sends a screen-view analytics tag. On start it reloads the consent map and shows or
 * hides the view's blocks depending on whether the loyalty manager reports a card. On destroy it
 * stops observing and disposes its CompositeDisposable. The click methods are called by the view
 * and each sends an event tag that differs only in its action.
 */
package com.cysanex.fid.android.servicestations.presentation.presenters

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.ConsentStore
import com.cysanex.fid.android.account.domain.managers.AccountManager
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.login.domain.managers.LoginManager
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager
import com.cysanex.fid.android.servicestations.presentation.contracts.IServiceStationPresenter
import com.cysanex.fid.android.servicestations.ui.contracts.IServiceStationsLandingPageFragment
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class ServiceStationsLandingPagePresenter(var lifecycle: Lifecycle,
                                          var view: IServiceStationsLandingPageFragment,
                                          var analyticManager: AnalyticManager = OneAppApplication.analyticManager,
                                          var disposable: Disposable? = null,
                                          var compositeDisposable: CompositeDisposable = CompositeDisposable(),
                                          var scheduler: SchedulerProvider = DefaultSchedulerProvider())
    : IServiceStationPresenter,
        LifecycleObserver {

    init {
        // Fills the three @Inject lateinit managers below; reading any of them before this runs
        // throws UninitializedPropertyAccessException.
        OneAppApplication.consentComponent.inject(this)
    }

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var loyaltyMidFidManager: ILoyaltyMidFidManager

    /**
     * Read from loginManager on first access and then cached, so a later change in the login
     * manager is not seen here.
     */
    val uidIam: String by lazy {
        this.loginManager.getUidIam()
    }

    val accessToken: String by lazy {
        this.loginManager.getAccessToken()
    }

    /**
     * Replaced by a fresh map from ConsentStore on every ON_START.
     */
    var mConsentMap: HashMap<String, String?> = HashMap()

    // Registered only once every property is initialized, as the lifecycle may dispatch events right away
    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detachView() {
        // Removing the observer stops further event callbacks to this presenter after destruction.
        lifecycle.removeObserver(this)

        compositeDisposable.apply {
            // Guarded so a second destroy does not dispose twice; once disposed, RxJava disposes
            // anything added to this container right away.
            if (!this.isDisposed) this.dispose()
        }
    }

    private fun hasCard(): Boolean {
        return loyaltyMidFidManager.hasCard()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun manageServiceStationFidUi() {
        // Each setter below calls hasCard on its own, so the manager is asked four times per
        // start. With a card: fid block and scan block visible, opt-in title gone, customer
        // service anchored to the scan block. Without a card it is the reverse, and customer
        // service is anchored to the fid block.
        mConsentMap = ConsentStore.getConsentMap()

        setServiceFidVisibility()
        setOptinTitleVisibility()
        setScanBlockVisibility()
        setCustomerServiceConstraint()
    }

    private fun setServiceFidVisibility() {
        val hasCard = hasCard()
        // Gone without a card, visible with one.
        val serviceFidViewVisibility = if (!hasCard) View.GONE else View.VISIBLE

        view.setServiceFidVisibility(serviceFidViewVisibility)
    }

    private fun setOptinTitleVisibility() {
        val hasCard = hasCard()
        // The opposite of the fid and scan blocks: shown only when there is no card.
        val optinTitleVisibility = if (!hasCard) View.VISIBLE else View.GONE

        view.setOptinTitleVisibility(optinTitleVisibility)
    }

    private fun setScanBlockVisibility() {
        val hasCard = hasCard()
        val scanBlockVisibility = if (!hasCard) View.GONE else View.VISIBLE

        view.setScanBlockVisibility(scanBlockVisibility)
    }

    private fun setCustomerServiceConstraint() {
        val hasCard = hasCard()
        // The anchor follows whichever block is visible, since the other one is gone.
        val referenceId = if (!hasCard) R.id.service_fid_block else R.id.service_scan_block

        view.setCustomerServiceConstraint(referenceId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun sendScreenTag() {
        // If the lifecycle is already past CREATED when the observer is added, the registry
        // replays ON_CREATE and ON_START at once, so this tag and the UI update run during
        // construction.
        analyticManager.sendTag("screenview", "fidelite", "presentation-jours-carburants")
    }

    // Send tag on click on listener
    override fun sendTagOnScanCbClick() {
        // Every click tag shares the event type, section and page name; only event_action changes
        // between the handlers.
        val dimensonsCustom = mutableMapOf(
                "event_category" to "jours-carburants",
                "event_action" to "scanner-ticket"
        )

        analyticManager.sendTag("event", "fidelite", "presentation-jours-carburants", dimensonsCustom)
    }

    // Send tag on create fid on click
    override fun sendTagOnCreateFidClick() {
        val dimensonsCustom = mutableMapOf(
                "event_category" to "jours-carburants",
                "event_action" to "creer-carte-crf"
        )

        analyticManager.sendTag("event", "fidelite", "presentation-jours-carburants", dimensonsCustom)
    }

    // Send tag attach fid on click listener
    override fun sendTagOnAttachFidListener() {
        val dimensonsCustom = mutableMapOf(
                "event_category" to "jours-carburants",
                "event_action" to "rattacher-carte-crf"
        )

        analyticManager.sendTag("event", "fidelite", "presentation-jours-carburants", dimensonsCustom)
    }

    // Send tag on participant service stations on click on listener
    override fun sendTagServiceFindStationsClick() {
        val dimensonsCustom = mutableMapOf(
                "event_category" to "jours-carburants",
                "event_action" to "stations-participantes"
        )

        analyticManager.sendTag("event", "fidelite", "presentation-jours-carburants", dimensonsCustom)
    }

    // Send tag on cgu on click on listener
    override fun sendTagCGUClick() {
        val dimensonsCustom = mutableMapOf(
                "event_category" to "jours-carburants",
                "event_action" to "voir-conditions-generales"
        )

        analyticManager.sendTag("event", "fidelite", "presentation-jours-carburants", dimensonsCustom)
    }
}
