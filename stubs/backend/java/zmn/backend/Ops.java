package zmn.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The operations a route of the backend stand-in's store can name. A route is an object in
 * data.json {@code routes}, keyed by the request path (or by {@code m} for {@code api/?m=}):
 * <ul>
 * <li>{@code op}: list | detail | add | update | delete | download (on {@code table});
 * user | userUpdate | userinfo (the signed-in user); menus (menu grids); counts (the store's
 * {@code counts}); tally (only the route's {@code tally}).</li>
 * <li>list: records matching {@code where}, the request params that name record fields (an id of
 * 0 means all; dateQuery/yearMonth match any date of the record in that month or day), and
 * {@code keyword} over text fields; paged by currentPage/pageSize; under {@code listKey} (default
 * dataList) with pageCount, currentPage, recordCount; {@code isDown=1} makes it a download.</li>
 * <li>detail: the record whose {@code keyField} (default dataId) equals the request param
 * {@code key} (default dataId), else the first one the request selects; its fields at the top
 * level. {@code missing: "empty"} answers 000000 without a record instead of an error.</li>
 * <li>add (new dataId) / update (by key) / save (add when the key param is absent or 0, else update) write the request's params as fields, {@code map}ped
 * (param → field) unless {@code ignore}d (or all of them with {@code params: false}), then the
 * uploads (part name → URL, or {@code uploads}: part → field; unmapped ones also go into
 * imgList), then {@code set}. delete removes the records whose ids the key param lists.</li>
 * <li>download: a CSV of the record named by the key param, or of the selection (url,
 * downloadPath, fileName, fileSuffix).</li>
 * <li>menus/userinfo {@code lists}: answer key → menu group, or {group, children, childKey} for
 * a two-level menu; a menu with roleIds shows to those roles only; countKey gives examCount.</li>
 * <li>Any success also gets: dateQuery/dateShow when asked for, deptName of the request's
 * department, {@code with} (answer key → whole table), {@code tally} (answer key → {table,
 * where} count), {@code names} (answer key → {table, param}), {@code answer} (more fields) and
 * {@code msg}.</li>
 * </ul>
 * Values in where/set/answer may name {@code $user.f}, {@code $company.f}, {@code $param.p},
 * {@code $record.f}, {@code $now}, {@code $today}, {@code $yearMonth}, {@code $base}; every string
 * sent out has {@code ${base}} replaced by the base URL the client used.
 */
class Ops {
    private static final Set<String> RESERVED = new LinkedHashSet<>(
            Arrays.asList("pageSize", "currentPage", "keyword", "a", "m"));
    private final Backend b;

    Ops(Backend b) {
        this.b = b;
    }

    private class Ctx {
        JsonObject route, user, record;
        Req r;
    }

    JsonObject run(JsonObject route, Req r, JsonObject user) {
        Ctx c = new Ctx();
        c.route = route;
        c.r = r;
        c.user = user;
        String op = str(route, "op");
        JsonObject a;
        switch (op) {
            case "list": a = list(c); break;
            case "detail": a = detail(c); break;
            case "add": a = add(c); break;
            case "update": a = update(c); break;
            case "save": a = c.r.get(key(c)) == null || "0".equals(c.r.get(key(c))) ? add(c) : update(c); break;
            case "delete": a = delete(c); break;
            case "download": a = download(c, true); break;
            case "user": a = user(c); break;
            case "userUpdate": a = userUpdate(c); break;
            case "userinfo": a = userinfo(c); break;
            case "menus": a = menus(c, Backend.answer(Backend.OK, "")); break;
            case "counts": a = counts(c); break;
            case "tally": a = Backend.answer(Backend.OK, ""); break;
            default: return Backend.answer(Backend.FAIL, "未知操作：" + op);
        }
        if (Backend.OK.equals(a.get("code").getAsString())) {
            context(c, a);
            if (route.has("msg")) a.add("msg", route.get("msg"));
            if (route.has("answer")) {
                for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("answer").entrySet()) {
                    JsonElement v = resolve(e.getValue(), c);
                    if (v != null) a.add(e.getKey(), v);
                }
            }
        }
        return a;
    }

    /**
     * What screens show beside the records: the month asked for ({@code dateQuery}, this month
     * when none, and {@code dateShow}), the name of the department of the request, the whole
     * tables of {@code with} (answer key → table), the counts of {@code tally} (answer key →
     * {table, where}) and the names of {@code names} (answer key → {table, param}: the name of the
     * record whose dataId the param holds).
     */
    private void context(Ctx c, JsonObject a) {
        if (c.r.params.containsKey("dateQuery") && !a.has("dateQuery")) {
            String q = c.r.get("dateQuery");
            if (q.isEmpty()) q = new SimpleDateFormat("yyyy-MM").format(new Date());
            a.addProperty("dateQuery", q);
            a.addProperty("dateShow", q.matches("\\d{4}-\\d{2}.*") ? q.substring(0, 4) + "年" + Integer.parseInt(q.substring(5, 7)) + "月" : q);
        }
        String dept = c.r.get("deptId") != null ? c.r.get("deptId") : "deptId".equals(field(c, "dataId")) ? c.r.get("dataId") : null;
        JsonObject d = byField(b.table("departments"), "dataId", dept);
        if (d != null && !a.has("deptName")) a.add("deptName", d.get("name"));
        if (c.route.has("with")) {
            for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("with").entrySet()) {
                a.add(e.getKey(), b.table(e.getValue().getAsString()).deepCopy());
            }
        }
        if (c.route.has("tally")) tally(c, c.route.getAsJsonObject("tally"), a);
        if (c.route.has("names")) {
            for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("names").entrySet()) {
                JsonObject n = e.getValue().getAsJsonObject();
                JsonObject rec = byField(b.table(str(n, "table")), "dataId", c.r.get(str(n, "param")));
                if (rec != null) a.add(e.getKey(), rec.get("name"));
            }
        }
    }

    // ---------------------------------------------------------------- table operations

    private JsonObject list(Ctx c) {
        if ("1".equals(c.r.get("isDown"))) return download(c, false);
        List<JsonObject> found = select(c);
        int total = found.size();
        int size = intParam(c.r, "pageSize", 0);
        int page = Math.max(1, intParam(c.r, "currentPage", 1));
        JsonArray out = new JsonArray();
        int from = size > 0 ? (page - 1) * size : 0;
        int to = size > 0 ? Math.min(total, from + size) : total;
        for (int i = from; i < to; i++) out.add(found.get(i));
        JsonObject a = Backend.answer(Backend.OK, "");
        a.add(c.route.has("listKey") ? str(c.route, "listKey") : "dataList", out);
        a.addProperty("pageCount", size > 0 ? (total + size - 1) / size : (total > 0 ? 1 : 0));
        a.addProperty("currentPage", page);
        a.addProperty("recordCount", total);
        return a;
    }

    private JsonObject detail(Ctx c) {
        JsonObject rec = c.r.get(key(c)) != null ? byKey(c) : first(select(c));
        if (rec == null) {
            return "empty".equals(str(c.route, "missing"))
                    ? Backend.answer(Backend.OK, "") : Backend.answer(Backend.FAIL, "记录不存在");
        }
        JsonObject a = Backend.answer(Backend.OK, "");
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) a.add(e.getKey(), e.getValue());
        c.record = rec;
        return a;
    }

    private JsonObject add(Ctx c) {
        JsonArray t = b.table(str(c.route, "table"));
        int id = 0;
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("dataId")) id = Math.max(id, o.get("dataId").getAsInt());
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("dataId", id + 1);
        write(c, rec, null);
        rec.addProperty("dataId", id + 1);
        t.add(rec);
        c.record = rec;
        JsonObject a = Backend.answer(Backend.OK, "");
        a.addProperty("dataId", id + 1);
        return a;
    }

    private JsonObject update(Ctx c) {
        JsonObject rec = byKey(c);
        if (rec == null) return Backend.answer(Backend.FAIL, "记录不存在");
        write(c, rec, key(c));
        c.record = rec;
        JsonObject a = Backend.answer(Backend.OK, "");
        a.add("dataId", rec.get("dataId"));
        return a;
    }

    private JsonObject delete(Ctx c) {
        String ids = c.r.get(key(c));
        if (ids == null) return Backend.answer(Backend.FAIL, "缺少参数：" + key(c));
        Set<String> wanted = new LinkedHashSet<>(Arrays.asList(ids.split(",")));
        JsonArray t = b.table(str(c.route, "table"));
        int removed = 0;
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (o.has(keyField(c)) && wanted.contains(o.get(keyField(c)).getAsString()) && matchesWhere(o, c)) {
                t.remove(i);
                removed++;
            }
        }
        return removed == 0 ? Backend.answer(Backend.FAIL, "记录不存在") : Backend.answer(Backend.OK, "");
    }

    /** A CSV of the record named by the key param, or of the records the request selects. */
    private JsonObject download(Ctx c, boolean byKey) {
        List<JsonObject> recs = new ArrayList<>();
        if (byKey && c.r.get(key(c)) != null) {
            JsonObject rec = byKey(c);
            if (rec == null) return Backend.answer(Backend.FAIL, "记录不存在");
            recs.add(rec);
        } else {
            recs = select(c);
        }
        Set<String> cols = new LinkedHashSet<>();
        for (JsonObject o : recs) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getValue().isJsonPrimitive()) cols.add(e.getKey());
            }
        }
        StringBuilder csv = new StringBuilder(String.join(",", cols)).append("\r\n");
        for (JsonObject o : recs) {
            List<String> row = new ArrayList<>();
            for (String col : cols) {
                String v = o.has(col) && o.get(col).isJsonPrimitive() ? o.get(col).getAsString() : "";
                row.add("\"" + v.replace("\"", "\"\"") + "\"");
            }
            csv.append(String.join(",", row)).append("\r\n");
        }
        String name = str(c.route, "table") + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String url = b.make(name + ".csv", "text/csv;charset=UTF-8", csv.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject a = Backend.answer(Backend.OK, "");
        a.addProperty("url", url);
        a.addProperty("downloadPath", url);
        a.addProperty("fileName", name);
        a.addProperty("fileSuffix", "csv");
        return a;
    }

    // ---------------------------------------------------------------- the signed-in user

    private JsonObject user(Ctx c) {
        JsonObject a = Backend.answer(Backend.OK, "");
        for (Map.Entry<String, JsonElement> e : c.user.entrySet()) a.add(e.getKey(), e.getValue());
        JsonObject dept = byField(b.table("departments"), "dataId", str(c.user, "deptId"));
        if (dept != null) a.add("deptName", dept.get("name"));
        JsonObject company = b.company(c.user);
        if (company != null) a.add("companyName", company.get("companyName"));
        return a;
    }

    private JsonObject userUpdate(Ctx c) {
        write(c, c.user, null);
        return Backend.answer(Backend.OK, "");
    }

    /**
     * The home tab's answer: the user's fields with department and company, the menu grids of
     * {@code lists}, the address the app downloads from ({@code url}, without a trailing slash,
     * as FragmentOne appends one), the manual page, the greeting until it is read, and whether
     * the user manages more than one department.
     */
    private JsonObject userinfo(Ctx c) {
        JsonObject a = menus(c, user(c));
        JsonObject company = b.company(c.user);
        if (company != null && company.has("manualUrl")) a.add("manualUrl", company.get("manualUrl"));
        a.addProperty("url", c.r.base.substring(0, c.r.base.length() - 1));
        JsonElement depts = c.user.get("deptIds");
        a.addProperty("isMulDept", depts != null && depts.isJsonArray() && depts.getAsJsonArray().size() > 1 ? 1 : 0);
        boolean read = "1".equals(str(c.user, "tipsRead"));
        a.addProperty("tips", read || !c.user.has("tips") ? "" : str(c.user, "tips"));
        a.addProperty("dateStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return a;
    }

    /** Menu grids: each answer key of {@code lists} gets the menus of a group the user's role sees. */
    private JsonObject menus(Ctx c, JsonObject a) {
        if (!c.route.has("lists")) return a;
        JsonObject counts = counts(c);
        for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("lists").entrySet()) {
            JsonElement spec = e.getValue();
            String group = spec.isJsonObject() ? str(spec.getAsJsonObject(), "group") : spec.getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject m : menuGroup(c, group, null, counts)) {
                if (spec.isJsonObject()) {
                    JsonObject s = spec.getAsJsonObject();
                    JsonArray children = new JsonArray();
                    for (JsonObject child : menuGroup(c, str(s, "children"), str(m, "dataId"), counts)) children.add(child);
                    m.add(str(s, "childKey"), children);
                }
                out.add(m);
            }
            a.add(e.getKey(), out);
        }
        return a;
    }

    private List<JsonObject> menuGroup(Ctx c, String group, String parentId, JsonObject counts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.table("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (!group.equals(str(m, "group"))) continue;
            if (parentId != null && !parentId.equals(str(m, "parentId"))) continue;
            if (m.has("roleIds") && !contains(m.getAsJsonArray("roleIds"), str(c.user, "roleId"))) continue;
            JsonObject o = m.deepCopy();
            o.remove("group");
            o.remove("parentId");
            o.remove("roleIds");
            JsonElement countKey = o.remove("countKey");
            if (countKey != null) o.add("examCount", counts.get(countKey.getAsString()));
            out.add(o);
        }
        return out;
    }

    /** Badge counts: the store's {@code counts}. */
    private JsonObject counts(Ctx c) {
        return tally(c, b.data.getAsJsonObject("counts"), Backend.answer(Backend.OK, ""));
    }

    /** Each count of defs: {table, where} counts records, {sum: [names]} adds counts up. */
    private JsonObject tally(Ctx c, JsonObject defs, JsonObject a) {
        for (Map.Entry<String, JsonElement> e : defs.entrySet()) {
            JsonObject d = e.getValue().getAsJsonObject();
            if (d.has("sum")) continue;
            Ctx cc = new Ctx();
            cc.r = c.r;
            cc.user = c.user;
            cc.route = d;
            int n = 0;
            for (JsonElement r : b.table(str(d, "table"))) {
                if (matchesWhere(r.getAsJsonObject(), cc)) n++;
            }
            a.addProperty(e.getKey(), n);
        }
        for (Map.Entry<String, JsonElement> e : defs.entrySet()) {
            JsonObject d = e.getValue().getAsJsonObject();
            if (!d.has("sum")) continue;
            int n = 0;
            for (JsonElement name : d.getAsJsonArray("sum")) n += a.get(name.getAsString()).getAsInt();
            a.addProperty(e.getKey(), n);
        }
        return a;
    }

    // ---------------------------------------------------------------- selection and writing

    /** Records of the route's table matching its where, the request's field params and keyword. */
    private List<JsonObject> select(Ctx c) {
        JsonArray t = b.table(str(c.route, "table"));
        Set<String> fields = new LinkedHashSet<>();
        boolean dated = false; // dateQuery and yearMonth filter tables holding dates
        for (JsonElement e : t) {
            fields.addAll(e.getAsJsonObject().keySet());
            if (!dated && e.toString().matches("(?s).*\"\\d{4}-\\d{2}.*")) dated = true;
        }
        String keyword = c.r.get("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject();
            if (!matchesWhere(o, c)) continue;
            boolean ok = true;
            for (Map.Entry<String, String> p : c.r.params.entrySet()) {
                String f = field(c, p.getKey());
                if (f == null || p.getValue().isEmpty()) continue;
                boolean date = dated && (f.equals("dateQuery") || f.equals("yearMonth"));
                if (!fields.contains(f) && !date) continue;
                if (p.getValue().equals("0") && f.endsWith("Id")) continue; // an id of 0 asks for all
                if (date) {
                    if (!hasDate(o, p.getValue())) ok = false; // a month or day: any date of the record in it
                    continue;
                }
                if (!o.has(f) || !o.get(f).isJsonPrimitive() || !o.get(f).getAsString().equals(p.getValue())) ok = false;
            }
            if (ok && keyword != null && !keyword.isEmpty()) ok = hasText(o, keyword);
            if (ok) out.add(o);
        }
        return out;
    }

    private JsonObject byKey(Ctx c) {
        String id = c.r.get(key(c));
        if (id == null) return null;
        for (JsonElement e : b.table(str(c.route, "table"))) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(keyField(c)) && o.get(keyField(c)).getAsString().equals(id) && matchesWhere(o, c)) return o;
        }
        return null;
    }

    private boolean matchesWhere(JsonObject o, Ctx c) {
        if (!c.route.has("where")) return true;
        for (Map.Entry<String, JsonElement> w : c.route.getAsJsonObject("where").entrySet()) {
            JsonElement want = resolve(w.getValue(), c);
            if (want == null) continue;
            if (!o.has(w.getKey()) || !o.get(w.getKey()).isJsonPrimitive()) return false;
            String have = o.get(w.getKey()).getAsString();
            if (want.isJsonArray() ? !contains(want.getAsJsonArray(), have) : !want.getAsString().equals(have)) return false;
        }
        return true;
    }

    /** Writes the request's field params (not the key), its uploads and the route's set. */
    private void write(Ctx c, JsonObject rec, String skip) {
        boolean params = !c.route.has("params") || c.route.get("params").getAsBoolean();
        if (params) {
            for (Map.Entry<String, String> p : c.r.params.entrySet()) {
                String f = field(c, p.getKey());
                if (f == null || p.getKey().equals(skip)) continue;
                rec.add(f, value(p.getValue(), rec.get(f)));
            }
        }
        JsonObject uploadMap = c.route.has("uploads") ? c.route.getAsJsonObject("uploads") : new JsonObject();
        for (Req.Upload u : c.r.uploads) {
            String url = b.keep(u);
            if (uploadMap.has(u.part)) {
                rec.addProperty(str(uploadMap, u.part), url);
                continue;
            }
            rec.addProperty(u.part, url);
            if (!rec.has("imgList") || !rec.get("imgList").isJsonArray()) rec.add("imgList", new JsonArray());
            JsonObject img = new JsonObject();
            img.addProperty("dataId", rec.getAsJsonArray("imgList").size() + 1);
            img.addProperty("name", u.fileName);
            img.addProperty("img1", url);
            img.addProperty("img2", url);
            rec.getAsJsonArray("imgList").add(img);
        }
        if (c.route.has("set")) {
            for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("set").entrySet()) {
                JsonElement v = resolve(e.getValue(), c);
                if (v != null) rec.add(e.getKey(), v);
            }
        }
    }

    /** The record field a request param names, or null for paging, keyword and ignored params. */
    private String field(Ctx c, String param) {
        if (RESERVED.contains(param)) return null;
        if (c.route.has("ignore") && contains(c.route.getAsJsonArray("ignore"), param)) return null;
        if (c.route.has("map") && c.route.getAsJsonObject("map").has(param)) return str(c.route.getAsJsonObject("map"), param);
        return param;
    }

    private String key(Ctx c) {
        return c.route.has("key") ? str(c.route, "key") : "dataId";
    }

    private String keyField(Ctx c) {
        return c.route.has("keyField") ? str(c.route, "keyField") : key(c).equals("dataId") ? "dataId" : field(c, key(c));
    }

    /** $-references of where/set/answer values; null when the named value is absent. */
    private JsonElement resolve(JsonElement v, Ctx c) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
        String s = v.getAsString();
        if (!s.startsWith("$") || s.startsWith("${")) return v;
        Date now = new Date();
        switch (s) {
            case "$now": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
            case "$today": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(now));
            case "$yearMonth": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM").format(now));
            case "$base": return new JsonPrimitive(c.r.base);
        }
        String[] parts = s.substring(1).split("\\.", 2);
        if (parts.length < 2) return v;
        JsonObject from;
        switch (parts[0]) {
            case "user": from = c.user; break;
            case "company": from = b.company(c.user); break;
            case "record": from = c.record; break;
            case "param":
                String p = c.r.get(parts[1]);
                return p == null || p.isEmpty() ? null : new JsonPrimitive(p);
            default: return v;
        }
        return from == null ? null : from.get(parts[1]);
    }

    // ---------------------------------------------------------------- helpers

    /** The answer as sent: a copy without passwords, ${base} replaced by the client's base URL. */
    static JsonElement output(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().equals("password")) o.add(en.getKey(), output(en.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(output(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("${base}")) {
            return new JsonPrimitive(e.getAsString().replace("${base}", base));
        }
        return e;
    }

    static JsonObject byField(JsonArray t, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).isJsonPrimitive() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** A param as stored: a number where the field holds one or the text is a plain small integer. */
    private static JsonElement value(String s, JsonElement existing) {
        boolean wasNumber = existing != null && existing.isJsonPrimitive() && existing.getAsJsonPrimitive().isNumber();
        if ((existing == null || wasNumber) && s.matches("-?(0|[1-9]\\d{0,8})")) return new JsonPrimitive(Integer.parseInt(s));
        if (wasNumber && s.matches("-?\\d+(\\.\\d+)?")) return new JsonPrimitive(Double.parseDouble(s));
        return new JsonPrimitive(s);
    }

    private static boolean hasDate(JsonObject o, String date) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith(date)) return true;
        }
        return false;
    }

    private static boolean hasText(JsonObject o, String keyword) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains(keyword)) return true;
        }
        return false;
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static JsonObject first(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    private static int intParam(Req r, String name, int dflt) {
        try {
            return Integer.parseInt(r.get(name));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
