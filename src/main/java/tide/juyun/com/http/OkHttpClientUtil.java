/*
 * Holds shared timeout and logging settings and turns them into a new OkHttpClient on each build
 * call. The setters change the singleton, so they affect every later build in the process, not a
 * single client, and must be called before build to take effect.
 */
package tide.juyun.com.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientUtil {

    private static volatile OkHttpClientUtil okHttpUtil;
    private boolean mIsIntercept=true;
    /**
     * 40*1000 milliseconds, that is 40 seconds; build passes all three timeouts in milliseconds.
     */
    private long mReadTimeOut =40*1000;
    private long mConnectTimeOut=40*1000;
    private long mWriteTimeOut=40*1000;


    private OkHttpClientUtil(){

    }
    static OkHttpClientUtil getOkHttpUtil(){
        if (okHttpUtil==null){
            synchronized (OkHttpClientUtil.class){
                if (okHttpUtil==null){
                    okHttpUtil=new OkHttpClientUtil();
                }
            }
        }
        return okHttpUtil;
    }

    /**
     * Despite its name, this changes only the read timeout.
     */
    OkHttpClientUtil setTimeOutTime(long time){
        mReadTimeOut =time;
        return this;
    }
    OkHttpClientUtil setConnectTime(long time){
        mConnectTimeOut=time;
        return this;
    }
    OkHttpClientUtil setWriteTime(long time){
        mWriteTimeOut=time;
        return this;
    }

    OkHttpClientUtil setIntercept(boolean isIntercept){
        this.mIsIntercept=isIntercept;
        return this;
    }

    /**
     * BODY level logs headers plus full request and response bodies for every call; the
     * interceptor is skipped when mIsIntercept is false.
     */
    public OkHttpClient build(){
        OkHttpClient.Builder mBuilder=new OkHttpClient.Builder();
        mBuilder.readTimeout(mReadTimeOut, TimeUnit.MILLISECONDS);
        mBuilder.connectTimeout(mConnectTimeOut,TimeUnit.MILLISECONDS);
        mBuilder.writeTimeout(mWriteTimeOut,TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor httpLoggingInterceptor=new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (mIsIntercept){
            mBuilder.addInterceptor(httpLoggingInterceptor);

        }
        return mBuilder.build();
    }
}
