package com.belreno.util;

/** The stage's layers, drawn in this order: later layers stand above earlier ones. */
public enum GameLayer {
	bottom, map, sprite, ui, top
}
