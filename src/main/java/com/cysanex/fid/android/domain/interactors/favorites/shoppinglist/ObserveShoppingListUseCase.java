/*
 * Suspendable no-argument function that yields a Flow of ShoppingList. Its invoke takes the
 * coroutine Continuation and returns either the Flow or the suspension marker, typed as Object.
 */
package com.cysanex.fid.android.domain.interactors.favorites.shoppinglist;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;


public interface ObserveShoppingListUseCase extends SuspendFunction, Function1<Continuation<? super Flow<? extends ShoppingList>>, Object> {
}
