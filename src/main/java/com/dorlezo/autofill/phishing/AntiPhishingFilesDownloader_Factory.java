/*
 * Dagger factory type registered for AntiPhishingFilesDownloader, through whose get method the
 * generated graph asks for that downloader.
 */
package com.dorlezo.autofill.phishing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntiPhishingFilesDownloader_Factory implements Factory<AntiPhishingFilesDownloader> {
  @Override
  public AntiPhishingFilesDownloader get() {
    throw null;
  }
}
