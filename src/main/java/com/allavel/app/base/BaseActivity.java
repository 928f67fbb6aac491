/*
 * getData runs inside super.onCreate. When a subclass calls super.onCreate before its own
 * setContentView, no views exist yet while getData runs.
 */
package com.allavel.app.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Loads the screen's data on creation. initView is left to the subclass to call after its
 * setContentView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    protected abstract void initView();

    protected abstract void getData();
}
