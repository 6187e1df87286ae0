package com.belreno.GameSprites;

/** Nothing of it is used beyond the type. */
public interface GameData {
}
