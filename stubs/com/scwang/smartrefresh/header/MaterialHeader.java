/*
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader, which no registry here serves. The
 * stand-in SmartRefreshLayout draws SwipeRefreshLayout's spinner, which already is a material
 * header, so this view only marks the choice.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

/**
 * Draws nothing, unlike the library's MaterialHeader, which draws a spinner.
 */
public class MaterialHeader extends View {
    public MaterialHeader(Context context) {
        super(context);
    }
}
