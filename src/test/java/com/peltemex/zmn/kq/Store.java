package com.peltemex.zmn.kq;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.peltemex.zmn.JobTestBase;

import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Puts the attendance and wage tables of the backend stand-in's store back as the module files seed them, so that
 * each attendance test starts from the seed: these tests write the tables that all of them read (the one attendance
 * table kqAtt of generations 1-3, the wage sheets and payslips), and JUnit fixes no order of tests.
 */
public final class Store {
    /** My tables of shell.json (the rest of it belongs to other jobs). */
    private static final List<String> SHELL = Arrays.asList("userGongzi", "userGongziItems", "myKqGzSheet", "myKqGzItems");
    private static JsonObject seed;

    private Store() {
    }

    public static void restore() throws Exception {
        Field f = JobTestBase.class.getDeclaredField("backend");
        f.setAccessible(true);
        Object backend = f.get(null);
        Field d = backend.getClass().getDeclaredField("data");
        d.setAccessible(true);
        JsonObject tables = ((JsonObject) d.get(backend)).getAsJsonObject("tables");
        synchronized (backend) { // the stand-in answers requests while holding its own lock
            for (Map.Entry<String, JsonElement> e : seed().entrySet()) {
                JsonArray live = tables.getAsJsonArray(e.getKey());
                if (live == null) {
                    tables.add(e.getKey(), e.getValue().deepCopy());
                    continue;
                }
                while (live.size() > 0) live.remove(0);
                live.addAll(e.getValue().getAsJsonArray().deepCopy());
            }
        }
    }

    private static JsonObject seed() throws Exception {
        if (seed == null) {
            seed = new JsonObject();
            for (String file : Arrays.asList("kq", "kqgz", "shell")) {
                try (Reader in = Files.newBufferedReader(Paths.get("stubs/backend/modules/" + file + ".json"), StandardCharsets.UTF_8)) {
                    JsonObject t = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("tables");
                    for (Map.Entry<String, JsonElement> e : t.entrySet()) {
                        if (!file.equals("shell") || SHELL.contains(e.getKey())) seed.add(e.getKey(), dated(e.getValue()));
                    }
                }
            }
        }
        return seed;
    }

    /** The seed's ${yearMonth} and ${today}, as the stand-in fills them in when it loads its files. */
    private static JsonElement dated(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), dated(x.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(dated(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("${")) {
            String today = LocalDate.now().toString();
            return new JsonPrimitive(e.getAsString().replace("${yearMonth}", today.substring(0, 7)).replace("${today}", today));
        }
        return e;
    }
}
