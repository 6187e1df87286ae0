/*
 * The main play screen. init builds a scrolling background, the HUD (damage bar, score, shield and
 * potion buttons with counts, pause button), one role and a hidden failure panel. Each run tick
 * that is not paused spawns a random falling item every 10 ticks, advances effects, moves items
 * and tests them against the role. Types 0–6 score 10 points; other types remove the shield or add
 * 20 damage, and an empty bar pauses play and opens the revive panel. Pause, damage, the bar and
 * item counts are static fields shared across instances.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.kbz.Actors.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.belreno.GameEffect.EffectType;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameEntry.GameMain;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.tools.GameRandom;

import java.util.Vector;

public class GameEngine extends GameScreen implements GameConstant {
	/**
	 * Set by the constructor, so it refers to the most recently built engine.
	 */
	public static GameEngine engine;
	private Group gp_背景;
	public static boolean isTouched = false;
	public static boolean isMidMenu = false;
	public static boolean ifFailed;
	public GameMap map = new GameMap();//地图
	public Array<GameMonster> monster; //怪物和道具
	public Array<GameRole> role; 
	/**
	 * Units the background group drops per unpaused tick.
	 */
	private int speedY_背景 = 15;//移动背景的速度
	public int jiShiIndex;
	private int ifDaoJiShiIndex;
	private int[] huoDeFen = {10, 20, 30};
	/**
	 * Counts unpaused ticks; every tenth one spawns an item.
	 */
	int speedIndex_出兵;
	public int appearSpeed = 20;

	public GameEngine() {
		engine = this;
	}



	@Override
	public void init() {
		InputListener.setOnePress(true);		
		speedIndex_出兵 = 0;
		// progressLenth is static and survives between sessions, so a new session resets it here
		// together with the score.
		scoresNum = 0;
		progressLenth = 0;
		gp_背景 = new Group();
		monster = new Array<GameMonster>();
		role = new Array<GameRole>();
		playBG = new ActorImage(IMG_DI);
		playBG.setPosition(0, 0);
		gp_背景.addActor(playBG);
		
		// A second copy sits 480 units above the first, so the scroll in run can wrap without a
		// gap.
		playBG2 = new ActorImage(IMG_DI);
		playBG2.setPosition(0, 480);
		gp_背景.addActor(playBG2);

		GameStage.addActorByLayIndex(gp_背景, 0, GameLayer.bottom);

		xiaKuang = new ActorImage(IMG_HENGTIAO, 0, 430, 0, GameLayer.map);

		progressbar = new ActorClipImage(IMG_XUETIAO);// 无尽progressbar
		progressbar.setPosition(319, 448);
		// The clip width is the health left: 129 at zero damage, shrinking as progressLenth grows.
		progressbar.setClip(0, 0, 129 - progressLenth, 15);
		GameStage.addActorByLayIndex(progressbar, 0, GameLayer.map);

		scoreActor = new ActorNum(NUMBER_STYLE_1, scoresNum, 603, 448, NUMBER_CENTER, GameLayer.map);

		huDun = new ActorImage(IMG_DUNTUB, 702, 242, 0, GameLayer.map);
		XiePing = new ActorImage(IMG_JIAXTB, 702, 341, 0, GameLayer.map);
		// huDunNum and xiePingNum are static and are not set in init, so the displayed counts are
		// whatever they held before.
		huDunAc = new ActorNum(NUMBER_STYLE_0, huDunNum, 760, 292, NUMBER_LEFT, GameLayer.map);
		xiePingAc = new ActorNum(NUMBER_STYLE_0, xiePingNum, 760, 390, NUMBER_LEFT, GameLayer.map);
		huDunAc.setTouchable(Touchable.disabled);
		xiePingAc.setTouchable(Touchable.disabled);
		pause = new ActorImage(IMG_ZANTING, 742, 8, 1, GameLayer.bottom);
		pause.setOrigin(pause.getWidth() / 2, pause.getHeight() / 2);
		pause.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Each HUD button scales to 1.2 and plays a click on press, then restores the
				// scale and acts on release.
				pause.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				pause.setScale(1);
				initPause();
			};
		});
		huDun.setOrigin(huDun.getWidth() / 2, huDun.getHeight() / 2);
		huDun.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				huDun.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				huDun.setScale(1);
				initHuDun();
			};
		});
		XiePing.setOrigin(XiePing.getWidth() / 2, XiePing.getHeight() / 2);
		XiePing.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				XiePing.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				XiePing.setScale(1);
				initXiePing();
			};
		});

		// Exactly one role is created, and all role logic below works on index 0.
		role.add(new GameRole(350, 0, 0, 0, 0, GameLayer.bottom));
		// The failure panel is built now but stays hidden until the revive panel is closed.
		initFail();
	}
	




	// 血瓶道具
	protected void initXiePing() {
		// Each potion removes up to 20 damage (it stays at 0 or more), and the new count is
		// flushed to saveData at once.
		if (xiePingNum >0) {
			xiePingNum--;
			progressLenth = Math.max(0, progressLenth - 20);
			xiePingAc.setNum(xiePingNum);
			MyGameCanvas.saveData.putInteger("血瓶道具", xiePingNum);
			MyGameCanvas.saveData.flush();
			progressbar.setClip(0, 0, 129 - progressLenth, 15);
		}
	}



	// 护盾药水
	protected void initHuDun() {
		// Does nothing when no shield items remain or the role is already shielded, so shields
		// never stack and no item is spent for nothing.
		if (huDunNum >0&&!role.get(0).isHuDun) {
			huDunNum--;
			huDunAc.setNum(huDunNum);
			// The new count is saved right away, as in initXiePing.
			MyGameCanvas.saveData.putInteger("护盾道具", huDunNum);
			MyGameCanvas.saveData.flush();
			role.get(0).addHuDun();		
			}
	}


	protected void initPause() {
		InputListener.setOnePress(true);
		// Setting ifPause stops the whole body of run until continue or exit clears it.
		ifPause = true;
		// A fresh overlay group is built on every pause.
		gp_暂停 = new Group();
		mengBanBG = new ActorImage(IMG_MENGBAN);
		gp_暂停.addActor(mengBanBG);

		zanTinBG = new ActorImage(IMG_HBZT);
		zanTinBG.setPosition(212, 136);
		gp_暂停.addActor(zanTinBG);

		jiXu = new ActorImage(IMG_JINRUYOUXIJIEMIANJIXU);
		jiXu.setPosition(298, 199);
		gp_暂停.addActor(jiXu);

		backToGame = new ActorImage(IMG_JINRUYOUXIJIEMIANFANHUI);
		backToGame.setPosition(418, 199);
		gp_暂停.addActor(backToGame);

		GameStage.addActorByLayIndex(gp_暂停, 1, GameLayer.map);
		jiXu.setOrigin(jiXu.getWidth() / 2, jiXu.getHeight() / 2);
		jiXu.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				jiXu.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				jiXu.setScale(1);
				// Continue removes and clears the overlay before unpausing, so the next pause
				// starts from an empty group.
				GameStage.removeActor(gp_暂停);
				gp_暂停.clear();
				ifPause = false;
			}
		});
		backToGame.setOrigin(backToGame.getWidth() / 2, backToGame.getHeight() / 2);
		backToGame.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				backToGame.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				backToGame.setScale(1);
				ifPause = false;
				// Switches the canvas to state 1, the same call the failure panel's exit makes.
				MyGameCanvas.myGameCanvas.setST(1);
			}
		});
	}

	@Override
	public void run() {
		// Maps touch coordinates onto the 800x480 design space; for example, screen x 1000 on a
		// 1600-wide screen gives 500.
		posX = Gdx.input.getX() * 800 / GameMain.sceenWidth;
		posY = Gdx.input.getY() * 480 / GameMain.sceenHeight;
		if (!ifPause) {
			speedIndex_出兵++;
			if (speedIndex_出兵 % 10 == 0) {
				// The arguments are a random type, x in the 20–720 range and y in the 300–700
				// range.
				GameMonster _monster = new GameMonster(GameRandom.result(0, 12), GameRandom.result(20, 720), GameRandom.result(300, 700), 0, GameLayer.bottom);
				// Items are hidden when built; this call makes them visible and lets move shift
				// them.
				_monster.setIsCanMove(true);
				monster.add(_monster);
				
			}	
			// Effects advance before items, so an effect added on a hit below first moves on the
			// next tick.
			moveEffect();
			for (int i = 0; i < monster.size; i++) {
				// Items that were hit (status 8) or have risen past the top are taken off the stage
				// and out of the array.
				if (monster.get(i).curStatus==8 || monster.get(i).getY() < -monster.get(i).getHeight()) {
					// Post-decrementing i keeps the loop on the element that slid into the removed
					// slot.
					GameStage.removeActor(monster.removeIndex(i--));
					continue;
				}
				// Only items in status 21, which GameMonster.initProp sets, move and collide.
				// Items that are hit are hidden and set to 8, and leave on the next frame.
				if (monster.get(i).curStatus==21) {
					monster.get(i).move();
					// The role's box is trimmed 5 units at the bottom and 5 at the top before the
					// overlap test.
					if (monster.get(i).isHitRect(role.get(0).getX(),5+ role.get(0).getY(), role.get(0).getWidth(),
							role.get(0).getHeight()-10)) {
						monster.get(i).setVisible(false);
						monster.get(i).setStatus(8);
						// Types 0 to 6 are pickups worth 10 points, with a floating +10 at the
						// item's spot.
						if (monster.get(i).type<=6) {
							scoresNum+=10;
							scoreActor.setNum(scoresNum);
							MyGameCanvas.gs_声音.playSound(SOUND_CHI);
							actionNum(monster.get(i).getX(),monster.get(i).getY());
						}else {
							// A shield absorbs one harmful hit with no damage.
							if (role.get(0).isHuDun) {
								role.get(0).deleteHuDun();
							}else {
								MyGameCanvas.gs_声音.playSound(SOUND_INJURED);
								addToEffect(monster.get(i).getX(),monster.get(i).getY(),EffectType.EFFECT_移动喷火,0,1,GameLayer.bottom);
								// Each unshielded hit adds 20 damage. The bar is 129 wide, so
								// after six hits 9 remains and the seventh hit (140) ends the
								// round.
								progressLenth+=20;
								progressbar.setClip(0, 0, 129 - progressLenth, 15);
								// When the bar runs out, damage resets to 0, play stays paused and
								// the revive panel opens; the return skips background scroll and
								// role updates for this tick.
								if (129-progressLenth<=0) {
									progressbar.setClip(0, 0, 0, 15);
									progressLenth = 0;
									ifPause = true;
									initIsFuHuo();
									System.err.println("结算界面");
									return;
								}
							}
						}
					}
				}
			}
			// The group moves down 15 per tick and snaps back at -480, when the upper copy
			// occupies the spot the lower one started from.
			gp_背景.setPosition(gp_背景.getX(), gp_背景.getY() - speedY_背景);
			if (gp_背景.getY() <= -480) {
				gp_背景.setPosition(0, 0);
			}

			role.get(0).move();
			role.get(0).runHuDun();
			// When panDuan returns true, the role moves a second time in the same tick.
			if (role.get(0).panDuan()) {
				role.get(0).move();
			}
			
		}
	}

	/**
	 * Builds the revive panel shown on loss. Play stays paused while it is up.
	 */
	private void initIsFuHuo() {
		InputListener.setOnePress(true);
		gp_复活 = new Group();
		mengBanFail = new ActorImage(IMG_MENGBAN);
		mengBanFail.setPosition(0, 0);
		gp_复活.addActor(mengBanFail);

		fuHuoKuang = new ActorImage(IMG_FUHUODI);
		fuHuoKuang.setPosition(251, 55);
		gp_复活.addActor(fuHuoKuang);

		fuHuoButton = new ActorImage(IMG_FUHUO);
		fuHuoButton.setPosition(352, 257);
		gp_复活.addActor(fuHuoButton);

		shutFuHuo = new ActorImage(IMG_GUANBI);
		shutFuHuo.setPosition(520, 55);
		gp_复活.addActor(shutFuHuo);
		GameStage.addActorByLayIndex(gp_复活, 0, GameLayer.map);
		fuHuoButton.setOrigin(fuHuoButton.getWidth() / 2, fuHuoButton.getHeight() / 2);
		fuHuoButton.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				fuHuoButton.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				fuHuoButton.setScale(1f);
				// Releasing revive only calls sendSMS(6); nothing here closes the panel or clears
				// ifPause.
				GameMain.myMessage.sendSMS(6);
			}
		});
		
		shutFuHuo.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				return true;
			}

			// The failure panel is rebuilt here, not just shown, because it reads the score at
			// build time, and a fresh build picks up the final score.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameStage.removeActor(gp_复活);
				gp_复活.clear();
				initFail();
				gp_失败.setVisible(true);
			}
		});
	}
	/**
	 * Builds the failure panel with the score, a backdrop and an exit button, and leaves it
	 * hidden; callers show it with setVisible(true).
	 */
	protected void initFail() {
		gp_失败 = new Group();
		mengBanFail = new ActorImage(IMG_MENGBAN);
		mengBanFail.setPosition(0, 0);
		gp_失败.addActor(mengBanFail);
		
		diKuangFail = new ActorImage(IMG_YOUXIJSD);
		diKuangFail.setPosition(211, 136);
		gp_失败.addActor(diKuangFail);
		
		// The score is copied when the panel is built and is not updated later.
		an_分数 = new ActorNum(NUMBER_STYLE_1, scoresNum, 391, 192,NUMBER_LEFT,GameLayer.map,false);
		gp_失败.addActor(an_分数);
		
		exit = new ActorImage(IMG_TUIC);
		exit.setPosition(345, 248);
		gp_失败.addActor(exit);
		
		GameStage.addActorByLayIndex(gp_失败, 0, GameLayer.map);
		exit.setOrigin(exit.getWidth() / 2, exit.getHeight() / 2);
		exit.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				exit.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				exit.setScale(1);
				// Exit clears pause and score before switching the canvas to state 1.
				ifPause = false;
				scoresNum = 0;
				MyGameCanvas.myGameCanvas.setST(1);
			}
		});
		gp_失败.setVisible(false);
		
	}

	/**
	 * rota is forwarded as the effect's hp value, and the effect adds itself to the stage in its
	 * constructor.
	 */
	public void addToEffect(float x, float y,int type, int rota, int layer,GameLayer lay) {
		GameEffect effect = new GameEffect(x, y, type, rota, layer, lay);
		gameEffects.addElement(effect);
	}

	public Vector<GameEffect> gameEffects = new Vector<GameEffect>();

	/**
	 * Walks the list backwards so removing element i never skips the next effect.
	 */
	public void moveEffect() {
		int size = gameEffects.size();
		for (int i = size - 1; i >= 0; i--) {
			GameEffect effect = gameEffects.elementAt(i);
			effect.move();
			// Status 19 is set by GameEffect.move once its last frame has played.
			if (effect.curStatus == 19) {
				gameEffects.removeElementAt(i);
				GameStage.removeActor(effect);
			}
		}
	}
	
	private void actionNum(float x, float y) {
		// A floating +10 rises 100 units while fading out over 0.5 seconds, then leaves the stage.
		ActorNum an_临时 = new ActorNum(NUMBER_STYLE_0, 10, (int)x, (int)y, NUMBER_LEFT, GameLayer.bottom);
		GameAction.clean();
		GameAction.moveTo(x, y-100, 0.5f);
		GameAction.alpha(0, 0.5f);	
		// The actor is removed after the same 0.5 seconds the rise and fade take.
		GameAction.addAction(Actions.sequence(Actions.delay(0.5f), Actions.removeActor()));
		GameAction.startAction(an_临时, true, 1);		

	}
	@Override
	public void dispose() {
		// Clears every stage layer, including any overlay still showing.
		GameStage.clearAllLayers();
	}

	/**
	 * Damage taken, shown as 129 minus this on the bar. It goes up in steps of 20, down by 20 per
	 * potion (never below 0), and resets to 0 on loss.
	 */
	public static int progressLenth;
	private Group gp_暂停;// 继续和退出的父节点
	public static Group gp_复活;
	public static Group gp_失败;
	private ActorImage XiePing;
	private ActorImage huDun;
	// 游戏暂停获胜失败等界面
	private ActorImage mengBanBG;// 蒙板背景
	private ActorImage zanTinBG;
	private ActorImage jiXu;
	private ActorImage backToGame;
	private ActorImage pause;// 暂停按钮
	public static ActorClipImage progressbar;// progressbar进度条
	/**
	 * Latest touch position in 800x480 design coordinates, refreshed at the start of each run tick
	 * even while paused.
	 */
	public static float posX;// 压力点的坐标
	public static float posY;
	/**
	 * Gates all game logic in run; set by the pause button and by losing, cleared by continue and
	 * exit.
	 */
	public static boolean ifPause;
	private ActorImage xiaKuang;
	private ActorNum an_分数;
	private ActorNum scoreActor;// 分数Actor
	private ActorNum huDunAc;
	private ActorNum xiePingAc;
	private int scoresNum;// 表示分数的int值
	private ActorImage playBG;
	private ActorImage playBG2;


	/**
	 * Item counts, saved under their own keys whenever one is used.
	 */
	public static int huDunNum;
	public static int xiePingNum;



	private ActorImage exit;
	private ActorImage fuHuoKuang;
	private ActorImage fuHuoButton;
	private ActorImage shutFuHuo;
	private ActorImage diKuangFail;
	private ActorImage mengBanFail;

}
