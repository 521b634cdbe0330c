/*
 * Holds one mutable static theme colour; its start value applies until some code assigns another.
 */
package tide.publiclib.config;

/**
 * Settings the shared views read: the app's theme colour, set once the app style is known.
 */
public class PublicConfig {
    public static int ThemeColor = 0xFF1E88E5;
}
