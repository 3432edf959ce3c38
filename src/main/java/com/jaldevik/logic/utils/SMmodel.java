/*
 * Contract for types that register their own model through one no-argument call.
 */
package com.jaldevik.logic.utils;

public interface SMmodel {

  void RegisterModel();
}
