package app.di2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Four string fields, each offered as text and as raw bytes; the creation date is a plain string,
 * not a parsed value.
 */
public interface ItemDetailOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The itemId.
   */
  String getItemId();
  /**
   * @return The bytes for itemId.
   */
  ByteString
      getItemIdBytes();

  /**
   * @return The itemType.
   */
  String getItemType();
  /**
   * @return The bytes for itemType.
   */
  ByteString
      getItemTypeBytes();

  /**
   * @return The label.
   */
  String getLabel();
  /**
   * @return The bytes for label.
   */
  ByteString
      getLabelBytes();

  /**
   * @return The creationDate.
   */
  String getCreationDate();
  /**
   * @return The bytes for creationDate.
   */
  ByteString
      getCreationDateBytes();
}
