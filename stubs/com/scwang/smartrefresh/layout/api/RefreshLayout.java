/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout, which no registry here serves: the type
 * that the refresh and load-more listeners receive.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods, unlike the library's RefreshLayout.
 */
public interface RefreshLayout {
}
