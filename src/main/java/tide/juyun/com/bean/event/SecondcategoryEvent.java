/*
 * Carries one secondcategory string, set once in the constructor with no null check.
 */
package tide.juyun.com.bean.event;

public class SecondcategoryEvent {
    private String secondcategory;

    public SecondcategoryEvent(String secondcategory) {
        this.secondcategory = secondcategory;
    }

    public String getSecondcategory() {
        return secondcategory;
    }
}
