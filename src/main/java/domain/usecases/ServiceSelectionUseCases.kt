package domain.usecases

/**
 * The service selection use cases stand in com.cysanex.fid.android.domain.interactors.service; these names join them.
 */
typealias ClearServiceSelectionUseCase = com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase

typealias IsSelectedServiceDeliveryUseCase = com.cysanex.fid.android.domain.interactors.service.IsSelectedServiceDeliveryUseCase

typealias IsServiceSelectedUseCase = com.cysanex.fid.android.domain.interactors.service.IsServiceSelectedUseCase

typealias GetStoreRefUseCase = com.cysanex.fid.android.domain.interactors.service.GetStoreRefUseCase
