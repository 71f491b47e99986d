// Stand-in for OkGo (not served here): a form POST request.
package com.lzy.okgo.request;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }
}
