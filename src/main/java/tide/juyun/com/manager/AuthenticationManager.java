/*
 * Gates liking and commenting on two saved checks. The toast text reads like for type 0 and
 * comment for any other type. A forbidden_words value of 1 blocks outright. When the remote config
 * sets authenticate_user to 1, the saved authenticate_state decides: "1" passes, "0" and "2" show
 * a toast, and unknown values fail silently. An unsaved state reads as "0", so it shows the
 * under-review message.
 */
package tide.juyun.com.manager;

import android.content.Context;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.ui.view.AuthenticationDialog;
import tide.publiclib.utils.SharePreUtil;

public class AuthenticationManager {

    public static boolean checkAuthenticationState(Context context,int type) {
        if (SharePreUtil.getInt(MyApplication.getContext(), "forbidden_words",0)==1){
            ToastUtils.show("您已被禁言，暂时不能"+(type==0?"点赞":"评论"));
            return false;
        }
        else if(AppConfigUtils.getAppConfigStateInt("authenticate_user")==1){
            switch (SharePreUtil.getString(MyApplication.getContext(), "authenticate_state","0")) {
                case "1":
                    return true;
                case "0":
                    ToastUtils.show("实名认证正在审核中...");
                    return false;
                case "-1":
                    // State "-1" opens the verification dialog and returns false, so the user can
                    // submit verification from there.
                    AuthenticationDialog dialog = new AuthenticationDialog(context);
                    dialog.show();
                    return false;
                case "2":
                    ToastUtils.show("实名认证审核驳回,请重新提交");
                    return false;
                default:
                    return false;
            }
        }else {
            return true;
        }
    }

    /**
     * Same checks as the two-argument version, except that state "-1" falls to default: it returns
     * false with no dialog and no toast.
     */
    public static boolean checkAuthenticationState(Context context,int type,boolean isShow) {
        if (SharePreUtil.getInt(MyApplication.getContext(), "forbidden_words",0)==1){
            ToastUtils.show("您已被禁言，暂时不能"+(type==0?"点赞":"评论"));
            return false;
        }
        else if(AppConfigUtils.getAppConfigStateInt("authenticate_user")==1){
            switch (SharePreUtil.getString(MyApplication.getContext(), "authenticate_state","0")) {
                case "1":
                    return true;
                case "0":
                    ToastUtils.show("实名认证正在审核中...");
                    return false;
                case "2":
                    ToastUtils.show("实名认证审核驳回,请重新提交");
                    return false;
                default:
                    return false;
            }
        }else {
            return true;
        }
    }
}
