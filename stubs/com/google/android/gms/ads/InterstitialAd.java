// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loadAd makes it loaded at once, and
// show closes it at once and tells its AdListener through onAdClosed ().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{

  boolean loaded = false;
  AdListener listener;

  public InterstitialAd (Context context)
  {

  }

  public void setAdUnitId (String adUnitId)
  {

  }

  public void setAdListener (AdListener listener)
  {
    this.listener = listener;
  }

  public void loadAd (AdRequest request)
  {
    loaded = true;
  }

  public boolean isLoaded ()
  {
    return loaded;
  }

  public void show ()
  {
    loaded = false;
    listener.onAdClosed ();
  }

}
