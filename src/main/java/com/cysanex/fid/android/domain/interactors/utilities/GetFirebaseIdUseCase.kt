/*
 * A suspend function type with no parameters that returns a String.
 */
package com.cysanex.fid.android.domain.interactors.utilities

interface GetFirebaseIdUseCase : suspend () -> String
