/*
 * Declares an OpenGL-style rendering interface: named int enum values, wrappers for
 * fixed-function, buffer, shader and picking calls, and helpers that build shapes and textured
 * rectangles. The calls follow OpenGL's state machine, where binds, enables, matrix mode and the
 * program in use persist until changed, so call order matters. Bracketing pairs such as
 * glBegin/glEnd, glNewList/glEndList and glPushAttrib/glPopAttrib must stay balanced.
 */
package com.lorvirio.dmqh.gamelib;

import com.badlogic.gdx.graphics.g3d.Shader;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public interface IGL {
	/**
	 * Each *_BIT value is a single bit, so several combine with | into one mask for glClear or
	 * glPushAttrib; GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT gives 0x4000 | 0x100 = 0x4100.
	 */
	public static final int GL_ACCUM_BUFFER_BIT = 0x00000200;

	public static final int GL_ACTIVE_ATTRIBUTES = 0x8B89;

	public static final int GL_ACTIVE_ATTRIBUTE_MAX_LENGTH = 0x8B8A;

	/**
	 * Every *_BIT attribute mask declared here fits inside 0xFFFFF, the highest being
	 * GL_SCISSOR_BIT at 0x80000, so glPushAttrib with this value saves all those groups.
	 */
	public static final int GL_ALL_ATTRIB_BITS = 0xFFFFF;

	public static final int GL_ALPHA = 0x1906;

	public static final int GL_ALPHA4 = 0x803B;

	public static final int GL_ALPHA8 = 0x803C;

	public static final int GL_ALPHA_TEST = 0xBC0;

	/**
	 * Comparison functions run from GL_NEVER at 0x0200 to GL_ALWAYS at 0x0207 and serve
	 * glDepthFunc, glAlphaFunc and glStencilFunc alike.
	 */
	public static final int GL_ALWAYS = 0x0207;

	public static final int GL_AMBIENT = 0x1200;

	public static final int GL_AMBIENT_AND_DIFFUSE = 0x1602;

	public static final int GL_ARRAY_BUFFER = 0x8892;

	public static final int GL_BACK = 0x0405;

	public static final int GL_BLEND = 0x0BE2;

	public static final int GL_BLEND_DST = 0x0BE0;

	public static final int GL_BLEND_SRC = 0x0BE1;

	public static final int GL_BLUE = 0x1905;

	public static final int GL_BYTE = 0x1400;

	public static final int GL_CLAMP = 0x2900;

	public static final int GL_CLAMP_TO_EDGE = 0x812F;

	public static final int GL_CLIP_PLANE0 = 0x3000;

	public static final int GL_COLOR_ARRAY = 0x8076;

	public static final int GL_COLOR_BUFFER_BIT = 0x00004000;

	public static final int GL_COLOR_WRITEMASK = 0x0C23;

	public static final int GL_COMPILE = 0x1300;

	public static final int GL_COMPILE_AND_EXECUTE = 0x1301;

	public static final int GL_COMPILE_STATUS = 0x8B81;

	public static final int GL_COMPRESSED_LUMINANCE_ALPHA_3DC_ATI = 0x8837;
	
	/**
	 * S3TC formats store 4x4 texel blocks, 8 bytes each for DXT1 and 16 for DXT3 and DXT5, so a
	 * 64x64 DXT5 image takes 16 * 16 * 16 = 4096 bytes.
	 */
	public static final int GL_COMPRESSED_RGBA_S3TC_DXT1 = 0x83F1;
	
	public static final int GL_COMPRESSED_RGBA_S3TC_DXT3 = 0x83F2;
	
	public static final int GL_COMPRESSED_RGBA_S3TC_DXT5 = 0x83F3;
	
	public static final int GL_COMPRESSED_RGB_S3TC_DXT1 = 0x83F0;

	public static final int GL_CONSTANT_ATTENUATION = 0x1207;

	public static final int GL_CULL_FACE = 0x0B44;

	public static final int GL_CURRENT_BIT = 0x00000001;

	public static final int GL_DECAL = 0x2101;

	/**
	 * Stencil actions for glStencilOp together with GL_KEEP, GL_REPLACE, GL_INCR and GL_ZERO;
	 * GL_INCR and GL_DECR clamp at the ends of the stencil range.
	 */
	public static final int GL_DECR = 0x1E03;

	public static final int GL_DEPTH_BUFFER_BIT = 0x00000100;

	public static final int GL_DEPTH_COMPONENT = 0x1902;

	public static final int GL_DEPTH_COMPONENT16 = 0x81A5;

	public static final int GL_DEPTH_COMPONENT32 = 0x81A7;

	public static final int GL_DEPTH_TEST = 0x0B71;

	public static final int GL_DEPTH_WRITEMASK = 0x0B72;

	public static final int GL_DIFFUSE = 0x1201;

	public static final int GL_DONT_CARE = 0x1100;

	public static final int GL_DOUBLE = 0x140A;

	public static final int GL_DST_ALPHA = 0x0304;

	public static final int GL_DST_COLOR = 0x0306;

	/**
	 * Usage hints for glBufferData come in three groups, GL_STREAM_* from 0x88E0, GL_STATIC_* from
	 * 0x88E4 and GL_DYNAMIC_* from 0x88E8, each ordered DRAW, READ, COPY.
	 */
	public static final int GL_DYNAMIC_COPY = 0x88EA;

	public static final int GL_DYNAMIC_DRAW = 0x88E8;

	public static final int GL_DYNAMIC_READ = 0x88E9;

	public static final int GL_ELEMENT_ARRAY_BUFFER = 0x8893;

	public static final int GL_EMISSION = 0x1600;

	public static final int GL_ENABLE_BIT = 0x00002000;

	public static final int GL_EQUAL = 0x0202;

	public static final int GL_EVAL_BIT = 0x00010000;

	/**
	 * Fog modes go through the int glFog overload with GL_FOG_MODE; GL_LINEAR uses GL_FOG_START
	 * and GL_FOG_END, while GL_EXP and GL_EXP2 use GL_FOG_DENSITY.
	 */
	public static final int GL_EXP = 0x0800;

	public static final int GL_EXP2 = 0x0801;

	public static final int GL_EXTENSIONS = 0x1F03;

	public static final int GL_EYE_LINEAR = 0x2400;

	public static final int GL_EYE_PLANE = 0x2502;

	public static final int GL_FASTEST = 0x1101;

	public static final int GL_FEEDBACK = 0x1C01;

	public static final int GL_FILL = 0x1B02;

	public static final int GL_FLAT = 0x1D00;

	public static final int GL_FLOAT = 0x1406;

	public static final int GL_FOG = 0x0B60;

	public static final int GL_FOG_BIT = 0x00000080;

	public static final int GL_FOG_COLOR = 0x0B66;

	public static final int GL_FOG_DENSITY = 0x0B62;

	public static final int GL_FOG_END = 0x0B64;

	public static final int GL_FOG_HINT = 0x0C54;

	public static final int GL_FOG_INDEX = 0x0B61;

	public static final int GL_FOG_MODE = 0x0B65;

	public static final int GL_FOG_START = 0x0B63;

	public static final int GL_FRONT = 0x0404;

	public static final int GL_FRONT_AND_BACK = 0x0408;

	public static final int GL_GEQUAL = 0x0206;

	public static final int GL_GREATER = 0x0204;

	public static final int GL_GREEN = 0x1904;

	public static final int GL_HINT_BIT = 0x00008000;

	public static final int GL_LIGHTING_BIT = 0x00000040;

	public static final int GL_SCISSOR_BIT = 0x00080000;

	public static final int GL_INCR = 0x1E02;

	public static final int GL_INDEX_ARRAY = 0x8077;

	public static final int GL_INDEX_WRITEMASK = 0x0C21;

	/**
	 * Gives the log size including the trailing null, for sizing the buffer passed to
	 * glGetShaderInfoLog or glGetProgramInfoLog.
	 */
	public static final int GL_INFO_LOG_LENGTH = 0x8B84;

	public static final int GL_INT = 0x1404;

	/**
	 * glGetError codes run from 0x0500 to 0x0505; errors queue up, so draining them takes repeated
	 * calls until GL_NO_ERROR.
	 */
	public static final int GL_INVALID_ENUM = 0x0500;

	public static final int GL_INVALID_OPERATION = 0x0502;

	public static final int GL_INVALID_VALUE = 0x0501;

	public static final int GL_KEEP = 0x1E00;

	public static final int GL_LEQUAL = 0x0203;

	public static final int GL_LESS = 0x0201;

	/**
	 * Lights are numbered GL_LIGHT0 + i, so the third is 0x4000 + 2 = 0x4002; 0x4000 is also
	 * GL_COLOR_BUFFER_BIT, and only the parameter it fills tells them apart.
	 */
	public static final int GL_LIGHT0 = 0x4000;

	public static final int GL_LIGHTING = 0x0B50;

	public static final int GL_LIGHT_MODEL_AMBIENT = 0x0B53;

	public static final int GL_LIGHT_MODEL_LOCAL_VIEWER = 0x0B51;

	public static final int GL_LIGHT_MODEL_TWO_SIDE = 0x0B52;

	public static final int GL_LINE = 0x1B01;

	public static final int GL_LINEAR = 0x2601;

	public static final int GL_LINEAR_ATTENUATION = 0x1208;

	public static final int GL_NEAREST = 0x2600;

	/**
	 * The *_MIPMAP_* filters from 0x2700 to 0x2703 only suit GL_TEXTURE_MIN_FILTER and need a full
	 * mipmap chain, or the texture counts as incomplete.
	 */
	public static final int GL_NEAREST_MIPMAP_NEAREST = 0x2700;

	public static final int GL_NEAREST_MIPMAP_LINEAR = 0x2702;

	public static final int GL_LINEAR_MIPMAP_NEAREST = 0x2701;

	public static final int GL_LINEAR_MIPMAP_LINEAR = 0x2703;

	public static final int GL_LINES = 0x0001;

	public static final int GL_LINE_BIT = 0x00000004;

	public static final int GL_LINE_LOOP = 0x0002;

	public static final int GL_LINE_SMOOTH = 0x0B20;

	public static final int GL_LINE_SMOOTH_HINT = 0x0C52;

	public static final int GL_LINE_STIPPLE = 0x0B24;

	public static final int GL_LINE_STRIP = 0x0003;

	public static final int GL_LINK_STATUS = 0x8B82;

	public static final int GL_LIST_BIT = 0x00020000;

	public static final int GL_LUMINANCE = 0x1909;

	public static final int GL_LUMINANCE4 = 0x803F;

	public static final int GL_LUMINANCE4_ALPHA4 = 0x8043;

	public static final int GL_LUMINANCE8 = 0x8040;

	public static final int GL_LUMINANCE8_ALPHA8 = 0x8045;

	public static final int GL_LUMINANCE_ALPHA = 0x190A;

	public static final int GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS = 0x8B4D;

	public static final int GL_MAX_CUBE_MAP_TEXTURE_SIZE = 0x851C;

	public static final int GL_MAX_FRAGMENT_UNIFORM_COMPONENTS = 0x8B49;

	public static final int GL_MAX_TEXTURE_COORDS = 0x8871;

	public static final int GL_MAX_TEXTURE_IMAGE_UNITS = 0x8872;

	public static final int GL_MAX_TEXTURE_UNITS = 0x84E2;
	
	public static final int GL_MAX_VARYING_FLOATS = 0x8B4B;

	public static final int GL_MAX_VERTEX_ATTRIBS = 0x8869;

	public static final int GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS = 0x8B4C;
	
	public static final int GL_MAX_VERTEX_UNIFORM_COMPONENTS = 0x8B4A;

	public static final int GL_MODELVIEW = 0x1700;

	public static final int GL_MODELVIEW_MATRIX = 0x0BA6;

	public static final int GL_MODULATE = 0x2100;

	/**
	 * Interleaved-array format codes are declared short in decimal, unlike the int hex values
	 * around them, and widen to int wherever an int is expected.
	 */
	public static final short GL_N3F_V3F = 10789;

	public static final int GL_NEVER = 0x0200;

	public static final int GL_NICEST = 0x1102;

	/**
	 * GL_NONE, GL_NO_ERROR, GL_ZERO and GL_POINTS all equal 0 and GL_ONE equals 1, so a logged
	 * number alone does not say which constant was passed.
	 */
	public static final int GL_NONE = 0;

	public static final int GL_NORMALIZE = 0x0BA1;

	public static final int GL_NORMAL_ARRAY = 0x8075;

	public static final int GL_NORMAL_MAP = 0x8511;

	public static final int GL_NOTEQUAL = 0x0205;

	public static final int GL_NO_ERROR = 0;

	public static final int GL_OBJECT_LINEAR = 0x2401;

	public static final int GL_OBJECT_PLANE = 0x2501;

	public static final int GL_ONE = 1;

	public static final int GL_ONE_MINUS_DST_ALPHA = 0x0305;

	public static final int GL_ONE_MINUS_SRC_COLOR = 0x0301;

	public static final int GL_ONE_MINUS_DST_COLOR = 0x0307;

	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

	public static final int GL_OUT_OF_MEMORY = 0x0505;

	/**
	 * Row alignment for glReadPixels output, 4 by default: a 3-pixel GL_RGB, GL_UNSIGNED_BYTE row
	 * holds 9 bytes but takes 12, so the ByteBuffer must allow for padding; GL_UNPACK_ALIGNMENT
	 * does the same for uploads.
	 */
	public static final int GL_PACK_ALIGNMENT = 0x0D05;

	public static final int GL_PERSPECTIVE_CORRECTION_HINT = 0x0C50;

	public static final int GL_PIXEL_MODE_BIT = 0x00000020;

	public static final int GL_POINT = 0x1B00;

	public static final int GL_POINTS = 0x0000;

	public static final int GL_POINT_BIT = 0x00000002;

	public static final int GL_POINT_SMOOTH = 0x0B10;

	public static final int GL_POINT_SMOOTH_HINT = 0x0C51;

	public static final int GL_POLYGON_BIT = 0x00000008;

	public static final int GL_POLYGON_MODE = 0x0B40;

	public static final int GL_POLYGON_OFFSET_FILL = 0x8037;

	public static final int GL_POLYGON_OFFSET_LINE = 0x2A02;

	public static final int GL_POLYGON_SMOOTH = 0x0B41;

	public static final int GL_POLYGON_SMOOTH_HINT = 0x0C53;

	public static final int GL_POLYGON_STIPPLE_BIT = 0x00000010;

	/**
	 * glLight with this takes four floats; a fourth value of 0 makes the light directional, and
	 * the position is transformed by the modelview matrix current at the call.
	 */
	public static final int GL_POSITION = 0x1203;

	public static final int GL_PROJECTION = 0x1701;

	public static final int GL_PROJECTION_MATRIX = 0x0BA7;

	public static final int GL_Q = 0x2003;

	public static final int GL_QUADRATIC_ATTENUATION = 0x1209;

	public static final int GL_QUADS = 0x0007;

	public static final int GL_R = 0x2002;

	public static final int GL_READ_ONLY = 0x88B8;

	public static final int GL_READ_WRITE = 0x88BA;

	public static final int GL_RED = 0x1903;

	public static final int GL_RENDER = 0x1C00;

	public static final int GL_RENDERER = 0x1F01;

	public static final int GL_REPEAT = 0x2901;

	public static final int GL_REPLACE = 0x1E01;

	public static final int GL_REFLECTION_MAP = 0x8512;

	public static final int GL_RGB = 0x1907;

	public static final int GL_RGB4 = 0x804F;

	public static final int GL_RGB5 = 0x8050;

	public static final int GL_RGB5_A1 = 0x8057;

	public static final int GL_RGB8 = 0x8051;

	public static final int GL_RGBA = 0x1908;

	public static final int GL_RGBA2 = 0x8055;

	public static final int GL_RGBA4 = 0x8056;

	public static final int GL_RGBA8 = 0x8058;

	/**
	 * glTexGen coordinates GL_S to GL_Q are 0x2000 to 0x2003 and their enable switches
	 * GL_TEXTURE_GEN_S to GL_TEXTURE_GEN_Q are 0x0C60 to 0x0C63; each generated coordinate needs
	 * both.
	 */
	public static final int GL_S = 0x2000;

	public static final int GL_SAMPLE_ALPHA_TO_COVERAGE = 0x809E;

	public static final int GL_SCISSOR_TEST = 0x0C11;

	public static final int GL_SELECT = 0x1C02;

	public static final int GL_SHININESS = 0x1601;

	public static final int GL_SHORT = 0x1402;

	public static final int GL_SMOOTH = 0x1D01;

	public static final int GL_SPECULAR = 0x1202;

	public static final int GL_SPHERE_MAP = 0x2402;

	public static final int GL_SPOT_CUTOFF = 0x1206;

	public static final int GL_SPOT_DIRECTION = 0x1204;

	public static final int GL_SPOT_EXPONENT = 0x1205;

	public static final int GL_SRC_ALPHA = 0x0302;

	public static final int GL_SRC_ALPHA_SATURATE = 0x0308;

	public static final int GL_SRC_COLOR = 0x0300;

	public static final int GL_STACK_OVERFLOW = 0x0503;

	public static final int GL_STACK_UNDERFLOW = 0x0504;

	public static final int GL_STATIC_COPY = 0x88E6;

	public static final int GL_STATIC_DRAW = 0x88E4;

	public static final int GL_STATIC_READ = 0x88E5;

	public static final int GL_STENCIL_BACK_WRITEMASK = 0x8CA5;

	public static final int GL_STENCIL_BUFFER_BIT = 0x00000400;

	public static final int GL_STENCIL_TEST = 0x0B90;

	public static final int GL_STENCIL_WRITEMASK = 0x0B98;

	public static final int GL_STREAM_COPY = 0x88E2;

	public static final int GL_STREAM_DRAW = 0x88E0;

	public static final int GL_STREAM_READ = 0x88E1;

	public static final int GL_T = 0x2001;

	public static final short GL_T2F_N3F_V3F = 10795;

	public static final short GL_T2F_V3F = 10791;

	/**
	 * Units are GL_TEXTURE0 + n for glActiveTexture and glMultiTexCoord, so unit 2 is 0x84C0 + 2 =
	 * 0x84C2.
	 */
	public static final int GL_TEXTURE0 = 0x84C0;

	public static final int GL_TEXTURE_1D = 0x0DE0;

	public static final int GL_TEXTURE_2D = 0x0DE1;

	public static final int GL_TEXTURE_BIT = 0x00040000;

	public static final int GL_TEXTURE_COORD_ARRAY = 0x8078;

	public static final int GL_TEXTURE_CUBE_MAP = 0x8513;

	public static final int GL_TEXTURE_CUBE_MAP_NEGATIVE_X = 0x8516;

	public static final int GL_TEXTURE_CUBE_MAP_NEGATIVE_Y = 0x8518;

	public static final int GL_TEXTURE_CUBE_MAP_NEGATIVE_Z = 0x851A;

	/**
	 * The six face targets from 0x8515 to 0x851A run +X, -X, +Y, -Y, +Z, -Z, so face i is
	 * GL_TEXTURE_CUBE_MAP_POSITIVE_X + i, each uploaded separately.
	 */
	public static final int GL_TEXTURE_CUBE_MAP_POSITIVE_X = 0x8515;

	public static final int GL_TEXTURE_CUBE_MAP_POSITIVE_Y = 0x8517;

	public static final int GL_TEXTURE_CUBE_MAP_POSITIVE_Z = 0x8519;

	/**
	 * glTexEnv(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE, mode) sets how texels combine with the
	 * fragment color: GL_MODULATE multiplies, GL_REPLACE takes the texel alone, GL_DECAL blends by
	 * texel alpha.
	 */
	public static final int GL_TEXTURE_ENV = 0x2300;

	public static final int GL_TEXTURE_ENV_MODE = 0x2200;

	public static final int GL_TEXTURE_GEN_MODE = 0x2500;

	public static final int GL_TEXTURE_GEN_Q = 0x0C63;

	public static final int GL_TEXTURE_GEN_R = 0x0C62;

	public static final int GL_TEXTURE_GEN_S = 0x0C60;

	public static final int GL_TEXTURE_GEN_T = 0x0C61;

	public static final int GL_TEXTURE_MAG_FILTER = 0x2800;

	public static final int GL_TEXTURE_MIN_FILTER = 0x2801;

	public static final int GL_TEXTURE_WRAP_S = 0x2802;

	public static final int GL_TEXTURE_WRAP_T = 0x2803;

	public static final int GL_TRANSFORM_BIT = 0x00001000;

	public static final int GL_TRIANGLES = 0x0004;

	public static final int GL_TRIANGLE_FAN = 0x0006;

	public static final int GL_TRIANGLE_STRIP = 0x0005;

	public static final int GL_UNPACK_ALIGNMENT = 0x0CF5;

	public static final int GL_UNSIGNED_BYTE = 0x1401;

	public static final int GL_UNSIGNED_INT = 0x1405;

	public static final int GL_UNSIGNED_SHORT = 0x1403;

	public static final short GL_V3F = 10785;

	public static final int GL_VALIDATE_STATUS = 0x8B83;

	public static final int GL_VENDOR = 0x1F00;

	public static final int GL_VERSION = 0x1F02;

	public static final int GL_VERTEX_ARRAY = 0x8074;

	public static final int GL_VERTEX_SHADER = 0x8B31;

	public static final int GL_VIEWPORT = 0x0BA2;

	public static final int GL_VIEWPORT_BIT = 0x00000800;

	public static final int GL_WRITE_ONLY = 0x88B9;

	public static final int GL_ZERO = 0;
	
	/**
	 * Written in decimal; 35632 is 0x8B30, one below GL_VERTEX_SHADER, and both are kinds for
	 * glCreateShader.
	 */
	public static final int GL_FRAGMENT_SHADER = 35632;

	TextureLoader textureLoader();

	public void glColor(float red, float green, float blue, float alpha);

	public void glCullFace(int front);

	public void glDisable(int cap);

	/**
	 * The buffer receives i new texture names, so it needs room for i ints.
	 */
	public void glGenTextures(int i, IntBuffer allocate);

	public void glBindTexture(int texture_2d, int i);

	/**
	 * Arguments follow OpenGL order: target, mip level, internal format, width, height, border,
	 * pixel format, pixel type, then data covering width * height pixels.
	 */
	public void glTexImage2D(int texture_2d, int level, int luminance8, int width, int height, int border,
			int luminance, int unsigned_byte, ByteBuffer tempData);

	/**
	 * Acts on the texture bound to the target, so glBindTexture must come first.
	 */
	public void glTexParameter(int texture_2d, int texture_mag_filter, int linear);

	public void glFlush();

	public void glRotate(float a, float x, float y, float z);

	public void glDeleteLists(int modelDisplayLists, int i);

	/**
	 * Returns the first of i consecutive unused list names, or 0 if none could be reserved.
	 */
	public int glGenLists(int i);

	public boolean glIsList(int list);

	/**
	 * Added to each entry glCallLists reads: with base 100 and bytes 1 and 2, lists 101 and 102
	 * run.
	 */
	public void glListBase(int base);

	/**
	 * Each push needs a glPopMatrix on the same matrix mode; going past the stack depth raises
	 * GL_STACK_OVERFLOW.
	 */
	public void glPushMatrix();

	/**
	 * Between glBegin and glEnd only per-vertex calls such as glVertex, glNormal, glTexCoord and
	 * glColor are allowed; others raise GL_INVALID_OPERATION.
	 */
	public void glBegin(int quads);

	public void glTexCoord(float f, float g);

	public void glTexCoord(float s, float t, float r);

	public void glMultiTexCoord(int target, float s, float t);

	public void glVertex(float f, float g, float h);

	public void glVertex(int x, int y, int z);

	public void glNormal(float x, float y, float z);

	public void glEnd();

	public void glPopMatrix();

	public void glEnable(int cap);

	public void glNewList(int list0, int compile);

	public void glEndList();

	public void glDeleteTextures(int i, IntBuffer intBuffer);

	public boolean glIsTexture(int texture);

	public void drawRectangle(float width, float height, float midX, float midY);

	/**
	 * Saves the state groups chosen by the *_BIT mask for glPopAttrib to restore; GL_ENABLE_BIT |
	 * GL_TEXTURE_BIT is 0x2000 | 0x40000 = 0x42000.
	 */
	public void glPushAttrib(int texture_bit);

	public void glPopAttrib();

	public void glMatrixMode(int modelview);

	public void glDisableClientState(int vertex_array);

	public void glColorMask(boolean red, boolean green, boolean blue, boolean alpha);

	/**
	 * With false, depth tests still run but no depth is written, and glClear leaves the depth
	 * buffer alone too.
	 */
	public void glDepthMask(boolean write);

	public void glClearStencil(int s);

	public void glDeleteProgram(int programId);

	public void drawCircle(float radius, int segmentNo);

	public void glBlendFunc(int src_alpha, int one_minus_src_alpha);

	public Shader createShader(String vertexShaderSourceCode, String fragmentShaderSourceCode);

	/**
	 * Shader programs are built by glCreateShader, glShaderSource and glCompileShader per stage,
	 * then glCreateProgram, glAttachShader for each stage, glLinkProgram and glUseProgram.
	 */
	public void glAttachShader(int shaderProgramId, int vertexShader);

	/**
	 * glBindAttribLocation only takes effect at the next link; GL_LINK_STATUS via glGetProgram
	 * tells whether linking worked.
	 */
	public void glLinkProgram(int shaderProgramId);

	public void glValidateProgram(int shaderProgramId);

	public void glUseProgram(int shaderProgramId);

	public void glGetProgram(int shaderProgramId, int linkStatus, IntBuffer buffer);

	public int glGetAttribLocation(int shaderProgramId, String name);

	public void glBindAttribLocation(int shaderProgramId, int location, String name);

	/**
	 * Returns -1 for names that are not active uniforms, including ones the compiler dropped as
	 * unused; glUniform ignores location -1.
	 */
	public int glGetUniformLocation(int shaderProgramId, String name);

	public void glDeleteShader(int vertexShader);

	public int glCreateProgram();

	public void unloadTexture(int gltexture);

	public void glTexEnv(int texture_env, int texture_env_mode, int replace);

	public SpriteTexturedRectangle createSpriteTexture();

	public void glClear(int i);

	public void glActiveTexture(int texture0);

	public DrawableObject createSphere(float vRadius, int iSlices, int iStacks);

	public DrawableObject createBox(float widht, float height);

	public void gluOrtho(float left, float right, float top, float bottom, float near, float far);

	public void glFrustum(double left, double right, double bottom, double top, double near, double far);

	public void glClearDepth(double depth);

	public void glDepthFunc(int function);

	public void glHint(int target, int hint);

	public void glShadeModel(int mode);

	public void glFog(int parameterName, float value);

	public void glFog(int parameterName, int value);

	public void glFog(int parameterName, float[] values);

	public void glLoadIdentity();

	/**
	 * fovy is the vertical field of view in degrees and aspect is width / height, e.g. 800 / 600 =
	 * 1.333; zNear must be above 0.
	 */
	public void gluPerspective(float fovy, float aspect, float zNear, float zFar);

	/**
	 * Multiplies the current matrix, usually GL_MODELVIEW right after glLoadIdentity; the up
	 * vector must not be parallel to the view direction.
	 */
	public void gluLookAt(float eyeX, float eyeY, float eyeZ, 
			float centerX, float centerY, float centerZ, 
			float upX, float upY, float upZ);

	public void bind(Texture texture);

	public void glClearColor(float red, float green, float blue, float alpha);

	public void glViewport(int x, int y, int width, int height);

	public void glScissor(int x, int y, int width, int height);

	public TexturedRectangle createTexturedRectangle(String string) throws FileNotFoundException;

	public void glPointSize(float size);

	/**
	 * Java overload choice picks the GL type: glUniform(loc, 0) reaches the int version that
	 * sampler uniforms need, glUniform(loc, 0f) the float one.
	 */
	public void glUniform(int uniform, float arg);

	public void glUniform(int uniform, int arg);

	public void glGetInteger(int parameterName, IntBuffer param);

	public String glGetString(int name);

	public int glGetError();

	public boolean glIsEnabled(int parameter);

	public void gluOrtho2D(int left, int right, int bottom, int top);

	public void glScale(float i, float j, float k);

	public void glTranslate(float f, float g, float h);

	public void glPolygonMode(int i, int j);

	public void glRasterPos(float f, float g, float h);

	public void glColor(Color color);

	public void glReadPixels(int i, int j, int width, int height, int enumToInt, int unsignedByte, ByteBuffer byteBuffer);

	public void glPixelStore(int parameterName, int value);

	public void glColor(float f, float g, float h);

	public void glPushName(int i);

	public void glSelectBuffer(int size, IntBuffer buffer);

	public void glInitNames();

	public void glPopName();

	/**
	 * Leaving GL_SELECT returns the hit count, negative if the select buffer overflowed;
	 * glSelectBuffer must be called before entering select mode.
	 */
	public int glRenderMode(int select);

	/**
	 * Integer literals pick this overload, so glColor(1, 0, 0) and glColor(1f, 0f, 0f) reach
	 * different methods.
	 */
	public void glColor(int i, int j, int k);

	public void glVertex(int i, int j);

	public void glVertex(float i, float j);

	public void glLoadName(int i);

	public int glCreateShader(int vertex_shader);

	public void glDeleteBuffers(int amount, IntBuffer buffer);

	public void glUnmapBuffer(int bufferType);

	public DrawableObject createQuad(float width, float height);

	public void glGenBuffers(int amount, IntBuffer buffer);

	public boolean glIsBuffer(int bufferId);

	/**
	 * 0 unbinds; while a GL_ARRAY_BUFFER is bound, the long-offset pointer overloads read from it
	 * instead of client memory.
	 */
	public void glBindBuffer(int bufferType, int bufferId);

	/**
	 * Replaces the whole store of the buffer bound to bufferType with size bytes; drawMode is one
	 * of the usage hints.
	 */
	public void glBufferData(int bufferType, int size, ByteBuffer data, int drawMode);

	/**
	 * offset counts bytes into the bound array buffer; with three position floats then two texture
	 * floats, stride is 20 and texture coordinates start at 12.
	 */
	public void glVertexAttribPointer(int arg0, int numComponents, int glFloat, boolean arg3, int arg4, long offset);
	
	public void glVertexAttribPointer(int arg0, int numComponents, int glFloat, boolean arg3, int arg4, ByteBuffer buffer);

	public void glVertexAttribPointer(int arg0, int numComponents, int glFloat, boolean arg3, int arg4, FloatBuffer buffer);

	public void glDisableVertexAttribArray(int index);

	public void glGetProgramInfoLog(int shaderId, int size, IntBuffer size2, ByteBuffer buffer);

	/**
	 * Success is read via glGetShader with GL_COMPILE_STATUS, and the message via
	 * glGetShaderInfoLog.
	 */
	public void glCompileShader(int shaderId);

	/**
	 * Reads 16 floats per matrix, column-major unless transpose is true, into the program in use.
	 */
	public void glUniformMatrix4(int uniformLocationId, int numberOfMatrices, boolean transpose, FloatBuffer buffer);

	public void glGetShaderInfoLog(int shaderId, int size, IntBuffer size2, ByteBuffer buffer);

	public void glGetShader(int shaderId, int size, IntBuffer buffer);

	public void glShaderSource(int shaderId, String code);

	public void glLineWidth(float width);

	public void glEnableClientState(int vertexArray);

	public void glEnableVertexAttribArray(int index);

	public void glAlphaFunc(int function, float arg);

	/**
	 * parameter is GL_READ_ONLY, GL_WRITE_ONLY or GL_READ_WRITE; the ByteBuffer stays valid only
	 * until glUnmapBuffer on the same target.
	 */
	public ByteBuffer glMapBuffer(int type, int parameter);

	public void glPolygonOffset(float arg0, float arg1);

	public void glColorPointer(int size, int type, int stride, FloatBuffer buffer);

	public void glVertexPointer(int size, int type, int stride, FloatBuffer buffer);

	public void glTexCoordPointer(int size, int type, int stride, FloatBuffer buffer);

	public void glNormalPointer(int size, int type, FloatBuffer buffer);

	public void glColorPointer(int size, int type, int stride, long offset);

	public void glVertexPointer(int size, int type, int stride, long offset);

	public void glTexCoordPointer(int size, int type, int stride, long offset);

	public void glNormalPointer(int size, int type, long offset);

	public TexturedRectangle createRepeatedTexturedRectangle(int hRepeat, int vRepeat, Texture texture);

	public void glTexGen(int coord, int pname, int param);

	public void glTexGen(int coord, int pname, float[] params);

	public TiledTexturedRectangle createTiledTexturedRectangle(int i, int j, String second_texture) throws FileNotFoundException;

	public TexturedRectangle createTexturedRectangle();

	public void glBufferData(int bufferType, int size, IntBuffer data, int drawMode);

	public void glLight(int arg0, int arg1, float[] arg2);
	
	public void glLight(int arg0, int arg1, float floatValue);

	public void glMaterial(int arg0, int arg1, float value);

	/**
	 * The zero argument is the border and stays 0; size equals the compressed byte count, e.g.
	 * 64x64 DXT1 gives 16 * 16 * 8 = 2048.
	 */
	public void glCompressedTexImage2D(int arg0, int arg1, int arg2, int width, int height, int zero, int size, ByteBuffer data);

	public void glLightModel(int arg0, float arg1);

	public void glMaterial(int arg0, int arg1, float[] arg2);

	public void glLightModel(int arg0, float[] arg1);
	

	/**
	 * Each entry, read as the given type such as GL_UNSIGNED_BYTE, plus the glListBase value names
	 * the list to run; names with no list are skipped.
	 */
	public void glCallLists(int length, int type, ByteBuffer buffer);

	public void glCallList(int arg0);

	public void glLineStipple(int arg0, short arg1);

	public void glCopyTexSubImage2D(int arg0, int arg1, int x, int y, int width, int height, int arg6, int arg7);
	
	public void glCopyTexImage2D(int arg0, int arg1, int arg2, int x, int y, int width, int height, int arg8);

	/**
	 * Takes four coefficients a, b, c, d; points with a*x + b*y + c*z + d >= 0 are kept, in eye
	 * space via the modelview matrix at the call.
	 */
	public void glClipPlane(int arg0, double[] da);

	public void glStencilFunc(int function, int mask, int ref);

	public void glStencilOp(int arg0, int arg1, int arg2);

	public void glDrawElements(int mode, int count, int type, IntBuffer buffer);

	public void glDrawElements(int arg0, int arg1, int arg2, int arg3);

	public void glDrawElements(int mode, int k, int type, ShortBuffer indices);

	/**
	 * Sets the constant value used while the attribute array is disabled; shorter overloads fill y
	 * and z with 0 and w with 1.
	 */
	public void glVertexAttrib(int arg0, float x, float y, float z, float w);
	
	public void glVertexAttrib(int arg0, float x, float y, float z);
	
	public void glVertexAttrib(int arg0, float x, float y);
	
	public void glVertexAttrib(int arg0, float value);

	/**
	 * pIndex runs below the GL_ACTIVE_ATTRIBUTES count, and nameBuffer holds up to
	 * GL_ACTIVE_ATTRIBUTE_MAX_LENGTH bytes.
	 */
	public void glGetActiveAttrib(int pId, int pIndex, int name, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer nameBuffer);

}
