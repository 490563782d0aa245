// Stand-in for Google Mobile Ads' LoadAdError: carries nothing.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {}
