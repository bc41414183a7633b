/*
 * Wraps the ConfigurationResp that Gson reads from the global_configuration key, which in turn
 * holds the list of planned dates.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

public class ConfigurePlannerResp {

	@SerializedName("global_configuration")
	private ConfigurationResp configuration;

	public ConfigurationResp getConfiguration() {
		return configuration;
	}

	public void setConfiguration(ConfigurationResp configuration) {
		this.configuration = configuration;
	}

}
