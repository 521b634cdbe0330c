/*
 * Single-method callback given the tapped banner item's position.
 */
package tide.juyun.com.listener;

/**
 * Told which radio banner item was tapped.
 */
public interface RadioItemClickListener {
    void onItemClick(int position);
}
