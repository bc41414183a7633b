/*
 * Declares a use case contract, via SuspendUnaryFunction, that maps wrapped placement parameters
 * to a list of OneAdItem.
 */
package app.geo

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.utilities.OneAdItem

interface OneAdItemsUseCase :
		SuspendUnaryFunction<OneAdItemsUseCase.OneAdItemsParams, List<OneAdItem>> {

	/**
	 * A plain class rather than a data class, so two instances compare by identity.
	 */
	class OneAdItemsParams(
		val oneAdItemsUseCaseParam: PlacementItemsUseCase.PlacementParams
	)
}
