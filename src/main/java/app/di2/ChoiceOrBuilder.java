package app.di2;

import com.google.protobuf.ByteString;
import com.google.protobuf.W0_2;

/**
 * Both fields are strings, each readable as text or as bytes.
 */
public interface ChoiceOrBuilder extends
    W0_2 {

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
