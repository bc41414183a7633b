package com.cysanex.fid.android.shared.network.pinStorage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers must return the list of hosts to pin
 */
public interface IPinedHostsStorage {
	/**
	 * @return list of hosts to pin
	 */
	@NotNull
	List<String> getHosts();
}
