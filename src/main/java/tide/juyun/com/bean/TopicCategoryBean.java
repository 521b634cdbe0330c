/*
 * Response model whose result list holds categories, and each category carries image and title
 * strings plus a nested list of Child entries. TopicCategoryBean extends ResultBean and adds only
 * the typed result list. The item and Child classes are static and Serializable, so they can be
 * created and serialized without any outer instance. Nothing here validates or copies data: each
 * getter returns the stored reference, which is null until it is set.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicCategoryBean extends ResultBean {

    /**
     * Null until set; getResult returns this same list, so a caller that edits it changes the
     * bean's contents too.
     */
    private ArrayList<TopicCategoryItemBean> result;

    /**
     * Prints only result, and relies on ArrayList.toString, which calls each item's own toString
     * in list order.
     */
    @Override
    public String toString() {
        return "TopicCategoryBean{" +
                "result=" + result +
                '}';
    }

    public ArrayList<TopicCategoryItemBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<TopicCategoryItemBean> result) {
        this.result = result;
    }

    /**
     * One category entry; it is static, so it is built on its own without a TopicCategoryBean, and
     * Serializable so it can be passed as a serialized extra along with its child list.
     */
    public static class TopicCategoryItemBean implements Serializable {

        private String photo;
        private String plateid;
        private String title;
        private String companycategory;
        /**
         * checkedPhoto and unselectedPhoto are stored apart from photo; no code here picks between
         * the three.
         */
        private String checkedPhoto;
        private String unselectedPhoto;
        /**
         * Null until setChild is called; an empty list and a null list are both possible and mean
         * different things to a reader that does not check.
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

        public String getCompanycategory() {
            return companycategory;
        }

        public void setCompanycategory(String companycategory) {
            this.companycategory = companycategory;
        }

        /**
         * Leaves out checkedPhoto and unselectedPhoto, so two items that differ only in those
         * fields print the same; each child prints through Child.toString.
         */
        @Override
        public String toString() {
            return "TopicCategoryItemBean{" +
                    "photo='" + photo + '\'' +
                    ", plateid='" + plateid + '\'' +
                    ", title='" + title + '\'' +
                    ", companycategory='" + companycategory + '\'' +
                    ", child=" + child +
                    '}';
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPlateid() {
            return plateid;
        }

        public void setPlateid(String plateid) {
            this.plateid = plateid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<Child> getChild() {
            return child;
        }

        public void setChild(ArrayList<Child> child) {
            this.child = child;
        }

        /**
         * Static nested entry inside a category, Serializable so it can be passed along with its
         * parent item.
         */
        public static class Child implements Serializable {

            /**
             * Primitive int, so an absent value reads as 0 rather than null.
             */
            private int watchstatus;
            private String photo;
            private String platephoto;
            private String title;
            private String plateid;
            /**
             * Primitive int defaulting to 0, like watchstatus and watchcount.
             */
            private int participate;
            private String topiccategory;
            private String name;
            private String companyid;
            private String topictitle;
            private String platetitle;

            /**
             * Declared apart from the other fields but behaves the same; it defaults to 0 until
             * setWatchcount is called.
             */
            private int watchcount;

            /**
             * Prints nine of the twelve fields; platephoto, plateid and platetitle are left out,
             * so entries that differ only in those fields print the same.
             */
            @Override
            public String toString() {
                return "Child{" +
                        "photo='" + photo + '\'' +
                        ", watchstatus=" + watchstatus +
                        ", title='" + title + '\'' +
                        ", topiccategory='" + topiccategory + '\'' +
                        ", participate=" + participate +
                        ", topictitle='" + topictitle + '\'' +
                        ", companyid='" + companyid + '\'' +
                        ", watchcount=" + watchcount +
                        ", name='" + name + '\'' +
                        '}';
            }

            public String getPlatetitle() {
                return platetitle;
            }

            public void setPlatetitle(String platetitle) {
                this.platetitle = platetitle;
            }

            public String getPlatephoto() {
                return platephoto;
            }

            public void setPlatephoto(String platephoto) {
                this.platephoto = platephoto;
            }

            public String getPlateid() {
                return plateid;
            }

            public void setPlateid(String plateid) {
                this.plateid = plateid;
            }

            public int getWatchcount() {
                return watchcount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setWatchcount(int watchcount) {
                this.watchcount = watchcount;
            }

            public String getCompanyid() {
                return companyid;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public String getTopictitle() {
                return topictitle;
            }

            public void setTopictitle(String topictitle) {
                this.topictitle = topictitle;
            }

            public int getParticipate() {
                return participate;
            }

            public void setParticipate(int participate) {
                this.participate = participate;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTopiccategory() {
                return topiccategory;
            }

            public void setTopiccategory(String topiccategory) {
                this.topiccategory = topiccategory;
            }

            public int getWatchstatus() {
                return watchstatus;
            }

            public void setWatchstatus(int watchstatus) {
                this.watchstatus = watchstatus;
            }

        }
    }
}
