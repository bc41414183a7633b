package com.cysanex.fid.android.shoppinglist.domain.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.er;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000e\n\u0002\u0010\b\n\u0002\b\u0005\b\u0017\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\u0007\"\u0004\b\f\u0010\tR\u001e\u0010\r\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u0007\"\u0004\b\u000f\u0010\tR\u001e\u0010\u0010\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e" +
      "\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0007\"\u0004\b\u0012\u0010\tR\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a" +
      "\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018\u00a8\u0006\u0019"
      , d2 = {"Lcom/cysanex/fid/android/shoppinglist/domain/data/pojo/ShoppingListPojo;", "Ljava/io/Serializable;",
            "Lio/realm/RealmModel;", "()V", "lastUpdateDate", "", "getLastUpdateDate", "()Ljava/lang/String;",
            "setLastUpdateDate", "(Ljava/lang/String;)V", "shoppingListId", "getShoppingListId", "setShoppingListId", "shoppingListLabel", "getShoppingListLabel", "setShoppingListLabel", "shoppingListType", "getShoppingListType", "setShoppingListType", "shoppintListNumberItems", "", "getShoppintListNumberItems", "()I", "setShoppintListNumberItems", "(I)V", "app_release"})
public class ShoppingListPojo implements RealmModel, er, Serializable {
	@SerializedName(value = "label")
	private String shoppingListLabel;

	@SerializedName(value = "shopping_list_type")
	private String shoppingListType;

	@SerializedName(value = "number_of_items")
	private int shoppintListNumberItems;

	@SerializedName(value = "shopping_list_id")
	private String shoppingListId;

	@SerializedName(value = "last_update_date")
	private String lastUpdateDate;

	public final String getShoppingListLabel() {
		return this.realmGet$shoppingListLabel();
	}

	public final void setShoppingListLabel(String label) {
		Intrinsics.checkNotNullParameter(label, "<set-?>");
		this.realmSet$shoppingListLabel(label);
	}

	public final String getShoppingListType() {
		return this.realmGet$shoppingListType();
	}

	public final void setShoppingListType(String type) {
		Intrinsics.checkNotNullParameter(type, "<set-?>");
		this.realmSet$shoppingListType(type);
	}

	public final int getShoppintListNumberItems() {
		return this.realmGet$shoppintListNumberItems();
	}

	public final void setShoppintListNumberItems(int numberItems) {
		this.realmSet$shoppintListNumberItems(numberItems);
	}

	public final String getShoppingListId() {
		return this.realmGet$shoppingListId();
	}

	public final void setShoppingListId(String id) {
		Intrinsics.checkNotNullParameter(id, "<set-?>");
		this.realmSet$shoppingListId(id);
	}

	public final String getLastUpdateDate() {
		return this.realmGet$lastUpdateDate();
	}

	public final void setLastUpdateDate(String date) {
		Intrinsics.checkNotNullParameter(date, "<set-?>");
		this.realmSet$lastUpdateDate(date);
	}

	public ShoppingListPojo() {
		if(this instanceof io.realm.internal.RealmObjectProxy) {
			((io.realm.internal.RealmObjectProxy) this).S_();
		}

		this.realmSet$shoppingListLabel("");
		this.realmSet$shoppingListType("");
		this.realmSet$shoppingListId("");
		this.realmSet$lastUpdateDate("");
	}

	@Override
	public String realmGet$lastUpdateDate() {
		return this.lastUpdateDate;
	}

	@Override
	public String realmGet$shoppingListId() {
		return this.shoppingListId;
	}

	@Override
	public String realmGet$shoppingListLabel() {
		return this.shoppingListLabel;
	}

	@Override
	public String realmGet$shoppingListType() {
		return this.shoppingListType;
	}

	@Override
	public int realmGet$shoppintListNumberItems() {
		return  this.shoppintListNumberItems;
	}

	@Override
	public void realmSet$lastUpdateDate(String lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	@Override
	public void realmSet$shoppingListId(String shoppingListId) {
		this.shoppingListId = shoppingListId;
	}

	@Override
	public void realmSet$shoppingListLabel(String shoppingListLabel) {
		this.shoppingListLabel = shoppingListLabel;
	}

	@Override
	public void realmSet$shoppingListType(String shoppingListType) {
		this.shoppingListType = shoppingListType;
	}

	@Override
	public void realmSet$shoppintListNumberItems(int shoppintListNumberItems) {
		this.shoppintListNumberItems = shoppintListNumberItems;
	}
}
