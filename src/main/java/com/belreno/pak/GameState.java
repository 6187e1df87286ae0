package com.belreno.pak;

/** Nothing of it is used beyond the type. */
public interface GameState {
}
