/*
 * Loads a key/value translation table into the static properties shared by every instance, and
 * maps labels through it with tr. Each constructor replaces that shared table, so the last
 * Language built is the one tr reads, and tr needs one to have been built first. Date and time
 * formatting picks a format from the static lang code.
 */
package com.lorvirio.dmqh.gamelib;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class Language {
	public static final int FR = 0;
	public static final int EN = 1;
	public static int lang;
	private InputStream in;
	private OutputStream out;
	public static Properties properties;

	/**
	 * The FR and EN formats use the same patterns, and hh gives the hour in the 1 to 12 range.
	 */
	private static DateFormat formatDateFr = new SimpleDateFormat("dd/MM/yy");
	private static DateFormat formatDateEn = new SimpleDateFormat("dd/MM/yy");
	private static DateFormat formatHeureFr = new SimpleDateFormat("hh:mm");
	private static DateFormat formatHeureEn = new SimpleDateFormat("hh:mm");

	public Language(InputStream is) {
		properties = new Properties();
		try {
			// configuration file is put in properties
			properties.load(is);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream handed in is closed here whether or not loading succeeded.
			StreamUtils.closeQuietly(is);
		}
	}

	public Language(String file) {

		properties = new Properties();
		try {
			// configuration file is put in properties
			in = Gdx.files.internal(file).read();
			properties.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}

	public static String tr(String label) {
		// A label with no entry is returned as given, trimmed, so a missing key shows its own
		// text: tr("  hello ") with no entry gives "hello".
		String traducedlabel = (String) properties.get(label);

		if (traducedlabel == null) {
			traducedlabel = label;
		}
		return traducedlabel.trim();
	}


	public static void printFields() {

	}

	public static String getDate(Date date) {
		if (lang == Language.FR) {
			return formatDateFr.format(date);
		} else if (lang == Language.EN) {
			return formatDateEn.format(date);
		}
		// Any lang value other than FR or EN yields null, here and in getHeure.
		return null;
	}

	public static String getHeure(Date date) {
		if (lang == Language.FR) {
			return formatHeureFr.format(date);
		} else if (lang == Language.EN) {
			return formatHeureEn.format(date);
		}
		return null;
	}
}
