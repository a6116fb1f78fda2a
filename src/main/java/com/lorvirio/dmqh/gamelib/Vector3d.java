/*
 * 3D float vector built on Point's x, y and z, with the same split as Vector2d. The unsuffixed
 * methods change this instance, while addVec, subVec, scalev, normalVec, matrixMult3v, rotate3v
 * and getRotated return new ones. Rotations go through Matrix3x3, built either from an axis and
 * angle (rotate3) or from heading, pitch and roll quaternions (rotate, getRotated). Every matrix
 * product treats the vector as a row multiplied on the left of the matrix.
 */
package com.lorvirio.dmqh.gamelib;

public class Vector3d extends Point {
	
	/**
	 * signedAngle compares these shared instances by reference, so only these exact objects select
	 * an axis there.
	 */
	public static Vector3d AXIS_X = new Vector3d(1,0,0),
		AXIS_Y = new Vector3d(0,1,0), AXIS_Z = new Vector3d(0,0,1);

	public Vector3d(){
		
		this.x = 0;
		this.y = 0;
		this.z = 0;
	}
	
	public Vector3d(Point a, Point b) {
		this.x = b.x - a.x;
		this.y = b.y - a.y;
		this.z = b.z - a.z;
	}
	
	public Vector3d(Vector3d v){
		this.x = v.x;
		this.y = v.y;
		this.z = v.z;
	}
	
