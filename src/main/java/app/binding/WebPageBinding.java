/*
 * Keeps a WebView, an image, a text view and the ConstraintLayout root. The inner layout argument
 * is accepted but not stored, so it cannot be reached through this binding.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebPageBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textView;
    public final WebView webView;
    public WebPageBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout innerLayout, TextView textView, WebView webView ) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }


}
