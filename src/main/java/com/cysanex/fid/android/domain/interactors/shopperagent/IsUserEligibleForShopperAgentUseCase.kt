/*
 * Suspending, argument-free Boolean query of the user's shopper agent eligibility.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

interface IsUserEligibleForShopperAgentUseCase : suspend () -> Boolean
