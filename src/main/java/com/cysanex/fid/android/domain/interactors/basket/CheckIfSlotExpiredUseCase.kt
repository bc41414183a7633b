/*
 * A suspending function with no input that answers a single Boolean.
 */
package com.cysanex.fid.android.domain.interactors.basket

interface CheckIfSlotExpiredUseCase : suspend () -> Boolean
