/*
 * Groups app-wide constants: a default value of zero, a fifteen-day span in milliseconds, a
 * two-letter language lookup, an enum of three package kinds, and nested holder classes. The
 * static fields are set when the class loads. Most nested classes declare no members, and GCM
 * holds two static maps.
 */
package com.dorlezo.util;

import com.dorlezo.xml.domain.SyncObjectType;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Constants
{
  public static final int DEFAULT_VALUE;
  public static final long FIFTEEN_DAYS_MILLIS;
  
  static
  {
    DEFAULT_VALUE = 0;
    // 15 days × 86,400,000 ms per day = 1,296,000,000 ms.
    FIFTEEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(15L);
  }
  
  public Constants() {}
  
  public static String getCurrentLanguage()
  {
    // Takes the first two characters of the default locale's language code and lower-cases them
    // under Locale.US, so an en-US default yields en. An empty language code makes substring throw
    // StringIndexOutOfBoundsException.
    return Locale.getDefault().getLanguage().substring(0, 2).toLowerCase(Locale.US);
  }
  
  public static enum Package
  {
    internal,  external,  world;
    
    private Package() {}
  }
  
  public static class MENU_ORDERS
  {
    // Touches SyncObjectType so that it is loaded together with this class.
    static
    {
      SyncObjectType.Companion companion = SyncObjectType.Companion;
      SyncObjectType.Companion companion1 = SyncObjectType.Companion;
      SyncObjectType.Companion companion2 = SyncObjectType.Companion;
      SyncObjectType.Companion companion3 = SyncObjectType.Companion;
      SyncObjectType.Companion companion4 = SyncObjectType.Companion;
      SyncObjectType.Companion companion5 = SyncObjectType.Companion;
      SyncObjectType.Companion companion6 = SyncObjectType.Companion;
      SyncObjectType.Companion companion7 = SyncObjectType.Companion;
      SyncObjectType.Companion companion8 = SyncObjectType.Companion;
      SyncObjectType.Companion companion9 = SyncObjectType.Companion;
      SyncObjectType.Companion companion10 = SyncObjectType.Companion;
      SyncObjectType.Companion companion11 = SyncObjectType.Companion;
      SyncObjectType.Companion companion12 = SyncObjectType.Companion;
      SyncObjectType.Companion companion13 = SyncObjectType.Companion;
    }
  }
  
  public static class HTTP {}
  
  public static final class INDEX {}
  
  public static class BROADCASTS {}
  
  public static class WORKMODE {}
  
  public static class MARKETING {}
  
  public static class TIME {}
  
  public static class TESTS {}
  
  public static class IN_APP_BILLING {}
  
  public static class GCM
  {
    /**
     * Final fixes only the reference: entries can still be added or removed, and the raw HashMap
     * type leaves keys and values unchecked.
     */
    public static final HashMap topicsByKey = new HashMap<>();
    
    public static final HashMap messagesByKey = new HashMap<>();
  }
  
  public static class PREMIUM {}
}
