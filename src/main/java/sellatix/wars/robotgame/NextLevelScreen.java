/*
 * Shows the next-level image until a type-1 touch in the button area opens a new GameScreen. Back
 * ends the process.
 */
package sellatix.wars.robotgame;

import android.os.Process;

import sellatix.wars.framework.Canvas;
import sellatix.wars.framework.Host;
import sellatix.wars.framework.Screen;
import sellatix.wars.framework.TouchEvent;

import java.util.List;

public class NextLevelScreen extends Screen
{

	public NextLevelScreen(Host host)
	{
		super(host);
	}

	private boolean isTouchInside(TouchEvent e, int x, int y, int width, int height)
	{
		// Edges are excluded: for y 350 and height 450, only touches at y 351 through 798 count.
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
			// The button area and the GameScreen constructor call are the same as on the menu, and
			// this screen hands no level data to the new game.
			if (touchEvent.type == 1) { 
				// Checks to see if touch event is within "next level button range" 
				if (isTouchInside(touchEvent, 50, 350, 250, 450)) {
					host.setScreen(new GameScreen(host)); // enter next level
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
		g.drawImage(Assets.nextLevel,  0, 0);

	}

	@Override
	public void dispose()
	{
		
	}

	@Override
	public void backButton()
	{
		Process.killProcess(Process.myPid());
	}

}
