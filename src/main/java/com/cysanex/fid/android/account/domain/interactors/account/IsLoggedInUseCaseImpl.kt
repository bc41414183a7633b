package com.cysanex.fid.android.account.domain.interactors.account

import account.StatusChecker
import auth.AuthUtils
import app.account4.AuthSession
import javax.inject.Inject

class IsLoggedInUseCaseImpl @Inject constructor(
    private val loginRepository: AuthSession
) : StatusChecker {

    /**
     * Login state is decided entirely by AuthUtils from the injected session.
     */
    override fun isAvailable(): Boolean {
        return AuthUtils.isLoggedIn(loginRepository)
    }
}
