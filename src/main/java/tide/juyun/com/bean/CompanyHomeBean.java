/*
 * Wraps a company home-page payload in a ResultBean subclass whose result field holds one
 * CompanyHome. CompanyHome is an inner, non-static class of flat fields. Counts are split between
 * types: articleCount, playCount and watchcount are Strings, while popularity and the other ids
 * are ints. The list-like values live_list, video_list and textimage_list are kept as raw Strings
 * and are not parsed into collections here. juxian_userid and watchstatus have no setters and are
 * returned only as decimal Strings.
 */
package tide.juyun.com.bean;

public class CompanyHomeBean extends ResultBean {
    /**
     * Null until setResult is called.
     */
    private CompanyHome result;

    /**
     * Concatenation calls CompanyHome.toString, so the nested fields appear inline; a null result
     * prints as "result=null".
     */
    @Override
    public String toString() {
        return "CompanyHomeBean{" +
                "result=" + result +
                '}';
    }

    public CompanyHome getResult() {
        return result;
    }

    public void setResult(CompanyHome result) {
        this.result = result;
    }

    public class CompanyHome {
        /**
         * dynamic, live_list, video_list and textimage_list hold unparsed text; whatever structure
         * they carry must be decoded by the caller.
         */
        private String title,photo,summary,card_url,dynamic,live_list,video_list;
        private String textimage_list,watchcount,option,shareurl,articleCount,playCount;
        /**
         * All of these ints default to 0. juxian_userid and watchstatus can only be read, as
         * Strings.
         */
        private int watchstatus,juxian_userid,userid,personwatch,topiccategory,topicplate,popularity;

        public void setPlayCount(String playCount) {
            this.playCount = playCount;
        }

        public String getPlayCount() {
            return playCount;
        }

        public String getArticleCount() {
            return articleCount;
        }

        public void setArticleCount(String articleCount) {
            this.articleCount = articleCount;
        }

        /**
         * Returns the raw int, which is 0 when never set.
         */
        public int getPopularity() {
            return popularity;
        }

        public void setPopularity(int popularity) {
            this.popularity = popularity;
        }

        /**
         * Returns the int as decimal text, so it is never null: 0 gives "0" and 1024 gives "1024".
         */
        public String getJuxian_userid() {
            return juxian_userid+"";
        }

        public String getCard_url() {
            return card_url;
        }

        public void setCard_url(String card_url) {
            this.card_url = card_url;
        }

        public int getTopicplate() {
            return topicplate;
        }

        public void setTopicplate(int topicplate) {
            this.topicplate = topicplate;
        }

        public int getPersonwatch() {
            return personwatch;
        }

        public void setPersonwatch(int personwatch) {
            this.personwatch = personwatch;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        /**
         * userid is returned as an int here, unlike juxian_userid, which is returned as a String.
         */
        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getTopiccategory() {
            return topiccategory;
        }

        public void setTopiccategory(int topiccategory) {
            this.topiccategory = topiccategory;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWatchcount(String watchcount) {
            this.watchcount = watchcount;
        }

        /**
         * A String rather than an int, so it may be null or non-numeric; callers that do
         * arithmetic must parse it.
         */
        public String getWatchcount() {
            return watchcount;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Converts the int to text; e.g. a stored 1 comes back as "1" and an unset value as "0".
         */
        public String getWatchstatus() {
            return watchstatus+"";
        }
        public String getDynamic() {
            return dynamic;
        }
        public void setDynamic(String dynamic) {
            this.dynamic = dynamic;
        }
        public String getLive_list() {
            return live_list;
        }
        public void setLive_list(String live_list) {
            this.live_list = live_list;
        }
        public String getVideo_list() {
            return video_list;
        }
        public void setVideo_list(String video_list) {
            this.video_list = video_list;
        }
        public String getTextimage_list() {
            return textimage_list;
        }
        public void setTextimage_list(String textimage_list) {
            this.textimage_list = textimage_list;
        }

        /**
         * Leaves out articleCount and playCount. watchcount is printed without quotes even though
         * it is a String.
         */
        @Override
        public String toString() {
            return "CompanyHome{" +
                    "title='" + title + '\'' +
                    ", photo='" + photo + '\'' +
                    ", textimage_list='" + textimage_list + '\'' +
                    ", shareurl='" + shareurl + '\'' +
                    ", summary='" + summary + '\'' +
                    ", card_url='" + card_url + '\'' +
                    ", watchcount=" + watchcount +
                    ", watchstatus=" + watchstatus +
                    ", dynamic='" + dynamic + '\'' +
                    ", live_list='" + live_list + '\'' +
                    ", video_list='" + video_list + '\'' +
                    ", personwatch=" + personwatch +
                    ", option='" + option + '\'' +
                    ", userid=" + userid +
                    ", topiccategory=" + topiccategory +
                    ", topicplate=" + topicplate +
                    ", juxian_userid=" + juxian_userid +
                    ", popularity=" + popularity +
                    '}';
        }
    }
}
