/*
 * Decides what the postal-code result screen shows after a store is picked, and sends analytics
 * hits for that screen. Dependencies are injected from the application component in init.
 * checkAddressUser reads the account's saved addresses, finds the preferred billing and delivery
 * ones, and calls back into the view with one outcome. The tracking methods either pass through to
 * a lazily built alternative-solutions tracker or map the delivery/drive availability flags to
 * fixed tag names sent through analyticManager. The presenter observes the given lifecycle and
 * removes itself on destroy.
 */
package com.cysanex.fid.android.ecommerce.onboarding.presentation.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.account.domain.managers.AccountManager
import com.cysanex.fid.android.account.domain.data.pojo.AddressUser
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.core.type.AddressType
import com.cysanex.fid.android.ecommerce.onboarding.trackers.AlternativeSolutionsTracker
import com.cysanex.fid.android.ecommerce.onboarding.trackers.IAlternativeSolutionsTracker
import com.cysanex.fid.android.ecommerce.onboarding.presentation.contracts.IPostalCodeSearchResultPresenter
import com.cysanex.fid.android.ecommerce.onboarding.ui.contracts.IPostalCodeSearchResultFragment
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager
import javax.inject.Inject

/**
 * The view receives every outcome of the address check. analyticManager defaults to the
 * AnalyticManager object and serves both the direct tag hits and the lazily created tracker.
 */
