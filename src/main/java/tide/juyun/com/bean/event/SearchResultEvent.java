/*
 * Carries one result string, set by the constructor and possibly null.
 */
package tide.juyun.com.bean.event;

public class SearchResultEvent {
    private String result;

    public SearchResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
