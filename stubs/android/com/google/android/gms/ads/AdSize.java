/* Stand-in for Google Mobile Ads' AdSize (real ads need Google Play services): banner only. */
package com.google.android.gms.ads;

public final class AdSize {
    /** 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    int getWidthDp() {
        return widthDp;
    }

    int getHeightDp() {
        return heightDp;
    }
}
