/*
 * Builds a request that pairs a full planner configuration, under global_configuration, with the
 * id of one recipe to replace, sent as recipe_to_switch.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

public class AlternateRecipeReq {

	@SerializedName("global_configuration")
	private ConfigurationReq configuration;
	/**
	 * The recipe id is a string here, while ConfigurationReq holds its recipe ids as integers.
	 */
	@SerializedName("recipe_to_switch")
	private String idRecipeToSwitch;
	
	public String getIdRecipeToSwitch() {
		return idRecipeToSwitch;
	}

	public void setIdRecipeToSwitch(String idRecipeToSwitch) {
		this.idRecipeToSwitch = idRecipeToSwitch;
	}

	public ConfigurationReq getConfiguration() {
		return configuration;
	}

	public void setConfiguration(ConfigurationReq configuration) {
		this.configuration = configuration;
	}

}
