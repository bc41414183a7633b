/*
 * Top-level Gson binding of a search reply, wrapping the products block.
 */
package carrefour.recipes.model.ws;

public class SearchResp {

	private ProductsResp products;

	public ProductsResp getProducts() {
		return products;
	}

	public void setProducts(ProductsResp products) {
		this.products = products;
	}
}
