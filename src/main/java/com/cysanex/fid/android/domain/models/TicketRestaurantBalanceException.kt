/*
 * Carries a TicketRestaurantError as a throwable, built with no message or cause.
 */
package com.cysanex.fid.android.domain.models

class TicketRestaurantBalanceException(val error: TicketRestaurantError) : Exception()
