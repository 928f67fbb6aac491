/*
 * Tab fragment that only inflates fragment_vip and returns it for the fragment manager to attach;
 * it keeps no state of its own.
 */
package com.allavel.app.vip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allavel.app.R;

/**
 * Tab 2 of the main screen.
 */
public class VipFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching to the fragment manager, which places the returned view in
        // container.
        return inflater.inflate(R.layout.fragment_vip, container, false);
    }
}
