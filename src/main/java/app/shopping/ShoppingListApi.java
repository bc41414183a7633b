/*
 * Describes Retrofit suspend calls for the HTTP endpoints that read and change the current user's
 * shopping lists, their items and memos, and that request recommended needs. Each method sends the
 * given header map with its request and returns a Response. A non-success status therefore arrives
 * as a value to inspect rather than as an exception. The paths are relative and resolve against
 * the base URL of the Retrofit instance that creates this interface.
 */
package app.shopping;

import com.cysanex.fid.android.data.entities.APIMRecommendedNeeds;
import com.cysanex.fid.android.data.entities.APIMRecommendedNeedsBody;
import com.cysanex.fid.android.data.entities.AddToShoppingListRequest;
import com.cysanex.fid.android.data.entities.CreateShoppingListRequest;
import com.cysanex.fid.android.data.entities.ShoppingListContentResponse;
import com.cysanex.fid.android.data.entities.ShoppingListResponse;
import com.cysanex.fid.android.domain.models.MemoToAddDomain;

import androidx.annotation.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ShoppingListApi {

	@GET("retail/v1/mof/shopping_lists/me")
	@Nullable
	Object getShoppingLists(@NotNull @HeaderMap Map<String, String> headers,
							@NotNull Continuation<? super Response<ShoppingListResponse>> continuation);

	/**
	 * The list id is substituted into the path segment and URL-encoded by Retrofit.
	 */
	@GET("retail/v1/mof/shopping_lists/me/{shopping_list_id}")
	@Nullable
	Object getShoppingListContent(@NotNull @HeaderMap Map<String, String> headers,
								  @NotNull @Path("shopping_list_id") String shoppingListId,
								  @NotNull Continuation<? super Response<ShoppingListContentResponse>> continuation);

	/**
	 * This variant sends the item id as an item_id query parameter on the items collection,
	 * whereas removeItem puts it in the path.
	 */
	@DELETE("retail/v1/mof/shopping_lists/me/{shopping_list_id}/items")
	@Nullable
	Object removeItemFromShoppingList(@NotNull @HeaderMap Map<String, String> headers,
									  @NotNull @Path("shopping_list_id") String shoppingListId,
									  @NotNull @Query("item_id") String item_id,
									  @NotNull Continuation<? super Response<Unit>> continuation);

	/**
	 * Endpoints typed Response<Unit> carry no body of interest, so only the status matters to
	 * callers.
	 */
	@POST("retail/v1/mof/shopping_lists/me/{shopping_list_id}/items")
	@Nullable
	Object addItemToShoppingList(@NotNull @HeaderMap Map<String, String> headers,
								 @NotNull @Path("shopping_list_id") String shoppingListId,
								 @NotNull @Body AddToShoppingListRequest body,
								 @NotNull Continuation<? super Response<Unit>> continuation);

	@POST("retail/v1/mof/shopping_lists/me")
	@Nullable
	Object createShoppingList(@NotNull @HeaderMap Map<String, String> headers,
							  @NotNull @Body CreateShoppingListRequest body,
							  @NotNull Continuation<? super Response<Unit>> continuation);

	@POST("retail/v1/mof/shopping_lists/me/{shopping_list_id}/memos")
	@Nullable
	Object addMemo(@NotNull @HeaderMap Map<String, String> headers,
				   @NotNull @Path("shopping_list_id") String shoppingListId,
				   @NotNull @Body MemoToAddDomain body,
				   @NotNull Continuation<? super Response<Unit>> continuation);

	@DELETE("retail/v1/mof/shopping_lists/me/{shopping_list_id}/items/{item_id}")
	@Nullable
	Object removeItem(@NotNull @HeaderMap Map<String, String> headers,
					  @NotNull @Path("shopping_list_id") String shoppingListId,
					  @NotNull @Path("item_id") String itemId,
					  @NotNull Continuation<? super Response<Unit>> continuation);

	/**
	 * Despite its name this is a POST, with the request criteria carried in the body.
	 */
	@POST("retail/v1/mof/one_smart_services/recommended_needs")
	@Nullable
	Object getRecommendedNeeds(@NotNull @HeaderMap Map<String, String> headers,
							   @NotNull @Body APIMRecommendedNeedsBody body,
							   @NotNull Continuation<? super Response<APIMRecommendedNeeds>> continuation);
}
