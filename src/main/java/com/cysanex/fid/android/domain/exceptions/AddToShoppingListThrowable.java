/*
 * Marks a failed add to a shopping list. It carries no message or cause.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class AddToShoppingListThrowable extends Throwable {
}
