package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewCompat$WebMessageListener;
import androidx.webkit.internal.WebViewFeatureInternal;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebMessageListenerHelper {
    /**
     * Passes everything straight to WebViewCompat; removeWebMessageListener detaches the listener
     * again by the same jsObjectName.
     */
    public void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebViewCompat$WebMessageListener v8SynchronousWebMessageListener) {
        WebViewCompat.addWebMessageListener(webView, jsObjectName, allowedOriginRules, v8SynchronousWebMessageListener);
    }

    public void removeWebMessageListener(WebView webView, String jsObjectName) {
        // Reading the field forces WebViewCompat's static initialization.
        int classInit = WebViewCompat.$r8$clinit;
        // When the installed WebView lacks the feature, this throws before the provider is
        // touched, so callers must be ready for UnsupportedOperationException.
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        ((WebViewProviderBoundaryInterface) WebViewCompat.getProvider(webView).this$0).removeWebMessageListener(jsObjectName);
    }
}
