/*
 * Declares a final class with no declared fields, constructors or methods.
 */
package com.cysanex.fid.android.data.repositories;

public final class RepositoryUtils {

}
