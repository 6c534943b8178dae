package cybelio.apk.installer;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Counts what a screen does with its interstitial; the screen's own listener stays behind it.
 */
class CountedAd extends InterstitialAd
{
  int shows = 0;
  int loads = 0;

  CountedAd (Context context, AdListener listener)
  {
    super (context);
    setAdListener (listener);
  }

  @Override
  public void loadAd (AdRequest request)
  {
    loads++;
    super.loadAd (request);
  }

  @Override
  public void show ()
  {
    shows++;
    super.show ();
  }
}
