/*
 * Read-only access to a message's repeated CatalogProduct items, either as a whole list or by
 * index with a count.
 */
package app.di2;

import com.cysanex.fid.android.CatalogProduct;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CatalogProductListOrBuilder extends
    MessageLiteOrBuilder {

  List<CatalogProduct> 
      getItemsList();
  CatalogProduct getItems(int index);
  int getItemsCount();
}
