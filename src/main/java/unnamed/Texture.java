package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image asset: its path and pixel size, read from the PNG header. */
public final class Texture {

	public final String path;
	public final int width;
	public final int height;
	/** The batch's slot for this image; handle 0 until a GL texture is made for it. */
	public final TextureRef ref = new TextureRef(1);

	public Texture(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	/** Reads the size from the IHDR chunk of a PNG stream. */
	public static Texture fromPng(String path, InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(in);
		byte[] signature = new byte[12];
		data.readFully(signature);
		int type = data.readInt();
		if (signature[1] != 'P' || signature[2] != 'N' || signature[3] != 'G' || type != 0x49484452) {
			throw new IOException("Not a PNG image: " + path);
		}
		int w = data.readInt();
		int h = data.readInt();
		return new Texture(path, w, h);
	}
}
