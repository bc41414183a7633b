package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remoteconfig.RemoteConfigStringUseCase
import app.remoteconfig.RemoteConfigStringUseCase.RemoteConfigStringParams
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase
import com.cysanex.fid.android.domain.interactors.user.BooleanSuspendFlow
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderTypeStore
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
    private val observeUserIsConnectedUseCase: BooleanSuspendFlow,
    private val getRemoteConfigUseCase: RemoteConfigStringUseCase,
    private val getAppEnvironmentTypeUseCase: GetEnvironmentTypeUseCase,
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,
    private val applicationBuildInfo: ApplicationBuildInfo
) : ViewModel() {

    private val connectedMutableState = MutableStateFlow(false)
    private val connectedState = connectedMutableState.asStateFlow()

    private val productsMutableState = MutableStateFlow(MyProductsState())
    val productsState = productsMutableState.asStateFlow()

    /**
     * Reads false until the use case's flow emits its first value.
     */
    val userConnectedState: StateFlow<Boolean>
        get() = connectedState

    init {
        viewModelScope.launch {
            observeUserIsConnectedUseCase().collectLatest {
                connectedMutableState.emit(it)
            }
        }

        // Until this assignment runs, observers see the default MyProductsState().
        viewModelScope.launch {
            // Always false in this state.
            val isStable = false
            val titleVersion = applicationBuildInfo.versionName
            val uuidTitle = baseAppPreferencesStorage.getBasePreferences().getUuidString()

            productsMutableState.value = MyProductsState(
                titleVersion,
                isStable,
                uuidTitle
            )
        }
    }

    fun getBasketBuilderTypeIndex(): Int {
        return when (BasketBuilderTypeStore.getType()) {
            // SHOPPING_LIST shares tab 0 with FREQUENT_PURCHASES, but selecting tab 0 always
            // stores FREQUENT_PURCHASES, so SHOPPING_LIST does not survive a get-then-set round
            // trip. Any new BasketBuilderType value needs a branch here, or this expression stops
            // compiling.
            BasketBuilderType.FREQUENT_PURCHASES, BasketBuilderType.SHOPPING_LIST -> 0
            BasketBuilderType.MY_LISTS -> 1
            BasketBuilderType.LAST_ORDER -> 2
        }
    }

    /**
     * Indices must mirror getBasketBuilderTypeIndex: 0, 1, 2 for the three tabs.
     */
    fun setBasketBuilderTypeIndex(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                BasketBuilderTypeStore.setType(BasketBuilderType.FREQUENT_PURCHASES)
            }

            1 -> {
                BasketBuilderTypeStore.setType(BasketBuilderType.MY_LISTS)
            }

            2 -> {
                BasketBuilderTypeStore.setType(BasketBuilderType.LAST_ORDER)
            }

            else -> {
                BasketBuilderTypeStore.setType(BasketBuilderType.FREQUENT_PURCHASES)
            }
        }
    }

    /**
     * Returns null when the remote config lookup result holds a failure.
     */
    suspend fun getFrequentSalesTitle(): String? {
        return getRemoteConfigUseCase(
            RemoteConfigStringParams(
                RemoteConfigTag.FrequentSalesTitle
            )
        ).getOrNull()
    }
}
