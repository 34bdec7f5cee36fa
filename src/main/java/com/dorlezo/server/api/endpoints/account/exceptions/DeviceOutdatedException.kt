/*
 * Represents the HTTP 400 business error device_outdated. It needs a request id, while message and
 * cause default to null.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

public class DeviceOutdatedException(
  message: String? = null,
  cause: Throwable? = null,
  public override val requestId: String,
  public override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
  /**
   * A fixed code that does not depend on the constructor arguments.
   */
  public override val errorCode: String
    get() = "device_outdated"
}
