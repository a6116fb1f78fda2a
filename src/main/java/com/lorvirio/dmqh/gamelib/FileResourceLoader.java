/*
 * Loads game resources straight from the file system: it opens streams, maps files into memory,
 * lists directory entries and opens links in the desktop browser. It consults the inherited
 * resources map and the isLoaded check before touching the disk.
 */
package com.lorvirio.dmqh.gamelib;

import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileResourceLoader extends IResourceLoader
{
	@Override
	public InputStream load(String resourceName) throws FileNotFoundException {
		InputStream inputStream = null;
		if (!isLoaded(resourceName))
		{
			try
			{
				// Each call opens a new stream, which the caller must close.
				inputStream = new FileInputStream(new File(resourceName));
			}
			catch (FileNotFoundException e)
			{
				throw e;
			}
		}
		else
		{
			inputStream = (InputStream) resources.get(resourceName);
		}

		if (inputStream == null)
		{
			throw new FileNotFoundException(resourceName);
		}

		return inputStream;
	}

	@Override
	public ByteBuffer loadResourceInMemoey(String key, String resourceName)
	{
		ByteBuffer resourceByteBuffer = null;
		if (!isLoaded(key))
		{
			File file = new File(resourceName);
			// Try-with-resources closes the channel, and a mapped buffer stays usable after that.
			try (FileChannel fileChannel = new RandomAccessFile(file, "r").getChannel())
			{
				resourceByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, (int) fileChannel.size());
				resources.put(resourceName, new Resource(key, resourceName, true));
			}
			catch (FileNotFoundException e)
			{
			}
			catch (IOException e)
			{
			}
		}

		// This is null when the key was already loaded or when the file could not be opened or
		// mapped.
		return resourceByteBuffer;
	}

	@Override
	public String[] listFiles(String directory)
	{
		File d = new File(directory);
		// File.list gives null when the path is not a directory or cannot be read.
		return d.list();
	}

	@Override
	public void openURL(String url)
	{
		Desktop desktop = null;
		if (Desktop.isDesktopSupported())
		{
			desktop = Desktop.getDesktop();
		}

		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE))
		{
			try
			{
				desktop.browse(URI.create(url));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
