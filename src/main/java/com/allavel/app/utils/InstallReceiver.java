package com.allavel.app.utils;

/**
 * Declared by MainActivity, which registers none.
 */
public class InstallReceiver {
}
