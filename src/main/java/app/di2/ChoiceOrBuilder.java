package app.di2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both fields are strings, each readable as text or as bytes.
 */
public interface ChoiceOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The choice.
   */
  String getChoice();
  /**
   * @return The bytes for choice.
   */
  ByteString
      getChoiceBytes();

  /**
   * @return The key.
   */
  String getKey();
  /**
   * @return The bytes for key.
   */
  ByteString
      getKeyBytes();
}
