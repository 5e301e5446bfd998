/*
 * Saves and restores game progress as key=value lines in a text file under the shared public
 * Pictures directory. save rewrites the whole file on each call. loadGameDetails reads the file
 * back into a fresh Counters and keeps that object's own defaults when the file cannot be opened.
 */
package sellatix.wars.robotgame;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Scanner;

public class GameStorage 
{
	
	public Counters loadGameDetails()
	{
		Scanner input = null;
		Counters counters = new Counters();
		
		 try 
		 {
			// A missing file makes the Scanner constructor throw, and the catch leaves input null
			// so the defaults are returned.
			input = new Scanner(getSaveFile("GameDetails.txt"));
		} 
		 catch (Exception ex) 
		{
		}
		
		 if (input != null) 
		 {

			try 
			{
				while (input.hasNext()) 
				{
					String[] point = input.nextLine().split("=");
					// A line such as "Score=" splits to one element because trailing empty strings
					// are dropped, so it is skipped.
					if (point.length > 1) 
					{
					
						String key = point[0];
						String value = point[1];
						
						 if(key.contentEquals("Score"))
					     {
						     counters.score = Integer.valueOf(value);
					     }
						 
						 else if(key.contains("Stage"))
						 {
							 counters.stage = Integer.valueOf(value);
						 }
						 
						 else if(key.contentEquals("HighScore"))
					     {
						     counters.highScore = Integer.valueOf(value);
					     }
                     
					  }
				      }
			      }
			catch(Exception e)
			{
				 // One unparsable value, such as "Score=abc", resets all three counters, including
				 // any that were already read.
				 counters.score = 0;
				 counters.stage = 1;
				 counters.highScore = 0;
			}
			input.close();
		 }
		 
		 return counters;
	}
	

	public File getSaveFile(String fileName)
	{
	File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);	
	File file = new File(base, fileName);

		return file;
    }
	
	
	public void save(String stage, String scoreLevel, String highscore, String killed) 
	{
		
	try {
		File file = getSaveFile("GameDetails.txt");
		if (!file.exists()) 
		{
		file.createNewFile();
		}
			 
		        // FileOutputStream truncates the existing file, and write errors are only logged.
		        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file))) {
				outputStreamWriter.write("Score=" + scoreLevel + "\n");
				outputStreamWriter.write("Stage=" + stage + "\n");
				outputStreamWriter.write("HighScore=" + highscore + "\n");
				outputStreamWriter.write("EnemiesKilled=" + killed + "\n");
				}
	
	} catch (IOException e) {
		Log.e("Exception", "File write failed: " + e.toString());
	}
  }

	
}
