/*
 * Suspending, argument-free Boolean query for the DallaBex debug mode.
 */
package com.cysanex.fid.android.domain.interactors.scan

interface IsDallaBexDebugModeEnabledUseCase : suspend () -> Boolean
