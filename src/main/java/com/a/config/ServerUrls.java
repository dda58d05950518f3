/*
 * Holds the update server list as one replaceable array; AppStart swaps in a one-entry array that
 * points at its stub server.
 */
package com.a.config;

/**
 * Update servers, tried in order. Public static and not final, so they can be reassigned at runtime.
 */
public class ServerUrls
{
  public static String[] updateUrls = { "http://update.shop.example/check", "http://update2.shop.example/check" };
}
