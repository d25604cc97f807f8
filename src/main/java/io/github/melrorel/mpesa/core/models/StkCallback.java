/*
 * Maps the callback JSON into nested immutable classes: Body holds stkCallback, whose Result
 * carries the request IDs, result code, description and a list of named metadata items.
 */
package io.github.melrorel.mpesa.core.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import lombok.Value;

// The whole JSON that Daraja posts to a CallBackURL.
@Value
public class StkCallback {
  @JsonProperty("Body")
  Body body;

  @Value
  public static class Body {
    /**
     * Has no JsonProperty, so its JSON key depends on the field name and the naming strategy of
     * the mapper that reads it.
     */
    Result stkCallback;
  }

  @Value
  public static class Result {
    @JsonProperty("MerchantRequestID")
    String merchantRequestID;
    @JsonProperty("CheckoutRequestID")
    String checkoutRequestID;
    @JsonProperty("ResultCode")
    int resultCode;
    @JsonProperty("ResultDesc")
    String resultDesc;
    @JsonProperty("CallbackMetadata")
    Metadata callbackMetadata;
  }

  @Value
  public static class Metadata {
    @JsonProperty("Item")
    List<Item> item;
  }

  @Value
  public static class Item {
    @JsonProperty("Name")
    String name;
    /**
     * Kept as Object because items mix numbers and strings; the test reads an Amount of 1.5 back
     * as a Double.
     */
    @JsonProperty("Value")
    Object value;
  }
}
