/*
 * Holds one int channel position, passed to the constructor and readable or replaceable
 * afterwards.
 */
package tide.juyun.com.bean.event;

public class ChannelInitDataEvent {
    public ChannelInitDataEvent(int position) {
        this.channelPosition=position;

    }

    public int getChannelPosition() {
        return channelPosition;
    }

    public void setChannelPosition(int channelPosition) {
        this.channelPosition = channelPosition;
    }

    private int channelPosition;

}
