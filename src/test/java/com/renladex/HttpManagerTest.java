package com.renladex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.volley.request.RequestHelper;
import com.google.gson.JsonParser;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.http.RequestInterceptor;
import com.solsalor.yunque.global.YunqueApp;
import com.torvoza.saveprotocolversion.SaveProtocolVersionRequest;
import com.torvoza.saveprotocolversion.SaveProtocolVersionService;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The app's Retrofit client (HttpManager) and Volley helper reach the stand-in; a posted value reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpManagerTest.App.class)
public class HttpManagerTest {
    /** The app's Application with only what the network core reads (the instance); no SDK start-up. */
    public static class App extends YunqueApp {
        /**
         * Replaces YunqueApp's start-up with a single step: only the static instance is set, and
         * super.onCreate is not called.
         */
        @Override
        public void onCreate() {
            instance = this;
        }
    }

    @After
    public void stopStandIn() {
        BackendStandIn.stop();
    }

    /**
     * Polls up to 1000 rounds of main-looper idling plus a 10 ms sleep, about 10 s in all, so
     * callbacks queued on the main thread can run. It returns null if nothing arrived, which then
     * fails the caller's assertions.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void retrofitAndVolleyReachTheStandIn() throws Exception {
        String base = BackendStandIn.start();
        Contant.setEnvironment(Contant.Type.ONLINE);
        assertTrue(Contant.apiWsUrl.startsWith(base));

        // Sets the canned answer for the consent POST. The later Volley request to the same path
        // expects the posted fields back, not this answer.
        BackendStandIn.put("POST", "api-ws/agreements/consent", "{\"accepted\":true}");
        SaveProtocolVersionRequest consent = new SaveProtocolVersionRequest();
        consent.setAgreementType(1);
        consent.setVersion("3.1");
        SaveProtocolVersionService save = new SaveProtocolVersionService(consent);
        save.setBaseUrl(Contant.apiWsUrl);
        save.setShowProgress(false);
        AtomicReference<Object> saved = new AtomicReference<>();
        // Both outcomes go into one reference so await also stops on failure, and the type check
        // below prints the Throwable in its message.
        save.setListener(new HttpCallBack<Object>() {
            @Override public void onResponse(Object response) { saved.set(response); }
            @Override public void onFailure(Throwable t) { saved.set(t); }
        });
        HttpManager.getInstance().doHttpDeal(save);
        Object answer = await(saved);
        // The canned JSON arrives parsed into a Map, so accepted must be the Boolean true and not
        // a string.
        assertTrue(String.valueOf(answer), answer instanceof Map);
        assertEquals(true, ((Map<?, ?>) answer).get("accepted"));

        AtomicReference<String> echo = new AtomicReference<>();
        // Sends method code 0 with a null body to the same path, and the callback keeps the raw
        // response text.
        RequestHelper.getInstance().sendJsonRequest(0, Contant.apiWsUrl + "agreements/consent", null, echo::set);
        // The response text is parsed back into the request type, so version and agreementType
        // must survive the round trip unchanged.
        SaveProtocolVersionRequest back = RequestHelper.getInstance().fromJson2(await(echo), SaveProtocolVersionRequest.class);
        assertEquals("3.1", back.getVersion());
        assertEquals(1, (int) back.getAgreementType());
        assertTrue(BackendStandIn.requests().contains("POST api-ws/agreements/consent"));
    }

    /** A phone whose model name is in Chinese still reaches the backend, and its device info reads back the same name. */
    @Test
    public void nonAsciiModelNameIsSent() throws Exception {
        BackendStandIn.start();
        Contant.setEnvironment(Contant.Type.ONLINE);
        // ShadowBuild changes Build.MODEL for this test. A name with Chinese characters and a
        // space checks that the request is still sent and that the header decodes intact.
        ShadowBuild.setModel("红米 Note 8");
        BackendStandIn.put("POST", "api-ws/agreements/consent", "{\"accepted\":true}");
        // An empty request is enough, because only the headers are examined here.
        SaveProtocolVersionService save = new SaveProtocolVersionService(new SaveProtocolVersionRequest());
        save.setBaseUrl(Contant.apiWsUrl);
        save.setShowProgress(false);
        AtomicReference<Object> saved = new AtomicReference<>();
        save.setListener(new HttpCallBack<Object>() {
            @Override public void onResponse(Object response) { saved.set("ok"); }
            @Override public void onFailure(Throwable t) { saved.set(t); }
        });
        HttpManager.getInstance().doHttpDeal(save);
        assertEquals("ok", await(saved));
        // The deviceInfo header is parsed as JSON, and its device_model field must equal the model
        // set above, character for character.
        String deviceInfo = BackendStandIn.header("POST", "api-ws/agreements/consent", "deviceInfo");
        assertEquals("红米 Note 8", JsonParser.parseString(deviceInfo).getAsJsonObject().get("device_model").getAsString());
    }

    /** A streamed range of a video file (a success whose body is no JSON) reaches the caller through the common interceptor, byte for byte. */
    @Test
    public void binaryRangePassesThrough() throws Exception {
        // Nine arbitrary bytes, including one above 0x7F, so any text or JSON decoding on the way
        // would alter them.
        byte[] video = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', (byte) 0xff};
        // RequestInterceptor is added first, so it sees the response of the second interceptor.
        // That interceptor answers 206 with these bytes without proceeding, so the port-1 URL is
        // never contacted.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(206).message("Partial Content")
                        .body(ResponseBody.create(MediaType.get("video/mp4"), video)).build()).build();
        try (Response range = client.newCall(new Request.Builder().url("http://127.0.0.1:1/v.mp4").header("Range", "bytes=0-8").build()).execute()) {
            // The body must come out byte-identical to what the second interceptor returned.
            assertArrayEquals(video, range.body().bytes());
        }
    }
}
