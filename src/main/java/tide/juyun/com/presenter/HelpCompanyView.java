/*
 * Help-ranking views receive the parsed data list on success.
 */
package tide.juyun.com.presenter;

import java.util.List;

import tide.juyun.com.bean.HelpCompanyBean;

public interface HelpCompanyView extends IBaseView{

    void dataSuccess(List<HelpCompanyBean.Data> dataList);

}
