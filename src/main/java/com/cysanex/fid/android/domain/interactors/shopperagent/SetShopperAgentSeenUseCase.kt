/*
 * A suspend function type with no parameters and a Unit result.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

interface SetShopperAgentSeenUseCase : suspend () -> Unit
