/*
 * A suspend call with no arguments that reports success or failure as a Result<Unit>.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

interface SetShopperAgentProcessedUseCase : suspend () -> Result<Unit>
