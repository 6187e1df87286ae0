/*
 * Gathers the game's shared constants by extending the asset, data, state, shot, effect and sprite
 * constant interfaces, so implementing classes such as the canvas reach them all unqualified.
 */
package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

public interface GameConstant extends PAK_ASSETS, GameData, GameState, ShotType, EffectType, GameSpriteType
{
  public static final boolean isShowRect = false;
  public static final boolean is_抗锯齿 = true;
  public static final byte NUMBER_RIGHT = 2;
  public static final byte NUMBER_CENTER = 1;
  public static final byte NUMBER_LEFT = 0;
  /**
   * Each row ends with the index where a run of ten consecutive images starts: IMG_X0 to IMG_X9
   * are 13 to 22, and IMG_YBFH0 to IMG_YBFH9 are 23 to 32.
   */
  public static final int[][] numImage = { { 18, 22, 0, IMG_X0 }, { 19, 28, 0, IMG_YBFH0 } };
  public static final byte NUMBER_STYLE_0 = 0;
  public static final byte NUMBER_STYLE_1 = 1;
  public static final byte NUMBER_STYLE_2 = 2;
  public static final byte NUMBER_STYLE_3 = 3;
  public static final byte NUMBER_STYLE_4 = 4;
  public static final byte NUMBER_STYLE_5 = 5;
  public static final int fps = 30;
  /**
   * Numbered in the same order that addAllActor walks the layers: bottom, map, sprite, ui, top.
   */
  public static final int layer0_bottom = 0;
  public static final int layer1_map = 1;
  public static final int layer2_sprite = 2;
  public static final int layer3_ui = 3;
  public static final int layer4_top = 4;
}
