/*
 * Stand-in for the club platform's backend: the handlers that need no signed-in account. OAuth
 * token by franchise code, the franchise's settings and design scheme, countries, cities and
 * franchises, clubs, trainers and comments, news, videos, the group schedule, the shop
 * nomenclature, salon services and staff, and the static files the seed points at (images, pages).
 */
package com.elsanor.mobifitnessdemo.stubs.backend;

import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.Access;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.Raw;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.bad;
import static com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.notFound;
import static com.elsanor.mobifitnessdemo.stubs.backend.Store.arr;
import static com.elsanor.mobifitnessdemo.stubs.backend.Store.byId;
import static com.elsanor.mobifitnessdemo.stubs.backend.Store.s;

class PublicApi {

    private final BackendServer server;
    private final Store st;

    PublicApi(BackendServer server, Store store) {
        this.server = server;
        this.st = store;
    }

    void register() {
        BackendServer srv = server;
        srv.route("GET", "oauth/token\\.json", Access.PUBLIC, this::token);
        srv.route("GET", "franchise/settings\\.json", Access.TOKEN, r -> st.seed.get("settings"));
        srv.route("GET", "franchise/design\\.json", Access.TOKEN, r -> design());
        srv.route("GET", "countries\\.json", Access.PUBLIC, this::countries);
        srv.route("GET", "country/(\\d+)/cities\\.json", Access.PUBLIC, this::cities);
        srv.route("GET", "country/(\\d+)/city/(\\d+)/franchises\\.json", Access.PUBLIC, this::franchises);
        srv.route("GET", "clubs\\.json", Access.TOKEN, this::clubs);
        srv.route("GET", "clubs/([^/]+)\\.json", Access.TOKEN, r -> st.clubJson(st.clubOrFail(r.group(1)), r.account));
        srv.route("GET", "clubs/([^/]+)/prizes\\.json", Access.TOKEN, r -> {
            st.clubOrFail(r.group(1));
            return arr(st.seed.getAsJsonObject("settings"), "prizes");
        });
        srv.route("GET", "clubs/([^/]+)/news\\.json", Access.TOKEN, r -> byClub(arr(st.seed, "news"), r.group(1)));
        srv.route("GET", "clubs/([^/]+)/videos\\.json", Access.TOKEN, r -> byClub(arr(st.seed, "videos"), r.group(1)));
        srv.route("GET", "trainers\\.json", Access.TOKEN, r -> trainers(null));
        srv.route("GET", "clubs/([^/]+)/trainers\\.json", Access.TOKEN, r -> trainers(st.clubOrFail(r.group(1))));
        srv.route("GET", "trainers/([^/]+)\\.json", Access.TOKEN, this::trainer);
        srv.route("GET", "franchise/comments\\.json", Access.TOKEN, r -> comments(r, "trainerId", r.q("trainerId")));
        srv.route("GET", "salon/comments\\.json", Access.TOKEN, r -> comments(r, "staffId", r.q("staffId")));
        srv.route("GET", "points\\.json", Access.TOKEN, r -> st.seed.get("pointsInfo"));
        srv.route("GET", "clubs/([^/]+)/schedule/(\\d+)/(\\d+)\\.json", Access.TOKEN, this::schedule);
        srv.route("GET", "schedule/([^/]+)\\.json", Access.TOKEN, r -> st.scheduleItemJson(item(r.group(1)), r.customer, r.account));
        srv.route("POST", "schedule/slots\\.json", Access.TOKEN, this::slots);
        srv.route("GET", "clubs/([^/]+)/nomenclatures\\.json", Access.TOKEN, this::nomenclatures);
        srv.route("GET", "clubs/([^/]+)/sku/([^/]+)/prices\\.json", Access.TOKEN, r -> {
            st.clubOrFail(r.group(1));
            sku(r.group(2));
            return arr(st.seed.getAsJsonObject("skuPrices"), r.group(2));
        });
        srv.route("GET", "clubs/([^/]+)/sku/([^/]+)/agreement\\.json", Access.TOKEN, r -> {
            st.clubOrFail(r.group(1));
            sku(r.group(2));
            JsonObject o = new JsonObject();
            o.addProperty("url", st.base + "pages/agreement-" + r.group(2) + ".html");
            return o;
        });
        srv.route("GET", "salon/services\\.json", Access.TOKEN, this::salonServices);
        srv.route("GET", "salon/staff\\.json", Access.TOKEN, this::salonStaff);
        srv.route("GET", "img/([\\w-]+)\\.png", Access.PUBLIC, r -> png(r.group(1)));
        srv.route("GET", "images/([\\w-]+)", Access.PUBLIC, r -> {
            byte[] data = st.images.get(r.group(1));
            if (data == null) throw notFound("image", r.group(1));
            return new Raw(200, "image/jpeg", data);
        });
        srv.route("GET", "pages/([\\w-]+)\\.html", Access.PUBLIC, r -> page(r.group(1),
                "This page stands in for the franchise's web page \"" + r.group(1) + "\"."));
    }

