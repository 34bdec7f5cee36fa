package com.dorlezo.autofill.model

/**
 * A one-time code to put in the request's code fields.
 */
class OtpItemToFill(val code: String)
