package app.di2;

import com.cysanex.fid.android.CatalogProductPicto;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Repeated pictos field; getPictos accepts indexes from zero up to getPictosCount minus one.
 */
public interface ProductInfoOrBuilder extends
    MessageLiteOrBuilder {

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
   * @return The content.
   */
  String getContent();
  /**
   * @return The bytes for content.
   */
  ByteString
      getContentBytes();

  List<CatalogProductPicto> 
      getPictosList();
  CatalogProductPicto getPictos(int index);
  int getPictosCount();
}
