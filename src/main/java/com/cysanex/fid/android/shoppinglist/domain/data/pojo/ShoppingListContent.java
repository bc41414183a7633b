package com.cysanex.fid.android.shoppinglist.domain.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.el;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n" +
      "\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n" +
      "\u0002\b\u0005\n\u0002\u0010 \n\u0002\b\u0002\b\u0017\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0016\u0010\u0011\u001a\u0012\u0012\f\u0012\n \u0013*\u0004\u0018\u00010\u00060\u0006\u0018\u00010\u0012R&\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR " +
      "\u0010\u000b\u001a\u0004\u0018\u00010\f8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0014"
      ,
      d2 = {"Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ShoppingListContent;", "Ljava/io/Serializable;",
            "Lio/realm/RealmModel;", "()V", "items", "Lio/realm/RealmList;",
            "Lcom/cysanex/fid/android/shoppinglist/domain" +
            "/data/pojo/ShoppingListProduct;", "getItems", "()Lio/realm/RealmList;", "setItems", "(Lio/realm/RealmList;)V", "shopping_list_metadata", "Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ShoppingListInfo;", "getShopping_list_metadata", "()Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ShoppingListInfo;", "setShopping_list_metadata", "(Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ShoppingListInfo;)V", "getFilteredItems", "", "kotlin.jvm.PlatformType", "app_release"})
public class ShoppingListContent implements RealmModel, el, Serializable {
	@SerializedName(value = "items")
	private RealmList<ShoppingListProduct> items;
	
	@SerializedName(value = "shopping_list_metadata")
	private ShoppingListInfo shopping_list_metadata;
	
	public final ShoppingListInfo getShopping_list_metadata() {
		return realmGet$shopping_list_metadata();
	}
	
	public final void setShopping_list_metadata(ShoppingListInfo info) {
		realmSet$shopping_list_metadata(info);
	}
	
	public final RealmList<ShoppingListProduct> getItems() {
		return realmGet$items();
	}
	
	public final void setItems(RealmList<ShoppingListProduct> newItems) {
		realmSet$items(newItems);
	}
	
	public final List<ShoppingListProduct> getFilteredItems() {
		RealmList items = realmGet$items();
		List list;
		if(items != null) {
			Iterable<ShoppingListProduct> source = (Iterable) items;
			Collection filtered = (Collection) (new ArrayList());
			for(ShoppingListProduct it : source) {
				// Skip placeholder entries: no linked product and label "_"
				if(!(it.getProductShoppingListPojo() == null &&
						Intrinsics.a((Object) it.getLibelleProduct(), (Object) "_"))) {
					filtered.add(it);
				}
			}
			list = (List) filtered;
		} else {
			list = null;
		}
		return list;
	}
	
	public ShoppingListContent() {
		if(this instanceof io.realm.internal.RealmObjectProxy) {
			((io.realm.internal.RealmObjectProxy) this).S_();
		}
	}
	
	@Override
	public RealmList realmGet$items() {
		return this.items;
	}
	
	@Override
	public ShoppingListInfo realmGet$shopping_list_metadata() {
		return this.shopping_list_metadata;
	}
	
	@Override
	public void realmSet$items(RealmList items) {
		this.items = items;
	}
	
	@Override
	public void realmSet$shopping_list_metadata(ShoppingListInfo shopping_list_metadata) {
		this.shopping_list_metadata = shopping_list_metadata;
	}
}
