package com.jaldevik.logic.proxy;

/**
 * Nothing is drawn on the dedicated server, so it adds nothing to SMcommon.
 */
public class SMserver extends SMcommon {
}
