package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * AppUtilKt.PreviewContent's page: a web view showing url. A finished load sets the state's
 * webViewLoaded; a failed one hands its error to onError; a tap on the view runs onClick.
 */
public final class WebContent {
    private WebContent() {
    }

    public static void show(String url, Modifier modifier, Function0 onClick, WebPreviewState state, SingleArgLambda onError,
            Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(context -> {
            WebView view = new WebView(context);
            view.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView v, String started, Bitmap favicon) {
                    state.getWebViewLoaded().setValue(false);
                }

                @Override
                public void onPageFinished(WebView v, String finished) {
                    state.getWebViewLoaded().setValue(true);
                }

                @Override
                public void onReceivedError(WebView v, WebResourceRequest request, WebResourceError error) {
                    if (request.isForMainFrame()) {
                        onError.invoke(error);
                    }
                }
            });
            if (onClick != null) {
                view.setOnClickListener(v -> onClick.invoke());
            }
            return view;
        }, modifier, view -> {
            // The address last asked for (the view's own may differ once loaded): loaded once each.
            if (!url.equals(view.getTag())) {
                view.setTag(url);
                view.loadUrl(url);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
