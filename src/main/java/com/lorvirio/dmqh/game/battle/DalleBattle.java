/*
 * A tile for the signed grid that takes one of two shared one-pixel textures by the sign of its
 * value and draws it stretched to tile size, with the number written on top. The constructor and
 * setValue use the same sign rule, so the colour follows the value after each change.
 */
package com.lorvirio.dmqh.game.battle;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.lorvirio.dmqh.game.Dalle;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.utils.Fonts;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.GDXText;
import com.lorvirio.dmqh.utils.Graphics;

public class DalleBattle extends Dalle {

	public static Texture texWhite;
	public static Texture texBlack;
	public Texture texture;
	public GDXText textValue = new GDXText(Fonts.VALUE);

	public DalleBattle(GDXImage gdxImage, int i, int j, int value) {
		super(gdxImage, i, j, value);

		// A value of zero leaves texture unset here, and setValue leaves it as it was.
		if (value > 0) {
			texture = texWhite;
		} else if (value < 0) {
			texture = texBlack;
		}
		this.textValue.setText("" + value);
	}

	@Override
	public void setValue() {
		int v = getValue();

		if (v > 0) {
			texture = texWhite;
		} else if (v < 0) {
			texture = texBlack;
		}
		this.textValue.setText("" + v);
	}

	
	@Override
	public void draw() {
		if (this.isVisible) {
			positionScaled.x = getPosition().x * Scene2D.RATIO;
			// Screen y runs bottom-up, so the top-down base position is flipped and shifted by
			// SIZE before scaling: y 0 becomes (SCREEN_HEIGHT_BASE - SIZE) * RATIO.
			positionScaled.y = (Scene2D.SCREEN_HEIGHT_BASE - getPosition().y - SIZE) * Scene2D.RATIO;
			GDXImage.batch.draw(this.texture, Graphics.decalageX + positionScaled.x, positionScaled.y, SIZE * Scene2D.RATIO, SIZE * Scene2D.RATIO);

			this.textValue.setPosition(getPosition().x + 150, getPosition().y + 80);
			this.textValue.draw();
		}
	}

	static {
		// Each texture is one pixel that draw stretches to tile size; the Pixmap can be disposed
		// once the Texture has been built from it.
		Pixmap white_map = new Pixmap(1, 1, Pixmap.Format.RGB888);
		white_map.setColor(0.8627451f, 0.19607843f, 0, 1f);
		white_map.drawPixel(0, 0);
		texWhite = new Texture(white_map);
		white_map.dispose();

		Pixmap black_map = new Pixmap(1, 1, Pixmap.Format.RGB888);
		black_map.setColor(0, 0.19607843f, 0.8627451f, 1f);
		black_map.drawPixel(0, 0);
		texBlack = new Texture(black_map);
		black_map.dispose();
	}
}
