/*
 * Tests gamelib without a GL: the placement and size of textured rectangles, how sprite animations
 * advance, and reading a file into bytes. Animations are built against a mocked IGL and
 * TextureLoader put into the static Scene2D.igl. The @After method takes that mock back.
 */
package com.lorvirio.dmqh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvirio.dmqh.gamelib.FileResourceLoader;
import com.lorvirio.dmqh.gamelib.IGL;
import com.lorvirio.dmqh.gamelib.Rectangle;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.gamelib.SpriteAnimation;
import com.lorvirio.dmqh.gamelib.SpriteTexturedRectangle;
import com.lorvirio.dmqh.gamelib.Texture;
import com.lorvirio.dmqh.gamelib.TextureLoader;
import com.lorvirio.dmqh.gamelib.TexturedRectangle;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/** gamelib's textured rectangles, sprite animations (through an IGL handed in) and file loading. */
public class GamelibTest {

	/**
	 * A texture with only its image size set and no file behind it.
	 */
	private static Texture texture(int width, int height) {
		Texture texture = new Texture();
		texture.imageWidth = width;
		texture.imageHeight = height;
		return texture;
	}

	/** The renderer a caller hands in: new sprite rectangles and 40x40 sheets. */
	private static void handInARenderer() throws Exception {
		IGL igl = mock(IGL.class);
		TextureLoader loader = mock(TextureLoader.class);
		// Each call builds a new sprite rectangle, so the frames are distinct objects.
		when(igl.createSpriteTexture()).thenAnswer(call -> new SpriteTexturedRectangle());
		when(igl.textureLoader()).thenReturn(loader);
		when(loader.loadTexture2D(anyString())).thenAnswer(call -> texture(40, 40));
		Scene2D.igl = igl;
		Scene2D.RATIO = 1;
	}

	@After
	public void takeBackTheRenderer() {
		// Scene2D.igl is static, so it is reset after each test.
		Scene2D.igl = null;
	}

	@Test
	public void texturedRectanglesStandWhereAndAsLargeAsTheyAreBuilt() {
		Rectangle sized = new TexturedRectangle(10, 20, 30, 40).getRectangle();
		// y comes back as the top edge: 20 + 40 = 60.
		assertArrayEquals(new float[] { 10, 60, 30, 40 }, new float[] { sized.x, sized.y, sized.width, sized.height }, 0f);
		Rectangle textured = new TexturedRectangle(5, 6, texture(7, 8)).getRectangle();
		// The size is taken from the texture image, and the top is 6 + 8 = 14.
		assertArrayEquals(new float[] { 5, 14, 7, 8 }, new float[] { textured.x, textured.y, textured.width, textured.height }, 0f);
		assertEquals(5, new SpriteTexturedRectangle(5, 6, texture(7, 8)).getPosition().x, 0f);
	}

	@Test
	public void animationsLastTheTimeTheyAreGivenAndPlayEverySheet() throws Exception {
		handInARenderer();
		SpriteAnimation timed = new SpriteAnimation("anims", "walk", 4, 2f);
		assertEquals(2f, timed.getTotalTime(), 1e-5f);
		timed.run(0.6f);
		// Four frames over 2 seconds give 0.5 s each, so at 0.6 s the animation is on frame 1.
		assertEquals(1, timed.getCurrentFrame());

		// Two sheets, a and b, with two frames each.
		SpriteAnimation sheets = new SpriteAnimation("anims", "fly", new String[] { "a", "b" }, new int[] { 2, 2 }, 2);
		sheets.run(0.6f);
		sheets.run(0.6f);
		// Still running at 1.2 s.
		assertFalse(sheets.isFinished());
		sheets.run(0.6f);
		// At 1.8 s the animation's shown rectangle is the object returned by getFrame(1).
		assertSame(sheets.getFrame(1), sheets.texturedRectangle);
		sheets.run(0.6f);
		// Finished at 2.4 s.
		assertTrue(sheets.isFinished());
	}

	@Test
	public void aFileIsReadIntoBytesAsItIs() throws Exception {
		byte[] bytes = new byte[256];
		// Every byte value from 0 to 255, so no value may be altered or dropped.
		for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
		File file = File.createTempFile("bytes", ".bin");
		file.deleteOnExit();
		Files.write(file.toPath(), bytes);
		assertArrayEquals(bytes, new FileResourceLoader().toByteBuffer(file));
	}
}
