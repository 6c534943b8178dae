/*
 * Opens a list screen from the two-entry start menu. Position 1 ("SD Card") browses external
 * storage, and any other position browses the filesystem root.
 */
package cybelio.apk.installer;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;

class MenuClickListener implements AdapterView.OnItemClickListener
{

  @Override
  public void onItemClick (AdapterView<?> parent, View v, int position, long id)
  {
	  // No "adint" extra is added, so the opened list screen's getInt reads 0 and starts its
	  // counter there.
	  Intent intent = new Intent (v.getContext (), list.class);

	  if (position == 1)
	    {
	      File sdcard = Environment.getExternalStorageDirectory ();
	      // When storage is null, only a toast is shown and no screen opens.
	      if (sdcard == null)
		{
		  Toast.makeText (v.getContext (), "No SD Card Detected", Toast.LENGTH_SHORT).show (); 
		}else{
		    intent.putExtra ("file", sdcard.toString());
		    activity.startActivity (intent);}
	    }else{
		intent.putExtra ("file", "/");
		activity.startActivity (intent);}
  }

  final menu activity;

  MenuClickListener (menu parent)
  {
    this.activity = parent;

  }

}
