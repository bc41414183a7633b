/*
 * Holds string keys for the coupons feature, each value declared twice: as interface constants and
 * again on the nested Values holder, reached through INSTANCE. The two copies are separate
 * literals, so a changed value must be edited in both places.
 */
package app.coupons;

import org.jetbrains.annotations.NotNull;

public interface CouponConstants {

  @NotNull
  final static String COUPONS_ONLINE = "coupons-online";

  @NotNull
  final static String SMART_ECOUPONS = "smart-ecoupons";

  @NotNull
  final static String COUPONS = "coupons";

  /**
   * COUPONS_TAG has the same text as COUPONS, so code comparing the strings cannot tell them
   * apart.
   */
  @NotNull
  final static String COUPONS_TAG = "coupons";

  @NotNull
  final static String NE_PLUS_AFFICHER = "ne-plus-afficher";

  @NotNull
  final static String LIST_SIZE_PRODUCT = "list_size_product";

  @NotNull
  public static final Values INSTANCE = Values.INSTANCE;
  public final static class Values {
    public static final Values INSTANCE = new Values();

    @NotNull
    public final static String COUPONS_ONLINE = "coupons-online";

    @NotNull
    public final static String SMART_ECOUPONS = "smart-ecoupons";

    @NotNull
    public final static String COUPONS = "coupons";

    @NotNull
    public final static String COUPONS_TAG = "coupons";

    @NotNull
    public final static String NE_PLUS_AFFICHER = "ne-plus-afficher";

    @NotNull
    public final static String LIST_SIZE_PRODUCT = "list_size_product";
  }

}
