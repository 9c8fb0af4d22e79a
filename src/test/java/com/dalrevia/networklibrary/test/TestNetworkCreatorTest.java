/*
 * Checks two parts of the network library under Robolectric. The first test points
 * TestNetworkCreator's request service and a Retrofit DownloadService at a StandInServer started
 * in the test, then reads replies from both. The second test checks how ExceptionHandle turns
 * thrown exceptions into numeric codes and messages.
 */
package com.dalrevia.networklibrary.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevia.networklibrary.exception.ExceptionHandle;
import com.dalrevia.networklibrary.exception.ServerDataException;
import com.dalrevia.networklibrary.respone.Response;
import com.dalrevia.networklibrary.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import retrofit2.Retrofit;

import stub.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TestNetworkCreatorTest {
    @Test
    public void theTestServiceFetchesItsFilesFromTheAddressSetting() throws Exception {
        StandInServer server = new StandInServer(0);
        try {
            // Set before either request is made, so the service the test gets back is aimed at the
            // server started just above.
            System.setProperty("wanglife.test.url", server.getUrl());
            Response<?> devices = TestNetworkCreator.getRequestService().getAllDeviceList().blockingFirst();
            assertEquals("0", devices.getMsgCode());
            assertEquals("0", TestNetworkCreator.getRequestService().getLiftState().blockingFirst().getMsgCode());
            // a file streamed through DownloadService
            String fire = new Retrofit.Builder().baseUrl(server.getUrl()).build().create(DownloadService.class)
                    .downloadAPK(server.getUrl() + "test/fire.json").execute().body().string();
            // Only checks that the streamed body holds a msgCode key. The rest of the file is not
            // compared.
            assertTrue(fire.contains("\"msgCode\""));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running into
            // later tests.
            server.stop();
        }
    }

    @Test
    public void errorsAreMappedToCodesAndMessages() {
        // The string code of a ServerDataException is expected back as the int 1010, with its
        // message unchanged. The third argument is not checked.
        ExceptionHandle.ResponseException server = ExceptionHandle.handleException(new ServerDataException("1010", "项目不存在", "{}"));
        assertEquals(1010, server.code);
        assertEquals("项目不存在", server.message);
        // A ConnectException counts as a network error. An exception type with no mapping of its
        // own, such as IllegalStateException, falls to UNKNOWN.
        assertEquals(ExceptionHandle.ERROR.NETWORK_ERROR, ExceptionHandle.handleException(new ConnectException()).code);
        assertEquals(ExceptionHandle.ERROR.UNKNOWN, ExceptionHandle.handleException(new IllegalStateException()).code);
    }
}
