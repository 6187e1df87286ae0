package com.belreno.map;

/** Nothing of it is used beyond the type. */
public class GameMap {
}
