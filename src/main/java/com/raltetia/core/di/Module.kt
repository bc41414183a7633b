package com.raltetia.core.di

/**
 * A set of providers, each found by its type and an optional name. A [Component] looks up its
 * dependencies in its own modules first, then in its parent components.
 */
abstract class Module {
    @PublishedApi
    internal val factories = mutableMapOf<Pair<Class<*>, String?>, Factory<*>>()

    /** A new instance on every request. */
    inline fun <reified T : Any> provide(name: String? = null, noinline provider: Component.() -> T) {
        factories[T::class.java to name] = Factory { component -> component.provider() }
    }

    /** One instance for the module's lifetime, made on its first request. */
    inline fun <reified T : Any> provideModuleScoped(name: String? = null, noinline provider: Component.() -> T) {
        var instance: T? = null
        factories[T::class.java to name] = Factory { component ->
            synchronized(this) { instance ?: component.provider().also { instance = it } }
        }
    }

    /** Requests for [I] are answered with the provider of [Impl]. */
    inline fun <reified I : Any, reified Impl : I> bind(name: String? = null) {
        factories[I::class.java to name] = Factory { component -> component.get(Impl::class.java, name) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>, qualifier: String?): Factory<T>? = factories[clazz to qualifier] as Factory<T>?
}
