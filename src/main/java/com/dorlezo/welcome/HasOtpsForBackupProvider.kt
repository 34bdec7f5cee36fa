/*
 * Declares a single-method contract whose implementers report a Boolean through hasOtps.
 */
package com.dorlezo.welcome

interface HasOtpsForBackupProvider {
    fun hasOtps(): Boolean
}
