/*
 * Implementations are called like a suspend function with no arguments, and return a String.
 */
package com.cysanex.fid.android.domain.interactors.utilities

interface GetFirebaseTokenUseCase : suspend () -> String
