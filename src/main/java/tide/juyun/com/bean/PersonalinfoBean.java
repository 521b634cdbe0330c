/*
 * Holds four text fields: title and content can be read and written, while submit and refuse have
 * only getters, so outside code can read them but never set them.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class PersonalinfoBean implements Serializable {
    private String title;
    private String content;
    private String submit;
    private String refuse;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubmit() {
        return submit;
    }

    public String getRefuse() {
        return refuse;
    }
}
