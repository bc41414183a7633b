/*
 * Read-only access to a message's repeated MemoItem entries, either as a whole list or by index
 * with a count.
 */
package app.di2;

import com.cysanex.fid.android.MemoItem;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MemoListOrBuilder extends
    MessageLiteOrBuilder {

  List<MemoItem> 
      getItemsList();
  MemoItem getItems(int index);
  int getItemsCount();
}
