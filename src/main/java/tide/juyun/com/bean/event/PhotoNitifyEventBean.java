/*
 * Carries one int status, fixed at construction and exposed only through a getter.
 */
package tide.juyun.com.bean.event;

public class PhotoNitifyEventBean {
    private int status;

    public PhotoNitifyEventBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
