/*
 * Mutable 2D float vector used both as an in-place accumulator and as a source of new values. The
 * methods without a suffix (add, sub, scale, normalize, set) change this instance, while addVec,
 * subVec, scalev and normalVec return new instances and leave this one untouched. The angle
 * methods work in degrees and take their sign from the z of crossProd, which equals det.
 */
package com.lorvirio.dmqh.gamelib;

public class Vector2d {
	
	public float x, y;
	
	public Vector2d(){
		this.x = 0;
		this.y = 0;
	}
	
	public Vector2d(Vector2d v) {
		
		this.x = v.x;
		this.y = v.y;
	}
	
	/**
	 * Holds the displacement from a to b, that is b minus a, so swapping the arguments flips the
	 * sign.
	 */
	public Vector2d(Point a, Point b){
		
		this.x = b.x - a.x;
		this.y = b.y - a.y;
		
	}
	
	public Vector2d(float x, float y){
		
		this.x = x;
		this.y = y;
		
	}
	
	public Vector2d(Position a, Position b) {
		
		this.x = b.x - a.x;
		this.y = b.y - a.y;
	}
	
	public void set(float x, float y){
		
		this.x = x;
		this.y = y;
		
	}
	
	public void set(Vector2d v){
		
		this.x = v.x;
		this.y = v.y;
		
	}
	
	public void set(Position a, Position b) {
		
		this.x = b.x - a.x;
		this.y = b.y - a.y;
		
	}
	
	public void set(Point a, Point b){
		
		this.x = b.x - a.x;
		this.y = b.y - a.y;
		
	}
	
	public Vector2d addVec(Vector2d v){
		
		return new Vector2d(this.x + v.x, this.y + v.y);
		
	}
	
	public void add(Vector2d v){
		
		this.x += v.x;
		this.y += v.y;
		
	}
	
	public void sub(Vector2d v){
		
		this.x -= v.x;
		this.y -= v.y;
		
	}
	
	public Vector2d subVec(Vector2d v){
		return new Vector2d(x - v.x, y - v.y);
	}
	
	public void scale(float s){
		
		this.x *= s;
		this.y *= s;
		
	}
	
	public Vector2d scalev(float s){
		
		return new Vector2d(this.x * s, this.y * s);
		
	}
	
	public float dotProduct(Vector2d v){
		return x * v.x + y * v.y;
	}
	
	/**
	 * Equals the z of crossProd: positive when v lies counter-clockwise of this, and zero when the
	 * two are parallel.
	 */
	public float det(Vector2d v){
		
		return this.x * v.y - this.y * v.x;
		
	}
	
	public float length(){
		return (float) Math.sqrt(x * x + y * y);
	}
	
	public void normalize(){
		
		float l = this.length();
		// A zero vector stays zero here instead of being divided by its zero length.
		if(l == 0){
			this.x = 0f;
			this.y = 0f;
		} else {
			this.x/=l;
			this.y/=l;
		}
		
	}
	
	public Vector2d normalVec(){
		
		float l = this.length();
		return new Vector2d(x / l, y / l);
		
	}
	
	/**
	 * Gives the angle to +X in degrees, from 0 to 180, with no sign.
	 */
	public float unsignedAngle(){
		
		Vector2d v = new Vector2d(1, 0);
		
		return (float) Math.toDegrees(Math.acos(this.dotProduct(v)/(this.length()*v.length())));
		
	}
	
	public Vector3d crossProd(Vector2d v){
		
		return new Vector3d(0, 0, this.x * v.y - this.y * v.x);
	}
	
	/**
	 * Gives signed degrees from +X. crossProd with (1,0) has z = -y, and zsign returns -1 for
	 * zero, so y = 0 gives a positive result. For example, (0,1) gives 90 and (0,-1) gives -90.
	 */
	public float angle(){
		
		Vector2d v = new Vector2d(1, 0);
		
		return -this.crossProd(v).zsign()
				* this.unsignedAngle();
		
	}
	
	/**
	 * Signed degrees from this to v, negative when det(v) is positive; parallel vectors give 0 and
	 * opposite ones 180, the cosine being kept within -1 and 1 against rounding.
	 */
	public float angle(Vector2d v){
		return (float) (-this.crossProd(v).zsign() 
				* Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, dotProduct( v ) / (this.length() *v.length()))))));
	}
	
	/**
	 * This vector turned by a radians, counter-clockwise from +X toward +Y.
	 */
	public Vector2d rotateZ(float a){
		
		float ay = (float) (x * Math.sin(a) + y * Math.cos(a));
		
		float ax = (float) (x * Math.cos(a) - y * Math.sin(a));
		
		return new Vector2d(ax, ay);
	}

	/**
	 * Bounds are strict, so a point lying exactly on any edge counts as outside.
	 */
	public boolean isIn(float x1, float y1, float x2, float y2) {
		return x > x1 && x < x2 && y > y1 && y < y2;
	}
	
	public Vector3d toXYZ(){
		
		return new Vector3d(this.x, this.y, 0);
	}
	
	@Override
	public String toString() {
		return "<"+ x + "," + y +">";
	}
	
}
