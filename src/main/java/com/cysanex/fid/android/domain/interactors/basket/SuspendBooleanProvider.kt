/*
 * Suspend contract that yields one Boolean and takes no input.
 */
package com.cysanex.fid.android.domain.interactors.basket

interface SuspendBooleanProvider : suspend () -> Boolean
