/*
 * Marks a failed removal from a shopping list. It carries no message or cause.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class RemoveFromShoppingListThrowable extends Throwable {
}
