/*
 * Builds an OkHttpClient whose last interceptor records each request and replies with the
 * Set-Cookie lines the test chose, then checks which Cookie headers the next request carries. Each
 * call() is one round trip; the stored set lives in LocalRepository's shared preferences under
 * CookieSaveInterceptor.cookiesKey.
 */
package com.obvelix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvelix.data.repository.CookieAddInterceptor;
import com.obvelix.data.repository.CookieSaveInterceptor;
import com.obvelix.data.repository.LocalRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session the app keeps in LocalRepository: CookieSaveInterceptor stores the Set-Cookie
 * values of a reply, CookieAddInterceptor sends each stored value as its own Cookie header. The
 * replies come from a last interceptor, so no request leaves the process.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalRepositoryTest {

    private final List<Request> sent = new ArrayList<>();
    private List<String> setCookies = new ArrayList<>();
    private OkHttpClient client;

    @Before
    public void setUp() {
        LocalRepository.INSTANCE.initLocalRepository(RuntimeEnvironment.getApplication());
        // CookieSaveInterceptor is added first, so it wraps the other two and sees the reply after
        // CookieAddInterceptor has already set the request's cookies from the older store.
        client = new OkHttpClient.Builder()
                .addInterceptor(new CookieSaveInterceptor())
                .addInterceptor(new CookieAddInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    Response.Builder reply = new Response.Builder().request(chain.request())
                            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(null, "{}"));
                    for (String cookie : setCookies) {
                        reply.addHeader("Set-Cookie", cookie);
                    }
                    return reply.build();
                })
                .build();
    }

    private List<String> call(String... replyCookies) throws IOException {
        // Replaced before each call so a reply carries only the cookies named for it.
        setCookies = Arrays.asList(replyCookies);
        // Closing the body ends the exchange; the Cookie headers are read from the request the
        // last interceptor recorded.
        client.newCall(new Request.Builder().url("http://127.0.0.1/garsalor/rest/x").build())
                .execute().body().close();
        return sent.get(sent.size() - 1).headers("Cookie");
    }

    @Test
    public void loginSessionIsSentWithEachLaterRequest() throws IOException {
        // Nothing is stored yet, so the first request has no Cookie header even though its reply
        // sets two.
        assertTrue(call("JSESSIONID=s1; Path=/garsalor; HttpOnly", "lang=zh").isEmpty());

        List<String> cookies = call();
        // Stored values are sent whole, attributes included, in no fixed order, hence the set
        // comparison.
        assertEquals(new HashSet<>(Arrays.asList("JSESSIONID=s1; Path=/garsalor; HttpOnly", "lang=zh")),
                new HashSet<>(cookies));
        // a reply without Set-Cookie keeps the stored session
        assertEquals(2, call().size());
    }

    @Test
    public void newSetCookieReplacesTheStoredSession() throws IOException {
        call("JSESSIONID=s1", "lang=zh");
        call("JSESSIONID=s2");

        // The second reply's set replaces the first, so lang=zh is dropped as well.
        assertEquals(Arrays.asList("JSESSIONID=s2"), call());
    }

    @Test
    public void clearedSessionSendsNoCookie() throws IOException {
        call("JSESSIONID=s1");
        // what MainPresenter.login and ThirdLoginPresenter do before logging in again
        LocalRepository.INSTANCE.sharedPreferences.edit()
                .putStringSet(CookieSaveInterceptor.cookiesKey, null).apply();

        assertTrue(call().isEmpty());
    }
}
