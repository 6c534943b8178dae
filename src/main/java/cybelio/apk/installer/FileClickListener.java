/*
 * Handles taps in a directory listing. A tapped file ending in .apk goes to the system package
 * installer through a VIEW intent, other files get a toast, and a tapped directory opens a new
 * list screen for its path. The list screen's interstitial may be shown before that navigation.
 */
package cybelio.apk.installer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;

class FileClickListener implements AdapterView.OnItemClickListener
{

  @Override
public void onItemClick (AdapterView<?> parent, View v, int position, long id)
  {
    String fileName = (String) parent.getItemAtPosition (position);
    File f = new File (activity.currentDir + "/" + fileName);
    if (f.isFile())
    {
      if (fileName.endsWith(".apk"))
      {
          Intent in=new Intent(Intent.ACTION_VIEW);
          in.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
          activity.startActivity(in);
      }else{
    	     Toast.makeText(v.getContext(), "upgrade app to open these kind of files", Toast.LENGTH_SHORT).show();
      	}
    }

    else{
	Intent intent = new Intent (v.getContext (), list.class);

	// The interstitial is offered only when adCounter is divisible by 5 and an ad has finished
	// loading.
	if (activity.adCounter % 5 == 0)
	  {
	    if (activity.interstitial.isLoaded ())
	      {
		activity.interstitial.show ();
	      }
	  }
	intent.putExtra ("file", activity.currentDir + "/" + fileName);
	// The next screen receives depth plus one, so starting from 0 the check fires at depths 0, 5,
	// 10 and so on.
	intent.putExtra ("adint", activity.adCounter + 1);
	activity.startActivity (intent);}
    
  }

  final list activity;

  FileClickListener (list parent)
  {
    this.activity = parent;

  }

}
