/*
 * Shows one Animation at a time, chosen by setAnimation; addAnimation only collects
 * SpriteAnimations in a list. animate, draw and the size and texture getters forward to the
 * current animation. The getters cast it to SpriteAnimation, so one must be set before they are
 * called.
 */
package com.lorvirio.dmqh.gamelib;

import java.util.ArrayList;

/**
 * A sprite created with SpriteAnimation
 *
 */
public class Sprite extends DrawableObject
{
	public boolean isAnimating=false;
	
	public float angle;
	public ArrayList<SpriteAnimation> spriteAnimations=new ArrayList<SpriteAnimation>();
	public transient Animation currentAnimation;
	public Rectangle rectangle = new Rectangle();


	public Position getPositionScale() {
		// Flips y against the base screen height, scales by RATIO and drops the height: position
		// (10, 100), base height 480, RATIO 2 and height 30 give (20, 730).
		return new Position(getPosition().x*Scene2D.RATIO,(Scene2D.SCREEN_HEIGHT_BASE-getPosition().y)*Scene2D.RATIO-getHeight());
	}

	public void setRotation(float _angle) {
		angle=_angle;
	}


	public void addAnimation(SpriteAnimation sa) {
		spriteAnimations.add(sa);
	}
	
	
	public void setAnimation(Animation sa) {
		this.currentAnimation=sa;
	}
	

	
	public void animate(float delta) {
		currentAnimation.run(delta);	
	}
	

	public void setMirror(boolean isMirror) {
		((SpriteAnimation)currentAnimation).isMirror=isMirror;
	}
	
	@Override
	public void draw()
	{
		currentAnimation.draw();
	}
	
	public float getWidth() {
		return ((SpriteAnimation)currentAnimation).texturedRectangle.width;
	}
	
	public float getHeight() {
		return ((SpriteAnimation)currentAnimation).texturedRectangle.height;
	}
	
	public Texture getTexture() {
		return ((SpriteAnimation)currentAnimation).texturedRectangle.texture;
	}
	public Rectangle getRectangle() {
		// Reuses one Rectangle, so a caller's reference changes on the next call; adding the
		// height back leaves y at the flipped, scaled position.
		Position p = getPositionScale();
		rectangle.x = p.x;
		rectangle.y = p.y+getHeight();
		rectangle.width = getWidth();
		rectangle.height = getHeight();
		return rectangle;
	}
	
}
