/*
 * Hilt entry-point interface for LoginSettingsActivity, declared without members in this package.
 */
package com.dorlezo.login.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface LoginSettingsActivity_GeneratedInjector {
}
