/*
 * Static wrappers that each forward one Android framework call: creating an asynchronous Handler,
 * reading an Icon's resource id, setting outline shadow colours, resetting a view's pivot, reading
 * display cutout safe insets and getting the WebView class loader. Each method passes its
 * arguments unchanged and returns the framework's result.
 */
package platform;

import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.webkit.WebView;

public abstract class PlatformCompat {

    public static Handler createAsyncHandler(Looper looper) {
        // Messages posted to a handler from createAsync are not held back by synchronous barriers
        // in the looper's queue.
        return Handler.createAsync(looper);
    }

    /**
     * The argument must be an Icon; any other type fails with ClassCastException.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static void setOutlineSpotShadow(View view, int color) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setOutlineAmbientShadow(View view, int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void resetPivot(View view) {
        view.resetPivot();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

}