class PostalCodeSearchResultPresenter(
    private val view: IPostalCodeSearchResultFragment,
    private val lifecycle: Lifecycle,
    private var analyticManager: AnalyticManager = AnalyticManager
) : LifecycleObserver, IPostalCodeSearchResultPresenter {

    companion object {
        const val TAG = "PostalCodeSearchResultPresenter"
    }

    /**
     * Filled by the component injection in init; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var accencageTrackingManager: IAccengageTrackingManager

    /**
     * The tracker is only built on the first forwarded send call, using the analyticManager held
     * at that moment.
     */
    private val alternativeSolutionsTrackerLazy =
        lazy { AlternativeSolutionsTracker(analyticManager) }

    /**
     * Order matters: injection must run before setAccengageView, which reads the injected tracking
     * manager.
     */
    init {
        OneAppApplication.Companion.getComponent().inject(this)
        lifecycle.addObserver(this)
        setAccengageView()
    }


    /**
     * Runs on ON_DESTROY and unregisters the presenter, so the lifecycle stops holding a reference
     * to it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detachView() {
        lifecycle.removeObserver(this)
    }

    /**
     * A null store does nothing. The store's drive flag is set before any view callback, so the
     * view receives the store already marked.
     */
    override fun checkAddressUser(storeSelected: StorePojo?, isDriveSelected: Boolean, postalCodeSelected: String) {
        if (storeSelected != null) {
            storeSelected.setDriveSelected(isDriveSelected)

            val accountPojo = accountManager.getAccount()
            val profileInfoObjectPojo = accountPojo?.profileInfoObjectPojo
            val accountInfoPojo = profileInfoObjectPojo?.accountInfoPojo
            val listAddress = accountInfoPojo?.listAddress

            // A missing account, profile, account info or address list is treated like having no
            // preferred address of either kind.
            listAddress.let address@{
                if (it == null) {
                    view.onMissingDefaultAddress(false, !isDriveSelected, storeSelected)
                    return@address
                }

                var hasDefaultDelivery = false
                var hasDefaultBilling = false

                var postalCodeDeliveryDefault: String? = ""

                // Check if the user has default postalCode
                for (addressUser: AddressUser in it) {
                    if (AddressType.BILLING.value == addressUser.category && addressUser.preference) {
                        hasDefaultBilling = true
                    } else if (AddressType.DELIVERY.value == addressUser.category && addressUser.preference) {
                        hasDefaultDelivery = true
                        postalCodeDeliveryDefault = addressUser.postcode
                    }
                }

                // Drive only needs a preferred billing address. Delivery needs a preferred
                // delivery address whose postcode equals postalCodeSelected. For example, with a
                // preferred delivery "75001" and a selected "75002" the view gets
                // showPostalCodeMismatch; with a selected "75001" it gets
                // onDefaultAddressMatch(false).
                if (isDriveSelected) {
                    //  User has default postalcode for drive
                    if (hasDefaultBilling) {
                        view.selectStore(storeSelected)
                    } else {
                        // User doesn't have default postal code for drive
                        view.onMissingDefaultAddress(hasDefaultBilling, false, storeSelected)
                    }
                    // User selects delivery
                } else if (!isDriveSelected) {
                    // User doesn't have default postal code for delivery
                    if (!hasDefaultDelivery) {
                        view.onMissingDefaultAddress(hasDefaultBilling, !isDriveSelected, storeSelected)
                        //  User has default postal code for delivery but it is not the same  the one he chose for his location.
                    } else if (hasDefaultDelivery && postalCodeDeliveryDefault != postalCodeSelected) {
                        view.showPostalCodeMismatch()
                        // User has set the postal code he chose for his location as default postal code for delivery
                    } else {
                        view.onDefaultAddressMatch(isDriveSelected)
                    }
                } else {
                    view.onMissingDefaultAddress(hasDefaultBilling, !isDriveSelected, storeSelected)
                }
            }
        }
    }

    /**
     * This and the send methods below only forward their flags to the shared tracker instance.
     */
    override fun sendAllSolutionsEventHit(
        deliveryAvailable: Boolean,
        driveAvailable: Boolean,
        validPromoCashPostalCode: Boolean,
        validExpressDeliveryPostalCode: Boolean
    ) {
        getAlternativeSolutionsTracker().sendAllSolutionsEventHit(
            deliveryAvailable,
            driveAvailable,
            validPromoCashPostalCode,
            validExpressDeliveryPostalCode
        )
    }

    override fun sendEssentialsEventHit(deliveryAvailable: Boolean, driveAvailable: Boolean) {
        getAlternativeSolutionsTracker().sendEssentialsEventHit(deliveryAvailable, driveAvailable)
    }

    override fun sendExpressDeliveryEventHit(deliveryAvailable: Boolean, driveAvailable: Boolean) {
        getAlternativeSolutionsTracker().sendExpressDeliveryEventHit(deliveryAvailable, driveAvailable)
    }

    override fun sendPromoCashEventHit(deliveryAvailable: Boolean, driveAvailable: Boolean) {
        getAlternativeSolutionsTracker().sendPromoCashEventHit(deliveryAvailable, driveAvailable)
    }

    override fun sendShowAlternativeSolutionsDetailsHit(deliveryAvailable: Boolean, driveAvailable: Boolean) {
        getAlternativeSolutionsTracker().sendShowAlternativeSolutionsDetailsHit(deliveryAvailable, driveAvailable)
    }

    override fun sendShowAlternativeSolutionsHit(deliveryAvailable: Boolean, driveAvailable: Boolean) {
        getAlternativeSolutionsTracker().sendShowAlternativeSolutionsHit(deliveryAvailable, driveAvailable)
    }

    /**
     * Maps the two availability flags to one of four screen names; when both are false the last
     * name is used.
     */
    override fun manageTagScreen(isDelivery: Boolean, isDrive: Boolean) {
        when {
            isDelivery && isDrive -> sendTagScreenView("service-disponible-drive-livraison")
            !isDelivery && isDrive -> sendTagScreenView("service-disponible-drive")
            isDelivery && !isDrive -> sendTagScreenView("service-disponible-livraison")
            else -> sendTagScreenView("aucun-service-disponible")
        }
    }


    /**
     * Uses the same four-way split as manageTagScreen. When neither service is available,
     * eventAction is ignored and a fixed action is sent instead.
     */
    override fun manageTagEvent(isDelivery: Boolean, isDrive: Boolean, eventAction: String) {
        when {
            isDelivery && isDrive -> sendTagEvent("service-disponible-drive-livraison",
                getEventAction(eventAction))
            !isDelivery && isDrive -> sendTagEvent("service-disponible-drive",
                getEventAction(eventAction))
            isDelivery && !isDrive -> sendTagEvent("service-disponible-livraison",
                getEventAction(eventAction))
            else -> sendTagEvent("aucun-service-disponible", "modifier-code-postal")
        }
    }

    /**
     * Translates an internal key to its tag label. Any key not listed, including an empty one,
     * falls through to the last label.
     */
    private fun getEventAction(eventAction: String): String {
        return when (eventAction) {
            "TAG_ALERT_CHANGE_SERVICE" -> "information-changement-service"
            "TAG_VALIDE_ALERT_CHANGE_SERVICE" -> "ok-changement-service"
            "TAG_CANCEL_ALERT_CHANGE_SERVICE" -> "annuler-changement-service"
            "DELIVERY" -> "service-livraison"
            "DRIVE" -> "service-drive"
            else -> "voir-tous-les-drive"
        }
    }

    /**
     * Sent as a "screenview" hit under the "service-locator" category, with no extra parameters.
     */
    private fun sendTagScreenView(eventName : String) {
        analyticManager.sendHit("screenview", "service-locator", eventName)
    }

    /**
     * Sent as an "event" hit. The category and the mapped action are repeated in the parameter map
     * alongside the event name.
     */
    private fun sendTagEvent(eventName : String, eventAction : String) {
        analyticManager.sendHit(
            "event", "service-locator",
            eventName,
            mapOf(
                "event_category" to "service-locator",
                "event_action" to eventAction
            )
        )
    }

    /**
     * Called only from init, after injection has filled accencageTrackingManager.
     */
    private fun setAccengageView() {
        accencageTrackingManager.b("Services")
    }

    /**
     * Reading value creates the tracker once; every later call reuses that same instance.
     */
    private fun getAlternativeSolutionsTracker(): IAlternativeSolutionsTracker = alternativeSolutionsTrackerLazy.value

}
