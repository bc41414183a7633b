package app.viewmodel.scope

import kotlin.reflect.KClass

/**
 * Returns the type name of this class, or null if it is not available.
 */
internal fun <T : Any> KClass<T>.getTypeName(): String? = w()
