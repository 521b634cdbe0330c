/*
 * Declares the two Retrofit calls, each emitting the raw response body so callers parse the text
 * themselves.
 */
package tide.juyun.com.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitApi {


        @GET
        Observable<ResponseBody> getPath(@Url String path);

        @POST("{path}")
        Observable<ResponseBody> httpPost(@Path("path") String path, @QueryMap Map<String, String> map);

}
