/*
 * Loads the url extra into a WebView. Either of the two buttons sets a result code and finishes,
 * so the caller's onActivityResult can act on the choice.
 */
package com.allavel.app.invite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.allavel.app.R;

/**
 * Shows the page of the "url" extra. Its choices return 112 (invite) or 113 (first tab).
 */
public class WebviewNewActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_new);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.web_invite).setOnClickListener(this);
        findViewById(R.id.web_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // web_invite gives 112. Any other click, which here can only be web_home, gives 113.
        setResult(v.getId() == R.id.web_invite ? 112 : 113);
        finish();
    }
}
