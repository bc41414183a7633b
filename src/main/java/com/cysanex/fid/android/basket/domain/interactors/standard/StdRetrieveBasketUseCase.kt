package com.cysanex.fid.android.basket.domain.interactors.standard

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketTypeMappings
import com.cysanex.fid.android.basket.domain.interactors.internal.FetchBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.InitializeBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.exceptions.ExpiredBasketThrowable
import com.cysanex.fid.android.domain.interactors.basket.BasketSaveInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

/**
 * Le fonctionnement de setBasketTypeForSelectedService update système de Basket UseCase qui
 * s'auto-déduit le type de basket en fonction du service qui est actuellement sélectionné.
 * 
 * Si le basket existe, alors direct return.
 * 
 * Si le basket existe mais est expiré, ou si le basket n'existe pas, alors on initialise un nouveau
 * basket.
 */
class StdRetrieveBasketUseCase @Inject constructor(
    private val fetchBasketUseCase: FetchBasketUseCase,
    private val initializeBasketUseCase: InitializeBasketUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val updateBasketTypeUseCase: UpdateBasketTypeUseCase
) : BasketSaveInteractor {

    private suspend fun setBasketTypeForSelectedService() {

        // Récupérer le service actuellement sélectionné
        val store = getServiceSelectionUseCase.invoke().getOrNull() ?: return
        val storeServiceType = store.storeServiceValue?.storeServiceType ?: return

        // The first mapping whose list contains the service type wins, so map iteration order
        // decides when several lists contain it.
        BasketTypeMappings.mappings.filter { mapping ->
            mapping.value.contains(storeServiceType)
        }.firstNotNullOfOrNull { it.key }?.let { basketType ->
            // Si un type est trouvé, mise à jour du basket avec le bon type
            updateBasketTypeUseCase(basketType)
        }
    }

    override suspend fun invoke(): Result<Basket> {
        // This runs on every call before the fetch and never fails it. With no selection, no
        // service type or no matching mapping, the basket type is left as is.
        setBasketTypeForSelectedService()

        return fetchBasketUseCase().fold(
            onSuccess = { Result.success(it) },
            onFailure = {
                when (it) {
                    is ExpiredBasketThrowable,
                    BasketNotFoundThrowable.INSTANCE -> initializeBasketUseCase()
                    else -> Result.failure(it)
                }
            }
        )
    }
}
