/*
 * An animated one-shot effect actor. The constructor places it, adds it to the given stage layer
 * and loads its frames from the image row picked by the type. Each call to move advances a tick
 * counter that picks the current frame. After every frame has been shown for animationSpeed ticks,
 * move sets status 19; GameEngine.moveEffect watches for that status to drop the effect from its
 * list and from the stage. draw renders the current frame with the actor's transform, flipped
 * vertically.
 */
package com.belreno.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.Tools;

//各种动画Effect
public class GameEffect extends GameInterface implements GameConstant {
	private TextureAtlas.AtlasRegion[] imgTexture;
	/**
	 * Rows are indexed by effect type, and each row lists that effect's frames in play order.
	 */
	private static int[][] imgIndex = { 
		{IMG_BOMB1, IMG_BOMB2, IMG_BOMB3, IMG_BOMB4}, //移动喷火
	};
	private int style;
	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = -99;
	GameParticle particle;
	public float x, y;
	/**
	 * The tick counter is divided by this in move, so a value of 0 would divide by zero there.
	 */
	int animationSpeed = 2; // 换帧速度，最小应为1
	int layer;
	GameLayer gameLayer;
	/**
	 * GameEngine.addToEffect passes its rota argument into this field.
	 */
	int hp;

	public GameEffect(float x, float y, int type, int _hp, int layer, GameLayer lay) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.layer = layer;
		gameLayer = lay;
		hp = _hp;
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, this.layer, gameLayer);
		// Any status other than 19 keeps the effect in GameEngine's list until move finishes the
		// animation.
		setStatus(10);
		initProp();
		this.setTouchable(Touchable.disabled);
	}

	// 初始化变量方法
	private void initProp() {
		// 无论如何都会画新动画的属性
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
		switch (type) {
		case EffectType.EFFECT_移动喷火:
			// Size and origin come from the first frame, and every frame is drawn at this size
			// around a centred origin.
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			this.setOrigin(w / 2, h / 2);
			break;
		case EffectType.EFFECT_BLOOD:
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			this.setOrigin(w / 2, h / 2);
			break;
		default:
			break;

		}
		this.setWidth(w);
		this.setHeight(h);
		style = STYLE_1;
	}

	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	public void move() {
		switch (type) {
		case EffectType.EFFECT_BLOOD:
			// Example with 4 frames and speed 2: index values 0 to 7 give frames 0,0,1,1,2,2,3,3.
			// After index 7 the counter reaches 8, which equals 4*2, so status becomes 19.
			curIndex = index / animationSpeed % imgTexture.length;// animationSpeed,调节换帧速度
			// 如果超过帧数，删除本精灵
			if (++index >= imgTexture.length * animationSpeed) {
				setStatus(19);
			}
			// 不跳出，继续执行下一分支
		case EffectType.EFFECT_移动喷火:
			curIndex = index / animationSpeed % imgTexture.length;// animationSpeed,调节换帧速度
			// 如果超过帧数，删除本精灵
			if (++index >= imgTexture.length * animationSpeed) {
				setStatus(19);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color=this.getColor();
		
		batch.setColor(color.r, color.g, color.b,(color.a *parentAlpha));
		
		

		// style is always set to STYLE_1 in initProp, so this case is the one that draws.
		switch (style) {
		case STYLE_1:
			// The region is taken from its atlas texture by region x/y at the actor's width and
			// height, and the final true flips it on the y axis.
			batch.draw(imgTexture[curIndex].getTexture(), this.getX(), getY(), this.getOriginX(), this.getOriginY(), (int) this.getWidth(), (int) this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation(), imgTexture[curIndex].getRegionX(),
					imgTexture[curIndex].getRegionY(), (int) this.getWidth(), (int) this.getHeight(), false, true);
			break;

		default:
			break;
		}
	}

}