	public Vector3d(float x, float y, float z){
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	/**
	 * add and sub with a Vector2d leave z alone, but this resets z to 0.
	 */
	public void set(float x, float y){
		
		this.x = x;
		this.y = y;
		this.z = 0;
		
	}
	
	public void set(float x, float y, float z){
		
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public void set(Vector3d v){
		
		this.x = v.x;
		this.y = v.y;
		this.z = v.z;
	}
	
	public Vector2d toXY(){
		
		return new Vector2d(this.x, this.y);
	}
	
	public Vector3d addVec(Vector3d v){
		
		return new Vector3d(this.x + v.x, this.y + v.y, this.z + v.z);
		
	}
	
	/**
	 * Maps the 2D vector onto the horizontal plane: v.x goes to x and v.y goes to z, while y is
	 * unchanged.
	 */
	public void addXZ(Vector2d v){
		
		this.x += v.x;
		this.z += v.y;
		
	}
	
	public void translate(float x, float y, float z){

		this.x += x;
		this.y += y;
		this.z += z;

	}
	
	public void add(Vector2d v){
		
		this.x += v.x;
		this.y += v.y;
		
	}
	
	public void add(Vector3d v){
		
		this.x += v.x;
		this.y += v.y;
		this.z += v.z;
		
	}
	
	public void sub(Vector2d v){
		
		this.x -= v.x;
		this.y -= v.y;
		
	}
	
	public void sub(Vector3d v){
		
		this.x -= v.x;
		this.y -= v.y;
		this.z -= v.z;
		
	}
	
	public Vector3d subVec(Vector3d v){
		
		return new Vector3d(this.x - v.x, this.y - v.y, this.z - v.z);
	}
	
	public void scale( float s ){
		
		this.x *= s;
		this.y *= s;
		this.z *= s;
		
	}
	
	public Vector3d scalev( float s ){
		
		return new Vector3d( this.x * s, this.y * s, this.z * s );
		
	}
	
	public float dotProd(Vector3d v){
		
		return this.x * v.x + this.y * v.y + this.z * v.z;
	}
	
	public Vector3d crossProd(Vector3d v){
		
		return new Vector3d( this.y * v.z - this.z * v.y,
							this.z * v.x - this.x * v.z,
							this.x * v.y - this.y * v.x );
	}
	
	public float length(){
		
		return (float) Math.sqrt( x*x + y*y + z*z );
		
	}
	
	public float unsignedAngle(){
		
		Vector3d v = new Vector3d(1, 0, 0);
		
		return (float)Math.toDegrees(Math.acos( dotProd( v ) / (this.length() *v.length())));
		
	}
	
	public float unsignedAngle(Vector3d v){
		
		return (float)Math.toDegrees(Math.acos( dotProd( v ) / (this.length() *v.length())));
		
	}
	
	/**
	 * On suppose que this et v sont sur le même plan (?!)
	 */
	public float signedAngle(Vector3d v, Vector3d axis){
		
		Vector3d cv = this.crossProd(v);
		
		// The axis is matched by identity, so any other vector, even one equal to an axis, skips
		// every branch and yields 0. The unsigned angle gets the sign of the cross product's
		// component along the chosen axis.
		if(axis == AXIS_Z){
			
			return Math.signum( cv.z )
					* (float)Math.toDegrees(Math.acos( dotProd( v ) / 
							(this.length() *v.length())));
			
		} else if(axis == AXIS_X){
			
			return Math.signum( cv.x )
					* (float)Math.toDegrees(Math.acos( dotProd( v ) / 
							(this.length() *v.length())));
			
		} else if(axis == AXIS_Y){
			
			return Math.signum( cv.y )
					* (float)Math.toDegrees(Math.acos( dotProd( v ) / 
							(this.length() *v.length())));
		}
		
		return 0;
	}
	
	public float angle(){
		
		Vector3d v = new Vector3d(1, 0, 0);
		
		return -this.crossProd(v).zsign()
				* this.unsignedAngle();
	}
	
	/**
	 * Zero counts as negative, so a z of exactly 0 returns -1.
	 */
	public int zsign(){
		
		return this.z > 0 ? 1 : -1;
	}
	
	/**
	 * Angle en degres
	 */
	public float angle(Vector3d v){
		// Gives degrees from -90 to 90, because the asin of the cross length only reaches the
		// acute angle and the sign of the dot product marks obtuse pairs as negative. For this =
		// (1,0,0) and v = (-1,1,0), the cross length is 1 and the lengths are 1 and √2. asin(1/√2)
		// is 45 and the dot is -1, so the result is -45.
		return Math.signum(dotProd( v )) 
				* (float)Math.toDegrees(Math.asin(crossProd( v ).length() / (this.length() *v.length())));
	}
	
	public Vector3d normalVec(){
		
		float l = this.length();
		return new Vector3d(x / l,  y / l,  z / l);
		
	}
	
	public void normalize(){
		
		float l = this.length();
		
		if(l == 0){
		
			x = 0f;
			y = 0f;
			z = 0f;
		} else {
		
			x/=l;
			y/=l;
			z/=l;
		}	
	}

	public void matrixMult3(Matrix3x3 m) {
		
		// Copies the components first so the products read the old x, y and z rather than values
		// already overwritten.
		float[] value = new float[3];
		float[] res = new float[3];
		
		value[0] = x;
		value[1] = y;
		value[2] = z;

		// matrixMult
		for (int c = 0; c < 3; c++) {
			res[c] = 0;
			for (int r = 0; r < 3; r++) {
				// Multiplies a row vector by the matrix: component c sums x, y and z against
				// column c of m.
				res[c] += value[r] * m.value[r][c];
			}
		}
		
		x = res[0];
		y = res[1];
		z = res[2];
		
	}

	public Vector3d matrixMult3v(Matrix3x3 m) {
		
		float[] value = new float[3];
		float[] res = new float[3];
		
		value[0] = x;
		value[1] = y;
		value[2] = z;

		// matrixMult
		for (int c = 0; c < 3; c++) {
			res[c] = 0;
			for (int r = 0; r < 3; r++) {
				res[c] += value[r] * m.value[r][c];
			}
		}
		
		return new Vector3d(res[0], res[1], res[2]);
		
	}

	public void rotate3(Vector3d axis, float a){
		
		Matrix3x3 m = new Matrix3x3();
		
		// The axis and angle pass unchanged to Matrix3x3.rotate3, so their units and scaling are
		// whatever that method expects.
		m.rotate3(a, axis);
		
		matrixMult3(m);
	}
	
	public Vector3d rotate3v(Vector3d axis, float a){
		
		Matrix3x3 m = new Matrix3x3();
		
		m.rotate3(a, axis);
		
		return matrixMult3v(m);
	}
	
	public void absZ() {

		z = Math.abs(z);
	}
	
	public void abs(){
		
		x = Math.abs(x);
		y = Math.abs(y);
		z = Math.abs(z);
	}
	
	public void reflect(Vector3d refaxe){
		
		// Rotates about refaxe by twice the value that angle returns for it.
		float a = angle(refaxe);
		
		rotate3(refaxe, 2f*a);
	}
	
	public Vector3d getRotated( float h, float p, float r ) {
		
		Quaternion heading = new Quaternion();
		Quaternion pitch = new Quaternion();
		Quaternion roll = new Quaternion();
		Quaternion rot = new Quaternion();

		// degrees to radians
		heading.setFromAxisAngle(new Vector4d(0, 1f, 0, h * 0.017453292f));

		pitch.setFromAxisAngle(new Vector4d(1f, 0, 0, p * 0.017453292f));

		roll.setFromAxisAngle(new Vector4d(0, 0, 1f, r * 0.017453292f));
		// Composes roll times pitch, then multiplies that product by heading; changing this order
		// changes the resulting rotation.
		Quaternion.mul(roll, pitch, rot);
		Quaternion.mul(rot, heading, rot);
		Matrix3x3 m = new Matrix3x3(rot);

		return matrixMult3v(m);
	}
	
	public void rotate( float h, float p, float r ) {

		Quaternion heading = new Quaternion();
		Quaternion pitch = new Quaternion();
		Quaternion roll = new Quaternion();
		Quaternion rot = new Quaternion();

		// degrees to radians
		heading.setFromAxisAngle(new Vector4d(0, 1f, 0, h * 0.017453292f));

		pitch.setFromAxisAngle(new Vector4d(1f, 0, 0, p * 0.017453292f));

		roll.setFromAxisAngle(new Vector4d(0, 0, 1f, r * 0.017453292f));
		Quaternion.mul(roll, pitch, rot);
		Quaternion.mul(rot, heading, rot);
		Matrix3x3 m = new Matrix3x3(rot);
		
		// Uses the same product as getRotated, copied back into this instance.
		Vector3d v = matrixMult3v(m);
		x = v.x;
		y = v.y;
		z = v.z;
	}

	/**
	 * Performs the same row-vector product as matrixMult3, in place.
	 */
	public void multiplyWithwMatrix3x3( Matrix3x3 m ) {
		
		float[] value = new float[3];
		float[] res = new float[3];
		
		value[0] = x;
		value[1] = y;
		value[2] = z;

		// matrixMult
		for (int c = 0; c < 3; c++) {
			res[c] = 0;
			for (int r = 0; r < 3; r++) {
				res[c] += value[r] * m.value[r][c];
			}
		}
		
		x = res[0];
		y = res[1];
		z = res[2];
		
	}
	
	@Override
	public String toString() {
		return "<"+ x + "," + y +"," + z +">";
	}
}
