package com.cysanex.mobile.android.indoorgeolocation.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class Plan.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"defaultFocusPoint","defaultZoom","urlImage","version"})
public class Plan
{
	@JsonProperty("defaultFocusPoint")
	private DefaultFocusPoint defaultFocusPoint;

	// A primitive, so it reads 0 when the JSON has no defaultZoom. NON_NULL never omits it on
	// output.
	@JsonProperty("defaultZoom")
	private float defaultZoom;

	@JsonProperty("urlImage")
	private String urlImage;
	
	// An Integer, so it stays null when absent and NON_NULL then leaves it out of the output.
	@JsonProperty("version")
	private Integer version;
	
	// Holds JSON keys not declared here, through the any-setter. The any-getter writes them back,
	// so a Jackson round trip keeps them.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * Gets the default focus point.
	 * 
	 * @return the default focus point
	 */
	@JsonProperty("defaultFocusPoint")
	public DefaultFocusPoint getDefaultFocusPoint()
	{
		return defaultFocusPoint;
	}

	/**
	 * Sets the default focus point.
	 * 
	 * @param defaultFocusPoint the new default focus point
	 */
	@JsonProperty("defaultFocusPoint")
	public void setDefaultFocusPoint(DefaultFocusPoint defaultFocusPoint)
	{
		this.defaultFocusPoint = defaultFocusPoint;
	}

	/**
	 * Gets the default zoom.
	 * 
	 * @return the default zoom
	 */
	@JsonProperty("defaultZoom")
	public float getDefaultZoom()
	{
		return defaultZoom;
	}

	/**
	 * Sets the default zoom.
	 * 
	 * @param defaultZoom the new default zoom
	 */
	@JsonProperty("defaultZoom")
	public void setDefaultZoom(float defaultZoom)
	{
		this.defaultZoom = defaultZoom;
	}

	/**
	 * Gets the url image.
	 * 
	 * @return the url image
	 */
	@JsonProperty("urlImage")
	public String getUrlImage()
	{
		return urlImage;
	}

	/**
	 * Sets the url image.
	 * 
	 * @param urlImage the new url image
	 */
	@JsonProperty("urlImage")
	public void setUrlImage(String urlImage)
	{
		this.urlImage = urlImage;
	}

	/**
	 * Gets the version.
	 *
	 * @return the version
	 */
	@JsonProperty("version")
	public Integer getVersion()
	{
		return version;
	}

	/**
	 * Sets the version.
	 *
	 * @param version the new version
	 */
	@JsonProperty("version")
	public void setVersion(Integer version)
	{
		this.version = version;
	}

	/**
	 * Gets the additional properties.
	 *
	 * @return the additional properties
	 */
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties()
	{
		// Returns the live map, so changes made by the caller are kept.
		return this.additionalProperties;
	}

	/**
	 * Sets the additional property.
	 *
	 * @param name the name
	 * @param value the value
	 */
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value)
	{
		this.additionalProperties.put(name, value);
	}

}
