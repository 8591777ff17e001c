package com.google.ads;

/**
 * Stand-in for the AdMob ad SDK's AdView, which is not served here. The app only declares fields
 * of this type and never shows an ad, so it holds nothing.
 */
public class AdView
{
}
