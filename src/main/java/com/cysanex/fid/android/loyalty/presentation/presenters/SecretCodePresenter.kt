/*
 * Drives the screen that sets a new secret code on a loyalty card, then attaches that card to the
 * signed-in account. The card number and a one-time validation code come in through the arguments
 * read in onViewCreated, and updateSecretCode sends them with the new code. After a successful
 * update it loads the stored login token: with a token it links the card to the account, and
 * without one it authenticates with the card number and new secret code instead. Every
 * subscription goes into one CompositeDisposable, which is disposed when the observed lifecycle
 * reaches ON_DESTROY. Failures are turned into banners, inline error messages or a blocked-card
 * screen.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.presenters.BasePresenter
import com.cysanex.fid.android.core.network.exception.OneAppServiceException
import com.cysanex.fid.android.loyalty.domain.managers.IIamAuthentLoyaltyManager
import com.cysanex.fid.android.loyalty.domain.managers.IIamLoyaltyManager
import com.cysanex.fid.android.loyalty.presentation.contracts.ISecretCodePresenter
import com.cysanex.fid.android.loyalty.ui.contracts.IProgressBarView
import com.cysanex.fid.android.loyalty.ui.contracts.SecretCodeView
import com.cysanex.fid.android.utils.DefaultSchedulerProvider
import com.cysanex.fid.android.utils.SchedulerProvider
import com.cysanex.fid.android.utils.tagging.accengage.loyalty.AccengageLoyaltyTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The three Disposable parameters only give starting values. Each matching call overwrites them,
 * and cleanup goes through compositeDisposable rather than these fields. The scheduler can be
 * replaced so the Rx chains run on other threads.
 */
