/*
 * Drives the loyalty card detail screen: it loads account info, coupon counts, secret-code
 * channels and a service-stations campaign, and pushes each result to the
 * ILoyaltyDetailViewFragment view. Every request is an RxJava single that subscribes on the io
 * scheduler and observes on the ui scheduler. While in flight it is held in the shared
 * mCompositeDisposable, and it is removed from there once it succeeds or fails. The init block
 * registers the presenter as a lifecycle observer, so ON_PAUSE clears the pending requests and
 * ON_DESTROY disposes them for good. The card type cached by initGoToCardFragment later decides
 * which analytics user properties sendTagConfirmClearData resets.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.app.presenters.BasePresenter
import com.cysanex.fid.android.core.network.exception.OneAppServiceException
import com.cysanex.fid.android.core.util.Logger
import com.cysanex.fid.android.loyalty.domain.data.pojo.MediaPojo
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyDetailViewPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.ILoyaltyDetailViewFragment
import com.cysanex.fid.android.servicestations.domain.managers.IServiceStationsManager
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.LoyaltyCardType
import com.cysanex.fid.android.utils.OneAppApiException
import com.cysanex.fid.android.utils.PrimeIconResolver
import com.cysanex.fid.android.utils.SchedulerProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

/**
 * The analytics manager and the scheduler provider default to AnalyticManager.instance and
 * DefaultSchedulerProvider, and another SchedulerProvider can be passed here to change the threads
 * the requests use.
 */
