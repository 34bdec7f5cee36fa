/*
 * Declares an empty Hilt module interface with no bindings.
 */
package com.dorlezo.item.v3

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
interface ItemEditModule