class SecretCodePresenter(private val context: Context?,
                          private val view: SecretCodeView,
                          private val progressBarView: IProgressBarView,
                          private val lifecycle: Lifecycle,
                          private var updateSecretCodeDisposable: Disposable? = null,
                          private var linkCardDisposable: Disposable? = null,
                          private var authLoyaltyDisposable: Disposable? = null,
                          private val scheduler: SchedulerProvider = DefaultSchedulerProvider())
    : BasePresenter(), LifecycleObserver, ISecretCodePresenter {

    /**
     * Card number taken from the arguments. It is needed by every request and by every navigation
     * to the channels or blocked-card views.
     */
    private var loyaltyCardId: String? = null
    /**
     * One-time validation code from the arguments. updateSecretCode does nothing useful while it
     * is null.
     */
    private var validationOtpCode: String? = null
    /**
     * Collects every subscription so that removeObserver can cancel all of them at once.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private val accengageLoyaltyTracker: AccengageLoyaltyTracker

    /**
     * Filled by the inject call in init, so it must not be read before construction finishes.
     */
    @Inject
    lateinit var iamAuthentyaltyManager: IIamAuthentLoyaltyManager

    @Inject
    lateinit var iamLoyaltyManager: IIamLoyaltyManager

    /**
     * Injection runs first so the lateinit managers are set. Registering as an observer is what
     * lets the ON_DESTROY handler run.
     */
    init {
        OneAppApplication.appComponent().inject(this)
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
        accengageLoyaltyTracker = AccengageLoyaltyTracker(getAccengageTrackingManager())
    }

    fun getLoyaltyCardId(): String? {
        return loyaltyCardId
    }

    fun setLoyaltyCardId(loyaltyCardId: String?) {
        this.loyaltyCardId = loyaltyCardId
    }

    fun getValidationOtpCode(): String? {
        return validationOtpCode
    }

    fun setValidationOtpCode(validationOtpCode: String?) {
        this.validationOtpCode = validationOtpCode
    }

    /**
     * Read from the login manager on every call; nothing is cached here.
     */
    fun getAccessToken(): String {
        return getLoginManager().accessToken()
    }

    fun getIdToken(): String {
        return getLoginManager().idToken()
    }

    fun getUidIam(): String {
        return getLoginManager().uidIam()
    }

    /**
     * Once the composite is disposed, the isDisposed checks make the request methods skip their
     * work. Removing the observer stops further lifecycle callbacks to this instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver() {
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
        lifecycle.removeObserver(this)
    }

    /**
     * A null bundle leaves both fields unchanged. When the validationOtpCode key is present, the
     * view is switched to its update-code UI before the code is stored.
     */
    override fun onViewCreated(arguments: Bundle?) {
        arguments?.let {
            // An absent key keeps whatever value was set earlier, for example through
            // setLoyaltyCardId.
            if (arguments.containsKey("loyaltyCardNumber")) {
                loyaltyCardId = it.getString("loyaltyCardNumber")
            }
            if (arguments.containsKey(
                            "validationOtpCode")) {
                view.initClickToUpdateSecretCode()
                view.initUiUpdateSecretCode()
                validationOtpCode = it.getString("validationOtpCode")
            }
        }
    }

    /**
     * With no card number, nothing happens.
     */
    override fun goToDisplayChannels() {
        loyaltyCardId?.let {
            view.goToDisplayChannels(it)
        }
    }

    /**
     * The progress bar is shown before the checks run, so each path that ends the flow has to hide
     * it.
     */
    override fun updateSecretCode(newSecretCode: String) {
        progressBarView.showProgressBar()
        compositeDisposable?.let { compositeDisposable ->
            if (!compositeDisposable.isDisposed) {
                // The elvis below catches null from the whole chain. A null card id, a null OTP,
                // or a null request from updateSecretCode all return null here, so the bar is
                // hidden. When a request is made, add returns a Boolean and the fallback is
                // skipped.
                loyaltyCardId?.let { loyaltyCardId ->
                    validationOtpCode?.let { otpValidation ->
                        getLoyaltyManager().updateSecretCode(loyaltyCardId,
                                otpValidation, newSecretCode)?.let { request ->
                            updateSecretCodeDisposable = request.subscribeOn(
                                    scheduler.subscribeScheduler()).observeOn(
                                    scheduler.observeScheduler()).
                                    subscribe(
                                            {
                                                // The update succeeded, so the card is tracked as
                                                // added before the flow tries to attach it to the
                                                // account.
                                                progressBarView.hideProgressBar()
                                                accengageLoyaltyTracker.sendTrackingCardStatus(true,false)
                                                getTrackingManager().sendHitsLoyaltyCardAdded()
                                                // The token lookup is added to the same composite so
                                                // it is cancelled together with the update if the
                                                // screen is destroyed.
                                                compositeDisposable.add(
                                                        getLoginManager().loadExistingToken()
                                                                .subscribeOn(
                                                                        scheduler
                                                                                .subscribeScheduler())
                                                                .observeOn(
                                                                        scheduler
                                                                                .observeScheduler())
                                                                .subscribe({
                                                                    // A stored token exists, so its id token is used to
                                                                    // link the card to the account.
                                                                    linkCardToAccount(
                                                                            it.idToken(),
                                                                            loyaltyCardId)
                                                                }, {
                                                                    // No usable stored token, so the card is
                                                                    // authenticated directly with the code the user just
                                                                    // set.
                                                                    authenticationUserLoyalty(
                                                                            newSecretCode)
                                                                }))
                                            },
                                            {
                                                progressBarView.hideProgressBar()
                                                // Service exceptions get their specific handling. Any
                                                // other error is logged, and a null message logs
                                                // nothing, then the default banner is shown.
                                                if (it is OneAppServiceException) {
                                                    handleViewError(it)
                                                } else {
                                                    it.message?.let {
                                                        Timber.e(it)
                                                    }
                                                    handleViewError(null)
                                                }
                                            })
                            // The field was assigned just above, so the non-null assertion holds
                            // here.
                            compositeDisposable.add(updateSecretCodeDisposable!!)
                        }
                    }
                } ?: run {
                    progressBarView.hideProgressBar()
                }
            }
        }
    }

    /**
     * Used as the fallback when no stored token can be loaded. A successful loyalty authentication
     * sends the same card-added tracking as an update and then opens the channels view.
     */
    override fun authenticationUserLoyalty(newSecretCode: String) {
        compositeDisposable?.let { compositeDisposable ->
            if (!compositeDisposable.isDisposed) {
                loyaltyCardId?.let { loyaltyCardId ->
                    authLoyaltyDisposable = iamAuthentyaltyManager.loyaltyAuthentication(
                            loyaltyCardId, newSecretCode).subscribeOn(
                            scheduler.subscribeScheduler()).observeOn(
                            scheduler.observeScheduler()).subscribe(
                            {
                                progressBarView.hideProgressBar()
                                accengageLoyaltyTracker.sendTrackingCardStatus(true,false)
                                getTrackingManager().sendHitsLoyaltyCardAdded()
                                view.goToDisplayChannels(loyaltyCardId)
                            },
                            {
                                progressBarView.hideProgressBar()
                                // Any error that is not a service exception becomes null, so
                                // handleViewError shows the default server banner.
                                handleViewError(it as? OneAppServiceException)
                            })
                    compositeDisposable.add(authLoyaltyDisposable!!)
                } ?: run {
                    progressBarView.hideProgressBar()
                }

            }
        }
    }

    /**
     * Attaches the card to the account identified by the id token. Success sends two tracking hits
     * and an AppsFlyer event, then navigates with the given card number. This method has no
     * fallback branch, so after disposal nothing runs.
     */
    private fun linkCardToAccount(idTokenLoyalty: String, cardNumber: String) {
        compositeDisposable?.let { compositeDisposable ->
            if (!compositeDisposable.isDisposed) {
                linkCardDisposable = iamLoyaltyManager.linkLoyaltyCardToAccount(idTokenLoyalty,
                        cardNumber).subscribeOn(
                        scheduler.subscribeScheduler()).observeOn(
                        scheduler.observeScheduler()).subscribe(
                        {
                            progressBarView.hideProgressBar()
                            getTrackingManager().sendHitsLoyaltyCardLinked()
                            getTrackingManager()
                                    .sendHitsLoyaltyCard(LoyaltyEvent.loyaltyTagCardLinked)
                            sendAppsFlyerTagCardSuccess()
                            view.goToDisplayChannels(cardNumber)
                        },
                        {
                            progressBarView.hideProgressBar()
                            handleViewError(it as? OneAppServiceException)
                        })
                compositeDisposable.add(linkCardDisposable!!)
            }
        }
    }

    /**
     * A null context means no error is shown. A null exception gives a null kind, which takes the
     * default branch. For example, an HTTP error with code 603 shows the not-secured message, and
     * code 500 shows the server banner.
     */
    private fun handleViewError(it: OneAppServiceException?) {
        context?.let { ctx ->
            when (it?.kind()) {
                OneAppServiceException.Kind.NETWORK -> {
                    view.showBanners(true, ctx.getString(R.string.no_network_message))
                }
                OneAppServiceException.Kind.HTTP,
                OneAppServiceException.Kind.HTTP_WITH_BODY -> {
                    // This branch is only reached when kind() returned a value, so the exception
                    // is non-null here. A missing response gives a null code, which falls to the
                    // default error.
                    val response = it!!.response()?.code()
                    // 123: blocked card, 100: invalid card or secret code, 603: secret code not secure enough
                    when (response) {
                        // Without a card number the blocked-card screen cannot be opened, so the
                        // default banner is shown instead.
                        123 -> {
                            loyaltyCardId?.let {
                                view.goToBlockedCardView(it)
                            } ?: run {
                                manageDefaultError(ctx)
                            }
                        }
                        100 -> {
                            view.showErrorCode(R.string.loyalty_error_code_invalid_card_or_secret_code)
                        }
                        603 -> {
                            view.showErrorCode(R.string.loyalty_error_code_code_secret_not_secured)
                        }
                        else -> {
                            manageDefaultError(ctx)
                        }
                    }
                }
                else -> {
                    manageDefaultError(ctx)
                }
            }
        }
    }

    /**
     * Shared fallback for every unrecognised failure.
     */
    private fun manageDefaultError(ctx: Context) {
        view.showBanners(true, ctx.getString(R.string.server_not_responding_message))
    }

    /**
     * Sends a fixed AppsFlyer card event with a constant value. Nothing is sent when there is no
     * context.
     */
    override fun sendAppsFlyerTagCardSuccess(){
        context?.let {
            getAppsFlyerTrackingManager()
                    .trackEvent(it, "af_loyalty_card", mapOf("af_loyalty_card" to "Oui"))
        }
    }
}
