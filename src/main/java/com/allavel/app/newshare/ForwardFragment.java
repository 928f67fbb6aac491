/*
 * Inflates fragment_forward into the container without attaching it, since the fragment manager
 * attaches the returned view. No other behaviour is defined.
 */
package com.allavel.app.newshare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allavel.app.R;

/**
 * Tab 0 of the main screen.
 */
public class ForwardFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forward, container, false);
    }
}
