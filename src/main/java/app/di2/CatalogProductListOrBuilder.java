package app.di2;

import com.cysanex.fid.android.CatalogProduct;
import com.google.protobuf.W0_2;

import java.util.List;

public interface CatalogProductListOrBuilder extends
    W0_2 {

  /**
   * Repeated items; getItems takes indexes below getItemsCount.
   */
  List<CatalogProduct> 
      getItemsList();
  CatalogProduct getItems(int index);
  int getItemsCount();
}
