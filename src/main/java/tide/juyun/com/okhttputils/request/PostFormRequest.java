/*
 * POSTs the parameters. With no files they go as an application/x-www-form-urlencoded FormBody;
 * otherwise every parameter and every file becomes a part of a multipart/form-data body.
 * generateRequest calls buildRequestBody first, then buildRequest, which attaches that body to the
 * shared builder.
 */
package tide.juyun.com.okhttputils.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import tide.juyun.com.okhttputils.builder.PostFormBuilder;

/**
 * POST of the parameters as a url-encoded form, or as multipart/form-data when files are added.
 */
public class PostFormRequest extends OkHttpRequest {
    /**
     * Null and empty both select the plain form body.
     */
    private List<PostFormBuilder.FileInput> files;

    public PostFormRequest(String url, Object tag, Map<String, Object> params, Map<String, Object> headers, List<PostFormBuilder.FileInput> files) {
        super(url, tag, params, headers);
        this.files = files;
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (files == null || files.isEmpty()) {
            // A null or empty params map still gives an empty form, so the POST always has a body.
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    form.add(param.getKey(), valueOf(param.getValue()));
                }
            }
            return form.build();
        }
        // MultipartBody.FORM gives the body the multipart/form-data content type.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Parameters come before the files, in the map's iteration order.
                multipart.addFormDataPart(param.getKey(), valueOf(param.getValue()));
            }
        }
        for (PostFormBuilder.FileInput input : files) {
            // Every file is labelled application/octet-stream, whatever its real type.
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), input.file);
            // key names the form field, and filename is the name the server sees in the part's
            // Content-Disposition header.
            multipart.addFormDataPart(input.key, input.filename, fileBody);
        }
        return multipart.build();
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // buildRequestBody never returns null here, so post() always gets a body.
        return builder.post(requestBody).build();
    }
}
