package com.mirivio.atlas.logging.util;

/**
 * @ClassName           :AtlasConstants
 * @Description         :Atlas Constants Class
 */

public class AtlasConstants {
	public static final String PROP_FILE_NAME = "atlas.properties";
	
}
