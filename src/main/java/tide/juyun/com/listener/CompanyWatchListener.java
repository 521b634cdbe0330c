/*
 * Single-method callback reporting the new follow state as a boolean.
 */
package tide.juyun.com.listener;

/**
 * Told the new follow state after the follow button of a media head was tapped.
 */
public interface CompanyWatchListener {
    void watch(boolean isFollow);
}
