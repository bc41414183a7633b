/*
 * Declares an empty sealed base class whose direct subclasses the compiler confines to its own
 * package and module.
 */
package com.cysanex.fid.android.domain.models

sealed class ModelBase
