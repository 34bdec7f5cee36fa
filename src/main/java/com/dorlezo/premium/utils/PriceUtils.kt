/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dorlezo.premium.utils

class PriceUtils
