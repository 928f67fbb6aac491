/*
 * Sets the activity_invite layout and a fixed title, then shows two strings read from the shared
 * preferences under yaoTitle and yaoDetail. The back view finishes the activity.
 */
package com.allavel.app.invite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allavel.app.R;
import com.allavel.app.utils.SharedPreferencesUtils;

/**
 * Shows the invite title and detail that MainActivity saved.
 */
public class InviteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ((TextView) findViewById(R.id.top_title)).setText("邀请好友");
        ((TextView) findViewById(R.id.invite_title)).setText((String) SharedPreferencesUtils.getParam(this, "yaoTitle", ""));
        ((TextView) findViewById(R.id.invite_detail)).setText((String) SharedPreferencesUtils.getParam(this, "yaoDetail", ""));
        // The reads happen once in onCreate, so values saved later appear only the next time this
        // screen opens.
        findViewById(R.id.top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
