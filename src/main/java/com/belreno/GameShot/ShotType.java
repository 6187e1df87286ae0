package com.belreno.GameShot;

/** Nothing of it is used beyond the type. */
public interface ShotType {
}
