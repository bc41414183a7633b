/*
 * Chooses which loyalty screen the user reaches and publishes that choice as a navigation target.
 * A fragment observes getNavigationTarget and calls initNavigationToLoyalty with its arguments. It
 * then receives one of three targets: a back action, the loyalty home screen or the card detail
 * screen. The target is reset to null when the view model is cleared.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.BaseLoyaltyFragmentArgs
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.LoyaltyFragmentDirections
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.account.domain.extension.isConnected

@HiltViewModel
class BaseLoyaltyViewModel @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val loginRepository: LoginRepository,
) : BaseViewModel() {

    /**
     * Nullable so that onCleared can post null, which means observers must handle both
     * NavDirections and null.
     */
    private val navigationTarget = SingleLiveEvent<NavDirections?>()


    // get login status
    private fun isLoggedIn() = loginRepository.isConnected()

    // check loyalty card
    private suspend fun checkLoyaltyCard(): Boolean = loyaltyPreferencesStorage.hasLoyaltyCard()

    fun getNavigationTarget(): LiveData<NavDirections?> = navigationTarget

    /**
     * A logged-out user is sent back without any read from loyalty storage. For a logged-in user,
     * the stored card flag picks the home or detail screen, and isFromECommerce is passed to
     * either one.
     */
    suspend fun initNavigationToLoyalty(args: BaseLoyaltyFragmentArgs) {
        if (!isLoggedIn()) navigationTarget.postValue(LoyaltyFragmentDirections.actionBaseLoyaltyFragmentBack())
        else {
            val hasLoyaltyCard = checkLoyaltyCard()
            if (!hasLoyaltyCard) {
                navigationTarget.postValue(
                    LoyaltyFragmentDirections.actionBaseLoyaltyFragmentToHomeLoyaltyFragment(
                        fromECommerce = args.isFromECommerce
                    )
                )
            } else {
                navigationTarget.postValue(
                    LoyaltyFragmentDirections.actionBaseLoyaltyFragmentToLoyaltyDetailViewFragment(
                        args.isFromECommerce
                    )
                )
            }
        }
    }

    override fun removeObservers(
        owner: LifecycleOwner,
        isVisible: Boolean?
    ) {
        navigationTarget.removeObservers(owner)
        // getNavigationTarget returns this same object, so both calls remove observers from one
        // event.
        getNavigationTarget().removeObservers(owner)
        super.removeObservers(owner, isVisible)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, leaving a null target for any observer still attached.
        navigationTarget.postValue(null)
    }
}
