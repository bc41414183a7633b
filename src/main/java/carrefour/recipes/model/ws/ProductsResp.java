package carrefour.recipes.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson binding for the result set: "totalHits" fills count, which stays 0 if the key is absent
 * because it is a primitive int.
 */
public class ProductsResp {

	@SerializedName("totalHits")
	private int count;
	@SerializedName("hits")
	private List<HitResp> hits;
	
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	
	public List<HitResp> getHits() {
		return hits;
	}
	public void setHits(List<HitResp> hits) {
		this.hits = hits;
	}
}
