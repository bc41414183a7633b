/*
 * Suspending, argument-free Boolean query for the Scanlib debug mode.
 */
package com.cysanex.fid.android.domain.interactors.scan

interface IsScanlibDebugModeEnabledUseCase : suspend () -> Boolean
