/*
 * Suspending, argument-free Boolean query about a first shopper agent use.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

interface IsFirstTimeShopperAgentUseCase : suspend () -> Boolean
