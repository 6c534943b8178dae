package cybelio.apk.installer;

import com.google.android.gms.ads.AdListener;

/**
 * Each time a fires, it loads a fresh interstitial for its list screen.
 */
class ListAdListener extends AdListener
{
  @Override
public void a ()
  {
    activity.loadInterstitial();
  }

  final list activity;
  

  ListAdListener (list activity)
  {
    this.activity = activity ;
    
  }
}
