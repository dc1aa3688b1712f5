/*
 * Keep-alive loop for an online connection, run on the screen's single-thread ping executor. Each
 * run writes one line to the server, sleeps five seconds and resubmits itself, and a failed write
 * raises failCount. When a run finds failCount above zero, it posts a reset of the connect form to
 * the render thread and does not resubmit, which ends the loop.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;

final class PingTask implements AsyncTask
{
	final ConnectListener connectListener;
	
	PingTask(final ConnectListener connectListener)
	{
		this.connectListener = connectListener;
	}
	
	@Override
	public final Object call() throws InterruptedException
	{
		Gdx.app.log("PingTask", "run");
		
		final OnlineScreen screen = connectListener.screen;
		
		// OnlineScreen's constructor sets usePing to false, so the LISTTABLES() branch runs unless
		// something later sets it to true.
		if(screen.usePing)
		{
			if(screen.failCount > 0)
			{
				// The form is restored on the render thread, which draws these actors.
				Gdx.app.postRunnable(new Runnable()
				{
					@Override
					public void run()
					{
						screen.nameLabel.setVisible(true);
				    	screen.nameField.setVisible(true);
						screen.connectButton.setVisible(true);
						screen.refreshButton.setVisible(false);
						try
						{
							screen.tablesContainer.clear();
						}
						catch(Exception ex) { }
				
			    		screen.statusLabel.setText("Durum: Bağlantınız koptu!");
			    		screen.statusLabel.setVisible(true);
			    	    screen.titleLabel.setText("Çevrimiçi Oyuna Bağlanın");
					}
				});
			}
			else
			{
				try
				{
					screen.output.write("PING\n".getBytes());
					
				}
				catch(Exception e)
				{
	        		Gdx.app.log("Ping", "failed");
					// The failure isn't shown to the user here; the next run, five seconds later,
					// sees the count and restores the form.
					screen.failCount++;
				}

				// Sleeping inside the task holds the executor's only thread, so two runs never
				// overlap.
				Thread.sleep(5000);
				
				// Reschedule this task on the ping executor
				screen.pingExecutor.submit(screen.pingTask);
			}
		}
		else
		{
			if(screen.failCount > 0)
			{
				// The form is restored on the render thread, which draws these actors.
				Gdx.app.postRunnable(new Runnable()
				{
					@Override
					public void run()
					{
						screen.nameLabel.setVisible(true);
				    	screen.nameField.setVisible(true);
						screen.connectButton.setVisible(true);
						screen.refreshButton.setVisible(false);
						try
						{
							screen.tablesContainer.clear();
						}
						catch(Exception ex) { }
				
			    		screen.statusLabel.setText("Durum: Bağlantınız koptu!");
			    		screen.statusLabel.setVisible(true);
			    	    screen.titleLabel.setText("Çevrimiçi Oyuna Bağlanın");
					}
				});
			}
			else
			{
				try
				{
					// Sends the same list request that ConnectListener sends; in this branch it
					// also keeps the connection active.
					screen.output.write("LISTTABLES()\n".getBytes());
				}
				catch(Exception e)
				{
	        		Gdx.app.log("Ping", "failed");
					screen.failCount++;
				}

				Thread.sleep(5000);
				
				screen.pingExecutor.submit(screen.pingTask);
			}	
		}
		
		return true;
	}

}
