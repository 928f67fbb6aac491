/*
 * Shows the user agreement page under a fixed title, styling the status bar on create and
 * releasing that styling on destroy; a tap on the back area closes the screen.
 */
package com.allavel.app.home.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.allavel.app.R;

public class AgreementActivity extends AppCompatActivity {

    @BindView(R.id.top_title)
    TextView topTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.them).init();
        // Binding has to come before the title is set, since topTitle gets its view from this
        // call.
        ButterKnife.bind(this);
        topTitle.setText("用户协议");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @OnClick(R.id.backarea)
    public void onViewClicked() {
        finish();
    }
}
