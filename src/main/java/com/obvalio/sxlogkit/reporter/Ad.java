/*
 * Builds and sends two advertising log events, a click and an exposure, as protobuf messages. Each
 * method passes its string arguments through StringUtil.checkNull and takes the event name from
 * its own method name on the call stack. It then wraps a common header from getCommonData together
 * with the event data. The serialized bytes go to the shared log request object along with the
 * url, the group and the fixed field name "file".
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;
import android.util.Log;

import com.obvalio.sxlogkit.pb.AdstartClickProto;
import com.obvalio.sxlogkit.pb.AdstartExposureProto;
import com.obvalio.sxlogkit.pb.CommonProto;

public class Ad extends SmcicLogger {

    /**
     * Ad declares its own url; both send methods read this field, and the constructor sets it.
     */
    public String url;

    public Ad(Context _ctx, String _group, String _url) {
        super(_ctx, _group);
        this.url = _url;
    }

    /***
     * @param ad_id 广告id
     * @param ad_put_id 广告投放id
     * @param ad_position 广告投放位置
     */
    public void AdstartClick(String ad_id, String ad_put_id, String ad_position) {
        ad_id = StringUtil.checkNull(ad_id);
        ad_put_id = StringUtil.checkNull(ad_put_id);
        ad_position = StringUtil.checkNull(ad_position);
        // Index 2 of the stack is this method itself (see SmcicLogger.Thread), so the event is
        // named "AdstartClick"; read inside a helper, it would carry the helper's name.
        String eventName = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = getCommonData(this.ctx, eventName);
        AdstartClickProto.AdstartClickData data = AdstartClickProto.AdstartClickData.newBuilder()
                .setAdId(ad_id)
                .setAdPutId(ad_put_id)
                .setAdPosition(ad_position)
                .build();
        AdstartClickProto.AdstartClick a = AdstartClickProto.AdstartClick.newBuilder()
                .setCommon(common)
                .setData(data)
                .build();
        byte[] sendData = a.toByteArray();
        // The event name and the group are sent alongside the bytes, so the receiver can tell the
        // events apart without decoding them.
        getLogRequestInstance().sendProtobufData(url, "file", group, eventName, sendData);
    }

    /***
     * @param ad_id 广告id
     * @param ad_put_id 广告投放id
     * @param ad_position 广告投放位置
     * @param ad_exposetime 广告曝光时长
     */
    public void AdstartExposure(String ad_id, String ad_put_id, String ad_position, int ad_exposetime) {
        ad_id = StringUtil.checkNull(ad_id);
        ad_put_id = StringUtil.checkNull(ad_put_id);
        ad_position = StringUtil.checkNull(ad_position);
        // Same stack lookup as in AdstartClick, so this event is named AdstartExposure.
        String eventName = Thread.currentThread().getStackTrace()[2].getMethodName();
        Log.i("LogSender", eventName);
        CommonProto.Common common = getCommonData(ctx, eventName);
        // ad_exposetime is an int and is sent exactly as given, with no null or range handling
        // like the strings get.
        AdstartExposureProto.AdstartExposureData data = AdstartExposureProto.AdstartExposureData.newBuilder()
                .setAdId(ad_id)
                .setAdPutId(ad_put_id)
                .setAdPosition(ad_position)
                .setAdExposetime(ad_exposetime)
                .build();
        AdstartExposureProto.AdstartExposure a = AdstartExposureProto.AdstartExposure.newBuilder()
                .setCommon(common)
                .setData(data)
                .build();
        byte[] sendData = a.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, eventName, sendData);
    }
}
