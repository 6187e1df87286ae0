/*
 * An animated sprite actor that adds itself to a stage layer when constructed. It takes its frames
 * from one of two atlas image lists chosen by type, and can show a shield image that follows it.
 * move advances the frame counter each call and, while the screen is touched, centres the actor on
 * GameEngine.posX/posY; runHuDun then copies the actor's position into x and y and moves the
 * shield. Type 1 plays once and then sets status 19, while type 0 cycles its frames. isHitRect and
 * panDuan test rectangle overlap and the touch point against the current bounds.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.Tools;

public class GameRole extends GameInterface implements GameConstant{

	int layer; //图层
	GameParticle particle; //粒子部分
	private TextureAtlas.AtlasRegion[] imgTexture ;//贴图数组
	/**
	 * Row 0 holds the five type 0 frames and row 1 the four type 1 frames. Any other type indexes
	 * outside this table in initProp.
	 */
	private static int[][] imgIndex = {{IMG_QIDONG,IMG_QIDONG1,IMG_QIDONG2,IMG_QIDONG3,IMG_QIDONG4},{IMG_BOMB1,IMG_BOMB2,IMG_BOMB3,IMG_BOMB4}};
	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = -99;
	private int style;
	GameLayer gameLayer; 

	public float x;
	public float y;

	/**
	 * Number of move calls each frame is held. With 2 and the five type 0 frames, one cycle takes
	 * 10 calls.
	 */
	int animationSpeed = 2; //动画播放的播放速度
	public boolean isHuDun = false; //是否有护盾
	ActorImage huDun;
	int hp; //血量
	/**
	 * type, x and y must be set before initProp and initHuDun, which read them to pick frames and
	 * place the shield.
	 */
	public GameRole(float x,float y,int type,int _hp,int layer,GameLayer lay){
		this.type = type;
		this.x = x;
		this.y = y;
		this.layer = layer;
		this.gameLayer = lay;
		this.hp = _hp;
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, this.layer, gameLayer);
		setStatus(21); //初始状态
		initProp();
		initHuDun();
		this.setTouchable(Touchable.disabled);
	}

	//初始化护盾
	private void initHuDun() {
		// The shield sits 28 pixels left of and 6 pixels below the actor's position. runHuDun
		// keeps that offset.
		huDun = new ActorImage(IMG_DUNEFFECT, (int)this.x -28, (int)this.y-6, layer, gameLayer);
		huDun.setTouchable(Touchable.disabled);
		huDun.setVisible(false);
	}

	//添加护盾
	public void addHuDun(){
		isHuDun = true;
		huDun.setVisible(true);
	}

	public void deleteHuDun(){
		isHuDun = false;
		huDun.setVisible(false);
	}


	//初始化属性
	private void initProp() {
		// Frames are fetched once here and reused by draw through curIndex.
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);			
		}
		isHuDun = false;
		// Both types size the actor from their first frame and centre the origin, so every frame
		// is drawn at the first frame's size.
		switch(type){
		case 0:
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		case 1:
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			setOrigin(w/2, h/2);
			break;
		}
		setWidth(w);
		setHeight(h);
		style = STYLE_1;
	}

	public void setAniSpeed(int speed){
		this.animationSpeed  = speed;
	}
	public void runHuDun(){
		// Syncs the public x and y from the actor's real position, which move may have changed
		// while dragging.
		x = this.getX();
		y = this.getY();
		huDun.setPosition((int)this.x -28, (int)this.y-6);
	}

	
	public void move(){
		switch (type) {
		case 1:
			// For type 1, the fall-through means index rises twice per call. With four frames at
			// speed 2, status 19 is set once index reaches 8, which happens on the fourth call.
			curIndex = index/animationSpeed%imgTexture.length;
			index++;
			if(index>=imgTexture.length*animationSpeed){
				setStatus(19);
			}
			// falls through into case 0
		case 0:
			// The modulo keeps curIndex within the frame array even though index keeps growing.
			// For example, with five frames at speed 2, index 13 gives frame 1.
			curIndex = index/animationSpeed%imgTexture.length;
			index++;
			if(index>=imgTexture.length*animationSpeed){
				
			}
			break;
		}
		if(Gdx.input.isTouched()){
			// Centres the actor on the touch point. For example, a width of 60 at posX 200 gives
			// an x of 170.
			this.setPosition(GameEngine.posX - this.getWidth()/2,GameEngine.posY - this.getHeight()/2);
		}
	}
	
	//判断碰撞方法
	public boolean isHitRect(float tx,float ty,int tw,int th){
		// Strict inequalities mean rectangles that only share an edge do not count as hitting.
		return tw+tx > getX() && tx < getX()+getWidth() && th+ty > getY() && ty < getY()+getHeight();
	}
	
	//判断点和矩形的碰撞方法
	public boolean panDuan(){
		// The right edge counts as inside, while the left, bottom and top edges do not. The test
		// is also false whenever the screen is not touched.
		return 	GameEngine.posX <= this.getX()+this.getWidth() && 
				GameEngine.posX > this.getX() && 
				GameEngine.posY > this.getY() && 
				GameEngine.posY < this.getY()+this.getHeight() && 
				Gdx.input.isTouched();
	}

	//绘制方法
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Tints the batch with the actor's colour, and multiplies alpha by the parent's alpha so
		// group fades apply.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		
		// Only STYLE_1 draws, and initProp always sets it.
		switch (style) {
		case STYLE_1:
			// Draws the current frame's region at the actor's size, scale and rotation. The final
			// true flips it vertically.
			batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(),
					getOriginY(), (int)getWidth(), (int)getHeight(), getScaleX(), getScaleY(), getRotation(),
					imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), (int)getWidth(), (int)getHeight(), false, true);
			break;
		}
	}
	

}
