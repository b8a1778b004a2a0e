/*
 * Part of the backend stand-in: log in with a mobile number and an SMS code, and the push binding.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class AccountApi {
    /** A code is good for five minutes and for one login. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        server.route("user/get_login_code.do", request -> {
            String phone = request.param("user_phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                return fail("请输入正确的手机号码");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            state.codes.put(phone, new State.Code(code, System.currentTimeMillis()));
            // The code only goes to standard output and is never sent to the phone by SMS, so
            // whoever runs this server reads it there.
            System.out.println("[stand-in] verification code for " + phone + ": " + code);
            return ok(null);
        });
        server.route("user/login_by_code.do", request -> {
            String phone = request.param("user_phone");
            // An account deleted by its user (ProfileApi, user/logout.do) can no longer log in.
            if (state.users.containsKey(phone) && state.users.get(phone).has("deleted")) {
                return fail("该账号已注销，无法登录");
            }
            State.Code sent = state.codes.get(phone);
            if (sent == null) {
                return fail("请先获取验证码");
            }
            if (System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
                return fail("验证码已过期，请重新获取");
            }
            if (!sent.value.equals(request.param("code"))) {
                return fail("验证码错误");
            }
            state.codes.remove(phone);
            JsonObject user = state.userByPhone(phone);
            String token = UUID.randomUUID().toString().replace("-", "");
            user.addProperty("token", token);
            user.addProperty("apptoken", token);
            return ok(user);
        });
        server.route("user/bind_jiguang_regId.do", request -> {
            JsonObject user = state.user(request.param("userId"));
            if (user == null) {
                return fail("用户不存在");
            }
            user.addProperty("jpush_reg_id", request.param("regId"));
            return ok(null);
        });
    }
}
