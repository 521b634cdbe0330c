/*
 * Holds shared Retrofit settings and produces a Retrofit either via build, based on the PHP root,
 * or via buildJson, based on the home root; both add a Gson converter and the RxJava2 call
 * adapter. setOkHttpClient must come first, since both builders pass the stored client on. Because
 * this state lives on one singleton, a caller that sets a client or base URL changes it for every
 * later build.
 */
package tide.juyun.com.http;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientUtil {

    private static volatile RetrofitClientUtil retrofitUtil;
    private RetrofitClientUtil(){}
    /**
     * Changed by setBaseUrl and read only by build.
     */
    private String mBaseUrl=NetApi.getPHPURL();
    /**
     * No setter exists, so buildJson always uses the home root.
     */
    private String mJsonBaseUrl=NetApi.getHomeURL();
    private OkHttpClient mOkHttpClient;
    private Converter.Factory mBaseFactory;
    private Converter.Factory mAddFactory;
    private CallAdapter.Factory mCallFactory;


   public static RetrofitClientUtil getRetrofitUtil(){
        if (retrofitUtil==null){
            synchronized (RetrofitClientUtil.class){
                if (retrofitUtil==null){
                    retrofitUtil=new RetrofitClientUtil();
                }
            }
        }
        return retrofitUtil;
    }

    public RetrofitClientUtil setBaseUrl(String baseUrl){
        this.mBaseUrl=baseUrl;
        return this;
    }

    public RetrofitClientUtil addConverterFactory(Converter.Factory factory){
        this.mAddFactory=factory;
        return this;
    }

    public RetrofitClientUtil addCallAdapterFactory(CallAdapter.Factory factory){
        this.mCallFactory=factory;
        return this;
    }

    public RetrofitClientUtil setOkHttpClient(OkHttpClient okHttpClient){
        this.mOkHttpClient=okHttpClient;
        return this;
    }

    /**
     * Retrofit rejects a base URL that does not end in "/", and client throws on a null client, so
     * setOkHttpClient must precede this call.
     */
    public Retrofit build(){
        Retrofit.Builder mBuilder=new Retrofit.Builder();
        mBuilder.baseUrl(mBaseUrl);
        // For ResponseBody return types, Retrofit's built-in converters answer first, so Gson only
        // matters for typed return values.
        mBuilder.addConverterFactory(GsonConverterFactory.create());
        mBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        mBuilder.client(mOkHttpClient);
        return mBuilder.build();
    }

    public Retrofit buildJson(){
        Retrofit.Builder mBuilder=new Retrofit.Builder();
        mBuilder.baseUrl(mJsonBaseUrl);
        mBuilder.addConverterFactory(GsonConverterFactory.create());
        mBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        mBuilder.client(mOkHttpClient);
        return mBuilder.build();
    }
}
