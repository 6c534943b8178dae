/*
 * Robolectric tests for the menu start screen. They check its two rows, which path each tap passes
 * to the list screen, and its interstitial. Swapping in a CountedAd shows whether a resume shows
 * the ad, depending on whether it is loaded.
 */
package cybelio.apk.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class MenuTest
{

  static Intent tap (menu activity, int position)
  {
    ListView rows = activity.getListView ();
    shadowOf (rows).performItemClick (position);
    return shadowOf (activity).getNextStartedActivity ();
  }

  @Test
  public void startScreenShowsPhoneAndSdCard ()
  {
    menu activity = Robolectric.buildActivity (menu.class).setup ().get ();
    ListView rows = activity.getListView ();
    assertEquals (2, rows.getCount ());
    assertEquals ("Phone", rows.getItemAtPosition (0));
    assertEquals ("SD Card", rows.getItemAtPosition (1));
    // The stub's loadAd sets the loaded flag, so setup must already have requested an ad.
    assertTrue (activity.interstitial.isLoaded ());
  }

  @Test
  public void phoneOpensTheRoot ()
  {
    menu activity = Robolectric.buildActivity (menu.class).setup ().get ();
    Intent started = tap (activity, 0);
    assertEquals (list.class.getName (), started.getComponent ().getClassName ());
    assertEquals ("/", started.getStringExtra ("file"));
  }

  @Test
  public void sdCardOpensExternalStorage ()
  {
    menu activity = Robolectric.buildActivity (menu.class).setup ().get ();
    Intent started = tap (activity, 1);
    assertEquals (list.class.getName (), started.getComponent ().getClassName ());
    assertEquals (Environment.getExternalStorageDirectory ().toString (),
		  started.getStringExtra ("file"));
  }

  // Trace: the new ad starts unloaded, so the first resume shows nothing. loadInterstitial gives
  // one load, then each of the two resumes shows it. Three loads in all and a final loaded state
  // mean the ad is loaded again after each close.
  @Test
  public void menuShowsALoadedInterstitialOnEveryResume ()
  {
    ActivityController<menu> controller = Robolectric.buildActivity (menu.class).setup ();
    menu activity = controller.get ();
    CountedAd ad = new CountedAd (activity, new MenuAdListener (activity));
    activity.interstitial = ad;
    controller.pause ().resume ();
    assertEquals (0, ad.shows);
    activity.loadInterstitial ();
    controller.pause ().resume ();
    controller.pause ().resume ();
    assertEquals (2, ad.shows);
    assertEquals (3, ad.loads);
    assertTrue (ad.isLoaded ());
  }

}
