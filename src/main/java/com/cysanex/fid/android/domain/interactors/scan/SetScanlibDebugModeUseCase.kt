/*
 * A suspend function type that takes a single Boolean flag and returns nothing.
 */
package com.cysanex.fid.android.domain.interactors.scan

interface SetScanlibDebugModeUseCase : suspend (Boolean) -> Unit
