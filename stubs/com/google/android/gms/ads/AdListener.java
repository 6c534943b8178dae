// Stand-in for the Google Mobile Ads SDK's AdListener: a () is called when an interstitial closes.
package com.google.android.gms.ads;

public class AdListener
{
  public void a ()
  {

  }
}
