/*
 * Picks, once at construction, where the account screen forwards to: the home screen when the
 * stored user has an account, otherwise the anonymous screen. The destination goes into a
 * single-shot event, is exposed read-only as navigation, and is nulled when cleared.
 */
package com.cysanex.fid.android.presentation.viewmodels.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.cysanex.fid.android.account.data.entities.extentions.hasAccount
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.presentation.ui.account.BaseAccountFragmentDirections
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseAccountViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
) : BaseViewModel() {
    private val singleNavigation = SingleLiveEvent<NavDirections>()

    init {
        initNavigationToAccount()
    }

    private fun hasAccount(): Boolean = loginRepository.user.hasAccount()

    private fun initNavigationToAccount() {
        // The account check runs only from init, so a later login does not change the already-set
        // destination for this instance.
        return if (hasAccount()) {
            singleNavigation.value = BaseAccountFragmentDirections.actionBaseAccountFragmentToAccountHomeFragment()
        } else {
            singleNavigation.value = BaseAccountFragmentDirections.actionBaseAccountFragmentToAccountAnonymousFragment()
        }
    }

    override fun clearViewModel() {
        super.clearViewModel()
        // Observers of navigation can therefore receive null, which is why its type is nullable.
        singleNavigation.value = null
    }

    /**
     * The getter returns singleNavigation itself as LiveData, so callers can observe but not set
     * destinations.
     */
    internal val navigation: LiveData<NavDirections?> get() = singleNavigation

    override fun removeObservers(owner: LifecycleOwner, force: Boolean?) {
        singleNavigation.removeObservers(owner)
        navigation.removeObservers(owner)
        super.removeObservers(owner, force)
    }
}
