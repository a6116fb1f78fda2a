/*
 * Loads 2D textures by file name and caches them in a static map shared by every loader, so each
 * name is loaded once. loadTexture2D returns the cached entry, or else calls the abstract PNG or
 * TGA loader chosen by the name's ending and stores the result. reloadTextures calls those loaders
 * again for every cached name. The state picked for the latest load is kept in the static
 * texture2dState, and setTextureState sets a state's filter and wrap parameters through
 * glTexParameter.
 */
package com.lorvirio.dmqh.gamelib;

import java.io.FileNotFoundException;
import java.util.HashMap;

public abstract class TextureLoader extends FileResourceLoader
{
	public static HashMap<String,Texture> textures = new HashMap<String, Texture>();
	
	public static TextureState TEXTURE_2D=new TextureState(IGL.GL_TEXTURE_2D,IGL.GL_LINEAR,IGL.GL_LINEAR,IGL.GL_CLAMP,IGL.GL_CLAMP);
	public static TextureState texture2dState;
	
	
	public abstract Texture loadPNGTexture2D(String fileName) throws FileNotFoundException;
	public abstract Texture loadTGATexture2D(String fileName) throws FileNotFoundException;
	
	public void reloadTextures() {
		try {
			// The returned textures are dropped and the map entries stay as they are; one missing
			// file stops the loop for every name after it.
			for (String value:textures.keySet() ) {
	    		if (value.endsWith("png"))
	    			loadPNGTexture2D(value);
	    		else
	    		if (value.endsWith("tga"))
	    			loadTGATexture2D(value);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public Texture loadTexture2D(String fileName) throws FileNotFoundException {
		// Each load through this overload records the default linear, clamped state.
		texture2dState=TEXTURE_2D; 
		Texture texture;
		if (textures.get(fileName)==null) {
			texture=null;
			// A name ending in neither png nor tga leaves texture null, so setting fileName below
			// throws NullPointerException before anything is cached.
			if (fileName.endsWith("png"))
			texture=loadPNGTexture2D(fileName);
			else
			if (fileName.endsWith("tga"))
				texture=loadTGATexture2D(fileName);			
			
			texture.fileName=fileName;
			textures.put(fileName, texture);
		}
		else
			texture=textures.get(fileName);
		return texture;
	}
	
	/**
	 * Uses the PNG loader whatever the extension and records the caller's state; a cached name
	 * returns the existing texture even if it was loaded under another state.
	 */
	public Texture loadTexture2D(String fileName,TextureState _texture2dState) throws FileNotFoundException {
		texture2dState=_texture2dState;
		Texture texture;
		if (textures.get(fileName)==null) {
			texture=loadPNGTexture2D(fileName);
			texture.fileName=fileName;
			textures.put(fileName, texture);
		}
		else
			texture=textures.get(fileName);
		return texture;
	}
	
	
	public static void setTextureState(TextureState textureState) {
		// A null state falls back to TEXTURE_2D.
		if (textureState == null) textureState=TEXTURE_2D;
		Scene2D.igl.glTexParameter(textureState.target,IGL.GL_TEXTURE_MIN_FILTER,textureState.minFilter);
		Scene2D.igl.glTexParameter(textureState.target,IGL.GL_TEXTURE_MAG_FILTER,textureState.magFilter);
		Scene2D.igl.glTexParameter(textureState.target,IGL.GL_TEXTURE_WRAP_S,textureState.repeat_x);
		Scene2D.igl.glTexParameter(textureState.target,IGL.GL_TEXTURE_WRAP_T,textureState.repeat_y);
	}
	
	
	public void clear() {
		
	}
	
}
