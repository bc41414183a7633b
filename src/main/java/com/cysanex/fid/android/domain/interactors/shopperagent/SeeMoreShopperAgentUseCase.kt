/*
 * Implementations are called like a suspend function with no arguments, and return no value.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

interface SeeMoreShopperAgentUseCase : suspend () -> Unit
