package com.cysanex.fid.android.account.domain.interactors.account

import account.StatusChecker
import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import javax.inject.Inject

class IsLoggedInUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : StatusChecker {

    /**
     * Login state is decided entirely by the stored session: logged in when it holds an account.
     */
    override fun isAvailable(): Boolean {
        return loginRepository.isConnected()
    }
}
