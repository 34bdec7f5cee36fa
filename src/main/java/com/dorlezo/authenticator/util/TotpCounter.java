/*
 * Declares an empty class with no fields or methods.
 */
package com.dorlezo.authenticator.util;

public class TotpCounter {
}
