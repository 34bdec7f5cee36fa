/*
 * An entry point installed in the singleton component. Hilt_DorlezoApplication casts its component
 * to this type in onCreate to inject the application.
 */
package com.dorlezo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DorlezoApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DorlezoApplication_GeneratedInjector {
  void injectDorlezoApplication(DorlezoApplication dorlezoApplication);
}
