/*
 * Closed set of failures: generating the code, or starting the transfer.
 */
package com.dorlezo.secrettransfer.qrcode

sealed class QrCodeError {
    data object QrCodeGeneration : QrCodeError()
    data object StartTransferError : QrCodeError()
}
