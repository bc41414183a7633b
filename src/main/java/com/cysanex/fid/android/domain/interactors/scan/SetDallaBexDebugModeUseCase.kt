/*
 * Implementations are called like a suspend function with one Boolean, and return Unit.
 */
package com.cysanex.fid.android.domain.interactors.scan

interface SetDallaBexDebugModeUseCase : suspend (Boolean) -> Unit
