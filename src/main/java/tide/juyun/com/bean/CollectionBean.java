/*
 * Models a paged list of collected items as plain getters and setters with no other logic. The
 * outer bean extends ResultBean and holds a Result, which carries page, total and a list of
 * Collection entries. The outer bean also has its own list of the same element type, and nothing
 * keeps it in step with result's list. Result and Collection are inner, non-static classes, so
 * code that builds them directly needs an enclosing instance, e.g. result.new Collection().
 */
package tide.juyun.com.bean;

import java.util.ArrayList;

public class CollectionBean extends ResultBean {
    /**
     * Stays null until setResult is called; page, total and the nested list are reached only
     * through this object.
     */
    private Result result;
    /**
     * Separate from getResult().getList(): setting one does not change the other, so callers must
     * know which one the response filled in.
     */
    private ArrayList<Result.Collection> list;

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * here.
     */
    public void setList(ArrayList<Result.Collection> list) {
        this.list = list;
    }

    public ArrayList<Result.Collection> getList() {
        return list;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Holds the paging state: page and total are ints that default to 0 when never set, and list
     * stays null until setList is called.
     */
    public class Result {
        private int page;
        private int total;
        private ArrayList<Collection> list;

        public void setPage(int page) {
            this.page = page;
        }
        public void setTotal(int total) {
            this.total = total;
        }
        public void setList(ArrayList<Collection> list) {
            this.list = list;
        }
        public int getPage() {
            return page;
        }
        public int getTotal() {
            return total;
        }
        public ArrayList<Collection> getList() {
            return list;
        }
        /**
         * A single collected entry. Nearly all values are Strings that stay null unless set; id,
         * showcompany, parent and globalid are ints that default to 0.
         */
        public class Collection {
            /**
             * doctype and doc_type are two separate fields with their own accessors, so a value
             * written to one is never visible through the other.
             */
            private String title,url,docfrom,item_type,doctype,doc_type,type,date,juxian_companyid,photo,photo2,photo3,sharepicurl,media_company_id,allowcomment,videourl,shareUrl;
            /**
             * id and parent have no setters in this class and are read back only as Strings,
             * through getId and getParent.
             */
            private int id,showcompany,parent;
            private int globalid;

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            /**
             * Returns the raw int, which is 0 unless setShowcompany was called.
             */
            public int getShowcompany() {
                return showcompany;
            }

            public void setShowcompany(int showcompany) {
                this.showcompany = showcompany;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }

            public String getMedia_company_id() {
                return media_company_id;
            }

            public void setMedia_company_id(String media_company_id) {
                this.media_company_id = media_company_id;
            }

            public String getAllowcomment() {
                return allowcomment;
            }

            public void setAllowcomment(String allowcomment) {
                this.allowcomment = allowcomment;
            }
            public void setTitle(String title) {
                this.title = title;
            }
            public void setUrl(String url) {
                this.url = url;
            }
            public void setGlobalid(int globalid) {
                this.globalid = globalid;
            }
            public void setType(String type) {
                this.type = type;
            }
            public void setDate(String date) {
                this.date = date;
            }
            public void setDoctype(String doctype) {
                this.doctype = doctype;
            }
            public String getTitle() {
                return title;
            }
            public String getUrl() {
                return url;
            }
            public int getGlobalid() {
                return globalid;
            }

            public String getItem_type() {
                return item_type;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }

            public String getType() {
                return type;
            }
            public String getDate() {
                return date;
            }
            /**
             * Converts the int to its decimal text by concatenation, so the result is never null:
             * an unset parent gives "0", and 15 gives "15".
             */
            public String getParent() {
                return parent+"";
            }
            public String getDoctype() {
                return doctype;
            }

            public String getJuxian_companyid() {
                return juxian_companyid;
            }

            public String getDocfrom() {
                return docfrom;
            }

            public void setDocfrom(String docfrom) {
                this.docfrom = docfrom;
            }

            public String getPhoto2() {
                return photo2;
            }

            public void setPhoto2(String photo2) {
                this.photo2 = photo2;
            }

            public String getPhoto3() {
                return photo3;
            }

            public void setPhoto3(String photo3) {
                this.photo3 = photo3;
            }

            public void setJuxian_companyid(String juxian_companyid) {
                this.juxian_companyid = juxian_companyid;
            }
            public void setDoc_type(String doc_type) {
                this.doc_type = doc_type;
            }

            public String getDoc_type() {
                return doc_type;
            }

            /**
             * Like getParent, this returns the int as decimal text; an unset id reads as "0",
             * never null.
             */
            public String getId() {
                return id+"";
            }
            public void setPhoto(String photo) {
                this.photo = photo;
            }
            public void setSharepicurl(String sharepicurl) {
                this.sharepicurl = sharepicurl;
            }
            public String getPhoto() {
                return photo;
            }
            public String getSharepicurl() {
                return sharepicurl;
            }

            /**
             * Lists most fields but leaves out showcompany, media_company_id, allowcomment,
             * videourl and shareUrl. parent is printed in quotes even though it is an int.
             */
            @Override
            public String toString() {
                return "Collection{" +
                        "title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        ", docfrom='" + docfrom + '\'' +
                        ", item_type='" + item_type + '\'' +
                        ", doctype='" + doctype + '\'' +
                        ", doc_type='" + doc_type + '\'' +
                        ", globalid=" + globalid +
                        ", type='" + type + '\'' +
                        ", date='" + date + '\'' +
                        ", parent='" + parent + '\'' +
                        ", juxian_companyid='" + juxian_companyid + '\'' +
                        ", photo='" + photo + '\'' +
                        ", photo2='" + photo2 + '\'' +
                        ", photo3='" + photo3 + '\'' +
                        ", id=" + id +
                        ", sharepicurl='" + sharepicurl + '\'' +
                        '}';
            }
        }
    }
}
