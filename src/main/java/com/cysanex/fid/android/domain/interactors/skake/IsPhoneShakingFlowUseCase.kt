/*
 * A suspend call with no arguments that returns a flow of Boolean values, any of which may be
 * null.
 */
package com.cysanex.fid.android.domain.interactors.skake

import kotlinx.coroutines.flow.Flow

interface IsPhoneShakingFlowUseCase : suspend () -> Flow<Boolean?>
