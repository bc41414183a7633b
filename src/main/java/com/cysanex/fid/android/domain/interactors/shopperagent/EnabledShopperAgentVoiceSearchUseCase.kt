/*
 * Suspending, argument-free Boolean query for the shopper agent voice search.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

interface EnabledShopperAgentVoiceSearchUseCase : suspend () -> Boolean
