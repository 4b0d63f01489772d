/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.lanlenor.pabs;

public final class BuildConfig {
  public static final String FLAVOR = "national";
  // Field from product flavor: national
  public static final String Flovor_Type = "national";
}
