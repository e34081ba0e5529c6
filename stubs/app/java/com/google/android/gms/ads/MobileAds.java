/*
 * Stand-in for the AdMob SDK class of this name (not the real SDK): compiled into the app because BaseActivity
 * calls it. It contacts no ad server; initialize does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
