/*
 * Supplies one header's name, value and prefix, each declared non-null.
 */
package com.cysanex.fid.android.shared.data.headers;

import org.jetbrains.annotations.NotNull;

public interface HeaderValues {

	@NotNull
	String getHeaderName();

	@NotNull
	String getHeaderValue();

	@NotNull
	String getHeaderPrefix();

}
