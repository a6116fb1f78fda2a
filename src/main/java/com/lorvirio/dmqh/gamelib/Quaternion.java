package com.lorvirio.dmqh.gamelib;

/**
 * Rotation quaternion; setFromAxisAngle, mul and the getters come from LWJGL's vector package.
 */
public class Quaternion extends org.lwjgl.util.vector.Quaternion {
}
