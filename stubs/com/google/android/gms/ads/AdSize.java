// Stand-in for the AdMob SDK's AdSize, which no reachable registry serves: a width and height in
// dp; the adaptive banner keeps the given width and takes a standard banner's 50 dp height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK chooses an adaptive height from the width and the device; here it is always 50.
        return new AdSize(width, 50);
    }
}
