package io.github.melrorel.mpesa.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.github.melrorel.mpesa.core.models.StkCallback;

/**
 * Utility class for parsing M-PESA callbacks from JSON strings.
 *
 * <p>This class provides static methods to deserialize the raw JSON STK callback data
 * received from M-PESA into a structured {@link StkCallback} object.
 *
 * <p>As a utility class, it cannot be instantiated.
 */
public final class MpesaCallbackParser {

  /**
   * Shared by all calls; ObjectMapper is thread-safe for reading once configured, and this one is
   * never reconfigured.
   */
  private static final ObjectMapper objectMapper = new ObjectMapper();

  private MpesaCallbackParser() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Parses a JSON string received from an M-PESA STK callback into an {@link StkCallback} object.
   *
   * @param jsonCallbackData The raw JSON string from the M-PESA callback.
   * @return An {@link StkCallback} object containing the parsed data.
   * @throws JsonProcessingException If the provided string is not valid JSON or does not match
   *     the expected structure.
   */
  public static StkCallback parse(String jsonCallbackData) throws JsonProcessingException {
    // Default mapper settings: unknown fields fail parsing unless StkCallback ignores them, and
    // null input throws.
    return objectMapper.readValue(jsonCallbackData, StkCallback.class);
  }
}
