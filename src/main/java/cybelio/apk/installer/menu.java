/*
 * Start screen offering two roots to browse, "Phone" and "SD Card". MenuClickListener opens the
 * list screen for the chosen one. The screen also carries a banner ad and an interstitial that
 * MenuAdListener reloads after each close, plus an options menu with the same three store links as
 * the list screen.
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

public class menu extends ListActivity
{

  ArrayAdapter adapter;
  AdView adView;
  InterstitialAd interstitial;

/**
 * Uses interstitial, so it may run only after onCreate has created it.
 */
final void loadInterstitial ()
  {

    AdRequest adRequest = new AdRequest.Builder ().build ();
    interstitial.loadAd (adRequest);

  }

  final ArrayList items = new ArrayList ();
  

  File currentDir = null;
  File selectedDir = null;
  
  
  @Override
protected void onCreate (Bundle icicle)
  {
	 

    super.onCreate (icicle);
    setContentView (R.layout.menu);
    

    

    adView = this.findViewById (R.id.googleads);

    adView.loadAd (new AdRequest.Builder ().build ());
      
    
    interstitial = new InterstitialAd (this);

    interstitial.setAdUnitId ("YOUR_AD_UNIT_ID");

    interstitial.setAdListener (new MenuAdListener (this));
   loadInterstitial ();
    adapter = new ArrayAdapter (this, android.R.layout.simple_list_item_1,
				items);
    this.setListAdapter (adapter);

    // Order matters: MenuClickListener treats position 1 as external storage and every other
    // position as the root.
    items.add ("Phone");
    items.add ("SD Card");

    final ListView list = findViewById (android.R.id.list);
    list.setOnItemClickListener (new MenuClickListener (this));
    
   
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
    
    // IDs 1, 3 and 2 are the ones added in onCreateOptionsMenu; any other item goes to the
    // superclass.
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

  @Override
  protected void onResume ()
  {
    super.onResume ();


    // There is no depth counter here, so a loaded interstitial is shown on every resume.
    if (interstitial.isLoaded ())
      {
	interstitial.show ();
      }

 
  }

 

}
