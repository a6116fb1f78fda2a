/*
 * Record that IResourceLoader stores in its map, keyed by path, for each loaded file. It holds the
 * caller's label as name, the path, and whether the file was mapped into memory; the loader passes
 * the label first, then the path.
 */
package com.lorvirio.dmqh.gamelib;

public class Resource
{
   public String path;
   public String name;
   public static IResourceLoader iLoader;
   public boolean locked = false;
   public boolean isInMemory = false;
   public    boolean isInCard = false;
   public Resource(String name, String path, boolean isInMemory)
   {
      this.isInMemory = isInMemory;
      this.name = name;
      this.path = path;
   }
}
