/*
 * A suspend call with no arguments whose outcome is only success or failure, as a Result<Unit>.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

interface FetchShopperAgentItemsUseCase : suspend () -> Result<Unit>
