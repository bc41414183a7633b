/*
 * Implementations are called like a suspend function, with no arguments and no return value.
 */
package com.cysanex.fid.android.domain.interactors.user

interface DisconnectUserUseCase : suspend () -> Unit
