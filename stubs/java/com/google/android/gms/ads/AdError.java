// Stand-in for Google Mobile Ads' AdError: carries nothing.
package com.google.android.gms.ads;

public class AdError {}
