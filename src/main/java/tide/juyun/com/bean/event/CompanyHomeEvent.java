/*
 * Mutable event holding a position, a company id and two flags. Each constructor fills a different
 * subset and leaves the rest at 0, null or false. For example, the (int, boolean) form leaves
 * companyId null and isUpdateCompany false, so a receiver must know which form built the instance
 * before trusting a field.
 */
package tide.juyun.com.bean.event;

public class CompanyHomeEvent {
    private int position;
    private String companyId;
    private boolean isUpdateCompany;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private boolean isWatch;


    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    public boolean isWatch() {

        return isWatch;
    }

    /**
     * Leaves every field at its default: position 0, companyId null, both flags false.
     */
    public CompanyHomeEvent() {
    }


    /**
     * Sets only the update flag and company id; position stays 0 and isWatch false.
     */
    public CompanyHomeEvent(boolean isUpdate, String companyId) {
        isUpdateCompany = isUpdate;
        this.companyId = companyId;
    }

    /**
     * companyId stays null and isUpdateCompany false here.
     */
    public CompanyHomeEvent(int position, boolean isWatch) {

        this.position = position;
        this.isWatch = isWatch;
    }
    /**
     * isUpdateCompany stays false with this form.
     */
    public CompanyHomeEvent(int position, String companyId,boolean isWatch) {

        this.position = position;
        this.companyId = companyId;
        this.isWatch = isWatch;
    }

    public boolean isUpdateCompany() {
        return isUpdateCompany;
    }

    public void setUpdateCompany(boolean updateCompany) {
        isUpdateCompany = updateCompany;
    }
}
