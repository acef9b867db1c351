package unnamed;

import android.opengl.GLES10;
import android.opengl.GLES11;
import java.nio.Buffer;

/**
 * The GL sprite batch: up to 819 quads (3276 vertices of x, y, u, v floats and packed RGBA colours) waiting to be
 * drawn, each with its texture. render() binds the buffers; flush draws the waiting quads, one call per run of quads
 * that share a texture.
 */
public final class SpriteBatch {

	/** Id of the GL context; the host counts it up whenever the surface gets a new context. */
	public static int currentContext = 1;

	public GameHost host;
	public int width;
	public int height;
	public int contextId;
	public int vertexBuffer;
	public int indexBuffer;
	public TextureRef[] textures;
	public TextureRef defaultTexture;
	public TextureRef texture;
	public float[] vertices;
	public int[] colors;
	public Buffer vertexData;
	public Buffer colorData;
	public int vertexCount;
	public int primitiveCount;

	public void flush() {
		if (vertexCount == 0) {
			return;
		}
		GLES11.glBufferSubData(34962, 0, vertexCount * 16, vertexData.position(0));
		GLES11.glBufferSubData(34962, 52416, vertexCount * 4, colorData.position(0));
		int quads = vertexCount / 4;
		for (int first = 0; first < quads;) {
			TextureRef run = textures[first];
			int end = first + 1;
			while (end < quads && textures[end] == run) {
				end++;
			}
			if (run.handle > 0) {
				GLES10.glEnable(3553);
				GLES10.glBindTexture(3553, run.handle);
			} else {
				GLES10.glDisable(3553);
			}
			GLES11.glDrawElements(4, (end - first) * 6, 5123, first * 12);
			first = end;
		}
		vertexCount = 0;
		primitiveCount = 0;
	}
}
