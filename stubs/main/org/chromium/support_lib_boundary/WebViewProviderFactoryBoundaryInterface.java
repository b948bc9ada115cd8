// Stand-in for webkit's boundary interface to the WebView provider factory (no provider exists off device).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    java.lang.reflect.InvocationHandler createWebView(WebView webView);

    java.lang.reflect.InvocationHandler getStatics();
}
