/*
 * Shows either stored advice HTML or a remote page, chosen by the isLocal extra. isLocal defaults
 * to false, so a caller that passes only "url" gets the remote page. The toolbar's up arrow closes
 * the screen.
 */
package mn.pigeon.ui.shared.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mn.pigeon.R;
import mn.pigeon.model.database.AdviceItemTable;

/**
 * Shows a web page under a toolbar titled with the "title" extra. The page is the "url" extra, or,
 * when "isLocal" is true, the htmltext of the AdviceItemTable passed as "data".
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen instead of going back through the page history.
                finish();
            }
        });

        WebView webView = (WebView) findViewById(R.id.web_view);
        // links open inside this screen, not in another browser
        webView.setWebViewClient(new WebViewClient());

        if (getIntent().getBooleanExtra("isLocal", false)) {
            AdviceItemTable item = (AdviceItemTable) getIntent().getSerializableExtra("data");
            // The base URL is null, so the HTML loads with no origin and relative links or images
            // in htmltext do not resolve to any server. The text is read as UTF-8.
            webView.loadDataWithBaseURL(null, item.htmltext, "text/html", "UTF-8", null);
        } else {
            // If "url" is missing, loadUrl receives null.
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
