/*
 * Defines an ARouter interceptor whose init and process methods only write debug logs.
 */
package tide.juyun.com.router;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

public class PageTransInterceptorImpl implements IInterceptor {

    /**
     * Each interception only writes a debug log line.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Log.d("PageTransInter", "------:process");
    }

    @Override
    public void init(Context context) {
        //拦截器的初始化
        Log.d("PageTransInter", "------:页面跳转拦截器 初始化");
    }
}
