/*
 * Builds and runs the opening menu screen. init starts the background music, places the
 * background, the five navigation images, and the gift, start, sound and exit controls, then wires
 * their touch listeners. The help, about, shop and 新手 gift pop-ups are each built on demand as a
 * new Group holding an overlay, a panel and a close image, and the close listener takes the group
 * off the stage again. Pressed controls scale to 1.2 around a centred origin on touchDown, and the
 * action runs on touchUp. Sound state is read from and written to MyGameCanvas.gs_声音, and run
 * hides the gift entry once the save data records it.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.kbz.Actors.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorShapeSprite;

/**
 * Implementing GameConstant brings the IMG_, MUSIC_ and SOUND_ constants used throughout into
 * scope without qualification.
 */
public class GameOpen extends GameScreen implements GameConstant {
	// ----------------------------------------------------------------------------------------------------
	ActorImage startButton,moreGameButton,soundButton,aboutButton,helpButton,shopButton;
	/**
	 * Gift entry on the menu. run hides it and stops it receiving touches once the save data
	 * contains the 新手礼包 entry.
	 */
	private ActorImage liBaoButton;
	// ----------------------------------------------------------------------------------------------------
	ActorImage openBGImage;
	ActorImage exit;
	ActorImage soundShut,mengBanAbout,aboutDetails,cha_关于;
	private ActorImage buyButton;
	private ActorImage xinShouBG;
	private ActorImage exit_新手;
	private Group gp_商城,gp_关于,gp_帮助,gp_新手;
	/**
	 * Six shop purchase images, rebuilt each time initShop runs. The image at index i calls
	 * sendSMS(i) when released.
	 */
	private ActorImage[] buyActor;
	/**
	 * The navigation images, indexed like dianJiImage and dianJiPOSXY. Only indexes 0 to 2 get
	 * listeners here; touches at the sound and start positions (indexes 3 and 4) are taken by
	 * touchArea_声音 and start_Button.
	 */
	private ActorImage[] dianJi;
	private ActorImage helpMengBan,helpShut,helpDetail;
	private ActorImage mengBanBG;
	private ActorImage shopBG,cha_商店,mengBan_新手;
	/**
	 * Shape placed over the sound image to receive the sound toggle touches.
	 */
	private ActorShapeSprite touchArea_声音;
	private ActorImage[] buyShu;
	private ActorImage start_Button;
	//导航按钮图片
	private int[] dianJiImage = {IMG_BZ,IMG_GYH,IMG_GWC,IMG_SYKQ,IMG_STARTBUTTON};
	//导航按钮的位置
	private int[][] dianJiPOSXY = {{5,346},{5,409},{737 ,347},{737 ,407},{301 ,347}};
	//按钮显示的位置
	private int[][] buyPosXY = {{63,328},{177,328},{292,328},{405,328},{518,328},{628,328}};
	//按钮图片
	private int[] buy_按钮 = {IMG_1YGM,IMG_2YGM,IMG_4YGM,IMG_6YGM,IMG_8YGM,IMG_10YGM};
	//购买按钮的位置
	private int[][] buyShuPosXY = {{448,78},{448,132},{448,192},{448,251},{448,304},{448,366}};
	@Override
	public void run() {
		// buyButton stays null until init_新手礼包 has run. So this check only starts hiding anything
		// after the gift panel has been opened at least once.
		if(liBaoButton!=null&&buyButton!=null){
			// Once the save data holds the 新手礼包 entry, the gift button is hidden and made
			// untouchable, and the panel's buy button is hidden as well.
			if(MyGameCanvas.saveData.contains("新手礼包")){
				liBaoButton.setTouchable(Touchable.disabled);
				liBaoButton.setVisible(false);
				buyButton.setVisible(false);
			}
		}
	}
	@Override
	public void init() {
		InputListener.setOnePress(true);
		MyGameCanvas.gs_声音.playMusic(MUSIC_BEIJINGMUSIC);
		{
			// Five slots match the five entries of dianJiImage and dianJiPOSXY, and the loop below
			// fills every one.
			dianJi = new ActorImage[5];
			openBGImage = new ActorImage(IMG_KAIJI, 0, 0, 0,GameLayer.bottom);
			for (int i = 0; i < dianJiImage.length; i++) {
				 dianJi[i] = new ActorImage(dianJiImage[i]);
				 dianJi[i].setPosition(dianJiPOSXY[i][0], dianJiPOSXY[i][1]);
				//---------------------
				 GameStage.addActorByLayIndex(dianJi[i], 0, GameLayer.bottom);
			}
			//-------------------------------------------------------------------------------------------------------------------
			soundShut = new ActorImage(IMG_DYSYG, dianJiPOSXY[3][0] + 9, dianJiPOSXY[3][1] + 2, 0, GameLayer.bottom);
			// The off marker is shown only while music is off, matching the toggle in touchArea_声音's
			// touchUp.
			if(MyGameCanvas.gs_声音.isMusicOpen)
				soundShut.setVisible(false);
			else
				soundShut.setVisible(true);
			//------------------------------------------------------------------------------------------------------------------
			liBaoButton = new ActorImage(IMG_XINSHOUBUTTON, 65, 249, 0, GameLayer.bottom);
			// Centring the origin makes the 1.2 press scale grow around the middle of the image
			// rather than its lower-left corner. The same pattern is repeated for every button.
			liBaoButton.setOrigin(liBaoButton.getWidth()/2,liBaoButton.getHeight()/2);
			liBaoButton.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					liBaoButton.setScale(1.2f);
					// Returning true from touchDown is what makes scene2d deliver the matching
					// touchUp to this listener.
					return true;
				}
				public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
					liBaoButton.setScale(1);
					// Opens the gift panel. This also assigns buyButton, which lets run begin
					// hiding the gift entry.
					init_新手礼包();
				}
			});
			//-------------------------------------------------------------------------------------------------------------------
			start_Button = new ActorImage(dianJiImage[dianJiImage.length-1], dianJiPOSXY[4][0], dianJiPOSXY[4][1], 0, GameLayer.bottom);
			start_Button.setOrigin(start_Button.getWidth()/2, start_Button.getHeight()/2);
			//-------------------------------------------------------------------------------------------------------------------
			start_Button.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					start_Button.setScale(1.2f);
					MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					start_Button.setScale(1f);
					// The state switch happens on release, after the scale has been reset to 1.
					MyGameCanvas.myGameCanvas.setST(2);
				}
			});
			//--------------------------------------------------------------------------------------------------------------------
			touchArea_声音 = new ActorShapeSprite();
			// The 64 by 64 rectangle starts at the sound image's corner, dianJiPOSXY[3], which is
			// (737, 407).
			touchArea_声音.createRectangle(true, dianJiPOSXY[3][0], dianJiPOSXY[3][1], 64, 64);
			// Alpha 0 keeps the shape invisible, while it still takes part in hit testing.
			touchArea_声音.setColor(0, 0, 0, 0);
			GameStage.addActorByLayIndex(touchArea_声音, 1,GameLayer.bottom);
			touchArea_声音.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Music and sound effects are switched together based on the music flag alone.
					// soundShut ends up visible exactly when both are off.
					if (MyGameCanvas.gs_声音.isMusicOpen) {
						soundShut.setVisible(true);
						MyGameCanvas.gs_声音.setMusicOpen(false);
						MyGameCanvas.gs_声音.setSoundOpen(false);
					} else {
						soundShut.setVisible(false);
						MyGameCanvas.gs_声音.setMusicOpen(true);
						MyGameCanvas.gs_声音.setSoundOpen(true);
					}
				}
			});
			exit = new ActorImage(IMG_GUANBI);
			exit.setPosition(728, 6);
			GameStage.addActorByLayIndex(exit, 0,GameLayer.bottom);
			exit.setOrigin(exit.getWidth()/2, exit.getHeight()/2);
			exit.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					exit.setScale(1.2f);
					MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					exit.setScale(1f);
					// Ends the process directly from the release handler, so nothing after this
					// listener runs.
					System.exit(0);
				}
			});
			//------------------------------------按钮的点击事件----------------------------------------------------------
			for (int i = 0; i < 3; i++) {
				// The loop index is copied into a final local so the anonymous listener can
				// capture it.
				final int id = i;
				dianJi[i].setOrigin(dianJi[i].getWidth()/2, dianJi[i].getHeight()/2);
				dianJi[i].addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						dianJi[id].setScale(1.2f);
						MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
						return true;
					}
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						dianJi[id].setScale(1f);
						// id follows dianJiImage order: 0 opens help, 1 opens about, and 2 opens
						// the shop.
						switch (id) {
						case 0:
							initHelp();
							break;
						case 1:
							initAbout();
							break;
						case 2:
							initShop();
							break;
						}
					}
				});
			
			}
			
	 }
	}
	protected void init_新手礼包() {
		// Every call builds the panel from scratch. Children are added as overlay, gift image, buy
		// button, then close image, and later children draw over earlier ones.
		gp_新手 = new Group();
		mengBan_新手 = new ActorImage(IMG_MENGBAN,0,0);
		gp_新手.addActor(mengBan_新手);
		//---------------------------
		xinShouBG = new ActorImage(IMG_WAIXINGMAOXIANJIXINSHOULIBAO,206,126);
		gp_新手.addActor(xinShouBG);
		//==------------------------==
		buyButton = new ActorImage(IMG_GMBUTTON, 346, 247);
		gp_新手.addActor(buyButton);
		//----------------------------
		exit_新手 = new ActorImage(IMG_GUANBI,544,140);
		gp_新手.addActor(exit_新手);
		// The gift and help panels go to index 1 of the bottom layer, the about panel to the map
		// layer, and the shop to the ui layer.
		GameStage.addActorByLayIndex(gp_新手, 1, GameLayer.bottom);
		//---------------------------
		exit_新手.setOrigin(exit_新手.getWidth()/2, exit_新手.getHeight()/2);
		exit_新手.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				exit_新手.setScale(1.2f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exit_新手.setScale(1f);
				// The group is taken off the stage and then emptied. The next opening starts from
				// a newly built group.
				GameStage.removeActor(gp_新手);
				gp_新手.clear();
			}
		});
		//----------------------------

		//----------------------------
		buyButton.setOrigin(buyButton.getWidth()/2, buyButton.getHeight()/2);
		buyButton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				buyButton.setScale(1.2f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				buyButton.setScale(1);
				// The gift purchase passes 7 to sendSMS, while the six shop purchases use 0 to 5.
				GameMain.myMessage.sendSMS(7);
			}
		});
	//---------------------------------------------------------
	}
	/**
	 * Builds the about panel the same way as the gift panel: overlay, about image at (210, 15),
	 * and close image at (545, 31).
	 */
	protected void initAbout() {
		gp_关于 = new Group();
		mengBanAbout = new ActorImage(IMG_MENGBAN);
		gp_关于.addActor(mengBanAbout);
		//--------------------------
		aboutDetails = new ActorImage(IMG_GY);
		aboutDetails.setPosition(210, 15);
		gp_关于.addActor(aboutDetails);
		//--------------------------
		cha_关于 = new ActorImage(IMG_GUANBI);
		cha_关于.setPosition(545, 31);
		gp_关于.addActor(cha_关于);
		//--------------------------
		GameStage.addActorByLayIndex(gp_关于, 1, GameLayer.map);
		//--------------delete--------
		cha_关于.setOrigin(cha_关于.getWidth()/2, cha_关于.getHeight()/2);
		cha_关于.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				cha_关于.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				cha_关于.setScale(1f);
				GameStage.removeActor(gp_关于);
				gp_关于.clear();
			}
		});
	}
	protected void initHelp() {
		gp_帮助 = new Group();
		helpMengBan = new ActorImage(IMG_MENGBAN);
		helpMengBan.setPosition(0, 0);
		gp_帮助.addActor(helpMengBan);
		//--------------------------------
		helpDetail = new ActorImage(IMG_BZD, 280, 40);
		gp_帮助.addActor(helpDetail);
		//---------------------------------
		helpShut = new ActorImage(IMG_GUANBI, 532, 52);
		gp_帮助.addActor(helpShut);
		//-----------------------------------
		GameStage.addActorByLayIndex(gp_帮助, 1, GameLayer.bottom);
		helpShut.setOrigin(helpShut.getWidth()/2, helpShut.getHeight()/2);
		helpShut.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				helpShut.setScale(1.2f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				helpShut.setScale(1f);
				GameStage.removeActor(gp_帮助);
				// Unlike the other close handlers, this one calls remove() on the help group
				// instead of clear(), so its children stay attached to it.
				gp_帮助.remove();
			}
		});
	}
	
	public void initShop() {
		gp_商城 = new Group();
		// Six slots match the six entries of buy_按钮 and buyShuPosXY.
		buyActor = new ActorImage[6];
		buyShu = new ActorImage[6];
		//----------------------------------
		mengBanBG = new ActorImage(IMG_MENGBAN);
		mengBanBG.setPosition(0, 0);
		gp_商城.addActor(mengBanBG);
		//------------------------------
		shopBG=new ActorImage(IMG_SD);
		shopBG.setPosition(250, 8);
		gp_商城.addActor(shopBG);
		for (int i = 0; i < buyActor.length; i++) {
			buyActor[i] = new ActorImage(buy_按钮[i]);
			// Positions come from buyShuPosXY, giving a single column at x 448 with y values from
			// 78 to 366.
			buyActor[i].setPosition(buyShuPosXY[i][0],buyShuPosXY[i][1]);
			gp_商城.addActor(buyActor[i]);
			
		}
		//-----------------------------
		cha_商店 = new ActorImage(IMG_GUANBI);
		cha_商店.setPosition(508, 10);
		gp_商城.addActor(cha_商店);
		GameStage.addActorByLayIndex(gp_商城, 1, GameLayer.ui);
		//-----------delete-------------------------
		cha_商店.setOrigin(cha_商店.getWidth()/2, cha_商店.getHeight()/2);
		cha_商店.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				cha_商店.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				cha_商店.setScale(1f);
				GameStage.removeActor(gp_商城);
				gp_商城.clear();
			}
		});
		// ---------------------------商城部分的购买按钮------------------------------------------
		for (int i = 0; i < buyActor.length; i++) {
			final	int id=i;
			buyActor[i].setOrigin(buyActor[i].getWidth()/2, buyActor[i].getHeight()/2);
			buyActor[i].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
					buyActor[id].setScale(1.2f);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					buyActor[id].setScale(1f);
					// The purchase index maps directly to sendSMS(id): for example, the fourth
					// image (id 3) sends 3.
					switch (id) {
					case 0:
						GameMain.myMessage.sendSMS(0);
						break;
					case 1:
						GameMain.myMessage.sendSMS(1);
						break;
					case 2:
						GameMain.myMessage.sendSMS(2);
						break;
					case 3:
						GameMain.myMessage.sendSMS(3);
						break;
					case 4:
						GameMain.myMessage.sendSMS(4);
						break;
					case 5:
						GameMain.myMessage.sendSMS(5);
						break;
					}
				}
			});
		
		}
	}
	/**
	 * Empty. The screen releases nothing itself when disposed.
	 */
	@Override
	public void dispose() {
	}
}
