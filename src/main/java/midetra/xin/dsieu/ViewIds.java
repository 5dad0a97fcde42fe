/*
 * Each constant copies an id from the R class, so a view renamed in the layout needs its constant
 * renamed here too.
 */
package midetra.xin.dsieu;

import guozhi.dgzzg.shuigzhi.R;

/**
 * The views of activity_recognition that RecognitionActivity looks up.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int image = R.id.image;
    public static final int recyclerRecognition = R.id.recycler_recognition;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
}
