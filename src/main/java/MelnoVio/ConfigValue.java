/*
 * Static fields hold the application's properties so that any class can read them without passing
 * them around; HTTPPost opens WwwPath, and the tests read AppNAme and AppVer.
 */
package MelnoVio;

/**
 * The application properties, read once by ApplicationMidlet.readConfig.
 */
public class ConfigValue {
	public static String AppVer;
	public static String VenderName;
	public static String AppNAme;
	public static String SmId;
	public static int SmIdint;
	public static String OnOffPath;
	public static String isOFi;
	public static String Zid;
	public static String innerID;
	public static String WwwPath;
}
