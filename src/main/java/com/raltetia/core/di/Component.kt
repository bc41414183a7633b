/*
 * Resolves a dependency by type and optional name, looking in its own modules in order and then in
 * its parent components; a miss throws IllegalStateException.
 */
package com.raltetia.core.di

/**
 * A dependency graph: its own modules, then its parent components, searched depth first.
 */
open class Component(
    dependencies: List<Module>,
    components: List<Component> = emptyList(),
) {
    @get:JvmName("getModules\$core_release")
    internal val modules: List<Module> = dependencies

    @get:JvmName("getParentComponents\$core_release")
    internal val parentComponents: List<Component> = components

    fun <T> get(clazz: Class<T>, qualifier: String? = null): T {
        val factory = modules.firstNotNullOfOrNull { it.get(clazz, qualifier) }
            ?: ComponentKt.findInParentComponentsRecursively(parentComponents, clazz, qualifier)
            ?: error("No provider for ${clazz.name}" + (qualifier?.let { " named $it" } ?: ""))
        // Factories run with this component as receiver, so their own get calls search from here
        // again.
        return factory.get(this)
    }

    inline fun <reified T> get(qualifier: String? = null): T = get(T::class.java, qualifier)
}
