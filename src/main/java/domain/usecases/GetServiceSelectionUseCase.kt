package domain.usecases

/**
 * The use case stands in com.cysanex.fid.android.domain.interactors.service; this name joins it.
 */
typealias GetServiceSelectionUseCase = com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
