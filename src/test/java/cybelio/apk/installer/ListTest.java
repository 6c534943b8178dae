/*
 * Robolectric tests for the list activity, which gets a folder path in the "file" extra and a
 * counter in "adint". The open helper builds the activity and waits until its background folder
 * read has posted the names. Taps on rows are then checked by the intent each one starts: a child
 * list, the package installer, or none with a toast. Swapping in a CountedAd shows how often the
 * interstitial loads and shows. The options menu checks are shared with the menu screen.
 */
package cybelio.apk.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.MenuItem;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith (RobolectricTestRunner.class)
public class ListTest
{

  @Rule
  public TemporaryFolder folder = new TemporaryFolder ();

  static ActivityController<list> open (String dir, int adint) throws Exception
  {
    Intent in = new Intent ().putExtra ("file", dir).putExtra ("adint", adint);
    ActivityController<list> controller = Robolectric.buildActivity (list.class, in).setup ();
    // The serial executor runs this after DirectoryLoader; then its names wait on the main looper.
    FutureTask done = new FutureTask (() -> null);
    AsyncTask.SERIAL_EXECUTOR.execute (done);
    // Blocks until the earlier queued work is done; a read that takes longer than ten seconds
    // fails the test with a timeout.
    done.get (10, TimeUnit.SECONDS);
    // Runs the work the loader posted to the main thread, so items and the adapter are filled
    // before any assertion.
    shadowOf (Looper.getMainLooper ()).idle ();
    return controller;
  }

  // The entries are made out of name order and mix files with folders, so the sorted result below
  // proves a sort by name alone.
  String root () throws Exception
  {
    folder.newFile ("b.apk");
    folder.newFolder ("c");
    folder.newFile ("a.txt");
    folder.newFolder ("d");
    return folder.getRoot ().getPath ();
  }

  // Returns null when the click starts no activity.
  static Intent tap (list activity, int position)
  {
    shadowOf (activity.getListView ()).performItemClick (position);
    return shadowOf (activity).getNextStartedActivity ();
  }

  @Test
  public void listsTheFolderSorted () throws Exception
  {
    String dir = root ();
    list activity = open (dir, 1).get ();
    assertEquals (dir, activity.getTitle ().toString ());
    assertEquals (Arrays.asList ("a.txt", "b.apk", "c", "d"), activity.items);
    assertEquals (4, activity.getListView ().getCount ());
  }

  @Test
  public void folderOpensAChildWithTheNextCounter () throws Exception
  {
    String dir = root ();
    // Row 2 is folder c; counter 3 reaches the child as 4.
    Intent started = tap (open (dir, 3).get (), 2);
    assertEquals (list.class.getName (), started.getComponent ().getClassName ());
    assertEquals (dir + "/c", started.getStringExtra ("file"));
    assertEquals (4, started.getIntExtra ("adint", -1));
  }

  @Test
  public void apkGoesToThePackageInstaller () throws Exception
  {
    String dir = root ();
    // Row 1 is b.apk after sorting.
    Intent started = tap (open (dir, 1).get (), 1);
    assertEquals (Intent.ACTION_VIEW, started.getAction ());
    assertEquals (Uri.fromFile (new File (dir, "b.apk")), started.getData ());
    assertEquals ("application/vnd.android.package-archive", started.getType ());
  }

  @Test
  public void otherFileAsksForTheUpgrade () throws Exception
  {
    list activity = open (root (), 1).get ();
    // Row 0 is a.txt, which starts nothing and only shows a toast.
    assertEquals (null, tap (activity, 0));
    assertEquals ("upgrade app to open these kind of files", ShadowToast.getTextOfLatestToast ());
  }

  // Counter 4 gives no show and only the load from loadInterstitial. Counter 5 gives two shows and
  // three loads, matching 1 + i * 2.
  @Test
  public void interstitialShowsOnlyWhenTheCounterIsAMultipleOfFive () throws Exception
  {
    String dir = root ();
    int[] counters = { 4, 5 };
    for (int i = 0; i < counters.length; ++i)
      {
	ActivityController<list> controller = open (dir, counters[i]);
	list activity = controller.get ();
	// The stub's show clears the loaded flag and calls the listener's onAdClosed at once, so every
	// show and load made through the listener is counted.
	CountedAd ad = new CountedAd (activity, new ListAdListener (activity));
	activity.interstitial = ad;
	activity.loadInterstitial ();
	// A pause and resume runs the resume path, where the ad may be shown.
	controller.pause ().resume ();
	tap (activity, 2);
	assertEquals (i * 2, ad.shows);
	assertEquals (1 + i * 2, ad.loads);
      }
  }

  // The menu must hold Upgrade, Rate and More in that order with ids 1, 3 and 2. Each item must be
  // handled and must open a market address.
  static void checkOptions (Activity activity)
  {
    RoboMenu options = new RoboMenu (activity);
    activity.onCreateOptionsMenu (options);
    int[] ids = { 1, 3, 2 };
    String[] titles = { "Upgrade", "Rate", "More" };
    String[] addresses = { "market://details?id=cybelio.file.explorer",
      "market://details?id=cybelio.apk.installer", "market://search?q=pub:\"Example Apps\"" };
    for (int i = 0; i < ids.length; ++i)
      {
	MenuItem item = options.getItem (i);
	assertEquals (ids[i], item.getItemId ());
	assertEquals (titles[i], item.getTitle ().toString ());
	assertTrue (activity.onOptionsItemSelected (item));
	// Taking the next started intent also removes it, so each pass sees only its own.
	Intent started = shadowOf (activity).getNextStartedActivity ();
	assertEquals (Intent.ACTION_VIEW, started.getAction ());
	assertEquals (addresses[i], started.getData ().toString ());
      }
  }

  @Test
  public void optionsMenuOpensMarketAddresses () throws Exception
  {
    checkOptions (Robolectric.buildActivity (menu.class).setup ().get ());
    // The list screen is opened on the empty temporary folder; only its menu matters here.
    checkOptions (open (folder.getRoot ().getPath (), 1).get ());
  }

}
