/*
 * A suspending function type that takes no arguments and yields a Boolean.
 */
package com.cysanex.fid.android.domain.interactors.basket

interface BooleanSuspendFunction : suspend () -> Boolean
