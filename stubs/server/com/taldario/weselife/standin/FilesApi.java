/*
 * Part of the backend stand-in: photo uploads (the head image and the photos of repairs,
 * complaints, cars and applications). Each uploaded file is kept and served at files/NAME; the
 * reply's img_name lists their addresses, comma separated, in the order sent.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FilesApi {
    private FilesApi() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        StandInServer.Route upload = request -> {
            if (request.files.isEmpty()) {
                return fail("请选择要上传的图片");
            }
            List<String> names = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
                String original = file.getKey();
                String name = (state.files.size() + 1) + original.substring(Math.max(0, original.lastIndexOf('.')));
                if (!name.contains(".")) {
                    name += ".jpg";
                }
                state.files.put(name, file.getValue());
                names.add(server.address() + "/files/" + name);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("img_name", String.join(",", names));
            return ok(reply);
        };
        server.route("user/v1.0/upload_head_img.do", upload);
        server.route("order/ws/v1.0/upload_complain_pic.do", upload);
        server.route("files/", request -> {
            byte[] file = state.files.get(request.path.substring("files/".length()));
            return file != null ? file : fail("没有这个文件");
        });
    }
}
