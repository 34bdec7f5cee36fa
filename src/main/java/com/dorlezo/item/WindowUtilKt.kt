/*
 * Declares an empty class with no members or behavior.
 */
package com.dorlezo.item

class WindowUtilKt
