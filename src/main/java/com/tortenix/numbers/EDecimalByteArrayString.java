/*
 * An empty package-private final class with no members or behaviour.
 */
package com.tortenix.numbers;

final class EDecimalByteArrayString {

}