    // ----- franchise

    private Object token(Req r) {
        String code = r.q("franchise");
        if (code == null || !code.equals(st.franchiseCode)) throw notFound("franchise", String.valueOf(code));
        Store.Session s = st.newSession(code, r.q("locale"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.token);
        o.addProperty("token_type", "bearer");
        return o;
    }

    /** The design scheme with the seed's compact layout spelled out as ScreenDto/ComponentDto. */
    private JsonObject design() {
        JsonObject d = st.seed.getAsJsonObject("design");
        JsonObject out = new JsonObject();
        out.add("colors", d.get("colors"));
        out.add("properties", d.get("properties"));
        JsonArray layout = new JsonArray();
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("layout").entrySet()) {
            String[] key = e.getKey().split(":");
            JsonObject screen = new JsonObject();
            screen.addProperty("screen", key[0]);
            screen.addProperty("design", key.length > 1 ? key[1] : "canvas");
            JsonArray settings = new JsonArray();
            int order = 0;
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                // A component is its id, or {"component": id, "parameters": {...}} when it has parameters.
                JsonObject given = c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
                JsonObject comp = new JsonObject();
                comp.addProperty("component", c.isJsonObject() ? given.get("component").getAsString() : c.getAsString());
                comp.addProperty("variant", "main1");
                comp.addProperty("sortOrder", order++);
                JsonObject parameters = given.has("parameters") ? given.getAsJsonObject("parameters").deepCopy() : new JsonObject();
                comp.add("parameters", parameters);
                settings.add(comp);
            }
            screen.add("settings", settings);
            layout.add(screen);
        }
        out.add("layout", layout);
        return out;
    }

    private Object countries(Req r) {
        boolean filter = "1".equals(r.q("filter"));
        JsonArray out = new JsonArray();
        for (JsonElement c : arr(st.seed, "countries")) {
            JsonObject country = c.getAsJsonObject();
            if (filter && !hasFranchises(country)) continue;
            JsonObject o = country.deepCopy();
            o.remove("cities");
            out.add(o);
        }
        return out;
    }

    private boolean hasFranchises(JsonObject country) {
        for (JsonElement city : arr(country, "cities")) if (arr(city.getAsJsonObject(), "franchises").size() > 0) return true;
        return false;
    }

    private JsonObject countryOrFail(String id) {
        JsonObject c = st.country(Long.parseLong(id));
        if (c == null) throw notFound("country", id);
        return c;
    }

    private Object cities(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : arr(countryOrFail(r.group(1)), "cities")) {
            JsonObject o = new JsonObject();
            o.add("id", c.getAsJsonObject().get("id"));
            o.add("title", c.getAsJsonObject().get("title"));
            out.add(o);
        }
        return out;
    }

    /** Checks the request's signature: md5("country/C/city/X/time/T") with T within ten minutes. */
    private Object franchises(Req r) {
        String country = r.group(1), city = r.group(2), t = r.q("t"), sign = r.q("sign");
        if (t == null || sign == null) throw bad("sign", "The request is not signed");
        long seconds;
        try {
            seconds = Long.parseLong(t);
        } catch (NumberFormatException e) {
            throw bad("t", "Bad time " + t);
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - seconds) > 600) throw new BackendServer.ApiError(403, 403, "t", "The signature has expired");
        if (!BackendServer.md5("country/" + country + "/city/" + city + "/time/" + t).equalsIgnoreCase(sign)) {
            throw new BackendServer.ApiError(403, 403, "sign", "Wrong signature");
        }
        JsonObject c = byId(arr(countryOrFail(country), "cities"), city);
        if (c == null) throw notFound("city", city);
        boolean onlyDefault = "1".equals(r.q("type"));
        JsonArray out = new JsonArray();
        for (JsonElement f : arr(c, "franchises")) {
            if (onlyDefault && !f.getAsJsonObject().get("default").getAsBoolean()) continue;
            out.add(f);
        }
        return out;
    }

    // ----- clubs, trainers, content

    private Object clubs(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : arr(st.seed, "clubs")) out.add(st.clubJson(c.getAsJsonObject(), r.account));
        return out;
    }

    private JsonArray byClub(JsonArray list, String clubId) {
        st.clubOrFail(clubId);
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (Store.contains(arr(e.getAsJsonObject(), "clubs"), clubId)) out.add(e);
        }
        return out;
    }

    private Object trainers(JsonObject club) {
        JsonArray out = new JsonArray();
        for (JsonElement t : arr(st.seed, "trainers")) {
            if (club != null && !Store.contains(arr(t.getAsJsonObject(), "clubs"), s(club, "id"))) continue;
            out.add(st.trainerJson(t.getAsJsonObject(), club == null ? null : s(club, "id")));
        }
        return out;
    }

    private Object trainer(Req r) {
        JsonObject t = st.trainer(r.group(1));
        if (t == null) throw notFound("trainer", r.group(1));
        String clubId = r.q("clubId");
        if (clubId != null && !clubId.equals("0") && !Store.contains(arr(t, "clubs"), clubId)) throw notFound("trainer", r.group(1) + " in club " + clubId);
        return st.trainerJson(t, clubId);
    }

    private Object comments(Req r, String key, String id) {
        if (id == null) throw bad(key, key + " is required");
        if (key.equals("trainerId") ? st.trainer(id) == null : byId(arr(st.seed.getAsJsonObject("salon"), "staff"), id) == null) {
            throw notFound(key.equals("trainerId") ? "trainer" : "staff", id);
        }
        OffsetDateTime from = st.parseTime(r.q("startDate")), to = st.parseTime(r.q("endDate"));
        String clubId = r.q("clubId"), ratingId = r.q("ratingId");
        JsonArray out = new JsonArray();
        for (JsonObject c : st.commentsOf(key, id)) {
            OffsetDateTime date = st.parseTime(s(c, "date"));
            if (clubId != null && !clubId.equals(s(c, "clubId"))) continue;
            if (ratingId != null && !c.getAsJsonObject("ratings").has(ratingId)) continue;
            if (from != null && date.isBefore(from) || to != null && date.isAfter(to)) continue;
            List<JsonObject> one = List.of(c);
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("text", c.get("text"));
            o.add("date", c.get("date"));
            o.add("ratings", st.ratingsOf(one));
            o.addProperty("rating", st.averageRating(one));
            o.add("client", c.get("client"));
            out.add(o);
        }
        return out;
    }

    // ----- schedule

    JsonObject item(String id) {
        JsonObject item = st.scheduleItems.get(id);
        if (item == null) throw notFound("class", id);
        return item;
    }

    private Object schedule(Req r) {
        JsonObject club = st.clubOrFail(r.group(1));
        int year = Integer.parseInt(r.group(2)), week = Integer.parseInt(r.group(3));
        JsonArray list = new JsonArray();
        for (JsonObject item : st.scheduleItems.values()) {
            if (item.get("clubId").getAsLong() != club.get("id").getAsLong()) continue;
            LocalDate d = st.startOf(item).toLocalDate();
            if (d.get(IsoFields.WEEK_BASED_YEAR) != year || d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) != week) continue;
            list.add(st.scheduleItemJson(item, r.customer, r.account));
        }
        JsonObject o = new JsonObject();
        o.add("schedule", list);
        return o;
    }

    private Object slots(Req r) {
        JsonElement body = r.jsonAny();
        if (!body.isJsonArray()) throw bad("body", "A list of class ids is expected");
        JsonArray out = new JsonArray();
        for (JsonElement id : body.getAsJsonArray()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id.getAsString());
            o.add("slots", item(id.getAsString()).get("available"));
            out.add(o);
        }
        return out;
    }

    // ----- shop

    JsonObject sku(String id) {
        for (JsonElement t : arr(st.seed, "nomenclatures")) {
            for (JsonElement n : arr(t.getAsJsonObject(), "nomenclatures")) {
                JsonObject sku = byId(arr(n.getAsJsonObject(), "skus"), id);
                if (sku != null) return sku;
            }
        }
        throw notFound("sku", id);
    }

    /** The shop of a club, narrowed to what fits an activity, a trainer or a service to prolong. */
    private Object nomenclatures(Req r) {
        JsonObject club = st.clubOrFail(r.group(1));
        String activity = r.q("activityId"), trainer = r.q("trainerId"), service = r.q("serviceId");
        boolean prolong = "true".equals(r.q("prolongate"));
        if (service != null && r.customer != null) {
            if (byId(arr(r.customer, "services"), service) == null) throw notFound("service", service);
        }
        JsonArray out = new JsonArray();
        for (JsonElement te : arr(st.seed, "nomenclatures")) {
            JsonObject type = te.getAsJsonObject();
            if (!Store.contains(arr(type, "clubs"), s(club, "id"))) continue;
            JsonArray noms = new JsonArray();
            for (JsonElement ne : arr(type, "nomenclatures")) {
                JsonObject nom = ne.getAsJsonObject().deepCopy();
                JsonArray skus = new JsonArray();
                for (JsonElement ke : arr(ne.getAsJsonObject(), "skus")) {
                    JsonObject sku = ke.getAsJsonObject();
                    // a SKU is sold for the activities it lists, and a personal training's SKU for its own booking;
                    // one that names no trainer is sold for any
                    if (activity != null && !activity.equals(s(sku, "id")) && !Store.contains(arr(sku.deepCopy(), "activities"), activity)) continue;
                    if (trainer != null && sku.has("trainers") && !Store.contains(arr(sku, "trainers"), trainer)) continue;
                    if (prolong && !(sku.has("prolongate") && sku.get("prolongate").getAsBoolean())) continue;
                    skus.add(sku);
                }
                if (skus.size() == 0) continue;
                nom.add("skus", skus);
                noms.add(nom);
            }
            if (noms.size() == 0) continue;
            JsonObject t = type.deepCopy();
            t.add("nomenclatures", noms);
            out.add(t);
        }
        return out;
    }

    // ----- salon

    JsonObject salonService(String id) {
        for (JsonElement g : arr(st.seed.getAsJsonObject("salon"), "groups")) {
            JsonObject sv = byId(arr(g.getAsJsonObject(), "services"), id);
            if (sv != null) return sv;
        }
        throw notFound("service", id);
    }

    JsonObject staff(String id) {
        JsonObject s = byId(arr(st.seed.getAsJsonObject("salon"), "staff"), id);
        if (s == null) throw notFound("staff", id);
        return s;
    }

    List<JsonObject> staffFor(String clubId, Set<String> serviceIds) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(st.seed.getAsJsonObject("salon"), "staff")) {
            JsonObject s = e.getAsJsonObject();
            if (clubId != null && !Store.contains(arr(s, "clubs"), clubId)) continue;
            boolean all = true;
            for (String sid : serviceIds) all &= Store.contains(arr(s, "services"), sid);
            if (all) list.add(s);
        }
        return list;
    }

    private Object salonServices(Req r) {
        String clubId = r.q("clubId"), staffId = r.q("staffId");
        if (clubId != null) st.clubOrFail(clubId);
        JsonObject staff = staffId == null ? null : staff(staffId);
        List<JsonObject> staffInClub = staffFor(clubId, Set.of());
        JsonArray out = new JsonArray();
        for (JsonElement g : arr(st.seed.getAsJsonObject("salon"), "groups")) {
            JsonArray services = new JsonArray();
            for (JsonElement sv : arr(g.getAsJsonObject(), "services")) {
                String sid = s(sv.getAsJsonObject(), "id");
                if (staff != null && !Store.contains(arr(staff, "services"), sid)) continue;
                boolean offered = false;
                for (JsonObject s : staffInClub) offered |= Store.contains(arr(s, "services"), sid);
                if (offered) services.add(sv);
            }
            if (services.size() == 0) continue;
            JsonObject o = g.getAsJsonObject().deepCopy();
            o.add("services", services);
            out.add(o);
        }
        return out;
    }

    private Object salonStaff(Req r) {
        String clubId = r.q("clubId");
        if (clubId != null) st.clubOrFail(clubId);
        Set<String> services = Store.csv(r.q("serviceIds"));
        for (String sid : services) salonService(sid);
        JsonArray out = new JsonArray();
        for (JsonObject s : staffFor(clubId, services)) {
            JsonObject o = s.deepCopy();
            List<JsonObject> comments = st.commentsOf("staffId", s(s, "id"));
            o.addProperty("rating", st.averageRating(comments));
            o.add("ratings", st.ratingsOf(comments));
            o.addProperty("commentsCount", comments.size());
            out.add(o);
        }
        return out;
    }

    // ----- static files

    /** A small plain picture, its colour taken from the name, standing in for a photo. */
    private Raw png(String name) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }

    static Raw page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
