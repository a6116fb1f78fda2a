package com.lorvirio.dmqh.gamelib;

import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Properties;

/**
 * Base for platform loaders; subclasses supply load, openURL and listFiles, while this class keeps
 * the name-keyed resource table.
 */
public abstract class IResourceLoader {
	// Resources par nom
	public HashMap<String, Object> resources;

	public IResourceLoader() {
		resources = new HashMap<String, Object>();
	}

	public abstract void openURL(String url);

	/**
	 * Throws FileNotFoundException when load returns null, so callers never get a null stream
	 * back.
	 */
	public InputStream loadResource(String ressourceName)
			throws FileNotFoundException {
		InputStream is = load(ressourceName);
		if (is != null) {
			// La ressource est enregistrée
			resources.put(ressourceName, is);

		}
		if (is == null)
			throw new FileNotFoundException(ressourceName);
		return is;
	}

	/**
	 * Opens the path straight from the file system and does not touch the resource table.
	 */
	public InputStream reloadResource(String ressourceName)
			throws FileNotFoundException {
		InputStream is = null;
		try {
			is = new FileInputStream(new File(ressourceName));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (is == null)
			throw new FileNotFoundException(ressourceName);
		return is;
	}

	public abstract InputStream load(String ressourceName)
			throws FileNotFoundException;

	/**
	 * Overwrites the stream entry stored by loadResource with a Resource record under the same
	 * path key.
	 */
	public InputStream loadResource(String label, String ressourceName)
			throws FileNotFoundException {
		InputStream is = loadResource(ressourceName);
		if (is == null)
			throw new FileNotFoundException(ressourceName);
		// La ressource est enregistrée
		resources
				.put(ressourceName,
						new Resource(label, ressourceName, false));
		return is;
	}

	/**
	 * The buffer is sized from the file length and filled with the file's bytes as they are.
	 * Returns null when the file can't be read whole.
	 */
	public byte[] toByteBuffer(File file) {
		byte[] buffer = new byte[(int) file.length()];
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			in.readFully(buffer);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return buffer;
	}

	/**
	 * Expects a path containing "data/" and takes the part before the first dot as the key, so
	 * "res/data/hero.png" gives "hero".
	 */
	public static Dimension getImageDimensions(String name) {
		Dimension dim = null;
		int width;
		int height;
		name = name.replace('\\', '/');
		String[] str = name.split("data/");
		str = str[1].split("[.]");
		name = str[0];
		Properties prop = new Properties();

		// The value must have the form WIDTHxHEIGHT, e.g. "32x64" gives width 32 and height 64.
		str = ((String) prop.get(name)).split("x");
		width = Integer.parseInt(str[0]);
		height = Integer.parseInt(str[1]);

		dim = new Dimension(width, height);
		return dim;

	}

	/**
	 * Returns null when the label is already loaded or the mapping fails; the map is read-only and
	 * covers the whole file, and it stays valid once the file is closed.
	 */
	public ByteBuffer loadResourceInMemoey(String label, String ressourceName) {
		ByteBuffer buffer = null;
		if (!isLoaded(label)) {
			File file = new File(ressourceName);
			try (FileChannel channel = new RandomAccessFile(file, "r")
						.getChannel()) {
				// Get direct byte buffer access using channel.map() operation

				buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0,
						(int) channel.size());
				// The entry is keyed by path, but isLoaded checks by label, so the two keys must
				// agree for the guard to work.
				resources.put(ressourceName, new Resource(label,
						ressourceName, true));

			} catch (IOException e) {
			}

		}

		return buffer;
	}

	public abstract String[] listFiles(String filePath);

	/**
	 * True for any non-null entry, whether it holds a stream or a Resource.
	 */
	public boolean isLoaded(String label) {
		if (resources.get(label) != null)
			return true;
		else
			return false;
	}
}
