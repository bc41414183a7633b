/*
 * Suspending function type that, when called, returns a Flow of ShoppingList.
 */
package app.flow

import app.favorite.model.ShoppingList
import kotlinx.coroutines.flow.Flow

interface FlowProducer : suspend () -> Flow<ShoppingList>
