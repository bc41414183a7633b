package com.cysanex.module.basket;

/**
 * The next operation of a chain of basket operations, with the arguments it runs with.
 */
public interface IMFNextOperation {

  OperationBasket getOperation();

  Object[] getArgs();

  void setArgs( Object... anArgs );

  void setOperation( OperationBasket anOperation );
}
