/*
 * Opens files from the app's assets and caches decoded textures by path, so each path is decoded
 * once and later calls return the same Texture.
 */
package unnamed;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/** Loads assets from the app's assets folder; each texture once. */
public final class AssetCache {

	public Context context;
	public final HashMap<String, Texture> textures = new HashMap<>();

	public AssetCache(Context context) {
		this.context = context;
	}

	public InputStream open(String path) throws IOException {
		return context.getAssets().open(path);
	}

	public Texture getTexture(String path) {
		Texture texture = textures.get(path);
		if (texture == null) {
			// try-with-resources closes the stream after decoding, even when fromPng throws.
			try (InputStream in = open(path)) {
				texture = Texture.fromPng(path, in);
			} catch (IOException e) {
				// The non-empty message means MonkeyGame.run rethrows this rather than treating it
				// as the program's end.
				throw new IllegalStateException("Cannot load " + path, e);
			}
			// Only successful loads are cached, so a failed path is read again on the next call.
			textures.put(path, texture);
		}
		return texture;
	}
}
