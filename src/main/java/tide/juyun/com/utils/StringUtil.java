package tide.juyun.com.utils;

/**
 * String checks.
 */
public class StringUtil {
    /**
     * True when the text is neither null, empty, blank nor the literal "null".
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.trim().length() > 0 && !"null".equalsIgnoreCase(str.trim());
    }
}
