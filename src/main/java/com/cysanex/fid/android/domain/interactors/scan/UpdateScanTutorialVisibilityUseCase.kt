/*
 * Suspending setter that takes the tutorial's Boolean visibility and returns Unit.
 */
package com.cysanex.fid.android.domain.interactors.scan

interface UpdateScanTutorialVisibilityUseCase : suspend (Boolean) -> Unit
