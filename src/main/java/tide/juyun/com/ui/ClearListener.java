/*
 * Declares one callback, clearText, for clearing text content.
 */
package tide.juyun.com.ui;

public interface ClearListener {
    void clearText();
}
