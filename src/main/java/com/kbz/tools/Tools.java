/*
 * initTools loads one atlas per pack, sets its textures' filter and fills a table indexed by image
 * id with the matching regions; getImage then only reads that table.
 */
package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.PAK_ASSETS;

/** Loads the image packs that PAK_ASSETS names and hands out their regions by image id. */
public class Tools implements PAK_ASSETS {
	public static final String IMAGE_PATH = "image/";
	private static TextureAtlas.AtlasRegion[] images;

	/** smooth: linear filtering instead of nearest. */
	public static void initTools(boolean smooth) {
		images = new TextureAtlas.AtlasRegion[IMG_LEN];
		Texture.TextureFilter filter = smooth ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
		// Each pack holds its first image id, the id past its last, and its atlas name; an empty
		// range loads no atlas and its ids stay null.
		for (String[] pack : packNameStr) {
			int start = Integer.parseInt(pack[0]), end = Integer.parseInt(pack[1]);
			if (start >= end)
				continue;
			TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(IMAGE_PATH + pack[2] + ".atlas"));
			for (Texture texture : atlas.getTextures())
				texture.setFilter(filter, filter);
			for (int id = start; id < end; id++) {
				String name = imageNameStr[id];
				// The region is looked up under the image name without its extension, so "bg.png"
				// is found as "bg".
				images[id] = atlas.findRegion(name.substring(0, name.lastIndexOf('.')));
			}
		}
	}

	public static TextureAtlas.AtlasRegion getImage(int id) {
		return images[id];
	}
}
