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
 * data.json {@code routes}, keyed by the request path (or by {@code m} for {@code api/?m=}); a route may be the name of another one:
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
 * where, filters} count), {@code names} (answer key → {table, param}), {@code answer} (more fields) and
 * {@code msg}.</li>
 * <li>updateAll: every record the request selects gets set/push; upsert: updates the record meeting
 * {@code match}, else adds one with the match's fields; steps: the routes of {@code steps} in order
 * (a step's $record is the previous step's record; the first failure ends them); report: the
 * selected records grouped by the expression {@code group} (with {@code groups}: the groups to list
 * even when empty, {@code groupKey}), each group's {@code values} ({count}, {sum}, {avg}, {distinct})
 * as a row under listKey, {@code totals} at the top level; ocr: the JSON text of a QR code in the
 * uploaded picture at the top level, or {@code unreadable}.</li>
 * <li>{@code filters} (list, updateAll, report, tally, $count/$sum/$list): param → field, or {field, op:
 * eq|in|contains|like|prefix|gte|lte}, applied when the request sends the param non-empty and not 0.
 * {@code each} (list, detail, $list, report): computed fields per answered row; {@code sort}:
 * "field" or "-field"; {@code push}: values appended to array fields; {@code imgKey}: the array
 * unmapped uploads go into; {@code table} may be an expression.</li>
 * </ul>
 * Values in where/set/answer/each/push may name {@code $user.f}, {@code $company.f}, {@code $param.p},
 * {@code $record.f} (dotted paths), {@code $answer.f}, {@code $now}, {@code $today}, {@code $yearMonth},
 * {@code $base}, {@code $up.f} (the record around the one in hand), {@code $each.n}/{@code $index.n}
 * (forEach), {@code $seq}, {@code $uploads}; {@code $record}/{@code $up} alone are copies of the
 * whole record; objects whose first key starts with $ are functions: $split, $lookup, $fmt,
 * $concat, $merge, $substr, $num, $calc, $case, $cmp, $first, $count, $sum, $list, $rows, $join, $days,
 * $def (the store's named expressions), $qrcode, $json; other objects and arrays resolve member by
 * member. A where value may be an operator object: $ne, $gt, $gte, $lt, $lte, $prefix, $in, $nin,
 * $exists. forEach, head, having, pull, spread and fileName are described where they are done. Every string sent out has {@code ${base}} replaced by the base
 * URL the client used.
 */
class Ops {
    private static final Set<String> RESERVED = new LinkedHashSet<>(
            Arrays.asList("pageSize", "currentPage", "keyword", "a", "m"));
    private final Backend b;
    private final Map<Req.Upload, JsonObject> kept = new java.util.WeakHashMap<>();

    Ops(Backend b) {
        this.b = b;
    }

    private class Ctx {
        JsonObject route, user, record, answer, up;
        Req r;
        Map<String, String> each = new java.util.HashMap<>(); // forEach: name → this run's part, "#name" → its index
        boolean plain; // an answer the route's decorations leave alone (ocr's unreadable picture)
    }

    JsonObject run(JsonObject route, Req r, JsonObject user) {
        Ctx c = new Ctx();
        c.route = route;
        c.r = r;
        c.user = user;
        return exec(c);
    }

    private JsonObject exec(Ctx c) {
        if (c.route.has("forEach") && !c.each.containsKey("forEach")) return forEach(c);
        JsonObject route = c.route;
        String op = route.get("op").isJsonObject() ? text(resolve(route.get("op"), c)) : str(route, "op");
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
            case "updateAll": a = updateAll(c); break;
            case "upsert": a = upsert(c); break;
            case "steps": a = steps(c); break;
            case "report": a = report(c); break;
            case "ocr": a = ocr(c); break;
            default: return Backend.answer(Backend.FAIL, "未知操作：" + op);
        }
        c.answer = a;
        if (Backend.OK.equals(a.get("code").getAsString()) && !c.plain) {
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
     * What screens show beside the records: the month or day asked for ({@code dateQuery}, this month
     * when none, and {@code dateShow}, which names a day's day too), the name of the department of the request, the whole
     * tables of {@code with} (answer key → table), the counts of {@code tally} (answer key →
     * {table, where, filters}) and the names of {@code names} (answer key → {table, param}: the name of the
     * record whose dataId the param holds).
     */
    private void context(Ctx c, JsonObject a) {
        if (c.r.params.containsKey("dateQuery") && !a.has("dateQuery")) {
            String q = c.r.get("dateQuery");
            if (q.isEmpty()) q = new SimpleDateFormat("yyyy-MM").format(new Date());
            a.addProperty("dateQuery", q);
            a.addProperty("dateShow", q.matches("\\d{4}-\\d{2}.*") ? q.substring(0, 4) + "年" + Integer.parseInt(q.substring(5, 7)) + "月"
                    + (q.matches("\\d{4}-\\d{2}-\\d{2}") ? Integer.parseInt(q.substring(8)) + "日" : "") : q);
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
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : select(c)) found.add(each(c, o.deepCopy(), c.route));
        if (c.route.has("sort")) sort(found, text(resolve(c.route.get("sort"), c)));
        found.addAll(0, head(c));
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
        c.answer = a;
        each(c, a, c.route);
        c.record = rec;
        return a;
    }

    private JsonObject add(Ctx c) {
        JsonArray t = b.table(tableName(c));
        int id = 0;
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("dataId")) id = Math.max(id, o.get("dataId").getAsInt());
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("dataId", id + 1);
        write(c, rec, null); // $record.dataId in set is the new id: set resolves against the record before the params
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
        c.record = rec;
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
        JsonArray t = b.table(tableName(c));
        int removed = 0;
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (o.has(keyField(c)) && wanted.contains(o.get(keyField(c)).getAsString()) && matches(o, c.route.getAsJsonObject("where"), c)) {
                t.remove(i);
                removed++;
            }
        }
        return removed == 0 ? Backend.answer(Backend.FAIL, "记录不存在") : Backend.answer(Backend.OK, "");
    }

    /** A CSV of the record named by the key param, or of the records the request selects. */
    private JsonObject download(Ctx c, boolean byKey) {
        List<JsonObject> recs = new ArrayList<>();
        if (c.route.has("rows")) {
            JsonElement rows = resolve(c.route.get("rows"), c);
            if (rows != null && rows.isJsonArray()) {
                for (JsonElement e : rows.getAsJsonArray()) if (e.isJsonObject()) recs.add(e.getAsJsonObject());
            }
        } else if (byKey && c.r.get(key(c)) != null) {
            JsonObject rec = byKey(c);
            if (rec == null) return Backend.answer(Backend.FAIL, "记录不存在");
            recs.add(rec);
        } else {
            recs = select(c);
        }
        return file(c, recs);
    }

    /**
     * A CSV file of the rows, answered as url/downloadPath/fileName/fileSuffix; "spread": {arrayField: {name, value}}
     * turns each item of a row's array field into a column (title = item's name field, cell = its value field).
     */
    private JsonObject file(Ctx c, List<JsonObject> recs) {
        if (c.route.has("spread")) {
            List<JsonObject> spread = new ArrayList<>();
            for (JsonObject o : recs) {
                JsonObject row = o.deepCopy();
                for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("spread").entrySet()) {
                    JsonElement items = row.remove(e.getKey());
                    if (items == null || !items.isJsonArray()) continue;
                    JsonObject how = e.getValue().getAsJsonObject();
                    for (JsonElement item : items.getAsJsonArray()) {
                        if (!item.isJsonObject()) continue;
                        String title = text(item.getAsJsonObject().get(str(how, "name")));
                        JsonElement cell = item.getAsJsonObject().get(str(how, "value"));
                        if (title != null) row.add(title, cell == null || cell.isJsonNull() ? new JsonPrimitive("") : cell);
                    }
                }
                spread.add(row);
            }
            recs = spread;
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
        String name = c.route.has("fileName") ? text(resolve(c.route.get("fileName"), c))
                : tableName(c) + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String url = b.make(name + ".csv", "text/csv;charset=UTF-8", csv.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject a = Backend.answer(Backend.OK, "");
        a.addProperty("url", url);
        a.addProperty("downloadPath", url);
        a.addProperty("fileName", name);
        a.addProperty("fileSuffix", "csv");
        return a;
    }

    /**
     * Runs the route once for every combination of the non-empty parts of each "forEach" value (a comma list or an
     * array), with $each.name = the part and $index.name = its position; the last answer, or the first failure.
     */
    private JsonObject forEach(Ctx c) {
        List<String> names = new ArrayList<>();
        List<List<String>> values = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("forEach").entrySet()) {
            JsonElement v = resolve(e.getValue(), c);
            List<String> parts = new ArrayList<>();
            if (v != null && v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (text(x) != null && !text(x).isEmpty()) parts.add(text(x));
            } else if (v != null) {
                for (String x : text(v).split(",")) if (!x.trim().isEmpty()) parts.add(x.trim());
            }
            names.add(e.getKey());
            values.add(parts);
        }
        JsonObject a = Backend.answer(Backend.OK, "");
        int[] at = new int[names.size()];
        for (List<String> v : values) if (v.isEmpty()) return a;
        while (true) {
            Ctx one = new Ctx();
            one.route = c.route;
            one.r = c.r;
            one.user = c.user;
            one.record = c.record;
            one.answer = c.answer;
            one.each.put("forEach", "");
            for (int i = 0; i < names.size(); i++) {
                one.each.put(names.get(i), values.get(i).get(at[i]));
                one.each.put("#" + names.get(i), String.valueOf(at[i]));
            }
            a = exec(one);
            c.record = one.record;
            if (!Backend.OK.equals(a.get("code").getAsString())) return a;
            int i = names.size() - 1;
            while (i >= 0 && ++at[i] == values.get(i).size()) at[i--] = 0;
            if (i < 0) return a;
        }
    }

    /** Every record the request selects gets the route's set/push (its params only with "params": true). */
    private JsonObject updateAll(Ctx c) {
        List<JsonObject> found = select(c);
        for (JsonObject o : found) {
            c.record = o;
            write(c, o, key(c), false);
        }
        c.record = null;
        JsonObject a = Backend.answer(Backend.OK, "");
        a.addProperty("updated", found.size());
        return a;
    }

    /** Updates the record that meets "match", else adds one holding the match's fields; then writes as add does. */
    private JsonObject upsert(Ctx c) {
        JsonArray t = b.table(tableName(c));
        JsonObject match = c.route.getAsJsonObject("match");
        JsonObject rec = null;
        for (JsonElement e : t) {
            if (matches(e.getAsJsonObject(), match, c)) {
                rec = e.getAsJsonObject();
                break;
            }
        }
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("dataId", nextId(t));
            for (Map.Entry<String, JsonElement> m : match.entrySet()) {
                JsonElement v = resolve(m.getValue(), c);
                if (v != null && v.isJsonPrimitive()) rec.add(m.getKey(), v.getAsJsonPrimitive().isString() ? value(v.getAsString(), null) : v);
            }
            t.add(rec);
        }
        c.record = rec;
        write(c, rec, key(c));
        JsonObject a = Backend.answer(Backend.OK, "");
        a.add("dataId", rec.get("dataId"));
        return a;
    }

    /** The routes of "steps" in order on the same request; the first failure ends them. */
    private JsonObject steps(Ctx c) {
        JsonObject merged = Backend.answer(Backend.OK, "");
        JsonObject record = null;
        for (JsonElement step : c.route.getAsJsonArray("steps")) {
            Ctx s = new Ctx();
            s.route = step.getAsJsonObject();
            s.r = c.r;
            s.user = c.user;
            s.record = record;
            s.answer = merged;
            s.each.putAll(c.each);
            s.each.remove("forEach");
            JsonObject a = exec(s);
            if (!Backend.OK.equals(a.get("code").getAsString())) return a;
            for (Map.Entry<String, JsonElement> e : a.entrySet()) merged.add(e.getKey(), e.getValue());
            if (s.record != null) record = s.record;
        }
        c.record = record;
        return merged;
    }

    /**
     * Groups the records the request selects by "group" (an expression per record) and aggregates each group's
     * "values" (count, sum, avg, distinct); "groups" lists the groups to answer even when empty. Rows go under
     * listKey with "each" computed per row; "totals" aggregate all the selected records at the top level.
     */
    private JsonObject report(Ctx c) {
        List<JsonObject> recs = select(c);
        Map<String, List<JsonObject>> groups = new java.util.LinkedHashMap<>();
        for (JsonObject rec : recs) {
            c.record = rec;
            String key = c.route.has("group") ? text(resolve(c.route.get("group"), c)) : "";
            groups.computeIfAbsent(key == null ? "" : key, k -> new ArrayList<>()).add(rec);
        }
        List<JsonObject> rows = new ArrayList<>();
        if (c.route.has("groups")) {
            String groupKey = c.route.has("groupKey") ? str(c.route, "groupKey") : "dataId";
            c.record = null;
            for (JsonObject g : records(c.route.get("groups"), new JsonObject(), c)) {
                JsonObject row = g.deepCopy();
                String key = str(g, groupKey);
                row.addProperty("group", key);
                aggregate(c, row, c.route.getAsJsonObject("values"), groups.getOrDefault(key, new ArrayList<>()));
                rows.add(row);
            }
        } else {
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("group", g.getKey());
                aggregate(c, row, c.route.getAsJsonObject("values"), g.getValue());
                rows.add(row);
            }
        }
        JsonObject a = Backend.answer(Backend.OK, "");
        c.answer = a;
        aggregate(c, a, c.route.getAsJsonObject("totals"), recs);
        for (JsonObject row : rows) each(c, row, c.route);
        if (c.route.has("having")) rows.removeIf(row -> !matches(row, c.route.getAsJsonObject("having"), c));
        if (c.route.has("sort")) sort(rows, text(resolve(c.route.get("sort"), c)));
        rows.addAll(0, head(c));
        if ("1".equals(c.r.get("isDown"))) return file(c, rows);
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        a.add(c.route.has("listKey") ? str(c.route, "listKey") : "dataList", out);
        c.record = null;
        return a;
    }

    /** Adds to "into" each value of defs over the records: {count: true}, {sum: field or expr}, {avg: ..}, {distinct: field}. */
    private void aggregate(Ctx c, JsonObject into, JsonObject defs, List<JsonObject> recs) {
        if (defs == null) return;
        JsonObject outer = c.record;
        for (Map.Entry<String, JsonElement> e : defs.entrySet()) {
            JsonObject d = e.getValue().getAsJsonObject();
            if (d.has("count")) {
                into.addProperty(e.getKey(), recs.size());
            } else if (d.has("distinct")) {
                Set<String> seen = new LinkedHashSet<>();
                for (JsonObject rec : recs) if (rec.has(str(d, "distinct"))) seen.add(rec.get(str(d, "distinct")).getAsString());
                into.addProperty(e.getKey(), seen.size());
            } else {
                JsonElement what = d.has("sum") ? d.get("sum") : d.get("avg");
                double sum = 0;
                for (JsonObject rec : recs) {
                    c.record = rec;
                    JsonElement n = number(what.isJsonPrimitive() && !what.getAsString().startsWith("$") ? rec.get(what.getAsString()) : resolve(what, c));
                    if (n != null) sum += n.getAsDouble();
                }
                into.add(e.getKey(), numberOf(d.has("sum") ? sum : recs.isEmpty() ? 0 : sum / recs.size()));
            }
        }
        c.record = outer;
    }

    /**
     * The OCR service's stand-in: the text of a QR code in the first uploaded picture, as JSON, its fields at the
     * answer's top level; a picture without one answers the route's "unreadable" fields as they are.
     */
    private JsonObject ocr(Ctx c) {
        String text = c.r.uploads.isEmpty() ? null : Qr.decode(c.r.uploads.get(0).bytes);
        JsonElement card = null;
        try {
            card = text == null ? null : com.google.gson.JsonParser.parseString(text);
        } catch (RuntimeException ignored) {
        }
        JsonObject a = Backend.answer(Backend.OK, "");
        if (card == null || !card.isJsonObject()) {
            c.plain = true;
            if (c.route.has("unreadable")) {
                for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("unreadable").entrySet()) a.add(e.getKey(), e.getValue());
            }
            return a;
        }
        for (Map.Entry<String, JsonElement> e : card.getAsJsonObject().entrySet()) a.add(e.getKey(), e.getValue());
        c.record = card.getAsJsonObject();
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

    /** Each count of defs: {table, where, filters} counts records, {sum: [names]} adds counts up. */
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
                if (matches(r.getAsJsonObject(), d.getAsJsonObject("where"), cc) && filtered(r.getAsJsonObject(), d.getAsJsonObject("filters"), cc)) n++;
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
        JsonArray t = b.table(tableName(c));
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
            if (!matches(o, c.route.getAsJsonObject("where"), c) || !filtered(o, c.route.getAsJsonObject("filters"), c)) continue;
            boolean ok = true;
            for (Map.Entry<String, String> p : c.r.params.entrySet()) {
                String f = field(c, p.getKey());
                if (f == null || p.getValue().isEmpty() || (c.route.has("filters") && c.route.getAsJsonObject("filters").has(p.getKey()))) continue;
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
        for (JsonElement e : b.table(tableName(c))) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(keyField(c)) && o.get(keyField(c)).getAsString().equals(id) && matches(o, c.route.getAsJsonObject("where"), c)) return o;
        }
        return null;
    }

    /**
     * Whether a record meets a where: each field equals the resolved value (or is one of an array's), or meets
     * an operator object ($ne $gt $gte $lt $lte $prefix $in $exists); values resolving to null are skipped.
     */
    private boolean matches(JsonObject o, JsonObject where, Ctx c) {
        if (where == null) return true;
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            JsonElement v = w.getValue();
            String f = w.getKey();
            String have = o.has(f) && o.get(f).isJsonPrimitive() ? o.get(f).getAsString() : null;
            if (v.isJsonObject() && v.getAsJsonObject().size() > 0 && COMPARE.containsAll(v.getAsJsonObject().keySet())) {
                for (String op : v.getAsJsonObject().keySet()) {
                    if (!meets(o, f, have, op, resolve(v.getAsJsonObject().get(op), c))) return false;
                }
                continue;
            }
            JsonElement want = resolve(v, c);
            if (want == null || want.isJsonNull()) continue;
            if (have == null) return false;
            if (want.isJsonArray() ? !contains(want.getAsJsonArray(), have) : !want.getAsString().equals(have)) return false;
        }
        return true;
    }

    /** One operator of a where: $ne $gt $gte $lt $lte (dates at the operand's precision) $prefix $in $exists. */
    private boolean meets(JsonObject o, String f, String have, String op, JsonElement want) {
        if (op.equals("$exists")) {
            boolean has = have != null && !have.isEmpty() || o.has(f) && o.get(f).isJsonArray();
            return has == (want == null || want.getAsBoolean());
        }
        if (want == null || want.isJsonNull()) return true;
        if (op.equals("$ne")) return have == null || !have.equals(want.getAsString());
        if (op.equals("$nin") && have == null) return true;
        if (have == null) return false;
        if (op.equals("$in")) return inList(want, have);
        if (op.equals("$nin")) return !inList(want, have);
        if (op.equals("$prefix")) return have.startsWith(want.getAsString());
        int cmp = compare(clip(have, want.getAsString()), want.getAsString());
        return !(op.equals("$gt") && cmp <= 0 || op.equals("$gte") && cmp < 0 || op.equals("$lt") && cmp >= 0 || op.equals("$lte") && cmp > 0);
    }

    /**
     * Whether a record meets the filters that the request's params switch on: param → field, or {field, op} with op
     * eq | in (the param lists the wanted values) | contains (the field lists the param) | prefix | gte | lte (a date
     * or month param compares with as much of the field's text). Params that are absent, empty or 0 filter nothing.
     */
    private boolean filtered(JsonObject o, JsonObject filters, Ctx c) {
        if (filters == null) return true;
        for (Map.Entry<String, JsonElement> e : filters.entrySet()) {
            String p = c.r.get(e.getKey());
            if (p == null || p.isEmpty() || p.equals("0")) continue;
            JsonElement spec = e.getValue();
            String f = spec.isJsonObject() ? str(spec.getAsJsonObject(), "field") : spec.getAsString();
            String op = spec.isJsonObject() && spec.getAsJsonObject().has("op") ? str(spec.getAsJsonObject(), "op") : "eq";
            String have = o.has(f) && o.get(f).isJsonPrimitive() ? o.get(f).getAsString() : null;
            if (have == null) return false;
            boolean ok;
            switch (op) {
                case "in": ok = inList(new JsonPrimitive(p), have); break;
                case "contains": ok = inList(new JsonPrimitive(have), p); break;
                case "prefix": ok = have.startsWith(p); break;
                case "like": ok = have.contains(p); break;
                case "gte": ok = compare(clip(have, p), p) >= 0; break;
                case "lte": ok = compare(clip(have, p), p) <= 0; break;
                default: ok = have.equals(p);
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Writes the request's field params (not the key), its uploads and the route's set. */
    private void write(Ctx c, JsonObject rec, String skip) {
        write(c, rec, skip, true);
    }

    private void write(Ctx c, JsonObject rec, String skip, boolean paramsByDefault) {
        JsonObject before = rec.deepCopy(); // $record while set/push/pull resolve: the record as it was
        boolean params = c.route.has("params") ? c.route.get("params").getAsBoolean() : paramsByDefault;
        if (params) {
            for (Map.Entry<String, String> p : c.r.params.entrySet()) {
                String f = field(c, p.getKey());
                if (f == null || p.getKey().equals(skip)) continue;
                rec.add(f, value(p.getValue(), rec.get(f)));
            }
        }
        JsonObject uploadMap = c.route.has("uploads") && c.route.get("uploads").isJsonObject() ? c.route.getAsJsonObject("uploads") : new JsonObject();
        boolean uploads = !c.route.has("uploads") || !c.route.get("uploads").isJsonPrimitive() || c.route.get("uploads").getAsBoolean();
        for (Req.Upload u : uploads ? c.r.uploads : new ArrayList<Req.Upload>()) {
            String url = kept(u).get("img1").getAsString();
            if (uploadMap.has(u.part)) {
                rec.addProperty(str(uploadMap, u.part), url);
                continue;
            }
            rec.addProperty(u.part, url);
            String imgKey = c.route.has("imgKey") ? str(c.route, "imgKey") : "imgList";
            if (!rec.has(imgKey) || !rec.get(imgKey).isJsonArray()) rec.add(imgKey, new JsonArray());
            JsonObject img = new JsonObject();
            img.addProperty("dataId", rec.getAsJsonArray(imgKey).size() + 1);
            img.addProperty("name", u.fileName);
            img.addProperty("img1", url);
            img.addProperty("img2", url);
            rec.getAsJsonArray(imgKey).add(img);
        }
        c.record = before;
        if (c.route.has("set")) {
            for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("set").entrySet()) {
                JsonElement v = resolve(e.getValue(), c);
                if (v != null) rec.add(e.getKey(), v);
            }
        }
        if (c.route.has("push")) {
            for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("push").entrySet()) {
                JsonElement v = resolve(e.getValue(), c);
                if (v == null || v.isJsonNull()) continue;
                if (!rec.has(e.getKey()) || !rec.get(e.getKey()).isJsonArray()) rec.add(e.getKey(), new JsonArray());
                rec.getAsJsonArray(e.getKey()).add(v);
            }
        }
        if (c.route.has("pull")) { // removes the items of an array field that meet a where
            for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("pull").entrySet()) {
                if (!rec.has(e.getKey()) || !rec.get(e.getKey()).isJsonArray()) continue;
                boolean named = false; // a where whose values are all absent pulls nothing
                for (Map.Entry<String, JsonElement> w : e.getValue().getAsJsonObject().entrySet()) {
                    JsonElement x = w.getValue();
                    boolean operators = x.isJsonObject() && x.getAsJsonObject().size() > 0 && COMPARE.containsAll(x.getAsJsonObject().keySet());
                    if (operators) {
                        for (Map.Entry<String, JsonElement> op : x.getAsJsonObject().entrySet()) named |= resolve(op.getValue(), c) != null;
                    } else {
                        named |= resolve(x, c) != null;
                    }
                }
                if (!named) continue;
                JsonArray items = rec.getAsJsonArray(e.getKey());
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).isJsonObject() && matches(items.get(i).getAsJsonObject(), e.getValue().getAsJsonObject(), c)) items.remove(i);
                }
            }
        }
        c.record = rec;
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

    /**
     * A value of where/set/answer/each/push resolved: $-references (null when the named value is absent), the
     * functions of objects whose first key starts with $, and plain objects and arrays member by member.
     */
    private JsonElement resolve(JsonElement v, Ctx c) {
        if (v == null) return null;
        if (v.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) {
                JsonElement r = resolve(x, c);
                out.add(r == null ? com.google.gson.JsonNull.INSTANCE : r);
            }
            return out;
        }
        if (v.isJsonObject()) {
            JsonObject o = v.getAsJsonObject();
            if (o.size() > 0 && o.keySet().iterator().next().startsWith("$")) return function(o, c);
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement r = resolve(e.getValue(), c);
                if (r != null) out.add(e.getKey(), r);
            }
            return out;
        }
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
        String s = v.getAsString();
        if (!s.startsWith("$") || s.startsWith("${")) return v;
        Date now = new Date();
        switch (s) {
            case "$now": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
            case "$today": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(now));
            case "$yearMonth": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM").format(now));
            case "$base": return new JsonPrimitive(c.r.base);
            case "$seq": return new JsonPrimitive(++b.seq);
            case "$uploads": {
                JsonArray out = new JsonArray();
                for (Req.Upload u : c.r.uploads) out.add(kept(u));
                return out;
            }
        }
        if (s.equals("$record") || s.equals("$up")) { // the whole record, a copy
            JsonObject whole = s.equals("$record") ? c.record : c.up;
            return whole == null ? null : whole.deepCopy();
        }
        String[] parts = s.substring(1).split("\\.", 2);
        if (parts.length < 2) return v;
        JsonObject from;
        switch (parts[0]) {
            case "user": from = c.user; break;
            case "company": from = b.company(c.user); break;
            case "record": from = c.record; break;
            case "up": from = c.up; break;
            case "answer": from = c.answer; break;
            case "each": case "index":
                String x = c.each.get((parts[0].equals("index") ? "#" : "") + parts[1]);
                return x == null ? null : parts[0].equals("index") ? new JsonPrimitive(Integer.parseInt(x)) : value(x, null);
            case "param":
                String p = c.r.get(parts[1]);
                return p == null || p.isEmpty() ? null : new JsonPrimitive(p);
            default: return v;
        }
        JsonElement at = from;
        for (String name : parts[1].split("\\.")) {
            if (at == null || !at.isJsonObject()) return null;
            at = at.getAsJsonObject().get(name);
        }
        return at == null || at.isJsonNull() ? null : at;
    }

    /** The functions of value expressions (see the class comment): {"$name": argument, options...}. */
    private JsonElement function(JsonObject o, Ctx c) {
        String fn = o.keySet().iterator().next();
        JsonElement arg = o.get(fn);
        switch (fn) {
            case "$split": {
                String t = text(resolve(arg, c));
                if (t == null) return null;
                List<String> parts = new ArrayList<>();
                for (String x : t.split(java.util.regex.Pattern.quote(o.has("by") ? str(o, "by") : ","))) {
                    if (!x.trim().isEmpty()) parts.add(x.trim());
                }
                JsonElement atValue = o.has("at") ? number(resolve(o.get("at"), c)) : null;
                int at = atValue == null ? 0 : atValue.getAsInt();
                return at < parts.size() ? new JsonPrimitive(parts.get(at)) : null;
            }
            case "$lookup": {
                if (o.has("where")) {
                    for (JsonElement e : b.table(arg.getAsString())) {
                        if (matches(e.getAsJsonObject(), o.getAsJsonObject("where"), c)) {
                            if (o.has("value")) return valueOf(c, e.getAsJsonObject(), o.get("value"));
                            JsonElement f = e.getAsJsonObject().get(o.has("field") ? str(o, "field") : "name");
                            return f == null || f.isJsonNull() ? null : f;
                        }
                    }
                    return null;
                }
                String id = text(resolve(o.get("id"), c));
                if (id == null) return null;
                String by = o.has("by") ? str(o, "by") : "dataId", f = o.has("field") ? str(o, "field") : "name";
                List<String> found = new ArrayList<>();
                for (String one : id.split(",")) {
                    JsonObject rec = byField(b.table(arg.getAsString()), by, one.trim());
                    if (rec != null && o.has("value") && !id.contains(",")) return valueOf(c, rec, o.get("value"));
                    if (rec != null && rec.has(f) && !rec.get(f).isJsonNull()) {
                        if (!id.contains(",")) return rec.get(f);
                        found.add(rec.get(f).getAsString());
                    }
                }
                return found.isEmpty() ? null : new JsonPrimitive(String.join(",", found));
            }
            case "$fmt": {
                // each argument as its conversion wants it: %d a whole number, %f a decimal, %s a text
                List<Object> args = new ArrayList<>();
                java.util.regex.Matcher m = java.util.regex.Pattern
                        .compile("%(\\d+\\$)?[-#+ 0,(<]*\\d*(\\.\\d+)?([a-zA-Z%])").matcher(arg.getAsString());
                JsonArray given = o.has("args") ? o.getAsJsonArray("args") : new JsonArray();
                while (m.find() && args.size() < given.size()) {
                    char conv = Character.toLowerCase(m.group(3).charAt(0));
                    if (conv == '%' || conv == 'n') continue;
                    JsonElement r = resolve(given.get(args.size()), c);
                    JsonElement n = "".equals(text(r)) ? new JsonPrimitive(0) : number(r);
                    if (conv == 'd' || conv == 'x' || conv == 'o') args.add(n == null ? 0L : Math.round(n.getAsDouble()));
                    else if (conv == 'f' || conv == 'e' || conv == 'g') args.add(n == null ? 0.0 : n.getAsDouble());
                    else args.add(r == null ? "" : text(r));
                }
                return new JsonPrimitive(String.format(arg.getAsString(), args.toArray()));
            }
            case "$concat": {
                List<JsonElement> got = new ArrayList<>();
                boolean arrays = true;
                for (JsonElement x : arg.getAsJsonArray()) {
                    JsonElement r = resolve(x, c);
                    if (r == null || r.isJsonNull()) continue;
                    got.add(r);
                    arrays &= r.isJsonArray();
                }
                if (arrays && !got.isEmpty()) { // arrays joined into one
                    JsonArray out = new JsonArray();
                    for (JsonElement r : got) out.addAll(r.getAsJsonArray());
                    return out;
                }
                List<String> parts = new ArrayList<>();
                for (JsonElement r : got) parts.add(text(r));
                return new JsonPrimitive(String.join(o.has("sep") ? str(o, "sep") : "", parts));
            }
            case "$merge": {
                JsonObject out = new JsonObject();
                for (JsonElement x : arg.getAsJsonArray()) {
                    JsonElement r = resolve(x, c);
                    if (r != null && r.isJsonObject()) r.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                }
                return out;
            }
            case "$def": // a named expression of the store's "defs", resolved here
                return resolve(b.data.getAsJsonObject("defs").get(arg.getAsString()), c);
            case "$substr": {
                String t = text(resolve(arg, c));
                if (t == null) return null;
                int from = Math.min(t.length(), o.has("from") ? o.get("from").getAsInt() : 0);
                int to = Math.max(from, Math.min(t.length(), o.has("to") ? o.get("to").getAsInt() : t.length()));
                return new JsonPrimitive(t.substring(from, to));
            }
            case "$num":
                return number(resolve(arg, c));
            case "$calc": {
                List<Double> xs = new ArrayList<>();
                for (JsonElement x : o.getAsJsonArray("args")) {
                    JsonElement n = number(resolve(x, c));
                    xs.add(n == null ? 0 : n.getAsDouble());
                }
                double r = xs.isEmpty() ? 0 : xs.get(0);
                String op = arg.getAsString();
                for (int i = 1; i < xs.size(); i++) {
                    double x = xs.get(i);
                    switch (op) {
                        case "+": r += x; break;
                        case "-": r -= x; break;
                        case "*": r *= x; break;
                        case "/": r = x == 0 ? 0 : r / x; break;
                        case "max": r = Math.max(r, x); break;
                        case "min": r = Math.min(r, x); break;
                        case "round": r = Math.round(r * Math.pow(10, x)) / Math.pow(10, x); break;
                        case "floor": r = Math.floor(r / x) * x; break;
                        default: throw new IllegalArgumentException("$calc " + op);
                    }
                }
                if (op.equals("round") && xs.size() == 1) r = Math.round(r);
                if (op.equals("floor") && xs.size() == 1) r = Math.floor(r);
                return numberOf(r);
            }
            case "$case": {
                String key = text(resolve(arg, c));
                JsonObject cases = o.getAsJsonObject("cases");
                if (key != null && cases.has(key)) return resolve(cases.get(key), c);
                return o.has("else") ? resolve(o.get("else"), c) : null;
            }
            case "$first":
                for (JsonElement x : arg.getAsJsonArray()) {
                    JsonElement r = resolve(x, c);
                    if (r != null && !r.isJsonNull() && !(r.isJsonPrimitive() && r.getAsString().isEmpty())) return r;
                }
                return null;
            case "$count":
                return new JsonPrimitive(records(arg, o, c).size());
            case "$sum": {
                double sum = 0;
                JsonObject outer = c.record;
                for (JsonObject rec : records(arg, o, c)) {
                    c.record = rec;
                    JsonElement n = number(o.has("value") ? resolve(o.get("value"), c) : rec.get(str(o, "field")));
                    if (n != null) sum += n.getAsDouble();
                }
                c.record = outer;
                return numberOf(sum);
            }
            case "$list": {
                List<JsonObject> found = records(arg, o, c);
                if (o.has("sort")) sort(found, str(o, "sort"));
                JsonArray out = new JsonArray();
                JsonObject outer = c.record;
                for (JsonObject rec : found) {
                    JsonObject copy = each(c, rec.deepCopy(), o);
                    if (o.has("fields")) {
                        JsonObject kept = new JsonObject();
                        for (JsonElement f : o.getAsJsonArray("fields")) if (copy.has(f.getAsString())) kept.add(f.getAsString(), copy.get(f.getAsString()));
                        copy = kept;
                    }
                    out.add(copy);
                }
                c.record = outer;
                return out;
            }
            case "$rows": {
                // objects from parallel delimited lists: the i-th object takes the i-th non-empty part of each
                List<String> names = new ArrayList<>();
                List<List<String>> lists = new ArrayList<>();
                int n = 0;
                for (Map.Entry<String, JsonElement> e : arg.getAsJsonObject().entrySet()) {
                    JsonObject spec = e.getValue().getAsJsonObject();
                    String t = text(resolve(spec.get("text"), c));
                    List<String> parts = new ArrayList<>();
                    if (t != null) {
                        for (String x : t.split(java.util.regex.Pattern.quote(spec.has("by") ? str(spec, "by") : ","), -1)) {
                            if (!x.isEmpty()) parts.add(x);
                        }
                    }
                    names.add(e.getKey());
                    lists.add(parts);
                    n = Math.max(n, parts.size());
                }
                JsonArray out = new JsonArray();
                for (int i = 0; i < n; i++) {
                    JsonObject row = new JsonObject();
                    for (int k = 0; k < names.size(); k++) {
                        if (i < lists.get(k).size()) row.add(names.get(k), value(lists.get(k).get(i), null));
                    }
                    out.add(row);
                }
                return out;
            }
            case "$join": {
                JsonElement list = resolve(arg, c);
                List<String> parts = new ArrayList<>();
                if (list != null && list.isJsonArray()) {
                    for (JsonElement x : list.getAsJsonArray()) {
                        String t = text(x.isJsonObject() && o.has("field") ? x.getAsJsonObject().get(str(o, "field")) : x);
                        if (t != null) parts.add(t);
                    }
                }
                return new JsonPrimitive(String.join(o.has("sep") ? str(o, "sep") : ",", parts));
            }
            case "$cmp": {
                String x = text(resolve(arg.getAsJsonArray().get(0), c)), y = text(resolve(arg.getAsJsonArray().get(1), c));
                if (x == null || y == null) return null;
                return new JsonPrimitive(Integer.signum(compare(x, y)));
            }
            case "$days": { // the days of a month "yyyy-MM": {dataId: day, name: "day", typeName: its weekday 一..日}
                String month = text(resolve(arg, c));
                if (month == null || !month.matches("\\d{4}-\\d{2}.*")) return null;
                java.time.YearMonth ym = java.time.YearMonth.parse(month.substring(0, 7));
                JsonArray out = new JsonArray();
                for (int d = 1; d <= ym.lengthOfMonth(); d++) {
                    JsonObject day = new JsonObject();
                    day.addProperty("dataId", d);
                    day.addProperty("name", String.valueOf(d));
                    day.addProperty("typeName", String.valueOf("一二三四五六日".charAt(ym.atDay(d).getDayOfWeek().getValue() - 1)));
                    out.add(day);
                }
                return out;
            }
            case "$qrcode": {
                String t = text(resolve(arg, c));
                return t == null ? null : new JsonPrimitive(b.make("qrcode.png", "image/png", Qr.encode(t)));
            }
            case "$json": {
                String t = text(resolve(arg, c));
                try {
                    return t == null ? null : com.google.gson.JsonParser.parseString(t);
                } catch (RuntimeException e) {
                    return null;
                }
            }
            default:
                throw new IllegalArgumentException("unknown function " + fn);
        }
    }

    /** The records of $count/$sum/$list: a table name or an array expression, kept by where and filters. */
    private List<JsonObject> records(JsonElement source, JsonObject spec, Ctx c) {
        JsonArray all;
        if (source.isJsonPrimitive() && !source.getAsString().startsWith("$")) {
            all = b.table(source.getAsString());
        } else {
            JsonElement r = resolve(source, c);
            all = r != null && r.isJsonArray() ? r.getAsJsonArray() : new JsonArray();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            if (matches(o, spec.getAsJsonObject("where"), c) && filtered(o, spec.getAsJsonObject("filters"), c)) out.add(o);
        }
        return out;
    }

    /** Adds the computed fields of spec's "each" to a row (a copy), with $record = the row, $up = the record around it. */
    private JsonObject each(Ctx c, JsonObject row, JsonObject spec) {
        if (spec == null || !spec.has("each")) return row;
        JsonObject outer = c.record, outerUp = c.up;
        c.up = outer;
        c.record = row;
        for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("each").entrySet()) {
            JsonElement v = resolve(e.getValue(), c);
            if (v != null) row.add(e.getKey(), v);
        }
        c.record = outer;
        c.up = outerUp;
        return row;
    }

    /** An upload of this request as kept by the store: {dataId (the store's file number), name, img1, img2}, once. */
    private JsonObject kept(Req.Upload u) {
        if (!kept.containsKey(u)) {
            String url = b.keep(u);
            JsonObject img = new JsonObject();
            img.addProperty("dataId", b.files.size());
            img.addProperty("name", u.fileName);
            img.addProperty("img1", url);
            img.addProperty("img2", url);
            kept.put(u, img);
        }
        return kept.get(u);
    }

    /** An expression resolved with $record = the record found (and $up = the record in hand). */
    private JsonElement valueOf(Ctx c, JsonObject found, JsonElement expr) {
        JsonObject outer = c.record, outerUp = c.up;
        c.up = outer;
        c.record = found;
        JsonElement v = resolve(expr, c);
        c.record = outer;
        c.up = outerUp;
        return v;
    }

    /** The route's "head" rows, resolved, answered before the rows of a list or report. */
    private List<JsonObject> head(Ctx c) {
        List<JsonObject> rows = new ArrayList<>();
        if (c.route.has("head")) {
            for (JsonElement h : c.route.getAsJsonArray("head")) {
                JsonElement r = resolve(h, c);
                if (r != null && r.isJsonObject()) rows.add(r.getAsJsonObject());
            }
        }
        return rows;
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

    private static final Set<String> COMPARE = new LinkedHashSet<>(
            Arrays.asList("$ne", "$gt", "$gte", "$lt", "$lte", "$prefix", "$in", "$nin", "$exists"));

    /** The route's table: a name, or an expression giving one. */
    private String tableName(Ctx c) {
        JsonElement t = c.route.get("table");
        return t != null && t.isJsonObject() ? text(resolve(t, c)) : str(c.route, "table");
    }

    private static int nextId(JsonArray t) {
        int id = 0;
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("dataId") && o.get("dataId").isJsonPrimitive()) id = Math.max(id, o.get("dataId").getAsInt());
        }
        return id + 1;
    }

    /** Orders rows by a field ("-field": descending); numbers as numbers, rows without it last. */
    private static void sort(List<JsonObject> rows, String spec) {
        boolean desc = spec.startsWith("-");
        String f = desc ? spec.substring(1) : spec;
        rows.sort((x, y) -> {
            String a = x.has(f) && x.get(f).isJsonPrimitive() ? x.get(f).getAsString() : null;
            String b = y.has(f) && y.get(f).isJsonPrimitive() ? y.get(f).getAsString() : null;
            if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
            return desc ? compare(b, a) : compare(a, b);
        });
    }

    /** Numbers as numbers, other texts as texts. */
    private static int compare(String a, String b) {
        if (a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?")) return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        return a.compareTo(b);
    }

    /** As much of a date text as the other has ("2026-12-05 08:00" against "2026-12-05" or "2026-12"); numbers whole. */
    private static String clip(String have, String want) {
        return have.matches("\\d{4}-.*") && have.length() > want.length() ? have.substring(0, want.length()) : have;
    }

    /** Whether a list (an array, or a comma list text) holds the value. */
    private static boolean inList(JsonElement list, String value) {
        if (list.isJsonArray()) return contains(list.getAsJsonArray(), value);
        for (String x : list.getAsString().split(",")) {
            if (x.trim().equals(value)) return true;
        }
        return false;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number, or the leading number of a text ("36岁" → 36); null otherwise. */
    private static JsonElement number(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        if (e.getAsJsonPrimitive().isNumber()) return e;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(-?\\d+(\\.\\d+)?)").matcher(e.getAsString());
        return m.find() ? numberOf(Double.parseDouble(m.group(1))) : null;
    }

    /** Whole numbers as integers, others rounded to two places. */
    private static JsonPrimitive numberOf(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return new JsonPrimitive((long) d);
        return new JsonPrimitive(Math.round(d * 100) / 100.0);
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
