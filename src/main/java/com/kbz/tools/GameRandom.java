package com.kbz.tools;

import java.util.Random;

public class GameRandom {
	private static final Random random = new Random();

	/** An int in [min, max). */
	public static int result(int min, int max) {
		return min + random.nextInt(max - min);
	}
}
