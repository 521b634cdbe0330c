/*
 * Turns a url, a type and a callback into an RxJava request whose result reaches the callback on
 * the Android main thread. Construction builds two Retrofit services over separate OkHttp clients,
 * one based on getPHPURL and one on getHomeURL, and getRetrofitApi picks between them on each
 * call. Requests run on the io scheduler, and ObserverResult hands the emitted body or error to
 * the callback.
 */
package tide.juyun.com.http;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class HttpRetrofitRequest implements IHttpRequest {

    /**
     * Created lazily with double-checked locking; volatile lets other threads see the instance
     * only once it is fully built.
     */
    private static volatile HttpRetrofitRequest INSTANCES;
    public RetrofitApi retrofitApi;
    public RetrofitApi retrofitApiJson;

    public static HttpRetrofitRequest getInstances(){
        if (INSTANCES==null){
            synchronized (HttpRetrofitRequest.class){
                if (INSTANCES==null){
                    INSTANCES=new HttpRetrofitRequest();
                }
            }
        }
        return INSTANCES;
    }

    /**
     * Public, so callers may create extra instances beside the shared one, and each builds its own
     * two clients.
     */
    public HttpRetrofitRequest(){
        retrofitApi=getApiManager();
        retrofitApiJson=getApiJsonManager();
    }

    /**
     * Sets a fresh OkHttpClient on the shared RetrofitClientUtil right before build, so this
     * service uses that client with the PHP root as base.
     */
    public RetrofitApi getApiManager(){
         return RetrofitClientUtil.getRetrofitUtil()
                .setOkHttpClient(OkHttpClientUtil.getOkHttpUtil().build()).build()
                .create(RetrofitApi.class);
    }

    public RetrofitApi getApiJsonManager(){
        return RetrofitClientUtil.getRetrofitUtil()
                .setOkHttpClient(OkHttpClientUtil.getOkHttpUtil().build()).buildJson()
                .create(RetrofitApi.class);
    }

    /**
     * For an absolute url Retrofit replaces the base entirely, so type only matters for relative
     * paths such as NetApi.GRADE.
     */
    @Override
    public void mHttpGetPath(String url, int type, HttpRequestCallback mCallBack) {
        getRetrofitApi(type)
                .getPath(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverResult(mCallBack));
    }

    @Override
    public void mHttpPostMap(String url, int type, Map<String, String> map, HttpRequestCallback mCallBack) {
        getRetrofitApi(type)
                .httpPost(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverResult(mCallBack));
      }

      /**
       * Only 0 selects the home-root service; every other value, negatives included, selects the
       * PHP-root one.
       */
      private RetrofitApi getRetrofitApi(int type){
        return type==0?retrofitApiJson:retrofitApi;
      }

}
