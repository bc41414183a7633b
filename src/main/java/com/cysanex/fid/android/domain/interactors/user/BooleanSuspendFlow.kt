/*
 * Names a parameterless suspending function that yields a flow of Boolean values.
 */
package com.cysanex.fid.android.domain.interactors.user

import kotlinx.coroutines.flow.Flow

interface BooleanSuspendFlow : suspend () -> Flow<Boolean>
