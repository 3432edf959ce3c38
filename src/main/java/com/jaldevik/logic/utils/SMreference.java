/*
 * Fixed constants for the mod id, version and display name, plus the fully qualified server and
 * client proxy class names.
 */
package com.jaldevik.logic.utils;

public class SMreference {

  public static final String MODID = "logic";
  public static final String VERSION = "1.0";
  public static final String NAME = "Logic 101";
  public static final String SERVER_PROXY_CLASS = "com.jaldevik.logic.proxy.SMserver";
  public static final String CLIENT_PROXY_CLASS = "com.jaldevik.logic.proxy.SMclient";
}
