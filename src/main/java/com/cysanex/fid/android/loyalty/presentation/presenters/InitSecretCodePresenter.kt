/*
 * Drives a screen where the user sets a secret code for a loyalty card, either creating a new card
 * or activating an existing one. onViewAttached reads the flow flag and card number from the
 * bundle and prepares the view. startLoyaltyProcessing then runs one reactive chain: create or
 * activate the card to get its id, authenticate with that id and the secret code, and link the
 * card to the account with the returned token. On success the card id is saved; on any failure the
 * view gets an error and the subscription is disposed. Analytics tags are sent along the way.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import android.content.Context
import android.os.Bundle
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.account.domain.data.pojo.ChoiceOptin
import com.cysanex.fid.android.account.domain.data.pojo.ProfileObjectPojo
import com.cysanex.fid.android.app.analytics.AnalyticManager
import com.cysanex.fid.android.app.presenters.BasePresenter
import com.cysanex.fid.android.app.extensions.formatBirthDate
import com.cysanex.fid.android.core.network.exception.OneAppServiceException
import com.cysanex.fid.android.loyalty.domain.data.pojo.ActiveFidCardBody
import com.cysanex.fid.android.loyalty.domain.data.pojo.CreateCardBody
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoginIamLoyaltyPojo
import com.cysanex.fid.android.loyalty.domain.data.pojo.UserDataBody
import com.cysanex.fid.android.loyalty.domain.managers.IIamAuthentLoyaltyManager
import com.cysanex.fid.android.loyalty.domain.managers.IIamLoyaltyManager
import com.cysanex.fid.android.loyalty.presentation.contracts.IInitSecretCodePresenter
import com.cysanex.fid.android.loyalty.trackers.ActiveFidTracker
import com.cysanex.fid.android.loyalty.ui.contracts.IInitSecretCodeView
import com.cysanex.fid.android.utils.tagging.accengage.loyalty.AccengageLoyaltyTracker
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.OneAppApiException
import com.cysanex.fid.android.utils.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The scheduler provider and disposable are constructor parameters with defaults, so a caller can
 * pass its own SchedulerProvider in place of DefaultSchedulerProvider.
 */
