/*
 * Turns the back key into web history navigation. While the web view can go back, each press steps
 * back one page; once it cannot, the press runs the onBack callback instead.
 */
package app.watch;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final WebView webView;
    public final kotlin.jvm.functions.Function0 onBack;

    public WebViewBackKeyListener(WebView webView, kotlin.jvm.functions.Function0 onBack) {
        this.webView = webView;
        this.onBack = onBack;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int i, KeyEvent keyEvent) {
        boolean z;
        // Every back-key event returns true, including the down event that triggers nothing, so
        // back presses are not passed on further. Any other key returns false and goes through
        // untouched.
        if (i == KeyEvent.KEYCODE_BACK) {
            // Act once per press; the key's down and up events both arrive here
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                kotlin.jvm.functions.Function0 action0 = this.onBack;
                WebView webView = this.webView;
                // History is checked on every press: with two pages behind, two presses go back
                // and only the third calls onBack.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    action0.invoke();
                }
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
