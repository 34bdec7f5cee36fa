package com.dorlezo.core.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataIdentifierCaptureTest {

  @Test
  public void capturedEntryBecomesAnItemOfItsType() {
    // The type arrives as text read from the capture, not as the literal in the code
    String type = new StringBuilder("EM").append("AIL").toString();
    Email email = (Email) DataIdentifier.fromStringRepresentationLite(type, "uid-1;en;1;Work;jane--sep--doe@example.com");
    assertEquals("Work", email.getName());
    assertEquals("jane;doe@example.com", email.getAddress());
  }
}
