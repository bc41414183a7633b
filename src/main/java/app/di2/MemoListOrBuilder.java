package app.di2;

import com.cysanex.fid.android.MemoItem;
import com.google.protobuf.W0_2;

import java.util.List;

public interface MemoListOrBuilder extends
    W0_2 {

  /**
   * Repeated memo items; getItems indexes run below getItemsCount.
   */
  List<MemoItem> 
      getItemsList();
  MemoItem getItems(int index);
  int getItemsCount();
}
