package com.allavel.app.app;

import android.support.v4.app.Fragment;

/**
 * The task tab's fragment. MainActivity declares and hides it but creates none.
 */
public class TaskFragment extends Fragment {
}
