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

	/**
	 * Adds a quad of quadTexture covering (x, y, w, h) on screen and (u0, v0)-(u1, v1) of the texture, in the
	 * state's colour and alpha (premultiplied, packed as RGBA bytes); flushes first when all 819 quads are taken.
	 */
	public void addQuad(TextureRef quadTexture, float x, float y, float w, float h, float u0, float v0, float u1, float v1) {
		if (vertexCount == 3276) {
			flush();
		}
		GraphicsState state = Graphics.state;
		float a = state.alpha;
		int color = (int) (a * 255.0f) << 24 | (int) (state.blue * a) << 16 | (int) (state.green * a) << 8 | (int) (state.red * a);
		textures[vertexCount / 4] = quadTexture;
		float[] quad = {x, y, u0, v0, x + w, y, u1, v0, x + w, y + h, u1, v1, x, y + h, u0, v1};
		System.arraycopy(quad, 0, vertices, vertexCount * 4, 16);
		for (int i = 0; i < 4; i++) {
			colors[vertexCount++] = color;
		}
		primitiveCount += 2;
	}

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
