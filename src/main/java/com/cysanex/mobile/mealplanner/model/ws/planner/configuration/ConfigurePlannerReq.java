/*
 * Wraps a ConfigurationReq under the global_configuration key to form a request body; the body
 * holds nothing else.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

public class ConfigurePlannerReq {

	@SerializedName("global_configuration")
	private ConfigurationReq configuration;

	public ConfigurationReq getConfiguration() {
		return configuration;
	}

	public void setConfiguration(ConfigurationReq configuration) {
		this.configuration = configuration;
	}

	
	
}
