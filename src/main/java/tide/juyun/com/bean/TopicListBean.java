/*
 * Topic entry holding its own image, title and text fields plus a list of Child sub-entries of
 * nearly the same shape. Several fields use capitalized names such as Level, Photo, Title and
 * GlobalID, while their accessors follow standard bean naming. id and GlobalID are boxed Integer
 * values and can be null, while participate is a primitive int that defaults to 0.
 */
package tide.juyun.com.bean;

import java.util.ArrayList;

public class TopicListBean {

    /**
     * Boxed, so it is null until set; assigning getId() to an int while it is null throws
     * NullPointerException.
     */
    private Integer id;
    /**
     * A String here, while Child.Level is an Integer, so the two levels can't be compared
     * directly.
     */
    private String Level;
    private String Photo;
    private String Title;
    private String PhotoTop;
    private String depict;
    private Integer GlobalID;
    private int participate;
    private String unselectedPhoto;
    private String checkedPhoto;
    /**
     * Null until setChild is called; getChild returns the stored list itself, not a copy.
     */
    private ArrayList<Child> child;

    public String getUnselectedPhoto() {
        return unselectedPhoto;
    }

    public void setUnselectedPhoto(String unselectedPhoto) {
        this.unselectedPhoto = unselectedPhoto;
    }

    public String getCheckedPhoto() {
        return checkedPhoto;
    }

    public void setCheckedPhoto(String checkedPhoto) {
        this.checkedPhoto = checkedPhoto;
    }

    public int getParticipate() {
        return participate;
    }

    public void setParticipate(int participate) {
        this.participate = participate;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getPhotoTop() {
        return PhotoTop;
    }

    public void setPhotoTop(String photoTop) {
        PhotoTop = photoTop;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGlobalID() {
        return GlobalID;
    }

    public void setGlobalID(Integer globalID) {
        GlobalID = globalID;
    }

    public ArrayList<Child> getChild() {
        return child;
    }

    public void setChild(ArrayList<Child> child) {
        this.child = child;
    }

    /**
     * Non-static inner class, so each Child is bound to an enclosing TopicListBean and can't be
     * created without an outer instance.
     */
    public class Child {

        private Integer id;
        /**
         * Integer here, unlike the String Level of the enclosing bean.
         */
        private Integer Level;
        private String Photo;
        private String Title;
        private String PhotoTop;
        private String depict;
        private Integer GlobalID;
        /**
         * Primitive int, so a missing value reads as 0, while id, Level and GlobalID read as null.
         */
        private int participate;


        public int getParticipate() {
            return participate;
        }

        public void setParticipate(int participate) {
            this.participate = participate;
        }

        public String getDepict() {
            return depict;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public String getPhotoTop() {
            return PhotoTop;
        }

        public void setPhotoTop(String photoTop) {
            PhotoTop = photoTop;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public Integer getLevel() {
            return Level;
        }

        public void setLevel(Integer level) {
            Level = level;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getGlobalID() {
            return GlobalID;
        }

        public void setGlobalID(Integer globalID) {
            GlobalID = globalID;
        }
    }
}
