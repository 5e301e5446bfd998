/*
 * Names the five phases the game can be in.
 */
package sellatix.wars.robotgame;

public enum GameState
{
	Ready, Running, Paused, GameOver, NextLevel
}
