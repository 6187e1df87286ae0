/*
 * A falling item actor whose type picks its image row: pickups for the low types and a shared
 * harmful image for the rest. The constructor initializes it hidden and immobile, centred on the
 * given point, and adds it to a stage layer. GameEngine then calls setIsCanMove to show it and
 * calls move each tick. move lowers y by speedY*5 units per second, sets the draw layer from y and
 * cycles frames. isHitRect is the overlap test GameEngine uses against the role.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.Tools;

public class GameMonster extends GameInterface implements GameConstant {
	float moveY;
	// 类型0~6碰到后得分，其余类型造成伤害
	public static int[][] imgIndex = { 
		{IMG_NLG1},
		{IMG_NLG2},
		{IMG_NLG3},
		{IMG_NLG4},
		{IMG_HXING},
		{IMG_LANXING},
		{IMG_LVXING},
		{IMG_GUAIWU},
		{IMG_GUAIWU},
		{IMG_GUAIWU},
		{IMG_GUAIWU},
		{IMG_GUAIWU},
				
	};
	/** 精灵的帧数据 */
	private TextureAtlas.AtlasRegion[] imgTexture;
	/**
	 * Ticks per frame; move divides by it, so it must stay at least 1.
	 */
	int animationSpeed = 4; // 换帧速度，最小应为1
	public float x = 0, y = 0;
	private boolean isCanMove = false;
	int smallLayer;
	GameLayer layer;
	/**
	 * The x and y arguments are the item's centre, not its corner.
	 */
	public GameMonster(int type, int x, int y, int smallLayer, GameLayer layer) {
		this.smallLayer = smallLayer;
		this.layer = layer;
		initProp(type, x, y);
		GameStage.addActorByLayIndex(this, this.smallLayer, this.layer);
	}

	/**
	 * Resets visibility, movement, cached coordinates and status, then reloads frames and size
	 * from the type's row.
	 */
	public void initProp(int type, int x, int y) {
		this.setVisible(false);
		this.type = type;
		isCanMove = false;
		this.x = 0;
		this.y = 0;		
		setStatus(21);	
			imgTexture = new TextureAtlas.AtlasRegion[imgIndex[this.type].length];
			for (int i = 0; i < imgIndex[this.type].length; i++) {
				imgTexture[i] = Tools.getImage(imgIndex[this.type][i]);
			}		
			// Width, height and the centred origin come from the first frame.
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			this.setOrigin(w / 2, h / 2);		
		this.setWidth(w);
		this.setHeight(h);
		setProp(this.type);
		// Every item starts with 20 hp and speedY 27, whatever its type.
		hp = 20;
		speedY=27;
		// Converts the centre to the lower-left corner; for example, x=100 with w=40 puts the
		// actor at 80.
		this.setPosition(x-w/2, y-h/2);
	}
	
	public void setProp(int type) { 
	}
	/**
	 * Axis-aligned overlap with strict comparisons, so boxes that only touch at an edge don't
	 * count as a hit.
	 */
	public boolean isHitRect(float tx, float ty, float tw, float th) {
		if (tx + tw > this.getX() && tx < this.getX() + this.getWidth()
				&& ty + th > this.getY()
				&& ty < this.getY() + this.getHeight()) {
			return true;
		}
		return false;

	}

	public boolean pengZhuang() {
		return false;
	}



	public void setIsCanMove(boolean _isCanMove) {
		isCanMove = _isCanMove;
		this.setVisible(true);
	}
	public boolean getIsCanMove() {
		return isCanMove;
	}
	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	public void move() {
		if (isCanMove) {
		// The draw layer follows the current y, so items at different heights order themselves by
		// position.
		this.setLayer((int)this.getY());
			curIndex = index / animationSpeed % imgTexture.length;// animationSpeed,调节换帧速度
		// Uses > instead of >=, so index also reaches length*speed before wrapping; for a single
		// frame at speed 4, index cycles 0 to 4 and the frame stays 0.
		if (++index > imgTexture.length * animationSpeed) {
			index = 0;
		}
		x = this.getX();
		y = this.getY();
		// Frame-rate independent drop: 27*5 = 135 units per second, about 2.25 units per frame at
		// 60 fps.
		moveY = speedY * 5 * Gdx.graphics.getDeltaTime();
			y = y - moveY;
			this.setPosition(x, y);
		}
	}
	
		public void injured(int attack) {
		// Damage is attack minus defend, and hp at or below 0 sets status 8, which GameEngine's
		// loop removes on its next pass.
		hp = hp - (attack - defend);
		if (hp <= 0) {		
			this.setStatus(8);
			
		}
	}

		@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color=this.getColor();
			
			batch.setColor(color.r, color.g, color.b,(color.a *parentAlpha));		
			
			// Same flipped region draw as GameEffect, using the frame chosen in move.
			batch.draw(imgTexture[curIndex].getTexture(), this.getX(), getY(), this.getOriginX(), this.getOriginY(), (int) this.getWidth(), (int) this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation(), imgTexture[curIndex].getRegionX(),
					imgTexture[curIndex].getRegionY(), (int) this.getWidth(), (int) this.getHeight(), false, true);
        
	}

	public void removeAll() {
		polygon = null;
	}
}
