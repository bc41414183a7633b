/*
 * A suspend call with no arguments that returns a flow of non-null Boolean values.
 */
package com.cysanex.fid.android.domain.interactors.user

import kotlinx.coroutines.flow.Flow

interface ObserveUserIsConnectedUseCase : suspend () -> Flow<Boolean>
