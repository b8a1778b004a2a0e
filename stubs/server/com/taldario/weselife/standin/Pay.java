/*
 * Part of the backend stand-in: the payment parameters that a WeChat or an Alipay order hands the
 * app, for the merchant ids of the seed, signed the way the providers' apps read them. The money
 * never moves here: each area's staff/.../paid route stands for the provider's notice.
 */
package com.taldario.weselife.standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

final class Pay {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Pay() {
    }

    /**
     * WeChat's app-pay parameters (appid, partnerid, prepayid, noncestr, timestamp, sign): MD5 of the
     * sorted fields with package=Sign=WXPay, and then the merchant's key when it has one.
     */
    static JsonObject wechat(JsonObject merchant, String prepayid) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", State.str(merchant, "wxAppId"));
        fields.put("partnerid", State.str(merchant, "wxPartnerId"));
        fields.put("prepayid", prepayid);
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", hex(16));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringJoiner signed = new StringJoiner("&");
        fields.forEach((key, value) -> signed.add(key + "=" + value));
        // WeChat's app-pay sign always ends with key= and the merchant's API key; this stub leaves
        // the key out when the merchant has no wxKey, so that sign cannot match one WeChat
        // computes.
        if (merchant.has("wxKey")) {
            signed.add("key=" + State.str(merchant, "wxKey"));
        }
        fields.remove("package");
        JsonObject payParam = new JsonObject();
        fields.forEach(payParam::addProperty);
        payParam.addProperty("sign", md5(signed.toString()).toUpperCase(Locale.ROOT));
        return payParam;
    }

    /** Alipay's app-pay order: body is the order string that PayTask.payV2 takes. */
    static JsonObject alipay(JsonObject merchant, String orderNo, String amount, String subject) {
        JsonObject content = new JsonObject();
        content.addProperty("out_trade_no", orderNo);
        content.addProperty("total_amount", amount);
        content.addProperty("subject", subject);
        content.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String unsigned = "app_id=" + State.str(merchant, "aliAppId") + "&biz_content=" + content
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + System.currentTimeMillis() / 1000 + "&version=1.0";
        JsonObject result = new JsonObject();
        result.addProperty("code", "10000");
        result.addProperty("msg", "Success");
        result.addProperty("success", "true");
        // Here the sign is a hex MD5 of the string even though sign_type says RSA2, whereas Alipay
        // signs with SHA256withRSA and a Base64 result, so this body would not pass Alipay's
        // check.
        result.addProperty("body", unsigned + "&sign=" + md5(unsigned));
        result.addProperty("outTradeNo", orderNo);
        result.addProperty("totalAmount", amount);
        if (merchant.has("aliSellerId")) {
            result.addProperty("sellerId", State.str(merchant, "aliSellerId"));
        }
        return result;
    }

    static String hex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder out = new StringBuilder();
        for (byte b : random) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