class LoyaltyDetailViewPresenter(view: ILoyaltyDetailViewFragment,
                                 mContext: Context,
                                 private val lifecycle: Lifecycle,
                                 var mAnalyticManager: AnalyticManager = AnalyticManager.instance,
                                 private var mLoyaltyAccountDetailDisposable: Disposable? = null,
                                 private var mCouponLightDetailDisposable: Disposable? = null,
                                 private var channelsDisposable: Disposable? = null,
                                 private var userInfoDisposable: Disposable? = null,
                                 var mScheduler: SchedulerProvider = DefaultSchedulerProvider()
) : BasePresenter(), LifecycleObserver, ILoyaltyDetailViewPresenter {

    /**
     * Stores the resolved type in mCardType, which sendTagConfirmClearData reads, so this must run
     * before that tag is sent. Type 0 shows the pass name and calls initGoToCardFragment(false),
     * type 2 shows the czam name, and any other value falls to the carrefour name with the view's
     * default argument.
     */
    override fun initGoToCardFragment() {
        mCardType = getCardType()
        when (mCardType) {
            0 -> {
                mView.setCardName(mContext.getString(R.string.loyalty_card_pass))
                mView.initGoToCardFragment(false)
            }
            2 -> {
                mView.setCardName(mContext.getString(R.string.loyalty_card_czam))
                mView.initGoToCardFragment()
            }
            else -> {
                mView.setCardName(mContext.getString(R.string.loyalty_card_carrefour))
                mView.initGoToCardFragment()
            }
        }
    }

    /**
     * Assigned only in fetchServiceStationsCampaign, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private var serviceStationsDisposable: Disposable? = null

    /**
     * Filled by appComponent.inject in the init block, not by the constructor.
     */
    @Inject
    lateinit var serviceStationsManager: IServiceStationsManager

    override
    /**
     * Re-reads the card number on every call, so the result follows the loyalty manager's current
     * card.
     */
    fun getCardType(): Int {
        return PrimeIconResolver.cardType(getCardId())
    }

    override
    fun getCardId(): String {
        return loyaltyManager.loyaltyCardNumber
    }

    override
    fun hasCardFid(): Boolean {
        return loyaltyManager.hasCard()
    }

    var mContext: Context = mContext
    /**
     * Holds 3 until initGoToCardFragment overwrites it with the resolved type.
     */
    var mCardType : Int = 3

    /**
     * Read once on first access and then kept for the presenter's lifetime. Unlike getCardId, it
     * still returns the first number seen even after clearLoyaltyData.
     */
    private val loyaltyCardNumber: String by lazy {
        loyaltyManager.loyaltyCardNumber
    }

    /**
     * Injection must happen before any method touches serviceStationsManager. Adding the observer
     * is what makes the ON_PAUSE and ON_DESTROY handlers below fire.
     */
    init {
        OneAppApplication.instance.appComponent.inject(this)
        lifecycle.addObserver(this)
    }

    /**
     * Clears the loyalty and coupon data, then sets the Loyalty_attached tracking attribute to
     * False.
     */
    override fun clearLoyaltyData() {
        loyaltyManager.clearData()
        couponManager.clearCoupons()
        sendDataToAccengage()
    }

    override fun fetchUsersInfos() {
        val compositeDisposable = mCompositeDisposable
        // The request is skipped when the composite is already disposed or the user is logged out.
        // It is also skipped when fetchAccountInfo returns null, because of the ?.let below.
        if (!compositeDisposable.isDisposed && loginManager.isLoggedIn()) {
            val pushToken = loginManager.getPushToken()
            accountManager.fetchAccountInfo(
                    loginManager.getLogin(),
                    loginManager.getAccessToken(),
                    pushToken)?.let { single ->
                userInfoDisposable = single.
                        subscribeOn(mScheduler.io()).
                        observeOn(mScheduler.ui()).
                        subscribe(Consumer { s ->

                            val currentCardsList = s.getProfileInfoObjectPojo()
                                    .getAccountInfoPojo()
                                    .getListCards()

                            // A null or empty card list leaves the view untouched. Otherwise the
                            // primary card chosen by PrimeIconResolver passes its isSecured flag
                            // to the view.
                            if (!currentCardsList.isNullOrEmpty()) {
                                val userCards = PrimeIconResolver.getPrimaryCard(currentCardsList)
                                userCards?.let {
                                    mView.fetchLoyaltyAccountDetail(it.isSecured)
                                }
                            }

                            // CompositeDisposable.remove also disposes the entry, which is
                            // harmless here because the single has already completed.
                            mCompositeDisposable.remove(userInfoDisposable!!)
                        },
                                Consumer { e ->
                                    mCompositeDisposable.remove(userInfoDisposable!!)
                                    // The throwable is passed as null when it is not a
                                    // OneAppApiException.
                                    super.handleAuthenticationFailure(e as? OneAppApiException)
                                })
                compositeDisposable.add(userInfoDisposable!!)
            }
        }
    }

    override
    fun fetchCouponLightDetail() {
        val compositeDisposable = mCompositeDisposable
        if (!compositeDisposable.isDisposed) {
            couponManager.fetchCoupons(loyaltyCardNumber, true)?.let { single ->
                mCouponLightDetailDisposable = single
                        .subscribeOn(mScheduler.io())
                        .observeOn(mScheduler.ui())
                        .subscribe({

                            // Null lists count as zero. For example, 3 available coupons and a
                            // null selected list give a total of 3, which is sent both to the tag
                            // and to the view.
                            val countAvailable = it.listCouponsAvailable?.size ?: 0
                            val countSelected = it.listCouponsSelected?.size ?: 0
                            val totalCoupons = countAvailable + countSelected
                            sendAccengageTagCoupons(totalCoupons)
                            mView.initNbCoupon(totalCoupons)
                            unSubscribeCouponLightDetailDisposable()

                        }, { throwable ->
                            mView.initCouponError()
                            unSubscribeCouponLightDetailDisposable()
                            // Runs after initCouponError, so a status-900 HTTP error ends with
                            // initNbCoupon(0) being shown on top of the error state.
                            handleViewError(throwable as? OneAppServiceException)
                        })
                compositeDisposable.add(mCouponLightDetailDisposable!!)
            }
        }
    }

    override
    fun fetchUserChannels() {
        val compositeDisposable = mCompositeDisposable
        // A blank card number skips the request entirely, and the progress bar is never shown.
        if (!compositeDisposable.isDisposed && loyaltyCardNumber.isNotBlank()) {
            mView.showProgressBar()
            loyaltyManager.fetchUserChannels(loyaltyCardNumber)?.let { single ->
                channelsDisposable = single
                        .subscribeOn(mScheduler.io())
                        .observeOn(mScheduler.ui())
                        .subscribe(Consumer { mediaPojoList ->
                            mView.hideProgressBar()
                            // Hands the channel list and the card number to the view, which opens
                            // the secret-code modification screen.
                            mView.goToModifySecretCodeActivity(mediaPojoList as ArrayList<MediaPojo>, loyaltyCardNumber)

                            mCompositeDisposable.remove(channelsDisposable!!)
                        },
                                Consumer { throwable ->
                                    super.handleAuthenticationFailure(throwable as? OneAppApiException)
                                    // Both handlers run on every failure, and each one receives
                                    // null when the throwable is not of its type.
                                    handleViewError(throwable as? OneAppServiceException)
                                    mView.hideProgressBar()

                                    mCompositeDisposable.remove(channelsDisposable!!)
                                })
                compositeDisposable.add(channelsDisposable!!)
            }
        }
    }

    override
    fun fetchServiceStationsCampaign() {

        // A fetch interval of 0 makes every call fetch fresh values from the server instead of
        // reusing cached ones.
        remoteConfig = Firebase.remoteConfig
        val configSetting = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0L
        }
        remoteConfig.setConfigSettingsAsync(configSetting)

        remoteConfig.fetchAndActivate().addOnCompleteListener(object : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                if (task.isSuccessful) {

                    // The campaign is requested only when the fetch succeeded and the
                    // app_feature_gas_station flag is true. Otherwise the view is never told
                    // anything, and the block keeps whatever visibility it already has.
                    if(remoteConfig.getBoolean("app_feature_gas_station")) {

                        serviceStationsManager.fetchServiceStationsCampaign()?.let { single ->
                            serviceStationsDisposable = single.
                                    subscribeOn(mScheduler.io()).
                                    observeOn(mScheduler.ui()).
                                    subscribe(Consumer { campaignPojo ->
                                        mView.setServiceStationsDateBundle(campaignPojo)
                                        // A valid campaign shows the block, and an invalid one
                                        // hides it.
                                        manageServiceStationsBlockVisibility(campaignPojo.isCampaignValid())
                                        mCompositeDisposable.remove(serviceStationsDisposable!!)
                                    },
                                            Consumer {
                                                // On failure the entry is only dropped, so the
                                                // block's visibility stays unchanged.
                                                mCompositeDisposable.remove(serviceStationsDisposable!!)
                                            })
                            mCompositeDisposable.add(serviceStationsDisposable!!)
                        }

                    }
                }
            }
        })
    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden block takes no space in the layout.
     */
    private fun manageServiceStationsBlockVisibility(isCampaignValid: Boolean) {
        if (isCampaignValid) {
            mView.serviceStationsBlockVisibility(View.VISIBLE)
        } else {
            mView.serviceStationsBlockVisibility(View.GONE)
        }
    }

    /**
     * Opens the service-stations screen first, then sends the click tag.
     */
    override fun manageServiceStationsClick() {
        redirectUserOnServiceStationsClick()
        sendTagOnServiceStationsClick()
    }

    private fun redirectUserOnServiceStationsClick() {
        mView.startServiceStationsFragment()
    }

    override fun detachView() {
        val compositeDisposable = mCompositeDisposable
        // Once the composite is disposed, any disposable added to it is disposed at once. This is
        // why each fetch method checks isDisposed before subscribing.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        // These removals act on a composite that is already disposed, so they return false.
        unSubscribeCouponLightDetailDisposable()
        unSubscribeLoyaltyAccountDetailDisposable()
    }

    private fun handleViewError(error: OneAppServiceException?) {
        // NETWORK shows the no-network banner. An HTTP status of 900 resets the coupon count to 0,
        // a status of 127 shows the detach-card pop-in, and any other HTTP status is only logged.
        // A null error or any other kind falls to the server-not-responding banner.
        when (error?.getKind()) {
            OneAppServiceException.Kind.NETWORK -> mView.showBanner(R.string.no_network_message)
            OneAppServiceException.Kind.HTTP, OneAppServiceException.Kind.HTTP_WITH_BODY -> {
                val statusCode = error?.response()?.code()
                if (statusCode != null && statusCode == 900) {
                    mView.initNbCoupon(0)
                } else if (statusCode != null && statusCode == 127) {
                    mView.showPopInDetachCard()
                } else {
                    Logger.e("bad request")
                }
            }
            else -> mView.showBanner(R.string.server_not_responding_message)
        }
    }

    override fun sendTagScreenView() {
        // Sends the screenview tag for the fidelite section on the mon-profil screen.
        mAnalyticManager.sendTag("screenview", "fidelite", "mon-profil")
    }

    /**
     * Paired with sendTagConfirmClearData, which sends the same event with the label ok instead of
     * ko.
     */
    override fun sendTagCancelClearData() {
        mAnalyticManager.sendTag("event", "fidelite", "mon-profil", mapOf<String,String>(
                "event_category" to "fidelite",
                "event_action" to "detacher-carte",
                "event_label" to "ko"))
    }

    override fun sendTagConfirmClearData() {
        // The cached mCardType is compared with LoyaltyCardType values. A FID card resets two
        // properties, a PASS or CZAM card resets one, and an unmatched type sends only the event.
        if (mCardType == LoyaltyCardType.FID.type) {
            mAnalyticManager.setUserProperties(hashMapOf<String,String>(
                        "user_fid" to "0",
                        "user_fidN" to "0"))
        }
        else if (mCardType == LoyaltyCardType.PASS.type) {
            mAnalyticManager.setUserProperties(hashMapOf<String,String>(
                    "user_pass" to "0"))
        }
        else if (mCardType == LoyaltyCardType.CZAM.type) {
            mAnalyticManager.setUserProperties(hashMapOf<String,String>(
                    "user_czam" to "0"))
        }
        mAnalyticManager.sendTag("event", "fidelite", "mon-profil", mapOf<String,String>(
                "event_category" to "fidelite",
                "event_action" to "detacher-carte",
                "event_label" to "ok"))
    }
 

    override fun sendTagClickLoyaltyCardButton() {
        mAnalyticManager.sendTag("event", "fidelite", "mon-profil", mapOf<String,String>(
                "event_category" to "fidelite",
                "event_action" to "voir-carte"))
    }

    override fun sendTagClickModifySecretCode() {
        mAnalyticManager.sendTag("event", "fidelite", "mon-profil", mapOf<String,String>(
                "event_category" to "fidelite",
                "event_action" to "modifier-code-secret"))
    }

    /**
     * Sets the tracking attribute that the clear flow uses to mark the card as no longer attached.
     */
    private fun sendDataToAccengage() {
        Logger.d("LOYALTY_ATTACHED   FALSE")
        accengageTrackingManager.setAttribute("Loyalty_attached", "False")
    }

    /**
     * Sent from manageServiceStationsClick right after the redirect.
     */
    private fun sendTagOnServiceStationsClick() {
        mAnalyticManager.sendTag("event", "fidelite", "mon-profil", mapOf<String,String>(
                "event_category" to "fidelite",
                "event_action" to "jours-carburants"))
    }

    /**
     * Returns null when no coupon disposable was ever stored, and otherwise returns the result of
     * removing it from the composite.
     */
    private fun unSubscribeCouponLightDetailDisposable(): Boolean? {
        return if (mCouponLightDetailDisposable != null) mCompositeDisposable.remove(mCouponLightDetailDisposable!!) else null
    }

    private fun unSubscribeLoyaltyAccountDetailDisposable(): Boolean? {
        return if (mLoyaltyAccountDetailDisposable != null) mCompositeDisposable.remove(mLoyaltyAccountDetailDisposable!!) else null
    }

    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    private var mView: ILoyaltyDetailViewFragment = view

    /**
     * Disposes the composite permanently, then unregisters the presenter so the lifecycle stops
     * calling it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDetachView() {
        val compositeDisposable = mCompositeDisposable
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        lifecycle.removeObserver(this)
    }


    /**
     * clear() disposes the pending requests but, unlike dispose(), leaves the composite usable.
     * Fetches made after the screen resumes therefore still pass the isDisposed checks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun detachCompositeCall() {
        val compositeDisposable = mCompositeDisposable
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
    }
}
