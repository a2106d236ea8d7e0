/* Stand-in for the Yandex Mobile Ads SDK (an ad service, not served): where a native ad's media shows. */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
