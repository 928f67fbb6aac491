/*
 * Called in order: onStart, then zero or more onProgress percentages, then onFinish or onFailure.
 */
package com.allavel.app.utils;

/**
 * Progress of a DownloadUtil download.
 */
public interface DownListener {
    void onStart();

    void onProgress(int currentLength);

    void onFinish(String localPath);

    void onFailure();
}
