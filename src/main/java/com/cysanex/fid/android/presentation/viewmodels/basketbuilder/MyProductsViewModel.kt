/*
 * Backs a tabbed "my products" screen by exposing two read-only state flows and translating tab
 * positions to and from BasketBuilderType values. The connection flow mirrors the connected-user
 * use case for as long as the view model lives, and the products header is filled once from the
 * app version and a stored UUID. The selected tab is kept on MyProductsFragmentArgs rather than in
 * this view model, so getBasketBuilderTypeIndex and setBasketBuilderTypeIndex read and write that
 * shared value. The remote-config title is fetched on demand by a suspend call.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.presentation.ui.myproducts.MyProductsFragmentArgs
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MyProductsViewModel @Inject constructor(
    private val observeUserIsConnectedUseCase: ObserveUserIsConnectedUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val getAppEnvironmentTypeUseCase: GetEnvironmentTypeUseCase,
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,
    private val applicationBuildInfo: ApplicationBuildInfo
) : ViewModel() {

    /**
     * Starts as false, so observers see "not connected" until the use case emits its first value.
     */
    private val connectedMutableState = MutableStateFlow(false)
    private val connectedState = connectedMutableState.asStateFlow()

    private val productsMutableState = MutableStateFlow(MyProductsState())
    val productsState = productsMutableState.asStateFlow()

    val userConnectedState: StateFlow<Boolean>
        get() = connectedState

    init {
        viewModelScope.launch {
            // collectLatest runs in viewModelScope, so the mirroring stops when the view model is
            // cleared.
            observeUserIsConnectedUseCase().collectLatest {
                connectedMutableState.emit(it)
            }
        }

        viewModelScope.launch {
            val isStable = false
            val titleVersion = applicationBuildInfo.appVersion()
            val uuidTitle = baseAppPreferencesStorage.getBasePreferences().uuidString

            // The whole state is replaced once, and until then productsState holds the default
            // MyProductsState(). The arguments are positional: version, stable flag, then UUID.
            productsMutableState.value = MyProductsState(
                titleVersion,
                isStable,
                uuidTitle
            )
        }
    }

    fun getBasketBuilderTypeIndex(): Int {
        // When no tab has been stored yet, the selection counts as FREQUENT_PURCHASES, so the
        // result is 0.
        return when (MyProductsFragmentArgs.currentTabSelected ?: BasketBuilderType.FREQUENT_PURCHASES) {
            // FAST_SHOPPING shares tab 0 with FREQUENT_PURCHASES, but selecting tab 0 always
            // stores FREQUENT_PURCHASES, so FAST_SHOPPING does not survive a get-then-set round
            // trip. Any new BasketBuilderType value needs a branch here, or this expression stops
            // compiling.
            BasketBuilderType.FREQUENT_PURCHASES, BasketBuilderType.FAST_SHOPPING -> 0
            BasketBuilderType.MY_LISTS -> 1
            BasketBuilderType.LAST_ORDER -> 2
        }
    }

    fun setBasketBuilderTypeIndex(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                MyProductsFragmentArgs.selectTab(BasketBuilderType.FREQUENT_PURCHASES)
            }

            1 -> {
                MyProductsFragmentArgs.selectTab(BasketBuilderType.MY_LISTS)
            }

            2 -> {
                MyProductsFragmentArgs.selectTab(BasketBuilderType.LAST_ORDER)
            }

            else -> {
                // Any index outside 0..2, for example -1 or 3, is treated like 0 and selects
                // FREQUENT_PURCHASES.
                MyProductsFragmentArgs.selectTab(BasketBuilderType.FREQUENT_PURCHASES)
            }
        }
    }

    /**
     * getOrNull turns a failed config lookup into null, so callers must handle a missing title.
     */
    suspend fun getFrequentSalesTitle(): String? {
        return getRemoteConfigUseCase(
            GetRemoteConfigUseCase.Params(
                RemoteConfigTag.FrequentSalesTitle
            )
        ).getOrNull()
    }
}
