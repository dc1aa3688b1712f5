/*
 * Reads one line from the online screen's socket reader on a background executor and stores it in
 * the screen's shared response field. Unless the stream has ended, it resubmits the screen's
 * receiveTask so reading continues, and only then handles the line. Lines are dispatched on their
 * leading keyword; only TABLELIST changes state, rebuilding the screen's tableNames and asking the
 * screen to refresh its list.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;

import java.io.IOException;

final class SocketReaderTask implements AsyncTask {
	final ConnectListener owner;
	
	SocketReaderTask(ConnectListener owner) {
		this.owner = owner;
	}

	@Override
	public final Object call() throws IOException {
		Gdx.app.log("TimerTask", "run");
		
		owner.screen.response = owner.screen.reader.readLine();								    
		Gdx.app.log("TimerTaskResponse", owner.screen.response);
		// null is the end of the stream: the server has closed the connection, and reading on
		// would only return null again.
		if (owner.screen.response == null)
			return false;
		
		// schedule the next read before handling this response
		owner.screen.receiveExecutor.submit(owner.screen.receiveTask);
		
		if (owner.screen.response.indexOf("TABLELIST") == 0)
		{
			owner.screen.tableNames.clear();
			
			if (owner.screen.response.indexOf("Masa") > 0)
			{
				// Skips the nine-letter keyword plus one separator and drops the final character;
				// for example "TABLELIST Masa1;Masa2;" gives "Masa1;Masa2".
				String masaList = owner.screen.response.substring(10, owner.screen.response.length()-1);
				Gdx.app.log("Table List", masaList);
				
				String[] masalar = masaList.split(";");
				
				for(String s: masalar) {
					owner.screen.tableNames.add(s);
				}
			}
			
			OnlineScreen.updateTableList(owner.screen);
		}
		else if (owner.screen.response.indexOf("LMSG") == 0)
		{
			
		}
		else if (owner.screen.response.indexOf("JOINEDASGUEST") == 0)
		{
			
		}
		else if (owner.screen.response.indexOf("JOINEDASPLAYER") == 0)
		{
			
		}
		else if (owner.screen.response.indexOf("PONG") == 0)
		{
			Gdx.app.log("Ping", "Pong");
		}
		
		return true;
	}
}
