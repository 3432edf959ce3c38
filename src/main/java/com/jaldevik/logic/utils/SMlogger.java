/*
 * Writes info messages to a log4j formatter logger named after the mod id, which is created on
 * first use and reused afterwards.
 */
package com.jaldevik.logic.utils;

import net.minecraft.block.Block;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SMlogger {

  private static Logger kLog;

  private static Logger GetLog() {
    // Creates the logger only when none exists yet.
    if (kLog == null) {
      kLog = LogManager.getFormatterLogger(SMreference.MODID);
    }
    return kLog;
  }

  public static void LogEntry(String kMessage) {
    GetLog().info(kMessage);
  }

  public static void LogRecipe(Block kBlock) {
    GetLog().info("Registered recipe: " + kBlock.getRegistryName());
  }
}
