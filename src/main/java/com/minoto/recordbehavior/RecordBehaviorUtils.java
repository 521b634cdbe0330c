package com.minoto.recordbehavior;

import android.content.Context;

public class RecordBehaviorUtils {
    public static void initRecord(Context mContext){

    }
    public static void setRecord(Context mContext,String eventId,RecordBehaviorBean bean){

    }
}
