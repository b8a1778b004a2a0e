package com.taldario.weselife.mvp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.mvp.contract.LoginContract;
import com.taldario.weselife.mvp.presenter.LoginPresenter;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** LoginPresenter through NetTask and NetService against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // DDApplication is not in the build yet
public class LoginPresenterTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/wisdom3/user/login_by_code.do", exchange -> {
            byte[] body = "{\"infoMap\":{\"flag\":\"0\",\"reason\":\"验证码错误\"}}".getBytes(UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("weselife.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void refusedLoginReachesOnErrorMessageWithTheReason() throws Exception {
        List<String> events = new ArrayList<>();
        new LoginPresenter(new LoginContract.LoginView() {
            public void loginSuccessed(LoginUserMap userMap) { events.add("success"); }
            public void onLoading() { events.add("loading"); }
            public void onFinishloading() { events.add("finish"); }
            public void onErrorMessage(String message) { events.add("error:" + message); }
        }).loginByCode("13800000000", "0000");
        long deadline = System.currentTimeMillis() + 10_000;
        while (events.size() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(List.of("loading", "finish", "error:验证码错误"), events);
    }
}
