/*
 * Runs one level of a side-scrolling shooter: it builds the level's objects from a text map, moves
 * them on each update and draws them on each paint. update branches on GameState; in Running it
 * reads touches, steps the background motion, the ship and every object list, then advances the
 * animation timelines, while paint layers the background, objects, HUD and a per-state overlay.
 * Most game state sits in static fields, so it outlives one screen until releaseResources clears
 * it before the menu or next-level screen is opened. The constructor must choose frames before
 * initTimers, and initTimers must run before the first update, because advanceTimers calls every
 * timeline. Timed levels drop the boss and shooting and add walls, rockets and a countdown
 * instead.
 */
package sellatix.wars.robotgame;

import android.graphics.Color;
import android.graphics.Paint;

import sellatix.wars.framework.Canvas;
import sellatix.wars.framework.Frame;
import sellatix.wars.framework.Host;
import sellatix.wars.framework.Screen;
import sellatix.wars.framework.TouchEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class GameScreen extends Screen
{
	
	/**
	 * Static boss and drone frames set by chooseBossFrames and chooseDroneFrames; the B to D boss
	 * frames and B to F drone frames fill the timelines in initTimers, while the A frames are then
	 * overwritten with a timeline's current frame.
	 */
	public static Frame bossFrameA, bossFrameB, bossFrameC, bossFrameD, droneFrameA, droneFrameB, droneFrameC, droneFrameD,
	droneFrameE, droneFrameF;
	public static Frame enemyShotFrame, enemyShotAltFrame, boostFrame;
	public Frame explosionFrame, backgroundFrame, idleFrame, hudFrame, menuFrame;
	
	private Frame currentFrame, levelBackground;
	/**
	 * Button images drawn by drawRunningButtons; touch handling swaps them for pressed images on
	 * touch down and back on touch up, and the constructor replaces some of them depending on
	 * timedMode.
	 */
	private Frame actionButton = Assets.buttonX, fireButton = Assets.buttonA, boostButton = Assets.buttonB,
	leftArrow = Assets.buttonUpUp, rightArrow = Assets.buttonDownUp;
	Paint smallPaint, bigPaint;
	/**
	 * Starts as Ready, but the constructor sets Running; update and paint branch on this value
	 * each frame.
	 */
	public GameState state = GameState.Ready;
	
	private static Motion playerState,spareMarker;
	public static Player ship;
	public static int  score;
	/**
	 * Health is also the HUD bar width in pixels, so 150 draws a 150-pixel bar; drawHud turns a
	 * health of zero or less into one lost life and refills it to 150.
	 */
	public static int healthValue = 150;
    public static int lives = 3;
    public static int level=1;
    public static  EnemyShip enemyA,enemyB;
    /**
     * Counted in updateEnemies when an enemy's age runs out without reviving, and saved to storage
     * when the level ends.
     */
    int kills = 0;
    /**
     * Seconds left in a timed level; drawHud counts it down and ends the game at zero, and
     * touching a wall pickup refills it to 30.
     */
    long timeLeft = 30;
    public static Boss boss = null;
    /**
     * Drops by 2 per update once the boss is out of health; the boss keeps exploding until it
     * reaches zero.
     */
    public static  int bossTimer = 50 ;
    
    /**
     * Animation timelines built by initTimers and advanced once per running update by
     * advanceTimers.
     */
    public static Timeline flashTimer,fireTimer,chargeTimer,bossAnimation,pulseTimer,cooldownTimer;
	/**
	 * Static object lists read by both the update and draw methods; they persist across GameScreen
	 * instances until releaseResources swaps in new empty lists.
	 */
	public static ArrayList enemyShips = new ArrayList(),enemyBullets = new ArrayList(),
                             enemies = new ArrayList(),mines = new ArrayList(),rockets = new ArrayList(),
                             walls = new ArrayList(),sparks = new ArrayList(),debris = new ArrayList();
	
	/**
	 * Counts updates between enemy waves in non-timed levels; updateEnemies spawns a wave when it
	 * hits zero and refills it to 150.
	 */
	private int levelTimer = 150;
    /**
     * firstLoop lets the NextLevel branch of update save progress on its first pass only.
     */
    public boolean paused = false,firstLoop=true,timedMode = false,resetPending = false;
	public int ticks = 5;

	private ArrayList zappers = new ArrayList();
	private ArrayList  tanks = new ArrayList();
	public Point currentSpark;
	/**
	 * Background offset at which the boss appears; loadLevel sets it only for levels 1 and 2, so
	 * every other level keeps 0.
	 */
	private int scrollLimit = 0;
	/**
	 * Counts paints between one-second ticks of timeLeft in drawHud.
	 */
	long frameCounter = 0;

    public GameScreen(Host host) {
        super(host);
        
        
        playerState = new Motion(0,0);
        // The state is set to Running here, so a new screen starts playing without waiting for a
        // tap.
        state = GameState.Running;
        

        ship = new Player();
    // loadLevel reads the saved level and fills the object lists; it must come before
    // chooseBackground and chooseBossFrames, which branch on level.
    loadLevel();
	    initHook();
    	initNoop();
	    initPlaceholder();

	    chooseBackground();
	    // Boss and drone frames must be chosen before initTimers places them into timelines.
	    chooseBossFrames();
	    chooseDroneFrames();
	    initTimers();
	     
	    // Runs after initTimers and sets the shared bullet, HUD, menu and boost frames.
	    initLevelRefs();
	    smallPaint = new Paint();
	    smallPaint.setTextSize(30);
	    smallPaint.setTextAlign(Paint.Align.CENTER);
	    smallPaint.setAntiAlias(true);
	    smallPaint.setColor(Color.WHITE);
	    
	    
	    bigPaint = new Paint();
	    bigPaint.setTextSize(100);
	    bigPaint.setTextAlign(Paint.Align.CENTER);
	    bigPaint.setAntiAlias(true);
	    bigPaint.setColor(Color.WHITE);
	  

	    // Timed levels sort the robots with PositionComparator and give the action button its
	    // alternate image; other levels change the fire and boost buttons instead.
	    if(timedMode){
	    	Collections.sort(enemyShips, new  PositionComparator());
	    	actionButton = Assets.buttonX2;
	    }else{
	    	fireButton = Assets.buttonA2;
	    	boostButton = Assets.buttonB2;
	    }
    }


	private void initHook() {
		
	}


	/**
	 * Walks the robot list: robots that left the screen are dropped, finished ones become a spark
	 * (plus three debris particles in timed levels) and are removed, and the rest are updated. In
	 * a timed level an empty list means every robot is cleared, which moves the game to NextLevel.
	 */
	private void updateEnemyShips() {
		for (int i = 0; i < enemyShips.size(); i++) {

            Robot a = (Robot) enemyShips.get(i);

            if (a.offscreen) {
                  enemyShips.remove(a);
            } else {
                  if (a.finished) {
                        currentSpark = new Point(a.hitBox.left, a.hitBox.top);
                        sparks.add(currentSpark);
                        if(timedMode){
                            for(int d = 0; d < 3; d++)
                            {
                                Spark newSpark = new Spark(a.hitBox.left, a.hitBox.top, 2);
                                debris.add(newSpark);
                            }
                        }
                        enemyShips.remove(a);
                  } else
                       a.update();
            }
      }

	    if( enemyShips.size() <=0 && timedMode)
        state = GameState.NextLevel;
		
	}


	/**
	 * Crates that touch the player add 2 to the score and are removed; crates out of view are
	 * dropped without scoring.
	 */
	private void updateMines() {
		   for (int i = 0; i < mines.size(); i++) {

               Crate a = (Crate) mines.get(i);

               if (a.offscreen) {
                     mines.remove(a);
               } else {
                     if (a.hitPlayer) {
                           if(a.variant == 1)
                                 score += 2;
                           else score += 2;

                           mines.remove(a);
                     } else
                           a.update();
               }
         }
		
	}


	/**
	 * Wall pickups touched by the player refill timeLeft to 30 seconds and are removed; ones out
	 * of view are dropped.
	 */
	private void updateWalls() {
		   for (int i = 0; i < walls.size(); i++) {

            Pickup b = (Pickup) walls.get(i);

            if (b.offscreen) {
                  walls.remove(b);
            } else {
                  if (b.hitPlayer) {
                        timeLeft = 30;
                        walls.remove(b);
                  } else {
                        b.update();
                  }
            }
      }

		
	}


	/**
	 * A drone that hits the player leaves three sparks spread to the left of and around its hit
	 * box and is removed; drones out of view are dropped.
	 */
	private void updateRockets() {
		  for (int i = 0; i < rockets.size(); i++) {

              Drone c = (Drone) rockets.get(i);

              if (c.offscreen) {
                    rockets.remove(c);
              } else {
                    if (c.hitPlayer) {
                          currentSpark = new Point(c.hitBox.left-75, c.hitBox.top+25);
                          sparks.add(currentSpark);
                          currentSpark = new Point(c.hitBox.left-95, c.hitBox.top);
                          sparks.add(currentSpark);
                          currentSpark = new Point(c.hitBox.left-50, c.hitBox.top-50);
                          sparks.add(currentSpark);

                          rockets.remove(c);
                    } else
                          c.update();
              }
        }
		
	}


	/**
	 * Obstacles stay until they expire or are hit; a hit one leaves one spark at the top-left
	 * corner of its bounds.
	 */
	private void updateZappers() {
		 for (int i = 0; i < zappers.size(); i++) {

             Obstacle e = (Obstacle) zappers.get(i);

             if (!e.expired) {
                   if (!e.hit) {
                         e.update();
                   } else {
                         currentSpark = new Point(e.bounds.left, e.bounds.top);
                         sparks.add(currentSpark);
                         zappers.remove(e);
                   }
             } else {
                   zappers.remove(e);
             }
       }
		
	}


	/**
	 * Only tanks not yet picked up are updated, and a tank is removed in the same pass once its
	 * update marks it expired or picked up.
	 */
	private void updateTanks() {
		  for (int i = 0; i < tanks.size(); i++) {

              Pickup2 f = (Pickup2) tanks.get(i);

              if (!f.pickedUp) {
                    f.update();
                    if (f.expired || f.pickedUp)
                          tanks.remove(f);
              }
        }
	}


	private void initLevelRefs() {
		 enemyShotFrame = Assets.enemyBulletRed ; enemyShotAltFrame = Assets.enemyBulletRed2; idleFrame = Assets.spaceship; hudFrame=Assets.redHeart;
	     menuFrame = Assets.menu; backgroundFrame=Assets.stageOneBackground; boostFrame=Assets.blueForce;
	}


	/**
	 * In the Ready state any touch event starts the game; update then runs its Running branch in
	 * the same call with the same events.
	 */
	private void resumeOnTouch(List touchEvents) {

             if (touchEvents.size() > 0)
            	 state = GameState.Running;
   
	}


	/**
	 * Handles all input for the Running state, then steps the world once. Touch down on the arrow
	 * pads sets the ship's scroll speed, and the buttons change vertical speed in timed levels or
	 * fire otherwise; touch up restores button images, re-arms firing and checks the pause corner.
	 * After the events, objects update in a fixed order and the ship is stopped at the top and
	 * bottom limits.
	 */
	private void handleTouchRunning(List touchEvents,float deltaTime ) {
		// The arrows go back to their released images on every update, so they look pressed only
		// on an update that sees a touch down on them.
		leftArrow = Assets.buttonUpUp;
		rightArrow = Assets.buttonDownUp;
		
		   final int len = touchEvents.size();
         for (int i = 0; i < len; i++) {
               final TouchEvent event = (TouchEvent) touchEvents.get(i);

               currentFrame = chargeTimer.currentFrame();

               // event type 0: touch down
               if (event.type == 0) {

                     // Left pad: a first press jumps scrollSpeed to -5; when it is already -5 or
                     // lower it is decremented and passed on, so -5 becomes -6.
                     if (touchInRect(event, 0, 210, 75, 80)) {
                           leftArrow = Assets.buttonUpDown;
                           if(ship.scrollSpeed>-5)
                           ship.setSpeed(-5);
                           else ship.setSpeed(--ship.scrollSpeed);
                     }

                     // Right pad mirrors the left one: a first press jumps to 5, and from 5 or
                     // more each press adds one, so 5 becomes 6.
                     if (touchInRect(event, 0, 295, 75, 95)) {
                           rightArrow = Assets.buttonDownDown;
                           if(ship.scrollSpeed<5)
                        	   ship.setSpeed(5);
                           else ship.setSpeed(++ship.scrollSpeed);
                     }

                     // Both buttons start from playerState.speed: the upper one sets speedY one
                     // lower while it is above -5, the lower one sets it one higher while it is
                     // below -1.
                     if (timedMode) {
                           if (touchInRect(event, 700, 320, 75, 72)) {
                                 fireButton = Assets.buttonAX;
                                 int speedY = playerState.speed;
                                 if(speedY>-5)
                                 playerState.setSpeedY(--speedY);
                           }

                           if (touchInRect(event, 640, 385, 75, 72)) {
                        	   boostButton = Assets.buttonBX;
                        	   int speedY = playerState.speed;
                        	   if(speedY<-1)
                        	   playerState.setSpeedY(++speedY);
                           }
                     } else {
                           // The ship fires only when enabled, and is then disarmed until a touch
                           // up anywhere with x above 400.
                           if ((touchInRect(event, 715, 395, 75, 72))) {
                                 if (ship.isEnabled())
                                	 ship.fire();

                                 ship.setReadyToFire(false);
                                 actionButton = Assets.buttonXX;
                           }

                     }
               }

               // event type 1: touch up
               if (event.type == 1) {

                     // A touch up inside the 35 by 35 top-left corner pauses the game.
                     if (touchInRect(event, 0,0,65,65)) {
                           if (touchInRect(event, 0,0,35,35))
                                 pause();
                     }

                     if (timedMode) {
                           if (touchInRect(event, 700, 320, 75, 72))
                        	   fireButton = Assets.buttonA;

                           if (touchInRect(event, 640, 385, 75, 72))
                        	   boostButton = Assets.buttonB;
                     } else {
                           if (event.x>400) {
                        	   ship.setReadyToFire(true);
                                 actionButton = Assets.buttonX;
                           }
                     }

                     if ((touchInRect(event, 0, 175, 75, 95))) {

                           
                     }

                     if (touchInRect(event, 0, 290, 75, 95)) {
                                         }
               }
         }


         // Lives at zero switch to GameOver, yet this update still steps the world once; the next
         // update takes the GameOver branch.
         if(lives==0)state = GameState.GameOver;
                  // Bullets move before the ship and enemies update, and advanceTimers runs last
                  // so each animation moves once per update.
                  updateBullets();
                  updateEnemyBullets();

                  playerState.step();
                  updateEnemyShips();
                  updateZappers();
                  updateTanks();
                  ship.update();
                  updateMines();
                  updateDebris();

                  if(!timedMode){
                        updateBoss();
                        updateEnemies();
                  }else{
                    updateWalls();
                    updateRockets();
                  }

                  advanceTimers();

         // The ship's speed is zeroed when its legs pass y 490 or its head goes above y -20.
         if (ship.legRect.bottom > 490)	 ship.setSpeed(0);
          
         if (ship.headRect.top < -20)  ship.setSpeed(0);
   }
	


			/**
			 * Both edges are exclusive and the far edge shrinks by one more pixel: x 0 with width
			 * 75 accepts event.x from 1 to 73.
			 */
			private boolean touchInRect(TouchEvent event, int x, int y, int width, int height) {
				return event.x > x && event.x < x + width - 1 && event.y > y
	                    && event.y < y + height - 1;
	}


			/**
			 * A touch up in the top half, outside the pause corner, resumes; one in the bottom
			 * half clears shared state and opens the menu. The halves line up with the Resume and
			 * Menu labels drawn at y 165 and 360.
			 */
			private void handlePausedTouch(List touchEvents) {

				 final int len = touchEvents.size();
	            for (int i = 0; i < len; i++) {
	                  final TouchEvent event = (TouchEvent) touchEvents.get(i);

	                  if (event.type == 1) {

	                        if (touchInRect(event, 0, 0, 800, 240)) {
	                        	if (!touchInRect(event, 0, 0, 35, 35))
	                                  resume();
	                        }

	                      
	                        if (touchInRect(event, 0, 240, 800, 240)) {

	                              releaseResources();
	                              openMenuScreen();
	                        }
	                  }
	            }
				
			}


		/**
		 * Each obstacle sprite is drawn 15 pixels left of and 20 above its bounds.
		 */
		private void drawZappers(Canvas g) {
			 for (int i = 0; i < zappers.size(); i++) {
	                Obstacle a = (Obstacle) zappers.get(i);
	                  g.drawImage(a.getSprite(), a.bounds.left - 15,
	                                a.bounds.top - 20);
	           }
			
		}


		/**
		 * Any touch down on the 800 by 480 screen clears shared state and opens the menu; break
		 * stops reading events once the screen has changed.
		 */
		private void handleGameOverTouch(List touchEvents) {
        	int len = touchEvents.size();
	          for (int i = 0; i < len; i++) {
	                final TouchEvent event = (TouchEvent) touchEvents.get(i);

	                if (event.type == 0) {
	                      if (touchInRect(event, 0, 0, 800, 480)) {
	                            releaseResources();
	                            game.setScreen(new MenuScreen(game));
	                            break;
	                      }
	                }
	          }
		
	}


		private void drawEnemies(Canvas g) {
			for (int i = 0; i < enemies.size(); i++) {
                  final EnemyShip a = (EnemyShip) enemies.get(i);
                  g.drawImage(a.getImage()
                                , a.hitBox.left - 75, a.hitBox.top);
            }
						
		}


		/**
		 * Any touch down on the screen clears shared state and opens the next-level screen, then
		 * stops reading events.
		 */
		private void handleNextLevelTouch(List touchEvents) {
			 int len = touchEvents.size();
	            for (int i = 0; i < len; i++) {
	                  final TouchEvent event = (TouchEvent) touchEvents.get(i);

	                  if (event.type == 0) {
	                        if (touchInRect(event, 0, 0, 800, 480)) {
	                              releaseResources();
	                              game
	                                          .setScreen(new NextLevelScreen(game));
	                              break;
	                        }
	                  }
	            }
			
		}


		/**
		 * Each pass ages every spark by 2 and draws the explosion frame that frameFor picks for
		 * the new age; sparks past 20 are removed. frameFor must run right before drawImage
		 * because it is what sets currentFrame. With two passes a spark at age 0 shows explosion1
		 * at 2, then explosion2 at 4 in the same paint.
		 */
		private void drawSparks(Canvas g) {
			 for (int i = 0; i < sparks.size(); i++) {
                 final Point a = (Point) sparks.get(i);
                 if (a.age <= 20) {
                       a.age += 2;

                       if (frameFor(a.age) != 0)
                  	         g.drawImage(currentFrame, a.posX, a.posY - 15);
                 } else {
                       sparks.remove(a);
                 }
           }

           for (int i = 0; i < sparks.size(); i++) {
                 final Point a = (Point) sparks.get(i);
                 if (a.age <= 20) {
                       a.age += 2;
                       if (frameFor(a.age) != 0)
                             g.drawImage(currentFrame, a.posX, a.posY - 15);

                 } else
                       sparks.remove(a);	
           }
		
	}


		/**
		 * Returns the shared background motion; it is null after releaseResources until a new
		 * GameScreen is built.
		 */
		public static Motion getMotion() {
			return playerState;
		}


		private void drawBoss(Canvas g) {
			
			// The boss is drawn only after the background has scrolled to -scrollLimit, the same
			// test updateBoss uses to spawn it.
			if(playerState.getBgX() <= -scrollLimit){

                  if(boss != null){
                        g.drawImage(bossAnimation.currentFrame(), boss.getPosX() - 55, boss.getPosY() - 10);

                        if(boss.ticksToLive > 0){
                              // Three pixels a point of the boss's starting health of 50, so the bar is
                              // 150 wide at full health and 120 at health 40.
                              double healthBarScale = 150 / 50;
                              g.drawRect(580 + playerState.getSpeed() , 30,
                                          (int)(healthBarScale * boss.ticksToLive), 20, Color.RED);

                        }
                  }

            }
		}

		public static Player getShip(){
			
			return ship;
		}


		/**
		 * Each tank sprite is drawn 5 pixels right of and below its position.
		 */
		private void drawTanks(Canvas g) {
			
			for (int i = 0; i < tanks.size(); i++) {

                final Pickup2 aidKit = (Pickup2) tanks.get(i);
               g.drawImage(aidKit.sprite, aidKit.posX + 5, aidKit.posY + 5);
          }
		
		}


		private void drawHook(Canvas g) {
		
			
		}


		/**
		 * Robots with screenX beyond 800 are skipped; the local name ship hides the static player
		 * field inside this loop.
		 */
		private void drawEnemyShips(Canvas g) {

			 for (int i = 0; i < enemyShips.size(); i++) {
                 final Robot ship = (Robot) enemyShips.get(i);
                 if (ship.screenX <= 800)
               	  g.drawImage(ship.getImage(), ship.getWorldX(),ship.getWorldY());
           }
			
		}


		private void drawWalls(Canvas g) {
			   for (int i = 0; i < walls.size(); i++) {

	                final Pickup decor = (Pickup) walls.get(i);
	                // Wall pickups beyond x 800 are skipped; the rest are drawn 25 left of and 20
	                // above their position.
	                if(decor.posX <= 800){
	                       g.drawImage(decor.image
	                                     , decor.posX - 25,
	                                     decor.posY - 20);
	                 }
	          }
			
		}


		/**
		 * Drones of kind N animate with pulseTimer, kind R with cooldownTimer, and any other kind
		 * uses its own still image; all are drawn 30 left of and 25 above their position, and
		 * those beyond x 800 are skipped.
		 */
		private void drawRockets(Canvas g) {
	          for (int i = 0; i < rockets.size(); i++) {
              final Drone e = (Drone) rockets.get(i);

              if(e.posX <= 800){
                    if (e.kind == 'N') {
                          g.drawImage(pulseTimer.currentFrame(),
                                        e.posX - 30, e.posY - 25);
                    } else if (e.kind == 'R') {
                    	g.drawImage(cooldownTimer.currentFrame()
                                      , e.posX - 30, e.posY - 25);
                    } else {
                    	g.drawImage(e.image
                                      , e.posX - 30, e.posY - 25);
                    }
              }
    }
         
			
		}



		private void drawMines(Canvas g) {
			    for (int i = 0; i < mines.size(); i++) {

	                final Crate crt = (Crate) mines.get(i);
	                // Crates beyond x 800 are skipped; the rest are drawn at their position with
	                // no offset.
	                if (crt.posX <= 800)
	               	  g.drawImage(crt.image,
	                                crt.posX, crt.posY);

	          }
			
		}


		private void drawShip(Canvas g) {
			 final Frame isf = ship.sprite;
	          
	         g.drawImage(isf, ship.headRect.left - 25, ship.headRect.top);
			 // The boost flame is drawn up and to the left of the ship's head while ship.shooting
			 // is set.
			 if (ship.shooting)
			           g.drawImage(boostFrame, ship.headRect.left - 56
			                         ,ship.headRect.top - 40);		
		}


		/**
		 * Draws the health bar, lives, score and, in timed levels, the clock, and also applies
		 * game rules on each paint: losing a life at zero health, the score step and the
		 * countdown.
		 */
		private void drawHud(Canvas g) {
			  ticks--;
	          int healthIndicatorColour = Color.GREEN;

	          // Colour bands: below 50 red, 50 to 75 magenta, 76 to 120 yellow, above 120 green;
	          // so 150 is green, 100 yellow, 60 magenta and 40 red.
	          if (healthValue < 50)
	                healthIndicatorColour = Color.RED;
	          else if (healthValue <= 75)
	                healthIndicatorColour = Color.MAGENTA;
	          else if (healthValue <= 120)
	                healthIndicatorColour = Color.YELLOW;

	          if (healthValue > 0) {

	                g.drawRect((580  + playerState.getSpeed()), 10,
	                              healthValue, 20, healthIndicatorColour);
	          }

	          // Hearts run right to left 20 pixels apart starting at x 550, so the first is at 550
	          // and the second at 530.
	          for (int i = 0; i < lives; i++)
	               g.drawImage(Assets.redHeart
	                             , (550 + playerState.getSpeed()) + (i * -20), 10);

	          // Losing a life happens here, during drawing, and refills health to 150 for the next
	          // life.
	          if (healthValue <= 0) {
	                lives--;
	                healthValue = 150;
	          }
	      g.drawImage(Assets.heartPlus
	                    , 430  + playerState.getSpeed(), 6);

	           g.drawString(String.valueOf(score), 475 + playerState.getSpeed(), 30, smallPaint);

	          // When score divided by level times 5 equals ship.state, the state goes up by one
	          // and the score restarts at 0. At level 2 with ship.state 1, any score from 10 to 19
	          // gives 1 and triggers the step.
	          if (score / (level * 5) == ship.state) {
	          
	              ship.state = ship.state + 1;
	          score = 0;
	        }

	          if (timedMode) {

	                float scoreRatio = 0;
	                // frameCounter counts 0, 1, 2 and so on; the ratio stays 0 at 1, and at 21 it
	                // is 21 % 20 = 1, which ticks timeLeft down and restarts the count, so one
	                // second passes every 22 paints.
	                if(frameCounter != 1)
	                scoreRatio = (frameCounter % 20);

	                final int minutes = (int) timeLeft / 60;
	                // seconds is a float, so 30 seconds left shows as "0:30.0".
	                float seconds = timeLeft - (minutes * 60);

	                g.drawString(String.valueOf(minutes) + ":"
	                              + String.valueOf(seconds), 200 + playerState.getSpeed(), 30, smallPaint);

	                if (scoreRatio == 1) {
	                      timeLeft--;
	                      frameCounter = 0;
	                } else
	                      frameCounter++;

	                if (timeLeft <= 0)
	                    state = GameState.GameOver;
	          }
			
		}


		/**
		 * Reads the saved level, picks the map text and scroll limit, then scans the map grid and
		 * creates one object per recognised character, using the column and row as its grid
		 * position.
		 */
		private void loadLevel() {
			final ArrayList linesList = new ArrayList();
			int lineWidth = 0;
			GameStorage mm = new GameStorage();
			
			level = mm.loadGameDetails().stage;
			
			// A saved level outside 1..9 resets the save record and starts at level 1.
			if(level < 1 || level > 9){
				mm.save("1", "0", "0", "0");
				level = 1;
			}
			
			// Timed levels are 3, 6 and 9 (multiples of three) plus 4.
			if(((level % 3 == 0) && level != 1) || level == 4)
				timedMode = true;
			
			String line = null;
			// Levels 8 and 9 reuse the level 7 map.
			if(level == 1){ line = SampleGame.level1; scrollLimit = 1150;}
			else  if (level == 2){line = SampleGame.level2;scrollLimit = 2150;}
			else  if (level == 3) line = SampleGame.level3;
			else  if (level == 4) line = SampleGame.level4;
			else  if (level == 5) line = SampleGame.level5;
			else  if (level == 6) line = SampleGame.level6;
			else  if (level == 7) line = SampleGame.level7;
			else  if (level == 8) line = SampleGame.level7;
			else  if (level == 9) line = SampleGame.level7;
			
			 Scanner input = new Scanner(line);
	          
			 while (input.hasNextLine()) {
	                  line = input.nextLine();
	                  if (line == null)
	                        break;

	                  // Lines starting with "!" are skipped and do not count as rows; lineWidth
	                  // ends as the length of the longest row.
	                  if (!line.startsWith("!")) {
	                        linesList.add(line);
	                        lineWidth = Math.max(lineWidth, line.length());
	                  }
	            }
			 
		        int maxX = linesList.size();
		      
		        for (int j = 0; j < linesList.size(); j++) {
	                 line = (String) linesList.get(j);
	                 
	                 for (int i = 0; i < lineWidth; i++) {

	                       if (i < line.length()) {
	                             char ch = line.charAt(i);

	                             
	                             // A digit from 1 to 9 places a robot with that number as its
	                             // third argument; 0 places nothing.
	                             if (Character.isDigit(ch)){
	                             
	                             		final int e = Character.getNumericValue(ch);

	                             		if(e >= 1){

     									 Robot enemyShip = new Robot( i,j,e,timedMode);
     									 enemyShips.add( enemyShip);
	                             			
		                             }
	                             }
	                             
	                             if (Character.isLetter(ch)){
     								
		                             // K, A and T place tanks, V and X obstacles, G and B crates,
		                             // and W wall pickups.
		                             if (ch == 'K' || ch == 'A' || ch == 'T'){
		                                   Pickup2 tank =  new Pickup2(i, j, ch);
		                                  tanks.add(tank);
		                             }else if (ch == 'V' || ch == 'X'){
		                                   final Obstacle ze =  new Obstacle(i, j, ch);
		                                   zappers.add(ze);
		                             }
		                             else if (ch == 'G' || ch == 'B') {
		                                   final Crate cr =  new Crate(i, j, ch);
		                                   mines.add(cr);
		                             }
		                             else if (ch == 'W') {
		                                   final Pickup dc =  new Pickup(i, j, ch);
		                                   walls.add(dc);
		                             }
	                             	 
	                             	  // R, Q and N place drones; their kind decides how
	                             	  // drawRockets animates them.
	                             	  if (ch == 'R' || ch == 'Q' ||
	                                           ch == 'N') {
	                                         
	                                         final Drone rk =  new Drone(i, j, ch);
	                                         rockets.add(rk);
	                                   }

                            
		                     }
	                       }
	                  }
	            }

		}
		

			/**
			 * Sparks shift sideways by five times the background speed so explosions move with the
			 * scrolling scene; debris particles move through their own update.
			 */
			private void updateDebris() {
				  for (int i = 0; i < sparks.size(); i++) {
			            Point p = (Point) sparks.get(i);
			            p.posX += playerState.getSpeed()*5;
			      }

			      if(debris.size() > 0){
			            for(int r = 0; r < debris.size(); r++){
			                  Spark s = (Spark) debris.get(r);
			                  s.update();
			            }
			      }
			}


			
				/**
				 * Resets static state that the next GameScreen shares: lives go back to 3 and
				 * every object list is replaced by a new empty one. playerState and ship become
				 * null, so getMotion and getShip return null until a new GameScreen is built.
				 */
				private void releaseResources() {
				          smallPaint = null;
				          
				          playerState = null;
				          spareMarker = null;
				          ship = null;
				          enemyA = null;
				          enemyB = null;
				          // Lives return to 3, while score and healthValue keep their values into
				          // the next GameScreen.
				          lives = 3;
				          boss = null;
				          bossTimer = 50;
				          enemyShips = new ArrayList();
				          zappers = new ArrayList();
				          tanks = new ArrayList();
				          enemyBullets = new ArrayList();
				          enemies = new ArrayList();
				          mines = new ArrayList();
				          walls = new ArrayList();
				          rockets = new ArrayList();
				          debris = new ArrayList();
				          sparks = new ArrayList();
				          
				          // Only these two timelines are nulled; initTimers builds all six again
				          // in the next screen.
				          flashTimer = null;
				          fireTimer = null;

				          System.gc();

				    }


		private void drawReadyScreen() {

			final Canvas g = game.getGraphics();
            // Darkens the frame with 155-alpha black and centres the prompt at 400, 240.
            g.drawARGB(155,0,0,0);
			 g.drawString("Tap to Start.", 400, 240, smallPaint);
			
			
		}


		private void drawRunningButtons() {

			final Canvas g = game.getGraphics();
		          // Button images are drawn at the same spots that handleTouchRunning tests, for
		          // example the 75 by 72 button at 700, 320.
		          g.drawImage(leftArrow, 0, 210, 0, 0, 65, 65);
		          g.drawImage(rightArrow, 0, 295, 0, 0, 65, 65);
		        	g.drawImage(fireButton, 700,320, 0, 0, 75, 72);
		       		g.drawImage(boostButton,640,385, 0, 0, 75, 72);
		       		g.drawImage(actionButton,715,395, 0, 0, 75,72);
			
		}


		private void drawPausedScreen() {
			final Canvas g = game.getGraphics();
	        // Darkens the frame and draws the Resume and Menu labels over the top and bottom
	        // halves that handlePausedTouch reacts to.
	        g.drawARGB(155, 0,0,0);
	        g.drawString("Resume", 400, 165, bigPaint);
	        g.drawString("Menu", 400, 360, bigPaint);		
		}


		private void drawGameOverScreen() {

			final Canvas g = game.getGraphics();
	        // The black rectangle covers the whole drawing area before the game-over text is
	        // drawn.
	        g.drawRect(0, 0,1281,801, Color.BLACK);
	        g.drawString("GAME OVER.", 400, 240, bigPaint);
	        g.drawString("Tap to return.", 400, 290, smallPaint);
			 
		}


		/**
		 * Maps even ages 2 to 20 to the ten explosion frames and stores the result in
		 * currentFrame; any other age leaves currentFrame null and returns 0. For example 12 gives
		 * explosion6 and returns 12, while 7 or 22 returns 0.
		 */
		public int frameFor(int frame) {
			currentFrame = null;
            switch (frame) {
             case 2 : currentFrame = Assets.explosion1;break;
             case 4 : currentFrame = Assets.explosion2;break;
             case 6 : currentFrame = Assets.explosion3;break;
             case 8 : currentFrame = Assets.explosion4;break;
             case 10: currentFrame = Assets.explosion5;break;
             case 12: currentFrame = Assets.explosion6;break;
             case 14: currentFrame = Assets.explosion7;break;
             case 16: currentFrame = Assets.explosion8;break;
             case 18: currentFrame = Assets.explosion9;break;
             case 20: currentFrame = Assets.explosion10;break;
            
            }
            
            if(currentFrame == null)
            	frame = 0;
            
            return frame;
		}


		private void openMenuScreen() {
		game.setScreen(new MenuScreen(game));
			
		}


		/**
		 * Once the background reaches -scrollLimit, the first call creates the boss and later
		 * calls update it. When its health is gone, each update adds four sparks down its hit box
		 * and lowers bossTimer by 2; from 50 that takes 25 updates, and the next one clears the
		 * boss and moves to NextLevel.
		 */
		private void updateBoss() {
					
			if(playerState.getBgX() <= -scrollLimit){

	               if(boss == null){
	                     boss = new Boss(0,0,5);
	               }else{
	                     boss.update();
	               }

	               if(boss.ticksToLive <= 0){
	                     currentSpark = new Point(boss.hitBox.left + 25, boss.hitBox.top + 25);
	                     sparks.add(currentSpark);
	                      currentSpark = new Point(boss.hitBox.left, boss.hitBox.top + 50);
	                      sparks.add(currentSpark);
	                     currentSpark = new Point(boss.hitBox.left, boss.hitBox.top + 75);
	                     sparks.add(currentSpark);
	                     currentSpark = new Point(boss.hitBox.left + 25, boss.hitBox.top + 100);
	                     sparks.add(currentSpark);

	                     if(bossTimer <= 0){
	                           boss = null;
	                           state = GameState.NextLevel;
	                     }else bossTimer = bossTimer - 2;
	               }
	         }

			
			
		}


		/**
		 * Updates each enemy, lets it shoot on a random roll, and handles age expiry. It then
		 * counts down levelTimer and starts a new wave when the field is empty or the timer hits
		 * zero, as long as the boss has not appeared.
		 */
		private void updateEnemies() {
			   for (int i = 0; i < enemies.size(); i++) {

	                 final EnemyShip enemy = (EnemyShip) enemies.get(i);
	                 enemy.update();
	                 enemy.setShooting(false);

	                 final int shotChance = RandomUtil.randomInt(1, 38);
	                 // A roll of 5 or 15 makes the enemy shoot and sets its shooting flag for this
	                 // update; every other roll leaves the flag cleared.
	                 if (shotChance == 5 || shotChance == 15) {
	                       enemy.shoot();
	                       enemy.setShooting(true);
	                 }

	                 // When an enemy's age runs out, a roll of 9 revives it as visible with age
	                 // 15; any other roll turns it into a spark, removes it and counts a kill.
	                 if (enemy.getMaxAge() <= 0) {
	                	
	                      int chance = RandomUtil.randomInt(1, 15);
	                      if(chance == 9){ 
	                    	    enemy.setVisible(true);
	                    	    enemy.setMaxAge(15);
	                      }else{
	                       currentSpark = new Point(enemy.hitBox.left-75, enemy.hitBox.top);
	                       sparks.add(currentSpark);
	                       enemies.remove(enemy);
	                       kills++;
	                       }
	                  
	                }

	                 if (enemy.gone)
	                       enemies.remove(enemy);
	         }

	         levelTimer--;
	         // Waves only come before the background reaches the boss offset and while no boss
	         // exists.
	         if ((enemies.size() <= 0  || levelTimer == 0) && playerState.getBgX() > -scrollLimit && boss == null){
	               spawnWave();
	         }

	         if(levelTimer == 0) levelTimer = 150;
		}


		
		private EnemyShip lastEnemy = null;

		private void spawnWave() {
            // the wave size is re-rolled on every pass
            for(int i = 0; i < RandomUtil.randomInt(1, 7); i++){
                  // Each enemy starts 750 pixels right of the background offset at a random height
                  // from RandomUtil.randomInt(100, 610), with its type drawn from
                  // RandomUtil.randomInt(1, level) and a random chasing flag.
                  int xPos = getMotion().getBgX() + 750;
                  int yPos = RandomUtil.randomInt(100, 610);

                  lastEnemy = new EnemyShip(xPos, yPos,RandomUtil.randomInt(1, level));


                  lastEnemy.chasing = RandomUtil.randomInt(0, 1) == 1;

                  enemies.add(lastEnemy);

                  }
		}


		@Override
		public void pause() {
			// Pausing only works from Running, so the back button does nothing in the other
			// states.
			if (state == GameState.Running)
	             state = GameState.Paused;
		}

		@Override
		public void update(float deltaTime) {
			final List touchEvents = game.getInput().getTouchEvents();
			if (state == GameState.Ready) 
                  resumeOnTouch(touchEvents);
            
            if (state == GameState.Running){
            	try {
					// 17 ms keeps the running game near 60 updates a second.
					Thread.sleep(17);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
                  handleTouchRunning(touchEvents,deltaTime);
            }
            if (state == GameState.Paused)
                  handlePausedTouch(touchEvents);
            
            if (state == GameState.GameOver)
                  handleGameOverTouch(touchEvents);
            
            // On the first pass the level goes up by one and is saved together with "150" twice
            // and the kill count; later passes only wait for the tap.
            if (state == GameState.NextLevel) {
                  if(firstLoop){

                        GameStorage writeGame = new GameStorage();
                        level++;
                        writeGame.save(String.valueOf(level), "150", "150",String.valueOf(kills));
                  }

                  firstLoop = false;
                  handleNextLevelTouch(touchEvents);
            }
			
		}
		
		/**
		 * Draws visible player bullets centred on their bounds and removes invisible ones from the
		 * ship's bullet list.
		 */
		public void drawBullets(Canvas g) {
			ArrayList bullets = ship.getBullets();

            for(int i = 0; i < bullets.size(); i++){
                  final Bullet tempBul = (Bullet)bullets.get(i);
                  if(tempBul.isVisible())
                	  g.drawImage(tempBul.sprite,
                                tempBul.bounds.centerX() - 2, tempBul.bounds.centerY() - 2);
                  else
                        bullets.remove(tempBul);
    
            }
		}


		@Override
		public void resume() {
            // Resuming only works from Paused.
            if (state == GameState.Paused)
                  state = GameState.Running;	
		}

		@Override
		public void paint(float deltaTime) {
			final Canvas g = game.getGraphics();
           // The background uses levelBackground, which chooseBackground sets from the level.
           g.drawImage(levelBackground, playerState.getBgX(), playerState.getPosY());
           
           drawZappers(g);
           drawEnemyShips(g);
           drawEnemies(g);
           drawSparks(g);
           drawHud(g);
           drawTanks(g);
           drawShip(g);
           drawMines(g);
           drawHook(g);

           if(timedMode){
                 drawWalls(g);
                 drawRockets(g);
           }else{
                 drawBoss(g);
                 drawBullets(g);
                 drawEnemyBullets(g);
           }

           if (state == GameState.Ready)
         	  drawReadyScreen();
           if (state == GameState.Running)
         	  drawRunningButtons();
           if (state == GameState.Paused)
         	  drawPausedScreen();
           if (state == GameState.GameOver)
 	            drawGameOverScreen();
		}


		/**
		 * Live enemy bullets of kind 1 use enemyShotFrame and kind 2 a sphere image; bullets of
		 * any other kind are not drawn.
		 */
		public void drawEnemyBullets(Canvas g) {
			    for (int i = 0; i < enemyBullets.size(); i++) {

	                final EnemyBullet bullet = (EnemyBullet) enemyBullets.get(i);

	                if(bullet.alive){
	                	switch(bullet.kind){
	                	
	                	case  1 : g.drawImage(enemyShotFrame,bullet.getPosX(), bullet.getPosY());break;
	                	case 2  : g.drawImage(Assets.sphere,bullet.getPosX(), bullet.getPosY());break;
	                	
	                    }
	                }

	          }
			
		}


		@Override
		public void dispose() {
			
		}

		@Override
		public void backButton() {
			pause();
			
		}
		
		public void advanceTimers(){
			// The flash, boss, pulse and cooldown timelines move 10 per update, while fire and
			// charge move 50.
			flashTimer.advance(10L);
			fireTimer.advance(50L);
			chargeTimer.advance(50L);
			bossAnimation.advance(10L);
			pulseTimer.advance(10L);
			cooldownTimer.advance(10L);
		}
		
		/**
		 * Visible player bullets move; invisible ones are removed by index.
		 */
		public void updateBullets(){
			 ArrayList bullets = ship.getBullets();

	          for(int i = 0; i < bullets.size(); i++){
	                final Bullet tempBul = (Bullet)bullets.get(i);
	                if(tempBul.isVisible()){
	                      tempBul.update();
	                }else{
	                      bullets.remove(i);
	                }
	    
	          }
			
		}
		
		/**
		 * A bullet is removed if it was already dead or dies during its own update.
		 */
		public void updateEnemyBullets(){
			  for(int i = 0; i < enemyBullets.size(); i++){

                  final EnemyBullet bullet = (EnemyBullet)enemyBullets.get(i);

                  if(bullet.alive){
                        bullet.update();
                                               
                        
                        if(!bullet.alive)
                              enemyBullets.remove(bullet);

                  }else{
                        enemyBullets.remove(bullet);
                  }
			}
		}
		
		public void initTimers(){
			// Each addFrame pairs a frame with a duration; the boss and drone timelines use the
			// frames chosen just before this call.
			flashTimer = new Timeline();
     	     flashTimer.addFrame(Assets.blast4G, 100);
     	     flashTimer.addFrame(Assets.blast5G, 75);
     	     flashTimer.addFrame(Assets.blast6G, 25);
     	     explosionFrame = flashTimer.currentFrame();

     	     bossAnimation = new Timeline();
     	     bossAnimation.addFrame(bossFrameB, 80);
     	     bossAnimation.addFrame(bossFrameC, 150);
     	     bossAnimation.addFrame(bossFrameD, 250);
     	     bossFrameA = bossAnimation.currentFrame();

     	     pulseTimer = new Timeline();
     	     pulseTimer.addFrame(droneFrameE, 80);
     	     pulseTimer.addFrame(droneFrameF, 120);
     	     droneFrameA = pulseTimer.currentFrame();

     	     cooldownTimer = new Timeline();
     	     cooldownTimer.addFrame(droneFrameB, 80);
     	     cooldownTimer.addFrame(droneFrameC, 120);
     	     cooldownTimer.addFrame(droneFrameD, 150);
     	     droneFrameA = cooldownTimer.currentFrame();
     	     
     	     fireTimer = new Timeline();
     	     fireTimer.addFrame(Assets.blast3G, 100);
     	      
     	     chargeTimer = new Timeline();
      	     currentFrame = chargeTimer.currentFrame();
		}
		
		public void initNoop(){
			
		}
		
		public void chooseBackground(){
			
			// Levels 6 to 9 reuse the backgrounds of levels 1 to 4.
			if(level == 1)  levelBackground = Assets.stageOneBackground;
			else if(level  ==2)  levelBackground = Assets.stageTwoBackground;
			else if(level  ==3)  levelBackground = Assets.stageThreeBackground;
			else if(level  ==4)  levelBackground = Assets.stageFourBackground;
			else if(level  ==5)  levelBackground = Assets.stageFiveBackground;
			else if(level  ==6)  levelBackground = Assets.stageOneBackground;
			else if(level  ==7)  levelBackground = Assets.stageTwoBackground;
			else if(level  ==8)  levelBackground = Assets.stageThreeBackground;
			else if(level  ==9)  levelBackground = Assets.stageFourBackground;
		}
		
		public void initPlaceholder(){
			
		}
		
		public void chooseBossFrames(){
			// Boss frames are set only for levels 1 and 2; any other level keeps whatever the
			// static fields held before.
			if(level == 1){
                  bossFrameB = Assets.bossStageOne;
                  bossFrameC = Assets.bossStageOne2;
                  bossFrameD = Assets.bossStageOne3;
            } else if(level == 2){
                  bossFrameB = Assets.bossStageTwo;
                  bossFrameC = Assets.bossStageTwo2;
                  bossFrameD = Assets.bossStageTwo3;
            }
		}
		
		public void chooseDroneFrames(){
			// Drone frames are the same on every level; B to D feed the cooldown timeline and E
			// and F the pulse timeline.
			droneFrameB = Assets.spriteSR;
            droneFrameC = Assets.spriteSR1;
            droneFrameD = Assets.spriteSR2;
            droneFrameF = Assets.spriteSN1;
            droneFrameE = Assets.spriteSN;
		}
		
		
		
}
