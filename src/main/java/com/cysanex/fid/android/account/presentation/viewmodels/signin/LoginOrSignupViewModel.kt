/*
 * Drives the sign-in or sign-up screen: it exposes a view state holding the app version, a channel
 * of one-shot sign-in events, and a sign-in state used by the login without OTP. Both login paths
 * end in fetchUserInfo, which loads account info and then consents before emitting LoginSuccess or
 * LoginFailure. startSignIn passes onLoginResponse to the sign-in use case as a callback, so the
 * login result arrives there and not as a return value.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin

import android.content.ActivityNotFoundException
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.login.LoginWithoutOtpUseCase
import com.cysanex.fid.android.account.domain.interactors.login.SignInUseCase
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase
import com.cysanex.fid.android.account.domain.models.LoginDomain
import com.cysanex.fid.android.account.io.ProfessionalAccountThrowable
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginOrSignupViewModel @Inject constructor(
    private val signInUseCase: SignInUseCase,
    private val userInfoUseCase: GetAccountInfoUseCase,
    private val applicationBuildInfo: ApplicationBuildInfo,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val getAppEnvironmentTypeUseCase: GetEnvironmentTypeUseCase, // Fetch app env
    private val loginWithoutOtpUseCase: LoginWithoutOtpUseCase,
) : BaseViewModel() {
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * A buffered channel keeps events sent while no collector is active, and receiveAsFlow hands
     * each event to a single collector once.
     */
    private val _events = Channel<SignInEvent>(Channel.BUFFERED)
    val events: Flow<SignInEvent> = _events.receiveAsFlow()

    /**
     * Only loginWithoutOtp writes this state, setting Loading and then Error on failure; no
     * success value is ever set here.
     */
    private val _signInState = MutableStateFlow<SignInState>(SignInState.Uninitialized)
    val signInState: StateFlow<SignInState> = _signInState.asStateFlow()

    init {
        // Update version text on the UI
        viewModelScope.launch {
            // The button flag is forced to false at start, and nothing else in this class sets it.
            _viewState.update {
                it.copy(
                    versionName = applicationBuildInfo.appVersion(),
                    displayLoginWithoutOtpButton = false
                )
            }
        }
    }

    /**
     *  1) UserDetails are fetched from AccountInfoUseCase
     *  2) LoginSuccess event is sent to the UI with the consents, or LoginFailure if fetching failed
     * */
    suspend fun fetchUserInfo(loginDomain: LoginDomain) {
        // A missing last-modification value is sent as 0.
        val userInfoRequest = GetAccountInfoUseCase.SignIn(
            accessToken = loginDomain.accessToken,
            lastModificationDateJWT = loginDomain.lastModification ?: 0L,
        )

        // Fetching user info domain
        val userInfoDomain = userInfoUseCase.invoke(userInfoRequest)

        if (userInfoDomain.isSuccess) {
            // A failed consent fetch becomes null, and LoginSuccess is still emitted with a null
            // list.
            val consents = getConsentsUseCase.invoke().getOrNull()

            _events.send(
                SignInEvent.LoginSuccess(
                    consentList = consents,
                ),
            )
        }

        // A Result is either success or failure, so exactly one of the two events is sent per
        // call.
        if (userInfoDomain.exceptionOrNull() != null) {
            _events.send(SignInEvent.LoginFailure)
        }
    }

    fun loginWithoutOtp(email: String, password:String ) {

        viewModelScope.launch {
            // On success, Loading stays in place while fetchUserInfo runs; only a failure replaces
            // it with Error.
            _signInState.value = SignInState.Loading
            val result = loginWithoutOtpUseCase.invoke(LoginWithoutOtpUseCase.Params(email, password))

            if (result.isSuccess) {
                // fetchUserInfo suspends inside this coroutine, so its events are sent before the
                // coroutine ends.
                fetchUserInfo(result.getOrThrow())
            }

            result.exceptionOrNull()?.let {
                _signInState.value = SignInState.Error(it.message ?: "Unknown error")
            }
        }
    }

    fun onLoginResponse(loginResult: Result<LoginDomain>) {
        if (loginResult.isSuccess) {
            viewModelScope.launch {
                fetchUserInfo(loginResult.getOrThrow())
            }
        }

        loginResult.exceptionOrNull()?.let {
            // A professional account failure routes to the B2B event; any other failure is
            // reported as a cancelled login.
            if (it is ProfessionalAccountThrowable) {
                viewModelScope.launch {
                    _events.send(SignInEvent.B2BAccountEvent)
                }
            } else {
                viewModelScope.launch {
                    _events.send(SignInEvent.LoginCancelled)
                }
            }
        }
    }

    fun startSignIn() {
        viewModelScope.launch {
            try {
                // A bound reference to onLoginResponse is passed, so the use case reports its
                // outcome through that method.
                signInUseCase.invoke(SignInUseCase.Parameter(this@LoginOrSignupViewModel::onLoginResponse))
            } catch (error: Throwable) {
                // Only a missing browser activity produces an event for the UI; every caught error
                // is logged.
                if (error is ActivityNotFoundException) {
                    _events.send(SignInEvent.BrowserErrorEvent)
                }
                AppLogger.e("Error while sign in", error)
            }
        }
    }
}
