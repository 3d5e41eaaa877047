/*
 * Stand-in for the club platform's backend: the in-memory state. It is loaded from seed.json at
 * start (relative dates resolved against today, "{{base}}" against the server's URL), and the
 * group schedule is generated from the seed's template for the weeks around today. Everything is
 * kept as Gson JSON trees in the field names of the app's JSON classes, so most answers are the
 * stored objects themselves.
 */
package com.elsanor.mobifitnessdemo.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    static final DateTimeFormatter DATE = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final Pattern REL_DATE = Pattern.compile("@([dt])([+-]\\d+)(?: (\\d\\d:\\d\\d))?");

    /** A token: anonymous after oauth/token.json, bound to an account after sign-in. */
    static class Session {
        String token;
        String franchise;
        String locale;
        String accountId;
        String pendingPhone;
        String pendingCode;
        int wrongCodes;
        String pushToken;
        JsonObject guest = new JsonObject(); // a guest's settings: the default club
    }

    final String base;
    final ZoneOffset zone;
    final JsonObject seed;
    final String franchiseCode;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsLog = new HashMap<>();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> scheduleItems = new LinkedHashMap<>();
    final Map<String, JsonObject> appointments = new LinkedHashMap<>();
    final Map<String, JsonObject> salonBookings = new LinkedHashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final Map<String, byte[]> images = new LinkedHashMap<>();
    final JsonArray forms = new JsonArray();
    final AtomicLong ids = new AtomicLong(1000);

    Store(String base, Path seedPath) throws IOException {
        this.base = base;
        String text = readSeed(seedPath).replace("{{base}}", base);
        JsonObject raw = JsonParser.parseString(text).getAsJsonObject();
        this.zone = ZoneOffset.of(s(raw, "timezone") == null ? "+03:00" : s(raw, "timezone"));
        this.seed = resolveDates(raw).getAsJsonObject();
        this.franchiseCode = s(seed, "franchiseCode");
        for (JsonElement a : arr(seed, "accounts")) accounts.put(s(a.getAsJsonObject(), "id"), a.getAsJsonObject());
        generateSchedule();
        BackendServer.log("seed loaded: " + accounts.size() + " accounts, " + arr(seed, "clubs").size() + " clubs, "
                + scheduleItems.size() + " classes from " + DATE.format(today().minusWeeks(1)));
    }

    private static String readSeed(Path path) throws IOException {
        List<Path> candidates = new ArrayList<>();
        if (path != null) candidates.add(path);
        String prop = System.getProperty("backend.seed");
        if (prop != null) candidates.add(Paths.get(prop));
        candidates.add(Paths.get("seed.json"));
        candidates.add(Paths.get("stubs/backend/seed.json"));
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        }
        for (String res : new String[]{"seed.json", "/seed.json"}) {
            InputStream in = Store.class.getResourceAsStream(res);
            if (in != null) try (InputStream s = in) {
                return new String(s.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("seed.json not found (give its path, or run from the project or stubs/backend folder)");
    }

    /** Replaces "@d+N" and "@t+N HH:mm" strings by dates relative to today. */
    private JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), resolveDates(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolveDates(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL_DATE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate d = today().plusDays(Long.parseLong(m.group(2)));
                if (m.group(1).equals("d")) return new JsonPrimitive(DATE.format(d));
                LocalTime t = m.group(3) == null ? LocalTime.NOON : LocalTime.parse(m.group(3));
                return new JsonPrimitive(fmt(d.atTime(t)));
            }
        }
        return e;
    }

    // ----- time

    LocalDate today() {
        return LocalDate.now(zone);
    }

    OffsetDateTime now() {
        return OffsetDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS);
    }

    String fmt(LocalDateTime t) {
        return DATE_TIME.format(t.atOffset(zone));
    }

    String fmt(OffsetDateTime t) {
        return DATE_TIME.format(t.withOffsetSameInstant(zone));
    }

    /** Reads a date-time the way the app may send it: with offset, without, or a plain date. */
    OffsetDateTime parseTime(String text) {
        if (text == null || text.isEmpty()) return null;
        String t = text.trim().replace(' ', 'T');
        try {
            return OffsetDateTime.parse(t).withOffsetSameInstant(zone);
        } catch (RuntimeException ignored) {
            // try the next form
        }
        try {
            return LocalDateTime.parse(t).atOffset(zone);
        } catch (RuntimeException ignored) {
            // try the next form
        }
        try {
            return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t).atStartOfDay().atOffset(zone);
        } catch (RuntimeException e) {
            throw BackendServer.bad("date", "Cannot read the date " + text);
        }
    }

    LocalDate parseDate(String text) {
        OffsetDateTime t = parseTime(text);
        return t == null ? null : t.toLocalDate();
    }

    // ----- the group schedule

    private void generateSchedule() {
        LocalDate monday = today().with(DayOfWeek.MONDAY);
        JsonArray template = arr(seed, "scheduleTemplate");
        for (int i = 0; i < template.size(); i++) {
            JsonObject t = template.get(i).getAsJsonObject();
            JsonObject workout = byId(arr(seed, "workouts"), s(t, "workoutId"));
            int length = workout != null && workout.has("length") ? workout.get("length").getAsInt() : 60;
            for (int week = -1; week <= 4; week++) {
                for (JsonElement day : arr(t, "days")) {
                    LocalDate date = monday.plusWeeks(week).plusDays(day.getAsInt() - 1);
                    LocalDateTime start = date.atTime(LocalTime.parse(s(t, "time")));
                    JsonObject item = new JsonObject();
                    String id = "s" + (i + 1) + "-" + date.toString().replace("-", "");
                    item.addProperty("id", id);
                    item.addProperty("clubId", t.get("clubId").getAsLong());
                    item.addProperty("workoutId", s(t, "workoutId"));
                    item.addProperty("trainerId", s(t, "trainerId"));
                    item.addProperty("roomId", s(t, "roomId"));
                    item.addProperty("ageId", s(t, "ageId"));
                    item.addProperty("levelId", s(t, "levelId"));
                    item.addProperty("datetime", fmt(start));
                    item.addProperty("length", length);
                    int total = t.get("totalSlots").getAsInt();
                    item.addProperty("totalSlots", total);
                    item.addProperty("available", Math.max(0, total - t.get("taken").getAsInt()));
                    for (String flag : new String[]{"preEntry", "commercial", "firstFree", "popular", "isNew", "waitingList"}) {
                        item.addProperty(flag, t.has(flag) && t.get(flag).getAsBoolean());
                    }
                    if (t.has("cost")) item.add("cost", t.get("cost"));
                    item.add("participants", new JsonArray());
                    item.add("waiting", new JsonArray());
                    scheduleItems.put(id, item);
                }
            }
        }
    }

    OffsetDateTime startOf(JsonObject item) {
        return parseTime(s(item, "datetime"));
    }

    // ----- lookups

    JsonObject account(String id) {
        return id == null ? null : accounts.get(id);
    }

    boolean isRelative(JsonObject account, String customerId) {
        for (JsonElement r : arr(account, "relations")) {
            if (customerId.equals(s(r.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    JsonObject club(long id) {
        for (JsonElement c : arr(seed, "clubs")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject();
        }
        return null;
    }

    JsonObject clubOrFail(String id) {
        JsonObject c = null;
        try {
            c = club(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // answered below
        }
        if (c == null) throw BackendServer.notFound("club", id);
        return c;
    }

    JsonObject country(long id) {
        for (JsonElement c : arr(seed, "countries")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject();
        }
        return null;
    }

    /** The ClubJson of a club, with its country and whether it is the customer's default club. */
    JsonObject clubJson(JsonObject club, JsonObject customer) {
        JsonObject c = club.deepCopy();
        JsonObject country = country(c.get("countryId").getAsLong());
        if (country != null) {
            JsonObject cj = country.deepCopy();
            cj.remove("cities");
            c.add("country", cj);
        }
        c.addProperty("default", customer != null && customer.has("clubId") && !customer.get("clubId").isJsonNull()
                && customer.get("clubId").getAsLong() == club.get("id").getAsLong());
        return c;
    }

    JsonObject trainer(String id) {
        return byId(arr(seed, "trainers"), id);
    }

    /** The TrainerJson of a trainer with its rating and comment count worked out from the comments. */
    JsonObject trainerJson(JsonObject trainer) {
        JsonObject t = trainer.deepCopy();
        List<JsonObject> comments = commentsOf("trainerId", s(trainer, "id"));
        t.addProperty("commentsCount", comments.size());
        if (!comments.isEmpty()) t.addProperty("rating", averageRating(comments));
        return t;
    }

    List<JsonObject> commentsOf(String key, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : arr(seed, "comments")) {
            if (id.equals(s(c.getAsJsonObject(), key))) list.add(c.getAsJsonObject());
        }
        return list;
    }

    double averageRating(List<JsonObject> comments) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : comments) {
            for (Map.Entry<String, JsonElement> r : c.getAsJsonObject("ratings").entrySet()) {
                sum += r.getValue().getAsDouble();
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    /** StaffRatingJson list: per rating parameter, the mean and the number of votes. */
    JsonArray ratingsOf(List<JsonObject> comments) {
        JsonArray out = new JsonArray();
        for (JsonElement p : arr(seed, "ratingParameters")) {
            String pid = s(p.getAsJsonObject(), "id");
            double sum = 0;
            int votes = 0;
            for (JsonObject c : comments) {
                JsonElement v = c.getAsJsonObject("ratings").get(pid);
                if (v != null) {
                    sum += v.getAsDouble();
                    votes++;
                }
            }
            if (votes == 0) continue;
            JsonObject r = new JsonObject();
            r.add("parameter", p.deepCopy());
            r.addProperty("rating", Math.round(sum / votes * 10) / 10.0);
            r.addProperty("votes", votes);
            out.add(r);
        }
        return out;
    }

    /** The ScheduleItemJson of a class as the given customer (may be null) sees it. */
    JsonObject scheduleItemJson(JsonObject item, JsonObject customer, JsonObject account) {
        JsonObject workout = byId(arr(seed, "workouts"), s(item, "workoutId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", s(item, "id"));
        o.addProperty("title", s(workout, "title"));
        o.addProperty("datetime", s(item, "datetime"));
        o.addProperty("type", "group");
        JsonArray trainers = new JsonArray();
        JsonObject trainer = trainer(s(item, "trainerId"));
        if (trainer != null) trainers.add(trainerJson(trainer));
        o.add("trainers", trainers);
        o.add("activity", workout.deepCopy());
        o.add("room", copy(byId(arr(seed, "rooms"), s(item, "roomId"))));
        o.add("group", copy(byId(arr(seed, "groups"), s(workout, "groupId"))));
        o.add("age", copy(byId(arr(seed, "ages"), s(item, "ageId"))));
        o.add("level", copy(byId(arr(seed, "levels"), s(item, "levelId"))));
        o.addProperty("new", item.get("isNew").getAsBoolean());
        for (String flag : new String[]{"commercial", "preEntry", "firstFree", "popular"}) o.add(flag, item.get(flag));
        o.add("length", item.get("length"));
        o.add("totalSlots", item.get("totalSlots"));
        o.add("availableSlots", item.get("available"));
        if (item.has("cost")) o.add("cost", item.get("cost"));
        OffsetDateTime start = startOf(item);
        o.addProperty("beginDate", fmt(start.minusDays(14)));
        o.addProperty("endDate", fmt(start));
        o.addProperty("clubId", item.get("clubId").getAsLong());
        o.addProperty("temporarilyReserved", false);
        String cid = customer == null ? null : s(customer, "id");
        boolean reserved = cid != null && contains(arr(item, "participants"), cid);
        o.addProperty("reserved", reserved);
        o.addProperty("bookingStatus", reserved ? "reserved" : "available");
        JsonObject waiting = new JsonObject();
        waiting.addProperty("enabled", item.get("waitingList").getAsBoolean());
        if (cid != null && contains(arr(item, "waiting"), cid)) waiting.add("record", waitingRecord(item, cid));
        o.add("waitingList", waiting);
        Long fav = favouriteId(customer, s(item, "id"));
        o.addProperty("subscriptionId", fav == null ? -1L : fav);
        if (account != null) {
            JsonArray relations = new JsonArray();
            for (JsonElement r : arr(account, "relations")) {
                String rid = s(r.getAsJsonObject(), "id");
                JsonObject rs = new JsonObject();
                boolean rr = contains(arr(item, "participants"), rid);
                rs.addProperty("customerId", rid);
                rs.addProperty("temporarilyReserved", false);
                rs.addProperty("reserved", rr);
                rs.addProperty("bookingStatus", rr ? "reserved" : "available");
                if (contains(arr(item, "waiting"), rid)) rs.add("waitingListRecord", waitingRecord(item, rid));
                relations.add(rs);
            }
            o.add("relations", relations);
        }
        return o;
    }

    private JsonObject waitingRecord(JsonObject item, String customerId) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", "wl-" + s(item, "id") + "-" + customerId);
        int pos = 0;
        JsonArray w = arr(item, "waiting");
        for (int i = 0; i < w.size(); i++) if (w.get(i).getAsString().equals(customerId)) pos = i + 1;
        rec.addProperty("comment", "Place " + pos + " in the waiting list");
        return rec;
    }

    Long favouriteId(JsonObject customer, String itemId) {
        if (customer == null || !customer.has("favourites")) return null;
        for (Map.Entry<String, JsonElement> f : customer.getAsJsonObject("favourites").entrySet()) {
            if (f.getValue().getAsString().equals(itemId)) return Long.parseLong(f.getKey());
        }
        return null;
    }

    // ----- accounts

    JsonObject findAccount(String login) {
        if (login == null || login.trim().isEmpty()) return null;
        String l = login.trim();
        String d = digits(l);
        for (JsonObject a : accounts.values()) {
            if (l.equalsIgnoreCase(s(a, "login")) && !l.isEmpty() || l.equals(s(a, "card"))
                    || !d.isEmpty() && d.length() >= 10 && d.equals(digits(s(a, "phone")))) return a;
        }
        return null;
    }

    Session newSession(String franchise, String locale) {
        Session s = new Session();
        s.token = java.util.UUID.randomUUID().toString().replace("-", "");
        s.franchise = franchise;
        s.locale = locale;
        sessions.put(s.token, s);
        return s;
    }

    /** Sends an SMS code to a phone: the server log stands in for the phone. */
    void sendSms(Session session, String phone) {
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        session.pendingPhone = digits(phone);
        session.pendingCode = code;
        session.wrongCodes = 0;
        smsLog.put(digits(phone), code);
        BackendServer.log("SMS to +" + digits(phone) + ": your code is " + code);
    }

    JsonObject balanceJson(JsonObject customer) {
        JsonObject b = new JsonObject();
        b.addProperty("credits", customer.get("credits").getAsInt());
        b.addProperty("totalCredits", customer.get("totalCredits").getAsInt());
        return b;
    }

    /** Adds a line to the points history and moves the balance. */
    JsonObject addPointsHistory(JsonObject customer, int credits, String comment) {
        JsonObject h = new JsonObject();
        h.addProperty("id", ids.incrementAndGet());
        h.addProperty("datetime", fmt(now()));
        h.addProperty("direction", credits >= 0 ? "in" : "out");
        h.addProperty("credits", Math.abs(credits));
        h.addProperty("comment", comment);
        arr(customer, "pointsHistory").add(h);
        customer.addProperty("credits", customer.get("credits").getAsInt() + credits);
        if (credits > 0) customer.addProperty("totalCredits", customer.get("totalCredits").getAsInt() + credits);
        return h;
    }

    // ----- small JSON helpers

    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (o != null) o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject byId(JsonArray list, String id) {
        if (id == null) return null;
        for (JsonElement e : list) {
            if (e.isJsonObject() && id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean contains(JsonArray list, String value) {
        if (value == null) return false;
        for (JsonElement e : list) if (!e.isJsonNull() && value.equals(e.getAsString())) return true;
        return false;
    }

    static boolean remove(JsonArray list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (value.equals(list.get(i).getAsString())) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    static JsonElement copy(JsonObject o) {
        return o == null ? com.google.gson.JsonNull.INSTANCE : o.deepCopy();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static Set<String> csv(String s) {
        Set<String> set = new LinkedHashSet<>();
        if (s != null) for (String p : s.split(",")) if (!p.trim().isEmpty()) set.add(p.trim());
        return set;
    }
}
