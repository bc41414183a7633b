/*
 * Defines the contract for loading ad items for a placement, together with a closed set of
 * parameter types. Each subtype fixes one Placement value and may carry LuckyCartParameters plus
 * its own categories, filters or search term.
 */
package app.geo

import app.filter.FilterSelection
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartParameters
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.utilities.OneAdItem
import com.cysanex.fid.android.domain.utilities.Placement

/*
Loads the ad items for a given placement.
 */
interface PlacementItemsUseCase :
		SuspendUnaryFunction<PlacementItemsUseCase.PlacementParams, List<OneAdItem>> {

	/**
	 * Each subclass fixes the placement, so callers never choose it; luckyCartParameters defaults
	 * to null and is overridden only by subclasses that pass their own value up.
	 */
	sealed class PlacementParams(
		val placement: Placement,
		open val luckyCartParameters: LuckyCartParameters? = null
	) {

		data object CatalogHomePage : PlacementParams(
			placement = Placement.CATALOG_HP
		)

		data object CatalogInside : PlacementParams(
			placement = Placement.CATALOG_INSITE
		)

		/**
		 * Checkout is a plain object, unlike its siblings, so its toString is the default one
		 * rather than the name a data object prints.
		 */
		object Checkout : PlacementParams(
			placement = Placement.CHECKOUT
		)

		data object None : PlacementParams(Placement.NONE)

		/**
		 * luckyCartParameters has no default here, so callers must pass it explicitly, even when
		 * it is null.
		 */
		data class Home(
			val facilityServiceIds: List<String>? = null,
			override val luckyCartParameters: LuckyCartParameters?
		) : PlacementParams(
			placement = Placement.HOME,
			luckyCartParameters = luckyCartParameters
		)

		data class Category(
			val categories: List<String>,
			val productFilters: List<FilterSelection>? = null,
			override val luckyCartParameters: LuckyCartParameters?
		) : PlacementParams(
			placement = Placement.CATEGORY,
			luckyCartParameters = luckyCartParameters
		)


		data class Promotion(
			val productFilters: List<FilterSelection>? = null,
			override val luckyCartParameters: LuckyCartParameters?
		) : PlacementParams(
			placement = Placement.PROMOTION,
			luckyCartParameters = luckyCartParameters
		)

		/**
		 * Pdp passes no LuckyCartParameters, so its value is always the base default, null.
		 */
		data class Pdp(
			val categories: List<String>? = null
		) : PlacementParams(
			placement = Placement.PDP
		)

		data class Search(
			val searchTerm: String,
			val productFilters: List<FilterSelection>? = null,
			override val luckyCartParameters: LuckyCartParameters?
		) : PlacementParams(
			placement = Placement.SEARCH,
			luckyCartParameters = luckyCartParameters
		)
	}
}
