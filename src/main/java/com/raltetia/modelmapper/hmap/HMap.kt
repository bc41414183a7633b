package com.raltetia.modelmapper.hmap

/** A key of an [HMap]: the type of its value travels with it. */
class HKey<T>(val name: String)

/** A map whose values have different types, each read through its typed key. */
class HMap(private val values: Map<HKey<*>, Any?> = emptyMap()) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: HKey<T>): T? = values[key] as T?
}
