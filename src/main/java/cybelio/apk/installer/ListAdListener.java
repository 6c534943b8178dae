package cybelio.apk.installer;

import com.google.android.gms.ads.AdListener;

/**
 * Each time an interstitial closes, it loads a fresh interstitial for its list screen.
 */
class ListAdListener extends AdListener
{
  @Override
public void onAdClosed ()
  {
    activity.loadInterstitial();
  }

  final list activity;
  

  ListAdListener (list activity)
  {
    this.activity = activity ;
    
  }
}
