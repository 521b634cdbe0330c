/*
 * Keeps three mutable fields with matching accessors, and equals and hashCode read those same
 * three fields so hashed collections agree with equality.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * One picked or uploaded file: its local path, the address the server gave it, and whether it is a video.
 * Two entries are equal when path, url and the video flag match, so a list holds one of each.
 */
public class UploadEntity implements Serializable {
    private String path;
    private String url;
    private boolean video;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses and rejects null, so equals(null) returns false.
        if (!(o instanceof UploadEntity)) return false;
        UploadEntity that = (UploadEntity) o;
        // Objects.equals treats two null paths or urls as equal, so two blank entries with the
        // same video flag match.
        return video == that.video && Objects.equals(path, that.path) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares; changing path, url or video after adding
        // an entry to a HashSet leaves it in the wrong bucket.
        return Objects.hash(path, url, video);
    }
}
