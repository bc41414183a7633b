package com.cysanex.fid.android.shared.base

/**
 * Maps a data entity to its model: [transform] is written by each mapper, a list is mapped item
 * by item, and an item that maps to null is left out.
 */
abstract class BaseDataMapper<T, R> {

    abstract fun transform(entity: T): R

    fun transform(entities: Collection<T>?): List<R>? = entities?.mapNotNull { transform(it) }

    fun map(entity: T): R = transform(entity)

    fun map(entities: Collection<T>?): List<R>? = transform(entities)
}
