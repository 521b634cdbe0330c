/*
 * Topic views receive the raw response string on success, besides the failure callback.
 */
package tide.juyun.com.presenter;

public interface TopicDataView extends IBaseView {

    void dataSuccess(String bean);

}
