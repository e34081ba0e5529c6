/* Stand-in for the AdMob SDK class of this name (not the real SDK): the ad size the adapters set on AdView. */
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
