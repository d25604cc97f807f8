/*
 * stkPush starts an STK push, and queryStkStatus later polls its outcome by checkout request ID.
 * Both methods report failures as MpesaException.
 */
package io.github.melrorel.mpesa.core.service;

import io.github.melrorel.mpesa.core.exceptions.MpesaException;
import io.github.melrorel.mpesa.core.models.StkPushRequest;
import io.github.melrorel.mpesa.core.models.StkPushResponse;
import io.github.melrorel.mpesa.core.models.StkStatusQueryResponse;

public interface StkPushService {

    StkPushResponse stkPush(StkPushRequest request) throws MpesaException;

    StkStatusQueryResponse queryStkStatus(String checkoutRequestId) throws MpesaException;
}
