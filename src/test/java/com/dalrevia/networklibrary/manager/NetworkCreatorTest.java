/*
 * Robolectric tests that send real requests from NetworkCreator's request service to a local JDK
 * HttpServer and inspect what arrives. The server binds port 0 so the system picks a free port. It
 * answers each request with status 500 and no body, and is stopped in finally. One test covers a
 * multipart upload, the other a form request whose fields are encrypted into a single ciphertext
 * field.
 */
package com.dalrevia.networklibrary.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.dbdatalibrary.sp.SPUtils;
import com.dalrevia.networklibrary.encrypt.DESEncryptUitls;
import com.dalrevia.networklibrary.exception.CustomBipredicate;
import com.dalrevia.wanglife.App;
import com.sun.net.httpserver.HttpServer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NetworkCreatorTest {
    @Test
    public void anUploadGoesOutPlainWithTheCurrentProjectHeader() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.currentProjectId = "1001";
        // The header checked below is expected to reflect this stored project id.
        UserInfoManager.getInstance().saveUserInfoBean(user);
        final String[] seen = new String[2];
        final int[] hits = {0};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records the hit count, the projectId header and the raw body; the 500 reply makes the
        // call fail with HttpException.
        server.createContext("/", exchange -> {
            hits[0]++;
            seen[0] = exchange.getRequestHeaders().getFirst("projectId");
            seen[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", "users.xls",
                    RequestBody.create(MediaType.parse("application/octet-stream"), "name,phone"));
            // The error handler appends the exception's class name to the recorded header, so one
            // string shows both.
            NetworkCreator.getRequestService()
                    .importUserBatch("http://127.0.0.1:" + server.getAddress().getPort() + "/user/importUserBatch", file)
                    .retry(new CustomBipredicate())
                    .blockingSubscribe(r -> { }, e -> seen[0] += "|" + e.getClass().getSimpleName());
        } finally {
            server.stop(0);
        }
        // The header arrives as 001001, and the call fails with HttpException.
        assertEquals("001001|HttpException", seen[0]);
        // CustomBipredicate retries nothing
        assertEquals(1, hits[0]);
        // The file content arrives unencrypted in the body.
        assertTrue(seen[1].contains("name,phone"));
    }

    @Test
    public void aFormRequestIsSentAsOneCiphertextFieldThatTheServerDecrypts() throws Exception {
        final String[] body = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            body[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            // Points the base URL preference at the local server, then rebuilds the service so it
            // uses that URL.
            SPUtils.put(App.mContext, App.BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            NetworkCreator.rebuildRequestService();
            // Errors are ignored because the server always answers 500; only the request body
            // matters.
            NetworkCreator.getRequestService().getAllLocationProjects("t", "113.9", "", "zh", "1", "s")
                    .blockingSubscribe(r -> { }, e -> { });
        } finally {
            server.stop(0);
        }
        // The body is a single field, so it contains no &. substring(11) skips the 11 characters
        // of "ciphertext=", and the value is URL-decoded and then DES-decrypted to JSON.
        assertTrue(body[0].startsWith("ciphertext=") && !body[0].contains("&"));
        JSONObject params = new JSONObject(DESEncryptUitls.decrypt(URLDecoder.decode(body[0].substring(11), "UTF-8")));
        // All six arguments come through as JSON fields, and the empty latitude is kept as "".
        assertEquals(6, params.length());
        assertEquals("113.9", params.getString("longitude"));
        assertEquals("", params.getString("latitude"));
        assertEquals("s", params.getString("sign"));
    }
}
