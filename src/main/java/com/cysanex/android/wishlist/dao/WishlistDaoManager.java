/*
 * An empty class with no fields, constructors or methods.
 */
package com.cysanex.android.wishlist.dao;

public class WishlistDaoManager {
}
