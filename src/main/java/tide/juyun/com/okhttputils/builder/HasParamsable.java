/*
 * Lets a request builder take parameters either as one whole map or as one key-value pair per
 * call, each returning the builder for chaining.
 */
package tide.juyun.com.okhttputils.builder;

import java.util.Map;

/**
* HasParamsable是网络请求的参数设置接口
* 定义的2个方法(params和addParams):
*   params：一次性设置多个参数，参数以Map形式一次性设置
*   addParams：一次设置一个参数，多次调用可以设置多个参数
*/
public interface HasParamsable {
    OkHttpRequestBuilder params(Map<String, Object> params);
    OkHttpRequestBuilder addParams(String key, Object val);
}