class InitSecretCodePresenter(val mContext: Context?,
                               val mAnalyticManager: AnalyticManager = AnalyticManager.instance,
                               var mScheduler: SchedulerProvider = DefaultSchedulerProvider(),
                               var mDisposable: Disposable? = null) : BasePresenter(), IInitSecretCodePresenter {

    /**
     * Set only in onViewAttached, so calling startLoyaltyProcessing before attaching throws
     * UninitializedPropertyAccessException once the flow touches the view.
     */
    private lateinit var mView: IInitSecretCodeView

    @Inject
    lateinit var iamAuthentyaltyManager: IIamAuthentLoyaltyManager

    @Inject
    lateinit var iamLoyaltyManager: IIamLoyaltyManager

    /**
     * Read from the bundle and sent only in the activation body; stays null when there is no
     * bundle or no "loyaltyCardNumber" key.
     */
    private var loyaltyCardId: String? = null
    private var isFromActiveFid: Boolean = false
    /**
     * Holds the last value passed to updateOptionAcceptLoyaltyEmail and defaults to 0.
     */
    private var optinFid = 0

    /**
     * Both trackers are built on first use rather than at construction.
     */
    private val accengageLoyaltyTracker by lazy { AccengageLoyaltyTracker(accengageTrackingManager) }
    private val activeFidTracker by lazy { ActiveFidTracker(mAnalyticManager) }

    /**
     * Injection runs at construction, so the lateinit managers are set before any other method can
     * use them.
     */
    init {
        OneAppApplication.appComponent.inject(this)
    }

    /**
     * A null bundle keeps the defaults: the creation flow with no card number.
     */
    override fun onViewAttached(view: IInitSecretCodeView, bundle: Bundle?) {
        if (bundle != null) {
            isFromActiveFid = bundle.getBoolean("isFromActiveFid", false)
            loyaltyCardId = bundle.getString("loyaltyCardNumber")
        }
        mView = view
        // The screen tag depends on isFromActiveFid, so it is sent only after the bundle has been
        // read.
        sendTagScreenView()
        mView.initUi(isFromActiveFid)
    }

    private fun sendTagScreenView() {
        if (isFromActiveFid) activeFidTracker.trackScreenActivateCard() else sendTagScreenInitSecretCode()
    }


    override fun startLoyaltyProcessing(secretCode: String) {
        loyaltyProcessingIfTokenValid(secretCode)
    }

    /**
     * If getAccount returns null, the activation branch does nothing at all. The creation branch
     * still sends its click tag, because the null check sits inside createFidCardAndSecretCode.
     */
    private fun loyaltyProcessingIfTokenValid(secretCode: String) {
        if (isFromActiveFid) {
            getAccountManager().getAccount()?.let {
                startActiveFidProcess(it.profileInfoObjectPojo.accountInfoPojo, secretCode)
                activeFidTracker.trackScreenActivateCard()
            }
        } else {
            createFidCardAndSecretCode(secretCode)
            sendTagClickInitSecretCode()
        }
    }

    override fun createFidCardAndSecretCode(secretCode: String) {
        getAccountManager().getAccount()?.let {
            startLoyaltyProcess(it.profileInfoObjectPojo.accountInfoPojo, secretCode)
        }
    }

    /**
     * The progress bar is shown and the button disabled before subscribing, and showError undoes
     * both on failure. Because of observeOn, the flatMap lambdas and the callbacks run on the ui
     * scheduler. Each call replaces mDisposable with the new subscription.
     */
    private fun startLoyaltyProcess(profileObjPojo: ProfileObjectPojo, secretCode: String) {
        var cardId = ""
        mView.showProgressBar()
        mView.enableValidationBtn(false)
        mDisposable = getCreateCardObservable(profileObjPojo, secretCode)
                .subscribeOn(mScheduler.io())
                .observeOn(mScheduler.ui())
                .flatMap {
                    // Kept in the local var because the next flatMap receives the IAM token, not
                    // the card id, and both the link step and saveCardFid need the id.
                    cardId = it
                    sendTagCardCreated(cardId)
                    accengageLoyaltyTracker.track(true, cardId)
                    getIamTokenObservable(it, secretCode)
                }
                .flatMap { getAttachCardObservable(it, cardId) }
                .subscribe(
                        {
                            // Reached only after linking succeeds. If authentication or linking
                            // fails, the card has already been created and tagged, but its id is
                            // not saved.
                            loyaltyManager.saveCardFid(cardId)
                            showSuccess()
                        },
                        {
                            showError(it)
                        }
                )
    }

    /**
     * Same three-step chain as the creation flow, except the card id comes from the activation
     * call and a different success tag is sent.
     */
    private fun startActiveFidProcess(profileObjPojo: ProfileObjectPojo, secretCode: String) {
        var cardId = ""
        mView.showProgressBar()
        mView.enableValidationBtn(false)
        mDisposable = getActiveFidObservable(profileObjPojo, secretCode)
                .subscribeOn(mScheduler.io())
                .observeOn(mScheduler.ui())
                .flatMap {
                    cardId = it
                    activeFidTracker.trackClickActivateSuccess()
                    accengageLoyaltyTracker.track(true, cardId)
                    getIamTokenObservable(it, secretCode)
                }
                .flatMap { getAttachCardObservable(it, cardId) }
                .subscribe(
                        {
                            loyaltyManager.saveCardFid(cardId)
                            showSuccess()
                        },
                        {
                            showError(it)
                        }
                )
    }

    private fun getCreateCardObservable(profileObjPojo: ProfileObjectPojo, secretCode: String): Single<String> {
        val createLoyaltyCardBody = initCreateCardBodyMidFid(profileObjPojo, secretCode)
        return loyaltyManager.createLoyaltyCard(createLoyaltyCardBody)
    }

    private fun getActiveFidObservable(profileObjPojo: ProfileObjectPojo, secretCode: String): Single<String> {
        val activeFidBody = initActiveFidCardBody(profileObjPojo, secretCode)
        return loyaltyManager.activeFidAdhesionEasy(activeFidBody)
    }

    /**
     * The flatMap into Single.just passes the login result through unchanged.
     */
    private fun getIamTokenObservable(cardId: String, secretCode: String): Single<LoginIamLoyaltyPojo> {
        return iamAuthentyaltyManager.loyaltyAuthentication(cardId, secretCode)
                .subscribeOn(mScheduler.io())
                .observeOn(mScheduler.ui())
                .flatMap { loginIamLoyalty -> Single.just(loginIamLoyalty) }
    }

    /**
     * The link call's own result is dropped and replaced by cardId, so the chain ends with the
     * card id.
     */
    private fun getAttachCardObservable(iamToken: LoginIamLoyaltyPojo,
                                        cardId: String): Single<String> {
        return iamLoyaltyManager.linkLoyaltyCardToAccount(iamToken.idTokenLoyalty, cardId)
                .subscribeOn(mScheduler.io())
                .observeOn(mScheduler.ui())
                .flatMap { Single.just(cardId) }
    }

    /**
     * The secret code is sent as iamUuid. Unlike the activation body, no birth date is set.
     */
    private fun initCreateCardBodyMidFid(profileObjPojo: ProfileObjectPojo, secretCode: String): CreateCardBody {
        val userDataBody = UserDataBody()
        userDataBody.civility = profileObjPojo.civility
        userDataBody.firstName = profileObjPojo.firstName
        userDataBody.lastName = profileObjPojo.lastName
        userDataBody.email = profileObjPojo.email
        // An optinFid of 1 sends REFUSED. 0, the default, or any other value sends ACCEPTED.
        val localOptinFid = if (optinFid == 1) ChoiceOptin.REFUSED.value else ChoiceOptin.ACCEPTED.value
        return CreateCardBody(userData = userDataBody, localOptinFid = localOptinFid, iamUuid = secretCode)
    }

    private fun initActiveFidCardBody(profileObjPojo: ProfileObjectPojo, secretCode: String): ActiveFidCardBody {
        val userDataBody = UserDataBody()
        userDataBody.civility = profileObjPojo.civility
        userDataBody.firstName = profileObjPojo.firstName
        userDataBody.lastName = profileObjPojo.lastName
        userDataBody.email = profileObjPojo.email
        // The profile birthdate goes through formatBirthDate before it is sent.
        userDataBody.birthDate = profileObjPojo.birthdate.formatBirthDate()
        val localOptinFid = if (optinFid == 1) ChoiceOptin.REFUSED.value else ChoiceOptin.ACCEPTED.value
        // Here the secret code travels as iamId, together with the card number read from the
        // bundle.
        return ActiveFidCardBody(iamId = secretCode,
                userData = userDataBody, localOptinFid = localOptinFid,
                loyaltyCardId = loyaltyCardId)
    }

    private fun showSuccess() {
        mView.showSuccess(false)
    }

    /**
     * handleAuthenticationFailure gets null when the error is not a OneAppApiException. After the
     * message is shown, the button and progress bar are restored and the subscription is disposed.
     */
    private fun showError(throwable: Throwable?) {
        if (throwable != null) {
            handleAuthenticationFailure(throwable as? OneAppApiException)
            handleErrorMessage(throwable)
            mView.enableValidationBtn(true)
            mView.hideProgressBar()
            detachView()
        }
    }

    /**
     * Mapping: a NETWORK kind leads to finishWithNetworkError. An HTTP or HTTP_WITH_BODY kind
     * whose response code is 603 leads to finishWithErrorSecretCode, while 500 or a missing
     * response leads to finishWithError. Every other kind and every non-service exception also
     * leads to finishWithError.
     */
    private fun handleErrorMessage(throwable: Throwable) {
        if (throwable is OneAppServiceException) {
            when (throwable.kind) {
                OneAppServiceException.Kind.NETWORK -> mView.finishWithNetworkError()
                OneAppServiceException.Kind.HTTP_WITH_BODY, OneAppServiceException.Kind.HTTP -> {
                    val apiError = throwable.getResponse<Nothing>()
                    // 603 is the code returned for a rejected secret code
                    if (apiError != null && 603 == apiError.code()) {
                        mView.finishWithErrorSecretCode()
                    } else mView.finishWithError()
                }
                else -> mView.finishWithError()
            }
        } else mView.finishWithError()
    }

    /**
     * Disposes only when a subscription exists and is still live, so repeated calls do no harm.
     */
    override fun detachView() {
        if (mDisposable != null && !mDisposable!!.isDisposed) mDisposable?.dispose()
    }

    /**
     * Read only when a request body is built, so it must be called before startLoyaltyProcessing
     * to affect that request.
     */
    override fun updateOptionAcceptLoyaltyEmail(optinFid: Int) {
        this.optinFid = optinFid
    }

    /**
     * Sent from the creation branch at the moment the process starts, before the result is known.
     */
    override fun sendTagClickInitSecretCode() {
        mAnalyticManager.trackEvent(
                "event",
                "fidelite",
                "creer-code-secret-crf", mapOf(
                "event_category" to "fidelite",
                "event_action" to "validation-creation-code-secret-crf"))
    }

    /**
     * Tags a successful secret code creation under the same label as the click tag.
     */
    override fun sendTagSuccessInitSecretCode() {
        mAnalyticManager.trackEvent(
                "event",
                "fidelite",
                "creer-code-secret-crf", mapOf(
                "event_category" to "fidelite",
                "event_action" to "ok-code-secret-crf"))
    }

    override fun sendTagScreenInitSecretCode() {
        mAnalyticManager.trackEvent(
                "screenview",
                "fidelite",
                "creer-code-secret-crf")
    }

    /**
     * Uses the "modifier-mon-code-secret" label, separate from the creation tags.
     */
    override fun sendTagClickModifySecretCode() {
        mAnalyticManager.trackEvent(
                "event",
                "fidelite",
                "modifier-mon-code-secret", mapOf(
                "event_category" to "fidelite",
                "event_action" to "valider-modification-code-secret"))
    }

    /**
     * Called inside the creation chain once the card id arrives. It marks the user as a loyalty
     * member ("user_fid" set to "1") with the card number before sending the event.
     */
    override fun sendTagCardCreated(cardNumber: String) {
        mAnalyticManager.trackUserProperties(mapOf("user_fid" to "1", "user_fidN" to cardNumber))
        mAnalyticManager.trackEvent(
                "event",
                "fidelite",
                "presentation-carte-crf", mapOf(
                "event_category" to "fidelite",
                "event_action" to "validation-creation-carte-crf"))
    }
}
