/*
 * Runs the game's top-level state machine. init builds the opening and playing states, loads the
 * "save" preferences and the sound lists, restores item counts, then enters state 1. Each frame,
 * run calls paint, which counts the frame and forwards to the active state's run. setST records
 * the previous state, disposes it through stateDispose and starts the new one through stateInit,
 * so every switch must use the same codes: 1 for the opening state and 2 for play.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;

public class MyGameCanvas extends GameScreen implements GameConstant{

	// state of the game
	public static int gameStatus = 999;
	public static int gameLastStatus = -1;
	public static GameSound gs_声音 = new GameSound();
	public static int gameTime = 0;
	public static MyGameCanvas myGameCanvas;

    private GameOpen openST;
	private GameEngine playST;

	protected Group curStateGroup;
	public static Preferences saveData;

	public MyGameCanvas() {
		// Keeps the most recently constructed canvas reachable statically.
		myGameCanvas = this;

	}	
	
	// set state_机制
	public void setST(int state) {
		// Trace: init's setST(1) leaves gameLastStatus at -1, so nothing is disposed and the
		// opening state starts; a later setST(2) records 1, closes the opening group, clears all
		// layers, then starts play.
		if (gameStatus != 999)
			gameLastStatus = gameStatus;
		gameStatus = state;
		stateChange();
	}

	// chang state_机制
	public void stateChange( ) {
		// Dispose runs first so that case 1's clearAllLayers happens before the new state adds its
		// actors; reversed, it would also wipe the new state's actors.
		stateDispose();
		stateInit( );
	}

	/** init state_机制 */
	public void stateInit() {
		switch (gameStatus) {
		case 1:
			openST.init();
			break;
		case 2:
			playST.init();
			
				// Uses the group that playST.init has just prepared, so it must follow init.
				openScreenEff(playST.curStateGroup);
				
			
			break;
	
			default:break;
		}
	}

	/** dispose state_机制 */
	public void stateDispose() {
		switch (gameLastStatus) {
		case 1:
			
			// If the opening state or its group is missing, the close effect is skipped, but the
			// layers are still cleared below.
			if(openST==null){
				System.out.println("openST ==null");
			}else if(openST.curStateGroup==null){	
				System.out.println("curStaGroup == null");
			}else
			closeScreenEff(openST.curStateGroup);
			GameStage.clearAllLayers();
			break;
		case 2:
				
			playST.dispose();
			break;
		
		default:break;
		}
	}

	ActorNum fpsActorNum;
	public void addFpsNumber(){
		fpsActorNum=new ActorNum(NUMBER_STYLE_0, 0, 0, 0, 100, GameLayer.top);
		fpsActorNum.setNum(GameStage.getFPS());
		GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);	
	}
	
	public void paint( ) {
		// Counts paint calls in every state and is never reset here.
		gameTime++;
		switch (gameStatus) {
		case 1:
			openST.run();
			
			break;
		
		case 2:
			playST.run();
			
			break;
		
		default:
			break;
		}
		
	}
	
	int index;
	
	public void closeScreenEff(final Group group){
		// Rotation and scaling pivot around (400, 240).
		group.setOrigin(400, 240);
		GameAction.clean();
		GameAction.alpha(0, 0.5f);
		GameAction.rotateBy(360, 0.5f);
		GameAction.scaleTo(0, 0, 0.5f);
		
		
		GameAction.addAction(
				Actions.run(
					new Runnable() {					
					@Override 
					public void run() {

						group.clear();
					}
		}))
;
		
		// Indices follow the registration order above: 0 to 2 are the 0.5 s fade, spin and shrink,
		// and 3 is the runnable that empties the group.
		GameAction.setAction(new int[]{0,1,2},false);
		GameAction.setAction(new int[]{3},false);
		GameAction.startAction(group,true,1);
	}
	
	public void openScreenEff(final Group group){
		group.setOrigin(400, 240);
		GameAction.clean();
		// Zero-duration alpha and scale start the group fully transparent at size zero before it
		// grows back.
		GameAction.alpha(0);
		GameAction.scaleTo(0, 0, 0);
		
		GameAction.alpha(1,0.5f);
		GameAction.scaleTo(1f, 1f, 0.5f);
		GameAction.rotateBy(360, 0.5f);
		
		GameAction.addAction(
				Actions.run(
					new Runnable() {					
					@Override 
					public void run() {
						System.out.println("111111111");
						GameStage.removeActor(GameLayer.bottom,group);
					}
		}))
;
		// 0 and 1 are the instant reset, 2 to 4 the 0.5 s fade-in, grow and spin, and 5 the
		// runnable that removes the group from the bottom layer.
		GameAction.setAction(new int[]{0,1},false);
		GameAction.setAction(new int[]{2,3,4},false);
		GameAction.setAction(new int[]{5},true);
		GameAction.startAction(group,true,1);
	}
	
	


	public void addAllActor(Group group) {
			
			// toArray takes a copy because scene2d's addActor detaches an actor from its old
			// parent, which would change the list being walked; layers are moved bottom to top, so
			// draw order is kept inside the group.
			for(Actor actor : GameStage.getLayer(GameLayer.bottom).getChildren().toArray()){			
				 group.addActor(actor);
			}
				 for(Actor actor : GameStage.getLayer(GameLayer.map).getChildren().toArray()){			
					 group.addActor(actor);
				}
				 
				 for(Actor actor : GameStage.getLayer(GameLayer.sprite).getChildren().toArray()){			
					 group.addActor(actor);
				}
				 
				 for(Actor actor : GameStage.getLayer(GameLayer.ui).getChildren().toArray()){			
					 group.addActor(actor);
				}
		
				 for(Actor actor : GameStage.getLayer(GameLayer.top).getChildren().toArray()){			
					 group.addActor(actor);
				}
		
	}



	@Override
	public void init() {
		
		Tools.initTools(is_抗锯齿);
		
		openST = new GameOpen();
		playST = new GameEngine();

		// Must load before init_初始化, which reads item counts from it.
		saveData = Gdx.app.getPreferences("save");
		gs_声音.init(SOUND_NAME, MUSIC_NAME);
		init_初始化();
		setST(1);
		
	}
	
	private void init_初始化(){
		/** 护盾道具数 */
			if(saveData.contains("护盾道具")){
				GameEngine.huDunNum  = saveData.getInteger("护盾道具");
			}
			
		/** 血瓶道具数 */	
			if(saveData.contains("血瓶道具")){
				GameEngine.xiePingNum = saveData.getInteger("血瓶道具");
			}
			
	}

	@Override
	public void run() {
		paint();
	}

	@Override
	public void dispose() {
		
	}
}
