package app.di2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by the message and its builder; each string field also has a bytes form.
 */
public interface CategoryInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The key.
   */
  int getKey();

  /**
   * @return The num.
   */
  String getNum();
  /**
   * @return The bytes for num.
   */
  ByteString
      getNumBytes();

  /**
   * @return The category.
   */
  String getCategory();
  /**
   * @return The bytes for category.
   */
  ByteString
      getCategoryBytes();

  /**
   * @return The isSecured.
   */
  boolean getIsSecured();

  /**
   * @return The date.
   */
  String getDate();
  /**
   * @return The bytes for date.
   */
  ByteString
      getDateBytes();
}
