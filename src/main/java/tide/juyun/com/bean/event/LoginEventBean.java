/*
 * Mutable holder of a message, a session id and two more strings, itegid and options. The four
 * constructors fill growing subsets and leave the rest null. getMsg/setMsg and getmMsg/setmMsg
 * read and write the same mMsg field, so either pair can be used.
 */
package tide.juyun.com.bean.event;

public class LoginEventBean {
    private String mMsg;
    private String sessionid;

	private String itegid;
	private String options;
	
	
    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getmMsg() {
        return mMsg;
    }

    public String getSessionid() {
        return sessionid;
    }

    /**
     * Only mMsg is set; sessionid, itegid and options stay null.
     */
    public LoginEventBean(String msg) {
        this.mMsg=msg;
    }

    /**
     * Leaves every field null until a setter is called.
     */
    public LoginEventBean() {
    }

    /**
     * Prints only mMsg and sessionid; itegid and options are left out, so two instances that
     * differ only in those print the same.
     */
    @Override
    public String toString() {
        return "LoginEventBean{" +
                "mMsg='" + mMsg + '\'' +
                ", sessionid='" + sessionid + '\'' +
                '}';
    }

    /**
     * Argument order is message first, then session id, the reverse of the order of the
     * assignments below.
     */
    public LoginEventBean(String success, String sessionid) {
        this.sessionid=sessionid;
        this.mMsg=success;
    }

    /**
     * Same first two arguments as the two-string form, plus itegid and options.
     */
    public LoginEventBean(String success, String sessionid, String itegid, String options){
        this.sessionid=sessionid;
        this.mMsg=success;
        this.itegid = itegid;
        this.options = options;
    }
	
	public String getItegid() {
        return itegid;
    }

    public void setItegid(String itegid) {
        this.itegid = itegid;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
	
    /**
     * Same field as getmMsg.
     */
    public String getMsg() {
        return mMsg;
    }

    /**
     * Same field as setmMsg, so a call to either one replaces the value the other wrote.
     */
    public void setMsg(String msg) {
        this.mMsg = msg;
    }
}
