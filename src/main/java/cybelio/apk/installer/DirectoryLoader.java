/*
 * Lists a directory's entries off the UI thread and feeds them, one at a time, into a list
 * screen's items. doInBackground scans the path passed to execute and publishes each sorted entry
 * name. onProgressUpdate runs on the UI thread, appends the name to the screen's items and
 * refreshes its adapter.
 */
package cybelio.apk.installer;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

class DirectoryLoader extends AsyncTask
{

  protected String scanDirectory(String... params)
    {
      if (params[0] != null)
	{
	  File dir = new File (params[0]);
	  if (dir != null)
	    {
	      // listFiles gives null for a path that is not a readable directory; the list then stays
	      // empty and no progress is published.
	      File[] files = dir.listFiles ();
	      if (files != null)
		{
		  // File compares by pathname, so names arrive in pathname order.
		  Arrays.sort (files);
		  for (int i = 0; i < files.length; ++i)
		    {
		      publishProgress (new String[] { files[i].getName () });
		    }
		  return null;
		}
	    }
	}

     return null;

    }

  protected void handleResult (String result)
  {

  }

  protected void addFileName (String... fileNames)
  {
    activity.items.add (fileNames[0]);
    Log.e ("list", fileNames[0]);
    activity.adapter.notifyDataSetChanged ();
  }

  @Override
  protected Object doInBackground (Object... params)
  {
    return scanDirectory ((String[]) params);
  }

  @Override
  protected void onPostExecute (Object result)
  {
    handleResult ((String) result);
  }

  @Override
  protected void onProgressUpdate (Object... progress)
  {
    addFileName ((String[]) progress);
  }

  final list activity;

  DirectoryLoader (list activity)
  {
    this.activity = activity;

  }

}
