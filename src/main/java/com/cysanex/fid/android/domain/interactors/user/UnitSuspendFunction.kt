/*
 * Names a parameterless suspending function that returns nothing and is run for its effects.
 */
package com.cysanex.fid.android.domain.interactors.user

interface UnitSuspendFunction : suspend () -> Unit
