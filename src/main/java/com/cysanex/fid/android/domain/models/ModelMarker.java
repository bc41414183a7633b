/*
 * An empty marker interface; implementing it adds a type tag and no members.
 */
package com.cysanex.fid.android.domain.models;

public interface ModelMarker {
}
