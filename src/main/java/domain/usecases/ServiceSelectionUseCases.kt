/*
 * Eight service-selection use cases from the domain interactors service package are named again in
 * domain.usecases, so code in this package can refer to them without importing the interactors
 * package. Each name is only an alias and not a wrapper, so both names denote the same type and
 * can be used in place of each other for injection or arguments.
 */
package domain.usecases

/**
 * The service selection use cases stand in com.cysanex.fid.android.domain.interactors.service; these names join them.
 */
typealias ClearServiceSelectionUseCase = com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase

typealias IsSelectedServiceDeliveryUseCase = com.cysanex.fid.android.domain.interactors.service.IsSelectedServiceDeliveryUseCase

typealias IsServiceSelectedUseCase = com.cysanex.fid.android.domain.interactors.service.IsServiceSelectedUseCase

typealias GetStoreRefUseCase = com.cysanex.fid.android.domain.interactors.service.GetStoreRefUseCase

typealias GetFacilityDetailsByAnabelKeyUseCase = com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase

typealias GetStoreServiceTypeSelectedUseCase = com.cysanex.fid.android.domain.interactors.service.GetStoreServiceTypeSelectedUseCase

typealias StoreFacilityInfoBffUseCase = com.cysanex.fid.android.domain.interactors.service.StoreFacilityInfoBffUseCase

typealias GetSelectedServiceUseCase = com.cysanex.fid.android.domain.interactors.service.GetSelectedServiceUseCase
