/*
 * Declares a public class with no state and only a no-argument constructor.
 */
package com.dorlezo.util;

public class BuildContract
{
  public BuildContract() {}
}
