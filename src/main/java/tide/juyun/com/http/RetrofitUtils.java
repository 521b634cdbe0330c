/*
 * Forwards GET and POST calls to whichever IHttpRequest was set last, giving callers one shared
 * entry point.
 */
package tide.juyun.com.http;

import java.util.Map;

public class RetrofitUtils {

    private static volatile RetrofitUtils mInstance;
    /**
     * Null until one of the setters runs; executing a request before that throws a
     * NullPointerException.
     */
    private IHttpRequest mHttpRequest;

    public static RetrofitUtils getInstance(){
        if(mInstance==null){
            synchronized (RetrofitUtils.class){
                if(mInstance==null){
                    mInstance=new RetrofitUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * Performs the same assignment as setHttpRequest, and whichever is called later wins.
     */
    public void setJsonHttpRequest(HttpRetrofitRequest request){
        this.mHttpRequest = request;
    }

    /**
     * Adds nothing of its own: threading and result delivery come from the IHttpRequest that was
     * set.
     */
    public void executePathGet(String path,int type,HttpRequestCallback requestCallback){
        mHttpRequest.mHttpGetPath(path,type,requestCallback);
    }

    public void executePathPostMap(String url, int type, Map<String, String> map, HttpRequestCallback callback) {
        mHttpRequest.mHttpPostMap(url,type,map,callback);
    }

    public void setHttpRequest(HttpRetrofitRequest httpRequest) {
        this.mHttpRequest=httpRequest;
    }
}
