/*
 * Holds a link to another OperationBasket and an argument array, both set and read only through
 * the IMFNextOperation accessors, with no other logic.
 */
package com.cysanex.module.basket;

public class OperationBasket implements IMFNextOperation {

  private OperationBasket mOperationBasket;
  private Object[]        mArgs;

  @Override
  public OperationBasket getOperation() {
    return this.mOperationBasket;
  }

  @Override
  public Object[] getArgs() {
    return this.mArgs;
  }

  @Override
  public void setArgs( Object... anArgs ) {
    this.mArgs = anArgs;
  }

  @Override
  public void setOperation( OperationBasket anOperation ) {
    this.mOperationBasket = anOperation;
  }
}
