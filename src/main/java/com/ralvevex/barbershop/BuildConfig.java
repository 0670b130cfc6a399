package com.ralvevex.barbershop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ralvevex.app13166";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "client";
  public static final int VERSION_CODE = 20009;
  public static final String VERSION_NAME = "2.0.9";
  // Field from build type: release
  public static final String GEEKAPPS_API_ENDPOINT = System.getProperty("api.endpoint", "https://api.booking-backend.example/");
}
