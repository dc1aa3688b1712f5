/*
 * Runs the connection handshake when the connect button is clicked and, if it succeeds, switches
 * OnlineScreen from its name form to a list of tables. It opens a TCP socket to the configured
 * host and port, reads one greeting line, sends the player name and expects NAMEACCEPTED back. It
 * then sends LISTTABLES() and parses the reply into screen.tableNames. The socket, streams, reader
 * and last response are all stored on the screen, where PingTask and SocketReaderTask pick them
 * up; both tasks are started last.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.Protocol;
import com.badlogic.gdx.net.SocketHints;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

final class ConnectListener extends ClickListener
{
	/**
	 * Screen whose fields this listener fills; PingTask reaches the screen through this field.
	 */
	final OnlineScreen screen;
	
	ConnectListener(final OnlineScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		screen.statusLabel.setText("Durum: Bağlanıyor...");
		String playerName = screen.nameField.getText();
        try
        {
    		SocketHints socketHints = new SocketHints();
    	    // If the socket can't be opened, control goes to the outer catch, which only sets the
    	    // status because there is no socket to dispose.
    	    screen.socket = Gdx.net.newClientSocket(Protocol.TCP, GameSettings.serverHost, GameSettings.serverPort, socketHints);
    		screen.output = screen.socket.getOutputStream();
    		screen.input = screen.socket.getInputStream();

	        try
	        {
        		// One reader for the whole connection, so a line that arrives with an earlier one is
        		// kept; SocketReaderTask reads on from it.
        		BufferedReader inputReader = screen.reader = new BufferedReader(new InputStreamReader(screen.input));
        		screen.response = inputReader.readLine();
        		
        		Gdx.app.log("SocketLog", screen.response);	        	
        		
	        	// The name is sent as one line, and the server's answer to it is the next line
	        	// read.
	        	screen.output.write((playerName + "\n").getBytes());
        		
        		screen.response = inputReader.readLine();
        		
        		Gdx.app.log("SocketLog", screen.response);	        	
        		
        		// At end of stream readLine returns null, so this equals call throws
        		// NullPointerException and the outer catch reports the server as unreachable.
        		if(screen.response.equals("NAMEACCEPTED"))
        		{
	        		screen.output.write("LISTTABLES()\n".getBytes());
	        		
	        		screen.response = inputReader.readLine();
	        		
	        		Gdx.app.log("SocketLog", screen.response);
	        		
	    	    	// Only a reply that holds "Masa" after its first character is parsed. Any
	    	    	// other reply adds no names, and the list is then drawn from whatever
	    	    	// tableNames already holds.
	    	    	if(screen.response.indexOf("Masa") > 0)
	    	    	{
	    	    		// Drop the 10-character response prefix and the trailing character
	            		String resultString = screen.response.substring(10, screen.response.length() - 1);
	            		Gdx.app.log("Table List", resultString);
	            		// A trimmed string "Masa1;Masa2" yields two names; split drops trailing
	            		// empty strings, so a final ';' adds no blank entry.
	            		String[] tables = resultString.split(";");
	            		
	            		for (String table : tables)
	            		{
	            			screen.tableNames.add(table);
	            		}
	    	    	}

	            	try
	            	{
	            		if(screen.tablesContainer != null)
	            			screen.tablesContainer.clear();
	            	}
	            	catch(Exception ex) {}
            		Gdx.app.log("OnlineTablesScreen", "CreateTables");
	            	
	            	// tableList sits inside tableScroll, so a list taller than listHeight scrolls;
	            	// fillTableList writes its rows below.
	            	screen.tableList = new Table();
	            	screen.tableScroll = new ScrollPane(screen.tableList);
	            	
	            	// titleLabel sits at y = 1200, so a 30-high title gives titleSpace = 42 and a
	            	// list height of 1158.
	            	float titleSpace = screen.titleLabel.getHeight() * 1.4f;
	            	float listHeight = screen.titleLabel.getY() - titleSpace;
	            	System.out.println("listHeight: "+listHeight);
	            	screen.tablesContainer.add(screen.tableScroll).width(720).height(listHeight);
	            	screen.tablesContainer.row();
	            	
	            	// The container spans the full 720 width, from the bottom of the stage up to
	            	// just below the title.
	            	screen.tablesContainer.setBounds(0, 0, 720, listHeight);
	            	
	            	OnlineScreen.fillTableList(screen, screen.tableNames);
	            	
	            	screen.stage.addActor(screen.tablesContainer);
	    	    	// Resetting failCount lets PingTask keep rescheduling itself; a leftover count
	    	    	// would make its first run restore the connect form.
	    	    	screen.failCount = 0;
           		    Gdx.app.log("Table Count", ""+ screen.tableNames.size());
		    		screen.statusLabel.setText("Durum: Bağlandı.");      
		    	    screen.titleLabel.setText("Masalar:");
		    	    
		    		// Hides the name form and shows the refresh button in its place.
		    		screen.nameLabel.setVisible(false);
		        	screen.nameField.setVisible(false);
		    		screen.connectButton.setVisible(false);
		    		screen.statusLabel.setVisible(false);
		    		screen.refreshButton.setVisible(true);
		    		
		        	// Each task gets its own single-thread executor, so pinging and line reading
		        	// run alongside each other and alongside rendering. The tasks are kept on the
		        	// screen so PingTask can resubmit itself.
		        	screen.pingTask = new PingTask(this);
		        	screen.pingExecutor = new AsyncExecutor(1);
		        	screen.pingExecutor.submit(screen.pingTask);
		            screen.receiveTask = new SocketReaderTask(this);
		            screen.receiveExecutor = new AsyncExecutor(1);
		            screen.receiveExecutor.submit(screen.receiveTask);
           		}
        		else
        		{
        			// Any reply other than NAMEACCEPTED is treated as the name being taken; the
        			// socket is closed and the form stays visible for another try.
        			screen.statusLabel.setText("Durum: Rumuz başkası tarafında kullanımda.");
        			screen.socket.dispose();
        		}
	        }
	        catch(IOException e)
	        {
        		// A read or write failed after the socket opened; the socket is closed so the next
        		// click starts fresh.
        		Gdx.app.log("SocketLog", "hata oluştu", e);
        		screen.statusLabel.setText("Durum: Sunucuya erişilemiyor.");
        		screen.socket.dispose();
	        }

        }
        catch(Exception ex)
        {
        	screen.statusLabel.setText("Durum: Sunucuya erişilemiyor.");
        }
	}
}
