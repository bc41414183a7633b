package com.cysanex.fid.android.shared.base

/**
 * Maps one model to another: [map] is written by each mapper, a list is mapped item by item, and
 * an item that maps to null is left out.
 */
abstract class BaseMapper<T, R> {

    abstract fun map(input: T): R

    fun map(input: Collection<T>?): List<R>? = input?.mapNotNull { map(it) }

    fun transform(input: T): R = map(input)
}
