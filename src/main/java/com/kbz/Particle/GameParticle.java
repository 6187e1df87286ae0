package com.kbz.Particle;

/** Nothing of it is used beyond the type. */
public class GameParticle {
}
