/*
 * Single type combining the STK push and C2B URL registration contracts.
 */
package io.github.melrorel.mpesa.core.service;

public interface MpesaService extends StkPushService, C2bService {
}
