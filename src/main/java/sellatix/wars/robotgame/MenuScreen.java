/*
 * Shows the title image and starts a new GameScreen when a type-1 touch lands in the start area.
 * Back ends the process.
 */
package sellatix.wars.robotgame;

import android.os.Process;

import sellatix.wars.framework.Canvas;
import sellatix.wars.framework.Host;
import sellatix.wars.framework.Screen;
import sellatix.wars.framework.TouchEvent;

import java.util.List;

public class MenuScreen extends Screen
{

	public MenuScreen(Host host)
	{
		super(host);
	}

	/**
	 * Edges are excluded: for x 50 and width 250, only touches at x 51 through 298 count.
	 */
	private boolean isTouchInside(TouchEvent e, int x, int y, int width, int height)
	{
		return ((e.x > x) && (e.x < (x + width - 1)) && (e.y > y) && (e.y < (y + height - 1)));
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void update(float deltaTime)
	{
		Canvas g = host.getGraphics();
		List<TouchEvent> events = host.getInput().getTouchEvents();

		int len = events.size();
		for (int i = 0; i < len; i++) {
			TouchEvent touchEvent = events.get(i);
			// Only events of type 1 are considered, and the start area spans x 50 to 300 and y 350
			// to 800.
			if (touchEvent.type == 1) { 
				// Checks to see if touch event is within the start button range
				if (isTouchInside(touchEvent, 50, 350, 250, 450)) {
					host.setScreen(new GameScreen(host)); // start the game
				}
			}
		}
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void paint(float deltaTime)
	{
		Canvas g = host.getGraphics();
		g.drawImage(Assets.menu,  0, 0);

	}

	@Override
	public void dispose()
	{
		
	}

	@Override
	public void backButton()
	{
		// Kills the app's own process outright, so pressing back on the menu exits the game.
		Process.killProcess(Process.myPid());
	}

}
