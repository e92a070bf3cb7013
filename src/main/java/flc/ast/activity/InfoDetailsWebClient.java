/*
 * Routes link loads in the details WebView: http and https addresses load in the same view, any
 * other scheme goes to another app.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InfoDetailsWebClient extends WebViewClient {
    public final InfoDetailsActivity activity;

    public InfoDetailsWebClient(InfoDetailsActivity infoDetailsActivity) {
        this.activity = infoDetailsActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
            return true;
        }
        // Other schemes are sent as an ACTION_VIEW intent; if starting it throws, the exception is
        // printed and swallowed, and true is still returned so the WebView never loads that link
        // itself.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
