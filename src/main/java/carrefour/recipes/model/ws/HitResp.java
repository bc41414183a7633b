/*
 * Gson binding for one search hit: recipe id, title and thumbnail as key/value entries, plus the
 * nested attributes block.
 */
package carrefour.recipes.model.ws;

import com.google.gson.annotations.SerializedName;

public class HitResp {

	/**
	 * Each of these three is a KeyValueResp object rather than a plain string, so callers reach
	 * the text through that object.
	 */
	@SerializedName("RecipeId")
	private KeyValueResp recipeId;
	@SerializedName("Title")
	private KeyValueResp title;
	@SerializedName("Vignette")
	private KeyValueResp vignette;
	@SerializedName("RecipeAttributes")
	private AttributesResp attributes;
	
	public KeyValueResp getRecipeId() {
		return recipeId;
	}
	public void setRecipeId(KeyValueResp recipeId) {
		this.recipeId = recipeId;
	}
	
	public KeyValueResp getTitle() {
		return title;
	}
	public void setTitle(KeyValueResp title) {
		this.title = title;
	}
	
	public KeyValueResp getVignette() {
		return vignette;
	}
	public void setVignette(KeyValueResp vignette) {
		this.vignette = vignette;
	}
	
	public AttributesResp getAttributes() {
		return attributes;
	}
	public void setAttributes(AttributesResp attributes) {
		this.attributes = attributes;
	}
}
