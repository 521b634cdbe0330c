/*
 * Requests or releases transient audio focus on the music stream and reports whether the system
 * granted the change.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.media.AudioManager;

public class MediaUtils {
	
	private MediaUtils() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	public static boolean muteAudioFocus(Context context, boolean bMute) {
		AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (bMute) {
			// Passing a null listener means this code never hears later focus changes;
			// abandonAudioFocus(null) below releases focus held under that same null listener.
			int result = aManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
			return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
		} else {
			int result = aManager.abandonAudioFocus(null);
			return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
		}
	}
}
