/*
 * Gathers url, tag, headers, form params and any files by chaining, and gives them all to
 * PostFormRequest, which makes the RequestCall.
 */
package tide.juyun.com.okhttputils.builder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tide.juyun.com.okhttputils.request.PostFormRequest;
import tide.juyun.com.okhttputils.request.RequestCall;

/**
 * Builds a form POST; with addFile it becomes a multipart upload.
 */
public class PostFormBuilder extends OkHttpRequestBuilder implements HasParamsable {
    /**
     * Starts empty, never null; files are kept in the order added, and the same name may appear
     * more than once.
     */
    private List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    /**
     * One file to upload; key holds addFile's name argument, and the fields are public and
     * mutable.
     */
    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }

    @Override
    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public PostFormBuilder headers(Map<String, Object> headers) {
        // Keeps the caller's map itself, so headers added before are dropped and later addHeader
        // calls change that map.
        this.headers = headers;
        return this;
    }

    @Override
    public PostFormBuilder addHeader(String key, Object val) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, Object> params) {
        // params are copied into the builder's ordered map; a null map adds nothing, and a
        // repeated key keeps its first position with the new value.
        if (this.params == null) {
            this.params = new LinkedHashMap<>();
        }
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, Object val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, headers, files).build();
    }
}
