/*
 * Declares an enum with no constants, so values() is empty and no instance can exist.
 */
package com.dorlezo.core.domain.sharing;

public enum SharingTransactionType
{
	;
}
