/*
 * Byte codes for effect kinds. GameEffect uses the code both as its type and as the row index into
 * its own frame table, and switches on it in initProp and move.
 */
package com.belreno.GameEffect;

//精灵的效果
public interface EffectType {

	byte EFFECT_移动喷火 = 0;

	byte EFFECT_BLOOD = 1;
	byte EFFECT_HEDANBOOM = 2;
	byte EFFECT_ZIBAO = 3; //紫豹自爆
	byte EFFECT_SHUNYI = 4; //紫豹闪移
	byte EFFECT_XUANYUN = 5; 
	byte EFFECT_BAOXIANGBOOM = 6; 
	byte EFFECT_BOOMBUFF = 7; 
	byte EFFECT_切换炮台 = 8; 
	byte EFFECT_技能提示 = 9; 
	byte EFFECT_攻击特效= 10; 
	byte EFFECT_狂暴光线= 11; 
	byte EFFECT_DEAD2= 12; 
	byte EFFECT_开局金币翻滚= 13; 
	byte EFFECT_获得普通金币= 14; 
	byte EFFECT_获得紫色金币= 15; 
	byte EFFECT_减少普通金币= 16; 
	byte EFFECT_减少紫色金币= 17; 
	byte EFFECT_获得寒冰阵= 18; 
	byte EFFECT_灰尘 = 19;
	byte EFFECT_获得金币飞到右上角 = 20;
	byte EFFECT_DEAD = 21; 


}
