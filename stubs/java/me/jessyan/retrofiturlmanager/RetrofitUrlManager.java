/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), which no registry serves.
 * Written from the app's calls: ApiManager builds its OkHttpClient through with(...), and the login
 * screens call setGlobalDomain(...) once the tenant's interface address is known. From then on every
 * request of that client goes to the global domain: its scheme, host and port, with the domain's
 * path put in front of the request's path (the base URL the client was built with is a bare host).
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the interceptor that sends each request to the global domain, when one is set.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(rewrite(chain.request())));
    }

    public void setGlobalDomain(String url) {
        globalDomain = HttpUrl.get(url);
    }

    private Request rewrite(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port())
                .encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                url.addEncodedPathSegment(segment);
            }
        }
        for (String segment : request.url().encodedPathSegments()) {
            url.addEncodedPathSegment(segment);
        }
        return request.newBuilder().url(url.build()).build();
    }
}
