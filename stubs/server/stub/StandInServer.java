/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine for
 * the calls that the project screens make (home/getAllLocationProjects, home/communitySearch,
 * home/deleteProject, home/selectProject) and the two files of TestRequestService (test/). Form
 * bodies arrive as one DES "ciphertext" field (the key is the app's, from the setting
 * wanglife.desKey); the sign is checked the way the app computes it,
 * and each answer goes back in the Response wrapper, signed and encrypted as
 * CustomGsonResponseBodyConverter reads it. Projects are kept in memory, seeded from projects.json.
 */
package stub;

import com.dalrevia.networklibrary.encrypt.DESEncryptUitls;
import com.dalrevia.networklibrary.encrypt.EncryptUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    static final File DIR = new File("stubs/server");
    private final Gson gson = new Gson();
    private final List<Map<String, Object>> projects;
    private final HttpServer server;

    public StandInServer(int port) throws IOException {
        projects = gson.fromJson(new String(Files.readAllBytes(new File(DIR, "projects.json").toPath()), StandardCharsets.UTF_8),
                new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server at " + s.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1);
        File file = new File(DIR, method);
        if (method.startsWith("test/") && file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> params;
        try {
            String ciphertext = URLDecoder.decode(body.substring(body.indexOf('=') + 1), "UTF-8");
            params = gson.fromJson(DESEncryptUitls.decrypt(ciphertext), new TypeToken<HashMap<String, Object>>() { }.getType());
        } catch (Exception e) {
            send(exchange, 400, "bad ciphertext".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String sign = (String) params.remove("sign");
        if (!EncryptUtils.getMD5(EncryptUtils.getSortString(params, method)).equals(sign)) {
            answer(exchange, "1003", "签名错误", null);
            return;
        }
        Object data;
        synchronized (projects) {
            switch (method) {
                case "home/getAllLocationProjects":
                case "home/communitySearch":
                    data = list(params);
                    break;
                case "home/selectProject":
                case "home/deleteProject":
                    Map<String, Object> project = find((String) params.get("projectId"));
                    if (project == null) {
                        answer(exchange, "1010", "项目不存在", null);
                        return;
                    }
                    if (method.equals("home/deleteProject")) {
                        projects.remove(project);
                    }
                    data = project.get("projectId");
                    break;
                default:
                    send(exchange, 404, new byte[0]);
                    return;
            }
        }
        answer(exchange, "0", "成功", data);
    }

    /**
     * The projects whose name holds projectName (all when empty), nearest first when a position is
     * given.
     */
    private List<Map<String, Object>> list(Map<String, Object> params) {
        String name = (String) params.get("projectName");
        String longitude = (String) params.get("longitude");
        String latitude = (String) params.get("latitude");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> project : projects) {
            if (name == null || ((String) project.get("projectName")).contains(name)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("projectId", project.get("projectId"));
                row.put("projectName", project.get("projectName"));
                row.put("deleteFlag", project.get("deleteFlag"));
                row.put("distance", longitude == null || longitude.isEmpty() || latitude == null || latitude.isEmpty() ? 0
                        : Math.hypot((Double) project.get("longitude") - Double.parseDouble(longitude),
                        (Double) project.get("latitude") - Double.parseDouble(latitude)));
                found.add(row);
            }
        }
        found.sort(Comparator.comparingDouble(row -> (Double) row.get("distance")));
        return found;
    }

    private Map<String, Object> find(String projectId) {
        for (Map<String, Object> project : projects) {
            if (project.get("projectId").equals(projectId)) {
                return project;
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange, String msgCode, String msg, Object data) throws IOException {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("msgCode", msgCode);
        response.put("msg", msg);
        response.put("data", data);
        String allData = gson.toJson(response);
        String createTime = String.valueOf(System.currentTimeMillis());
        JsonObject signed = new JsonObject();
        signed.addProperty("allData", allData);
        signed.addProperty("createTime", createTime);
        signed.addProperty("sign", EncryptUtils.response(allData, createTime));
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("ciphertext", DESEncryptUitls.encrypt(signed.toString()));
        send(exchange, 200, wrapped.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
