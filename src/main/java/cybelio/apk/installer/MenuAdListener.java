/*
 * Reloads the menu screen's interstitial whenever one closes, so a fresh ad can load for a later
 * display.
 */
package cybelio.apk.installer;

import com.google.android.gms.ads.AdListener;

class MenuAdListener extends AdListener
{
  @Override
public void onAdClosed ()
  {
    activity.loadInterstitial();
  }

  final menu activity;
  

  MenuAdListener (menu activity)
  {
    this.activity = activity ;
    
  }
}
