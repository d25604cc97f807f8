package io.github.melrorel.mpesa.core.models;

// Supported M-PESA transaction types
public enum TransactionType {
  /**
   * Renaming a constant changes its name(), which Jackson uses as the JSON value by default.
   */
  CustomerPayBillOnline,
  CustomerBuyGoodsOnline,
}
