/*
 * Single-method callback given the schedule entry now playing.
 */
package tide.juyun.com.listener;

import tide.juyun.com.bean.Jmd;

/**
 * Told which programme of the schedule is now playing.
 */
public interface PlayingEpgListener {
    void nowEpg(Jmd.Epg epg);
}
