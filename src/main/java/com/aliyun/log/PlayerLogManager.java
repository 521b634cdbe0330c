/*
 * Relays player log text through a single lazily built shared instance to whichever listener was
 * registered last, discarding messages when none is set.
 */
package com.aliyun.log;

public class PlayerLogManager {
    private OnLogRecordListener onLogRecordListener;
    private static PlayerLogManager manager;

    private PlayerLogManager(){
    }

    public static PlayerLogManager getInstance(){
        if(manager==null){
            manager=new PlayerLogManager();
        }
        return manager;
    }

    public void setPlayerLogRecord(String log){
        if(onLogRecordListener !=null){
            onLogRecordListener.setPlayerLogRecord(log);
        }
    }


    public void setPlayerLogLinstener(OnLogRecordListener onLogRecordListener){
        this.onLogRecordListener=onLogRecordListener;
    }


    public interface OnLogRecordListener{
        void setPlayerLogRecord(String log);
    }
}
