/*
 * Shows one directory's entries, taking the path from the "file" extra and the ad counter from
 * "adint". onCreate sets up the banner and interstitial, titles the screen with the path and binds
 * items through an ArrayAdapter. It then starts a DirectoryLoader that fills items asynchronously.
 * FileClickListener reads currentDir and adCounter to open files or child screens, and the options
 * menu opens store pages.
 */
package cybelio.apk.installer;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class list extends ListActivity
{

  ArrayAdapter adapter;

/**
 * Needs interstitial to exist already; it is called in onCreate and again by ListAdListener after
 * each close.
 */
final void loadInterstitial ()
  {

    AdRequest adRequest = new AdRequest.Builder ().build ();
    interstitial.loadAd (adRequest);

  }

  String[] tabLabels = { "first", "tow", "there", "five", "four", "six" };

  /**
   * Backs adapter; DirectoryLoader appends names to it on the UI thread.
   */
  final ArrayList items = new ArrayList ();
  File startDir = null;

  File currentDir = null;
  /**
   * The depth received through "adint"; values divisible by 5 allow the interstitial on resume and
   * on directory taps.
   */
  int adCounter = 0;



  @Override
protected void onCreate (Bundle icicle)

  {

    super.onCreate (icicle);
    setContentView (R.layout.mainscreen);

    adView = this.findViewById (R.id.googleads);

    adView.loadAd (new AdRequest.Builder ().build ());
   interstitial = new InterstitialAd (this);

    interstitial.setAdUnitId ("YOUR_AD_UNIT_ID");

    // The listener is attached before the first load, so any shown ad that closes triggers a
    // reload.
    interstitial.setAdListener (new ListAdListener (this));
   loadInterstitial ();
    Bundle extras = getIntent ().getExtras ();
    // Extras must be present with a "file" entry, or this throws. A missing "adint" reads as 0.
    currentDir = new File (extras.getString ("file"));
    adCounter = extras.getInt ("adint");

    startDir = currentDir;

    String currDir = currentDir.toString ();
    this.setTitle (currDir);

    adapter = new ArrayAdapter (this, android.R.layout.simple_list_item_1,
				items);
    this.setListAdapter (adapter);

    final ListView list = findViewById (android.R.id.list);
    list.setOnItemClickListener (new FileClickListener (this));

    // Loading starts after the adapter is bound, so each published name refreshes the visible
    // list.
    new DirectoryLoader (this).execute(new String[] { currDir });
    

  }

  @Override
public boolean onCreateOptionsMenu (Menu menu)
  {
    super.onCreateOptionsMenu (menu);

    menu.add (Menu.NONE, 1, Menu.NONE, R.string.upgrade).setShortcut ('0',
								      'b');
    menu.add (Menu.NONE, 3, Menu.NONE, R.string.rate).setShortcut ('1', 'c');
    menu.add (Menu.NONE, 2, Menu.NONE, R.string.more).setShortcut ('2', 'd');

    return true;
  }

  @Override
public boolean onOptionsItemSelected (MenuItem item)
  {
    boolean result = true;
    
    switch (item.getItemId ())
      {

      case 1:
	{

	  startActivity (new Intent (Intent.ACTION_VIEW, Uri
				      .parse ("market://details?id="
					      + "cybelio.file.explorer")));

	  break;

	}

      case 3:
	{

	  startActivity (new Intent (Intent.ACTION_VIEW, Uri
				      .parse ("market://details?id="
					      + "cybelio.apk.installer")));

	  break;

	}

      case 2:
	{

	  startActivity (new Intent (Intent.ACTION_VIEW, Uri
				      .parse ("market://search?q=pub:\"Example Apps\"")));

	  break;

	}

      default:
	result = super.onOptionsItemSelected (item);
      }

    return result;

  }


    AdView adView;
  InterstitialAd interstitial;
  
  @Override
  protected void onResume ()
  {
    super.onResume ();
    // Runs after onCreate and on every return to this screen; the ad shows only when loading has
    // completed.
    if (adCounter % 5 == 0)
      {
	if (interstitial.isLoaded ())
	  {
	    interstitial.show ();
	  }
      }
  }
  



}
