/*
 * Shows a fixed version label, the service contact read from UserBean and the site address, and
 * copies the contact or the address to the clipboard on tap. onCreate sets the layout and binds
 * the views before initData fills them. The click handler copies from kfwx, which initData fills,
 * so a tap copies whatever UserBean.servicewx held when the screen was created. The status bar
 * styling set up in onCreate is released in onDestroy.
 */
package com.allavel.app.home.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.allavel.app.R;
import com.allavel.app.base.UserBean;

/**
 * Shows the app version, the service contact and the official site, and copies either of the last
 * two to the clipboard when tapped.
 */
public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    private ClipboardManager cm;
    /**
     * Text copied by a tap on the contact row; it stays empty until initData copies
     * UserBean.servicewx into it.
     */
    private String kfwx = "";
    private String swwx = "";
    private String gw = "http://official-site.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come before initData, which writes to the bound TextViews; those fields are
        // null until this call.
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorAccent).init();
        initData();
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        topTitle.setText("关于APP");
        tvVersion.setText("1.0.1");
        tvKf.setText("客服微信："+ UserBean.servicewx);
        tvGw.setText("官网："+gw);
        kfwx = UserBean.servicewx;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    /**
     * Each copy action has two ids, the label and its text, so a tap on either gives the same
     * result.
     */
    @OnClick({R.id.top_back, R.id.kfwx, R.id.tv_kf, R.id.gw, R.id.tv_gw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.tv_gw:
            case R.id.gw:
                // The clipboard service is looked up on every tap and kept in cm. Here the toast
                // shows before the text is set; in the contact case it shows after.
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                cm.setText(gw);
                break;
            case R.id.tv_kf:
            case R.id.kfwx:
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(kfwx);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();

                break;
        }
    }
}
