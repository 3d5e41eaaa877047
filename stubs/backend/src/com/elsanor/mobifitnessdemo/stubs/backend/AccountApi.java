/*
 * Stand-in for the club platform's backend: the handlers of the customer's account. Sign-in by
 * password or SMS code, registration and profile, the user's schedule with bookings, favourites
 * and waiting lists, services with freezes and activation, debts, deposits, visits and ratings,
 * points, relatives, personal training and salon bookings, forms, image upload and payments
 * (a payment page is given and the payment stays unpaid).
 */
package com.elsanor.mobifitnessdemo.stubs.backend;

import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.Access;
import com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.bad;
import static com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.coded;
import static com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.log;
import static com.elsanor.mobifitnessdemo.stubs.backend.BackendServer.notFound;
import static com.elsanor.mobifitnessdemo.stubs.backend.Store.arr;
import static com.elsanor.mobifitnessdemo.stubs.backend.Store.byId;
import static com.elsanor.mobifitnessdemo.stubs.backend.Store.s;

/**
 * Serves the account, schedule, service, money, points, booking, form and payment routes.
 * register() binds an HTTP method, a path pattern and an access level to each handler. Handlers
 * read the request body, query or path groups, and they fail by throwing the errors made by bad,
 * coded and notFound. Accounts, schedule items, appointments, salon bookings, payments and seed
 * data live in the shared Store as JsonObjects that are changed in place, so later calls see each
 * booking, freeze or rating. Personal and salon free times both come from freeTimes, which walks
 * 28 days of a plan and drops starts that overlap busy entries.
 */
class AccountApi {

    private static final Set<String> FORMS = Set.of("prolongate", "freeze", "feedback", "prize", "change", "getmembership");
    private static final String[] PROFILE_FIELDS = {"card", "email", "firstName", "middleName", "lastName", "birthday", "gender",
            "passportSeries", "passportNumber", "passportDate", "passportPlace", "residencePlace", "additionalPhone", "carNumber", "promoCode"};

    private final BackendServer server;
    private final Store st;
    private final PublicApi pub;

    AccountApi(BackendServer server, Store store) {
        this.server = server;
        this.st = store;
        this.pub = new PublicApi(server, store);
    }

    void register() {
        BackendServer v = server;
        // sign-in
        v.route("POST", "account/login\\.json", Access.TOKEN, r -> login(r, s(r.json(), "login"), s(r.json(), "password")));
        v.route("POST", "account/card\\.json", Access.TOKEN, r -> login(r, s(r.json(), "card"), s(r.json(), "password")));
        v.route("POST", "account/recovery\\.json", Access.TOKEN, this::recovery);
        v.route("POST", "account/confirm\\.json", Access.TOKEN, this::confirm);
        v.route("POST", "account/register\\.json", Access.ACCOUNT, this::registerAccount);
        v.route("POST", "account/logout\\.json", Access.TOKEN, r -> {
            r.session.accountId = null;
            return null;
        });
        v.route("GET", "account/verify\\.json", Access.ACCOUNT, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("result", "success");
            o.addProperty("passwordType", s(r.account, "password").isEmpty() ? "sms" : "password");
            return o;
        });
        v.route("POST", "account/password\\.json", Access.ACCOUNT, this::changePassword);
        // profile and settings
        // A token not signed in to an account has guest settings: its locale and default club.
        v.route("GET", "account/settings\\.json", Access.TOKEN, r -> r.account == null ? guestSettings(r.session) : settings(r.customer, r.account));
        v.route("POST", "account/update\\.json", Access.ACCOUNT, r -> updateProfile(r.customer, r.json()));
        v.route("PUT", "account/club\\.json", Access.TOKEN, r -> {
            JsonObject club = st.clubOrFail(s(r.json(), "id"));
            (r.account == null ? r.session.guest : r.customer).add("clubId", club.get("id"));
            return null;
        });
        v.route("DELETE", "account/club\\.json", Access.TOKEN, r -> {
            (r.account == null ? r.session.guest : r.customer).remove("clubId");
            return null;
        });
        v.route("PUT", "account/locale\\.json", Access.TOKEN, r -> {
            if (r.account == null) r.session.locale = s(r.json(), "locale");
            else r.account.addProperty("locale", s(r.json(), "locale"));
            return null;
        });
        v.route("PUT", "account/status\\.json", Access.ACCOUNT, this::setStatus);
        v.route("PUT", "account/notification-type\\.json", Access.ACCOUNT, r -> {
            String type = s(r.json(), "type");
            if (!"0".equals(type) && !"1".equals(type)) throw bad("type", "The type must be 0 or 1");
            r.account.addProperty("notificationType", Integer.parseInt(type));
            BackendServer.log("notification type of " + s(r.customer, "id") + ": " + type);
            return null;
        });
        v.route("POST", "account/push-token\\.json", Access.TOKEN, r -> {
            String token = s(r.json(), "token");
            if (token == null || token.isEmpty()) throw bad("token", "The push token is empty");
            r.session.pushToken = token;
            BackendServer.log("push token registered: " + token);
            return null;
        });
        v.route("POST", "account/relations/([^/]+)/permission\\.json", Access.ACCOUNT, this::permission);
        v.route("GET", "account/notifications\\.json", Access.ACCOUNT, this::notifications);
        // schedule
        v.route("GET", "account/schedule\\.json", Access.ACCOUNT, this::userSchedule);
        v.route("POST", "account/schedule\\.json", Access.ACCOUNT, this::addFavourite);
        v.route("DELETE", "account/schedule/([^/]+)\\.json", Access.ACCOUNT, this::removeFavourite);
        v.route("POST", "account/reserve\\.json", Access.ACCOUNT, this::reserve);
        v.route("DELETE", "account/reserve\\.json", Access.ACCOUNT, this::cancelReserve);
        v.route("POST", "schedule/([^/]+)/waiting-list\\.json", Access.ACCOUNT, r -> waitingList(r, true));
        v.route("DELETE", "schedule/([^/]+)/waiting-list\\.json", Access.ACCOUNT, r -> waitingList(r, false));
        v.route("GET", "account/waiting-list\\.json", Access.ACCOUNT, this::waitingListSchedule);
        // services
        v.route("GET", "account/services\\.json", Access.ACCOUNT, r -> services(r.customer, null));
        v.route("GET", "account/activities/([^/]+)/services\\.json", Access.ACCOUNT, r -> services(r.customer, r.group(1)));
        v.route("GET", "account/services/([^/]+)\\.json", Access.ACCOUNT, r -> serviceDetails(service(r)));
        v.route("POST", "account/services/([^/]+)/freeze\\.json", Access.ACCOUNT, this::freeze);
        v.route("DELETE", "account/services/([^/]+)/freeze\\.json", Access.ACCOUNT, this::unfreeze);
        v.route("POST", "account/services/([^/]+)/activate\\.json", Access.ACCOUNT, this::activate);
        // money and history
        v.route("GET", "account/debt\\.json", Access.ACCOUNT, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("debt", debt(r.customer));
            return o;
        });
        v.route("GET", "account/debt/list\\.json", Access.ACCOUNT, r -> arr(r.customer, "debts"));
        v.route("GET", "account/deposits\\.json", Access.ACCOUNT, this::deposits);
        v.route("GET", "account/deposits/([^/]+)/history\\.json", Access.ACCOUNT, this::depositHistory);
        v.route("GET", "account/visits\\.json", Access.ACCOUNT, this::visits);
        v.route("GET", "account/visits/guests\\.json", Access.ACCOUNT, this::guestVisits);
        v.route("POST", "account/visits/rate\\.json", Access.ACCOUNT, this::rate);
        // points
        v.route("GET", "account/points/history\\.json", Access.ACCOUNT, r -> arr(r.account, "pointsHistory"));
        v.route("POST", "account/points/([^/]+)\\.json", Access.ACCOUNT, this::addPoints);
        v.route("POST", "account/achievements/weight\\.json", Access.ACCOUNT, r -> earn(r.account, "weight", st.today().toString()));
        // personal training
        v.route("GET", "account/slots/trainers\\.json", Access.ACCOUNT, this::slotTrainers);
        v.route("GET", "account/slots/services\\.json", Access.ACCOUNT, this::slotServices);
        v.route("GET", "account/slots/dates\\.json", Access.ACCOUNT, r -> dates(r, personalTimes(r)));
        v.route("GET", "account/slots/times\\.json", Access.ACCOUNT, r -> times(personalTimes(r), st.parseDate(r.q("date"))));
        v.route("POST", "account/slots/reserve\\.json", Access.ACCOUNT, this::reservePersonal);
        v.route("DELETE", "account/slots/reserve\\.json", Access.ACCOUNT, this::cancelPersonal);
        // salon
        v.route("GET", "salon/dates\\.json", Access.TOKEN, r -> dates(r, salonTimes(r)));
        v.route("GET", "salon/times\\.json", Access.TOKEN, r -> times(salonTimes(r), st.parseDate(r.q("date"))));
        v.route("POST", "salon/reserve\\.json", Access.ACCOUNT, this::salonReserve);
        v.route("DELETE", "salon/reserve\\.json", Access.ACCOUNT, this::salonCancel);
        v.route("GET", "salon/bookings\\.json", Access.ACCOUNT, r -> salonBookings(r, false));
        v.route("GET", "salon/history\\.json", Access.ACCOUNT, r -> salonBookings(r, true));
        // forms, images, payments
        v.route("POST", "forms/([^/]+)\\.json", Access.TOKEN, this::form);
        v.route("POST", "images\\.json", Access.TOKEN, this::upload);
        v.route("GET", "payment/([^/]+)/types\\.json", Access.ACCOUNT, this::paymentTypes);
        v.route("POST", "payment\\.json", Access.ACCOUNT, this::payment);
        v.route("GET", "payment/transactions/([^/]+)\\.json", Access.TOKEN, r -> {
            JsonObject p = paymentOrFail(r.group(1));
            JsonObject o = new JsonObject();
            o.add("status", p.get("status"));
            return o;
        });
        v.route("GET", "payment/hooks/([^/]+)\\.json", Access.TOKEN, this::hook);
        v.route("GET", "payment/page/([^/]+)\\.html", Access.PUBLIC, r -> {
            JsonObject p = paymentOrFail(r.group(1));
            return PublicApi.page("Payment " + s(p, "uuid"), "Amount due: " + s(p, "amount")
                    + ". Paying is not possible on this stand-in server, so the payment stays unpaid.");
        });
    }

    // ----- sign-in

    private Object login(Req r, String login, String password) {
        if (login == null || login.trim().isEmpty()) throw coded(1004, "login", "The card or login is not given");
        JsonObject account = st.findAccount(login);
        if (account == null) throw coded(1015, "login", "No customer is registered as " + login);
        if (password == null || password.isEmpty()) {
            if (s(account, "phone") == null) throw coded(1002, "phone", "The account has no phone for an SMS code");
            st.sendSms(r.session, s(account, "phone"));
            throw coded(1005, "password", "No password given: an SMS code was sent to the account's phone");
        }
        if (s(account, "password").isEmpty()) throw coded(1005, "password", "The account has no password; sign in by SMS code");
        if (!password.equals(s(account, "password"))) throw coded(1008, "password", "Wrong password");
        r.session.accountId = s(account, "id");
        log("signed in " + s(account, "id") + " with a password");
        return null;
    }

    /** Sends an SMS code to the phone; the code then signs in (or starts a registration). */
    private Object recovery(Req r) {
        String phone = Store.digits(s(r.json(), "phone"));
        if (phone.isEmpty()) throw coded(1002, "phone", "The phone is not given");
        if (phone.length() < 10 || phone.length() > 15) throw coded(1003, "phone", "The phone number is not valid");
        st.sendSms(r.session, phone);
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.addProperty("passwordType", "sms");
        return o;
    }

    private Object confirm(Req r) {
        String code = s(r.json(), "code");
        Store.Session s = r.session;
        if (s.pendingCode == null) throw coded(1002, "code", "No SMS code was requested");
        if (code == null || !code.trim().equals(s.pendingCode)) {
            if (++s.wrongCodes >= 5) {
                s.pendingCode = null;
                throw coded(1009, "code", "Too many wrong codes; ask for a new one");
            }
            throw coded(1008, "code", "Wrong SMS code");
        }
        JsonObject account = st.findAccount(s.pendingPhone);
        boolean registration = account == null;
        if (registration) {
            account = newAccount(s.pendingPhone);
            log("new account " + s(account, "id") + " for +" + s.pendingPhone);
        }
        s.pendingCode = null;
        // The club chosen on the sign-in screen (PUT account/club.json before the code) is the account's club.
        if (s.guest.has("clubId")) account.add("clubId", s.guest.get("clubId"));
        Store.Session signed = st.newSession(s.franchise, s.locale);
        signed.accountId = s(account, "id");
        s.accountId = signed.accountId;
        log("signed in " + signed.accountId + " by SMS code");
        JsonObject o = new JsonObject();
        o.addProperty("registrationNeeded", registration || s(account, "firstName").isEmpty());
        o.addProperty("externalStatus", s(account, "externalStatus"));
        o.addProperty("newAccessToken", signed.token);
        return o;
    }

    private JsonObject newAccount(String phone) {
        JsonObject a = new JsonObject();
        String id = "cust" + st.ids.incrementAndGet();
        a.addProperty("id", id);
        a.addProperty("phone", phone);
        a.addProperty("login", phone); // an account made by SMS code signs in by its phone
        for (String f : new String[]{"password", "card", "factoryCard", "firstName", "lastName", "middleName", "email", "birthday", "promoCode"}) a.addProperty(f, "");
        a.addProperty("customerHash", "h-" + id);
        a.addProperty("accountBalance", 0);
        a.addProperty("externalStatus", "not found");
        a.addProperty("countryId", 1);
        a.addProperty("notificationType", 1);
        a.addProperty("statusId", "1");
        a.addProperty("credits", 0);
        a.addProperty("totalCredits", 0);
        a.addProperty("editAllowed", true);
        for (String l : new String[]{"services", "debts", "deposits", "visits", "guestVisits", "pointsHistory", "eventsToRate", "relations"}) a.add(l, new JsonArray());
        st.accounts.put(id, a);
        return a;
    }

    private Object registerAccount(Req r) {
        JsonObject body = r.json();
        String card = s(body, "card");
        if (card != null && !card.isEmpty()) {
            JsonObject other = st.findAccount(card);
            if (other != null && other != r.account) throw coded(1010, "card", "The card belongs to another phone");
        }
        updateProfile(r.account, body);
        if (s(r.account, "firstName").isEmpty()) throw bad("firstName", "The first name is required");
        r.account.addProperty("externalStatus", "active");
        return null;
    }

    private Object updateProfile(JsonObject customer, JsonObject body) {
        if (!customer.get("editAllowed").getAsBoolean()) throw new BackendServer.ApiError(403, 403, "customer", "The profile cannot be edited");
        String email = s(body, "email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+")) throw bad("email", "The e-mail is not valid");
        String birthday = s(body, "birthday");
        if (birthday != null && !birthday.isEmpty()) st.parseDate(birthday);
        for (String f : PROFILE_FIELDS) {
            JsonElement e = body.get(f);
            if (e != null && !e.isJsonNull()) customer.add(f, e);
        }
        return null;
    }

    private Object changePassword(Req r) {
        JsonObject b = r.json();
        String old = s(b, "oldPassword"), neu = s(b, "newPassword"), confirm = s(b, "confirmPassword");
        String current = s(r.account, "password");
        if (!current.isEmpty() && !current.equals(old)) throw coded(1008, "oldPassword", "Wrong password");
        if (neu == null || neu.length() < 4) throw bad("newPassword", "The new password must have at least 4 characters");
        if (!neu.equals(confirm)) throw bad("confirmPassword", "The passwords do not match");
        r.account.addProperty("password", neu);
        return null;
    }

    // ----- settings

    private JsonObject clubSimple(String clubId) {
        JsonObject club = clubId == null ? null : st.club(Long.parseLong(clubId));
        if (club == null) return null;
        JsonObject c = new JsonObject();
        c.add("id", club.get("id"));
        c.add("title", club.get("title"));
        c.add("timezone", club.get("timezone"));
        c.addProperty("externalId", "ext-club" + s(club, "id"));
        c.addProperty("externalBaseId", "base1");
        c.addProperty("barCodeType", "CODE_128");
        return c;
    }

    private JsonObject guestSettings(Store.Session session) {
        JsonObject o = new JsonObject();
        JsonObject club = clubSimple(s(session.guest, "clubId"));
        if (club != null) o.add("club", club);
        o.addProperty("locale", session.locale);
        o.add("eventsToRate", new JsonArray());
        return o;
    }

    private JsonObject settings(JsonObject customer, JsonObject account) {
        JsonObject o = new JsonObject();
        JsonObject info = new JsonObject();
        for (String f : new String[]{"id", "phone", "login", "card", "factoryCard", "promoCode", "promoCodeImage", "customerHash", "firstName", "lastName",
                "middleName", "email", "gender", "birthday", "accountBalance", "externalClientID", "externalStatus", "passportSeries", "passportNumber",
                "passportDate", "passportPlace", "residencePlace", "carNumber", "additionalPhone"}) {
            if (customer.has(f)) info.add(f, customer.get(f));
        }
        o.add("customer", info);
        o.add("balance", st.balanceJson(customer));
        o.add("countryId", customer.get("countryId"));
        JsonObject club = clubSimple(s(customer, "clubId"));
        if (club != null) o.add("club", club);
        o.add("card", customer.get("card"));
        o.add("editAllowed", customer.get("editAllowed"));
        o.add("phone", customer.get("phone"));
        o.add("status", byId(arr(st.seed.getAsJsonObject("settings"), "statuses"), s(customer, "statusId")));
        o.add("locale", account.get("locale"));
        JsonArray rate = new JsonArray();
        for (JsonElement id : arr(customer, "eventsToRate")) {
            JsonObject ev = visitEvent(customer, id.getAsString());
            if (ev == null) continue;
            JsonObject e = new JsonObject();
            e.add("eventId", ev.get("id"));
            e.add("title", ev.get("serviceTitle"));
            e.add("trainerId", ev.get("trainerId"));
            e.add("trainerTitle", ev.get("trainerTitle"));
            e.add("startDate", ev.get("startDate"));
            rate.add(e);
        }
        o.add("eventsToRate", rate);
        o.add("notificationType", account.get("notificationType"));
        JsonArray relations = new JsonArray();
        if (customer == account) {
            for (JsonElement re : arr(account, "relations")) {
                JsonObject rel = re.getAsJsonObject();
                JsonObject other = st.account(s(rel, "id"));
                if (other == null) continue;
                JsonObject x = new JsonObject();
                x.add("id", other.get("id"));
                JsonObject oc = clubSimple(s(other, "clubId"));
                if (oc != null) x.add("club", oc);
                x.add("photo", other.get("photo"));
                x.addProperty("fullName", (s(other, "firstName") + " " + s(other, "lastName")).trim());
                for (String f : new String[]{"firstName", "middleName", "lastName"}) x.add(f, other.get(f));
                x.add("relationship", rel.get("relationship"));
                x.addProperty("debt", debt(other));
                x.add("permissions", rel.get("permissions"));
                relations.add(x);
            }
        }
        o.add("relations", relations);
        return o;
    }

    private Object setStatus(Req r) {
        String id = s(r.json(), "id");
        JsonObject status = byId(arr(st.seed.getAsJsonObject("settings"), "statuses"), id);
        if (status == null) throw notFound("status", String.valueOf(id));
        if (r.customer.get("totalCredits").getAsInt() < status.get("totalCredits").getAsInt()) {
            throw coded(4041, "id", "Not enough points for the status " + s(status, "title"));
        }
        r.customer.addProperty("statusId", id);
        return null;
    }

    private Object permission(Req r) {
        JsonObject rel = byId(arr(r.account, "relations"), r.group(1));
        if (rel == null) throw notFound("relative", r.group(1));
        JsonObject b = r.json();
        JsonObject perm = null;
        for (JsonElement p : arr(rel, "permissions")) if (String.valueOf(s(b, "name")).equals(s(p.getAsJsonObject(), "name"))) perm = p.getAsJsonObject();
        if (perm == null) throw notFound("permission", String.valueOf(s(b, "name")));
        perm.addProperty("value", !b.has("value") || b.get("value").getAsBoolean());
        return null;
    }

    private Object notifications(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement n : arr(st.seed, "notifications")) {
            if (s(r.customer, "id").equals(s(n.getAsJsonObject(), "customerId"))) out.add(n);
        }
        return out;
    }

    // ----- schedule

    private JsonObject withFavourites(JsonObject customer) {
        if (!customer.has("favourites")) customer.add("favourites", new JsonObject());
        return customer.getAsJsonObject("favourites");
    }

    /** The classes the customer booked or marked, and the personal trainings (the waiting list has its own call). */
    private Object userSchedule(Req r) {
        String cid = s(r.customer, "id");
        Map<Long, JsonArray> byClub = new LinkedHashMap<>();
        JsonArray all = new JsonArray();
        for (JsonObject item : st.scheduleItems.values()) {
            boolean mine = Store.contains(arr(item, "participants"), cid)
                    || st.favouriteId(r.customer, s(item, "id")) != null;
            if (!mine) continue;
            JsonObject json = st.scheduleItemJson(item, r.customer, r.account);
            all.add(json);
            byClub.computeIfAbsent(item.get("clubId").getAsLong(), k -> new JsonArray()).add(json);
        }
        for (JsonObject a : st.appointments.values()) {
            if (!cid.equals(s(a, "customerId"))) continue;
            JsonObject json = appointmentJson(a);
            all.add(json);
            byClub.computeIfAbsent(a.get("clubId").getAsLong(), k -> new JsonArray()).add(json);
        }
        JsonObject o = new JsonObject();
        o.add("schedule", all);
        o.add("schedules", clubSchedules(byClub, r.customer));
        return o;
    }

    private JsonArray clubSchedules(Map<Long, JsonArray> byClub, JsonObject customer) {
        JsonArray schedules = new JsonArray();
        byClub.forEach((clubId, items) -> {
            JsonObject cs = new JsonObject();
            cs.add("club", st.clubJson(st.club(clubId), customer));
            cs.add("schedule", items);
            schedules.add(cs);
        });
        return schedules;
    }

    private Object addFavourite(Req r) {
        String id = s(r.json(), "scheduleId");
        pub.item(String.valueOf(id));
        Long existing = st.favouriteId(r.customer, id);
        long sub = existing != null ? existing : st.ids.incrementAndGet();
        withFavourites(r.customer).addProperty(String.valueOf(sub), id);
        JsonObject o = new JsonObject();
        o.addProperty("subscriptionId", sub);
        return o;
    }

    private Object removeFavourite(Req r) {
        JsonObject fav = withFavourites(r.customer);
        if (fav.remove(r.group(1)) == null) throw notFound("subscription", r.group(1));
        return null;
    }

    private boolean covered(JsonObject customer, JsonObject item) {
        for (JsonElement se : arr(customer, "services")) {
            JsonObject sv = se.getAsJsonObject();
            if ("active".equals(s(sv, "status")) && Store.contains(arr(sv, "activities"), s(item, "workoutId"))
                    && Store.contains(arr(sv, "clubs"), s(item, "clubId"))) return true;
        }
        return false;
    }

    /** A personal training is covered by an active service of the customer that lists its SKU, as a class by one listing its workout. */
    private boolean coveredPersonal(JsonObject customer, String skuId, String clubId) {
        for (JsonElement se : arr(customer, "services")) {
            JsonObject sv = se.getAsJsonObject();
            if ("active".equals(s(sv, "status")) && Store.contains(arr(sv, "activities"), skuId)
                    && Store.contains(arr(sv, "clubs"), clubId)) return true;
        }
        return false;
    }

    private Object reserve(Req r) {
        JsonObject b = r.json();
        JsonObject item = pub.item(String.valueOf(s(b, "scheduleId")));
        String cid = s(r.customer, "id");
        OffsetDateTime start = st.startOf(item);
        if (start.isBefore(st.now())) throw bad("scheduleId", "The class has already started");
        if (!item.get("preEntry").getAsBoolean()) throw bad("scheduleId", "This class takes no bookings; just come");
        if (Store.contains(arr(item, "participants"), cid)) throw bad("scheduleId", "Already booked");
        if (item.get("available").getAsInt() <= 0) throw bad("scheduleId", "No free places left in this class");
        if (item.get("commercial").getAsBoolean() && !covered(r.customer, item)) {
            throw coded(3001, "scheduleId", "The class is paid and no service covers it: it must be paid first");
        }
        arr(item, "participants").add(cid);
        Store.remove(arr(item, "waiting"), cid);
        item.addProperty("available", item.get("available").getAsInt() - 1);
        log("booked " + cid + " on " + s(item, "id") + ", " + item.get("available") + " places left");
        return null;
    }

    private Object cancelReserve(Req r) {
        JsonObject item = pub.item(String.valueOf(r.q("scheduleId")));
        String cid = s(r.customer, "id");
        if (!Store.remove(arr(item, "participants"), cid)) throw bad("scheduleId", "The class is not booked");
        item.addProperty("available", item.get("available").getAsInt() + 1);
        JsonArray waiting = arr(item, "waiting");
        if (waiting.size() > 0) {  // the first one waiting gets the freed place
            String next = waiting.remove(0).getAsString();
            arr(item, "participants").add(next);
            item.addProperty("available", item.get("available").getAsInt() - 1);
            log("waiting list: " + next + " got the place on " + s(item, "id"));
        }
        return null;
    }

    private Object waitingList(Req r, boolean add) {
        JsonObject item = pub.item(r.group(1));
        String cid = s(r.customer, "id");
        JsonArray waiting = arr(item, "waiting");
        if (!add) {
            if (!Store.remove(waiting, cid)) throw bad("scheduleId", "Not in the waiting list");
            return null;
        }
        if (!item.get("waitingList").getAsBoolean()) throw bad("scheduleId", "This class has no waiting list");
        if (item.get("available").getAsInt() > 0) throw bad("scheduleId", "The class has free places: book it");
        if (Store.contains(arr(item, "participants"), cid) || Store.contains(waiting, cid)) throw bad("scheduleId", "Already booked or waiting");
        waiting.add(cid);
        return null;
    }

    private Object waitingListSchedule(Req r) {
        Map<Long, JsonArray> byClub = new LinkedHashMap<>();
        for (JsonObject item : st.scheduleItems.values()) {
            if (!Store.contains(arr(item, "waiting"), s(r.customer, "id"))) continue;
            byClub.computeIfAbsent(item.get("clubId").getAsLong(), k -> new JsonArray()).add(st.scheduleItemJson(item, r.customer, r.account));
        }
        return clubSchedules(byClub, r.customer);
    }

    // ----- services

    private JsonObject service(Req r) {
        JsonObject sv = byId(arr(r.customer, "services"), r.group(1));
        if (sv == null) throw notFound("service", r.group(1));
        return sv;
    }

    private static final String[] SERVICE_FIELDS = {"id", "title", "priceType", "type", "typeService", "status", "endDate", "statusDate", "balance", "initialBalance"};

    private Object services(JsonObject customer, String activity) {
        JsonArray out = new JsonArray();
        for (JsonElement se : arr(customer, "services")) {
            JsonObject sv = se.getAsJsonObject();
            if (activity != null && !("active".equals(s(sv, "status")) && Store.contains(arr(sv, "activities"), activity))) continue;
            out.add(pick(sv, SERVICE_FIELDS));
        }
        return out;
    }

    private JsonObject serviceDetails(JsonObject sv) {
        JsonObject o = pick(sv, new String[]{"id", "title", "priceType", "type", "status", "activeDate", "endDate", "startStatusDate", "endStatusDate",
                "statusDate", "totalFrozen", "balanceFrozen", "minFrozenCount", "totalGuestVisit", "balanceGuestVisit", "activationEnabled"});
        JsonArray inner = new JsonArray();
        inner.add(pick(sv, SERVICE_FIELDS));
        o.add("services", inner);
        JsonArray future = new JsonArray();
        for (JsonElement f : arr(sv, "freezes")) {
            if (!st.parseDate(s(f.getAsJsonObject(), "toDate")).isBefore(st.today())) future.add(f);
        }
        o.add("futureFreezes", future);
        return o;
    }

    /** Freezes a service from the given date for the given days: the end date moves by as many days. */
    private Object freeze(Req r) {
        JsonObject sv = service(r);
        JsonObject b = r.json();
        int days;
        try {
            days = Integer.parseInt(String.valueOf(s(b, "days")).trim());
        } catch (NumberFormatException e) {
            throw bad("days", "The number of days is not valid");
        }
        LocalDate from = s(b, "date") == null ? st.today() : st.parseDate(s(b, "date"));
        if (!"active".equals(s(sv, "status")) && !"frozen".equals(s(sv, "status"))) throw bad("status", "Only an active service can be frozen");
        if (from.isBefore(st.today())) throw bad("date", "A freeze cannot start in the past");
        int min = Math.max(sv.get("minFrozenCount").getAsInt(), st.seed.getAsJsonObject("settings").getAsJsonObject("franchise").get("minFreezeDays").getAsInt());
        if (days < min) throw bad("days", "A freeze lasts at least " + min + " days");
        if (days > sv.get("balanceFrozen").getAsInt()) throw bad("days", "Only " + sv.get("balanceFrozen") + " freeze days are left");
        LocalDate to = from.plusDays(days - 1);
        for (JsonElement f : arr(sv, "freezes")) {
            JsonObject fo = f.getAsJsonObject();
            if (!to.isBefore(st.parseDate(s(fo, "fromDate"))) && !from.isAfter(st.parseDate(s(fo, "toDate")))) throw bad("date", "The freeze overlaps another one");
        }
        JsonObject fr = new JsonObject();
        fr.addProperty("id", "fr" + st.ids.incrementAndGet());
        fr.addProperty("fromDate", from.toString());
        fr.addProperty("toDate", to.toString());
        arr(sv, "freezes").add(fr);
        sv.addProperty("balanceFrozen", sv.get("balanceFrozen").getAsInt() - days);
        sv.addProperty("endDate", st.parseDate(s(sv, "endDate")).plusDays(days).toString());
        refreshFreezeStatus(sv);
        return null;
    }

    private Object unfreeze(Req r) {
        JsonObject sv = service(r);
        String freezeId = r.q("freezeId");
        JsonArray freezes = arr(sv, "freezes");
        JsonObject target = null;
        for (JsonElement f : freezes) {
            JsonObject fo = f.getAsJsonObject();
            boolean current = !st.parseDate(s(fo, "toDate")).isBefore(st.today());
            if (freezeId != null ? freezeId.equals(s(fo, "id")) : current) target = fo;
        }
        if (target == null) throw freezeId == null ? bad("freezeId", "The service has no current freeze") : notFound("freeze", freezeId);
        LocalDate from = st.parseDate(s(target, "fromDate")), to = st.parseDate(s(target, "toDate"));
        if (to.isBefore(st.today())) throw bad("freezeId", "The freeze is over");
        LocalDate end = from.isAfter(st.today()) ? from : st.today();
        int unused = (int) ChronoUnit.DAYS.between(end, to) + 1;
        if (from.isAfter(st.today())) {
            freezes.remove(target);
        } else {
            target.addProperty("toDate", st.today().minusDays(1).toString());
            if (st.parseDate(s(target, "toDate")).isBefore(from)) freezes.remove(target);
        }
        sv.addProperty("balanceFrozen", sv.get("balanceFrozen").getAsInt() + unused);
        sv.addProperty("endDate", st.parseDate(s(sv, "endDate")).minusDays(unused).toString());
        refreshFreezeStatus(sv);
        return null;
    }

    private void refreshFreezeStatus(JsonObject sv) {
        JsonObject now = null;
        for (JsonElement f : arr(sv, "freezes")) {
            JsonObject fo = f.getAsJsonObject();
            if (!st.today().isBefore(st.parseDate(s(fo, "fromDate"))) && !st.today().isAfter(st.parseDate(s(fo, "toDate")))) now = fo;
        }
        if (now != null) {
            sv.addProperty("status", "frozen");
            sv.add("startStatusDate", now.get("fromDate"));
            sv.add("endStatusDate", now.get("toDate"));
            sv.add("statusDate", now.get("fromDate"));
        } else if ("frozen".equals(s(sv, "status"))) {
            sv.addProperty("status", "active");
            sv.addProperty("statusDate", st.today().toString());
            sv.remove("startStatusDate");
            sv.remove("endStatusDate");
        }
    }

    private Object activate(Req r) {
        JsonObject sv = service(r);
        if (!"notactive".equals(s(sv, "status")) || !sv.get("activationEnabled").getAsBoolean()) throw bad("status", "The service cannot be activated");
        sv.addProperty("status", "active");
        sv.addProperty("activeDate", st.today().toString());
        sv.addProperty("statusDate", st.today().toString());
        sv.addProperty("activationEnabled", false);
        return null;
    }

    // ----- money and history

    private double debt(JsonObject customer) {
        double sum = 0;
        for (JsonElement d : arr(customer, "debts")) sum += d.getAsJsonObject().get("cost").getAsDouble();
        return sum;
    }

    private Object deposits(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement d : arr(r.customer, "deposits")) out.add(pick(d.getAsJsonObject(), new String[]{"id", "name", "balance", "type", "entityId"}));
        return out;
    }

    private Object depositHistory(Req r) {
        JsonObject dep = byId(arr(r.customer, "deposits"), r.group(1));
        if (dep == null) throw notFound("deposit", r.group(1));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement h : arr(dep, "history")) list.add(h.getAsJsonObject());
        list.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
        return page(r, list, "time");
    }

    /** Newest first; "timestamp" keeps what is not newer than it; page counts from 1 (0 is taken as 1). */
    private JsonArray page(Req r, List<JsonObject> newestFirst, String dateField) {
        OffsetDateTime before = st.parseTime(r.q("timestamp"));
        int count = r.q("count") == null ? 20 : Integer.parseInt(r.q("count"));
        int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        JsonArray out = new JsonArray();
        int skip = (page - 1) * count;
        for (JsonObject o : newestFirst) {
            if (before != null && st.parseTime(s(o, dateField)).isAfter(before)) continue;
            if (skip-- > 0) continue;
            if (out.size() >= count) break;
            out.add(o);
        }
        return out;
    }

    private JsonObject visitEvent(JsonObject customer, String eventId) {
        for (JsonElement v : arr(customer, "visits")) {
            JsonObject ev = byId(arr(v.getAsJsonObject(), "events"), eventId);
            if (ev != null) {
                JsonObject e = ev.deepCopy();
                e.add("startDate", v.getAsJsonObject().get("startDate"));
                return e;
            }
        }
        return null;
    }

    private Object visits(Req r) {
        String service = r.q("serviceId");
        LocalDate from = st.parseDate(r.q("dateFrom")), to = st.parseDate(r.q("dateTo"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement ve : arr(r.customer, "visits")) {
            JsonObject v = ve.getAsJsonObject();
            LocalDate d = st.parseDate(s(v, "startDate"));
            if (service != null && !service.equals(s(v, "serviceId"))) continue;
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            JsonObject o = pick(v, new String[]{"id", "startDate", "endDate"});
            JsonArray events = new JsonArray();
            for (JsonElement e : arr(v, "events")) {
                JsonObject ev = e.getAsJsonObject().deepCopy();
                if (!ev.has("startDate")) ev.add("startDate", v.get("startDate"));
                if (!ev.has("endDate")) ev.add("endDate", v.get("endDate"));
                events.add(ev);
            }
            o.add("historyEvents", events);
            list.add(o);
        }
        list.sort((a, b) -> s(b, "startDate").compareTo(s(a, "startDate")));
        return page(r, list, "startDate");
    }

    private Object guestVisits(Req r) {
        String service = r.q("serviceId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : arr(r.customer, "guestVisits")) {
            if (service != null && !service.equals(s(g.getAsJsonObject(), "serviceId"))) continue;
            list.add(g.getAsJsonObject());
        }
        list.sort((a, b) -> s(b, "startDate").compareTo(s(a, "startDate")));
        return page(r, list, "startDate");
    }

    /** A rating becomes a comment on the trainer (so the trainer's rating moves) and leaves the to-rate list. */
    private Object rate(Req r) {
        JsonObject b = r.json();
        String eventId = s(b, "eventId");
        JsonObject ev = visitEvent(r.customer, String.valueOf(eventId));
        if (ev == null) throw notFound("event", String.valueOf(eventId));
        int rating;
        try {
            rating = Integer.parseInt(String.valueOf(s(b, "rating")));
        } catch (NumberFormatException e) {
            throw bad("rating", "The rating is not a number");
        }
        if (rating < 0 || rating > 10) throw bad("rating", "The rating must be 0..10");
        if (!Store.remove(arr(r.customer, "eventsToRate"), eventId)) throw bad("eventId", "The visit is already rated");
        String trainerId = s(b, "trainerId") != null ? s(b, "trainerId") : s(ev, "trainerId");
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + st.ids.incrementAndGet());
        c.addProperty("trainerId", trainerId);
        c.addProperty("clubId", s(r.customer, "clubId"));
        c.addProperty("text", s(b, "comment") == null ? "" : s(b, "comment"));
        c.addProperty("date", st.fmt(st.now()));
        c.addProperty("client", s(r.customer, "firstName"));
        JsonObject ratings = new JsonObject();
        double stars = rating > 5 ? rating / 2.0 : rating;  // NPS 0..10 is kept on the 5-star scale
        for (JsonElement p : arr(st.seed, "ratingParameters")) ratings.addProperty(s(p.getAsJsonObject(), "id"), stars);
        c.add("ratings", ratings);
        arr(st.seed, "comments").add(c);
        return null;
    }

    // ----- points

    private Object addPoints(Req r) {
        String objectId = s(r.json(), "objectId");
        return earn(r.account, r.group(1), objectId == null ? "" : objectId);
    }

    /** Adds the points of a rule once per object (for the weight achievement: once per day). */
    private JsonObject earn(JsonObject customer, String code, String objectId) {
        JsonObject rule = null;
        for (JsonElement p : arr(st.seed, "pointsInfo")) {
            if (code.equals(s(p.getAsJsonObject(), "code"))) rule = p.getAsJsonObject();
        }
        if (rule == null) throw notFound("points rule", code);
        String key = code + ":" + objectId;
        JsonArray earned = arr(customer, "earned");
        if (Store.contains(earned, key)) throw coded(4041, "objectId", "These points were already given");
        earned.add(key);
        JsonObject h = st.addPointsHistory(customer, rule.get("credits").getAsInt(), s(rule, "comment"));
        JsonObject bonus = new JsonObject();
        bonus.add("id", h.get("id"));
        bonus.add("credits", rule.get("credits"));
        bonus.add("comment", rule.get("comment"));
        bonus.add("help", rule.get("help"));
        JsonObject o = new JsonObject();
        o.add("balance", st.balanceJson(customer));
        o.add("bonus", bonus);
        return o;
    }

    // ----- free times (personal training and salon)

    /** A bookable start time, with the length it lasts. */
    private static final class Slot {
        final OffsetDateTime start;
        final int length;

        Slot(OffsetDateTime start, int length) {
            this.start = start;
            this.length = length;
        }
    }

    private boolean overlaps(OffsetDateTime s1, int l1, OffsetDateTime s2, int l2) {
        return s1.isBefore(s2.plusMinutes(l2)) && s2.isBefore(s1.plusMinutes(l1));
    }

    /** Free times of the next 28 days for the working days and hours given, less what is booked. */
    private List<Slot> freeTimes(JsonObject plan, int length, List<JsonObject> busy) {
        List<Slot> out = new ArrayList<>();
        OffsetDateTime now = st.now();
        for (int d = 0; d < 28; d++) {
            LocalDate day = st.today().plusDays(d);
            if (!Store.contains(arr(plan, "days"), String.valueOf(day.getDayOfWeek().getValue()))) continue;
            for (JsonElement h : arr(plan, "hours")) {
                OffsetDateTime start = day.atTime(LocalTime.parse(h.getAsString())).atOffset(st.zone);
                if (start.isBefore(now)) continue;
                boolean free = true;
                for (JsonObject b : busy) free &= !overlaps(start, length, st.parseTime(s(b, "start")), b.get("length").getAsInt());
                if (free) out.add(new Slot(start, length));
            }
        }
        return out;
    }

    private JsonObject slotPlan(String trainerId) {
        for (JsonElement p : arr(st.seed, "personalSlots")) {
            if (trainerId.equals(s(p.getAsJsonObject(), "trainerId"))) return p.getAsJsonObject();
        }
        return null;
    }

    private List<Slot> personalTimes(Req r) {
        String trainerId = r.q("trainerId");
        if (trainerId == null) throw bad("trainerId", "trainerId is required");
        if (st.trainer(trainerId) == null) throw notFound("trainer", trainerId);
        if (r.q("serviceId") != null) pub.sku(r.q("serviceId"));
        JsonObject plan = slotPlan(trainerId);
        if (plan == null || r.q("clubId") != null && !Store.contains(arr(plan, "clubs"), r.q("clubId"))) return new ArrayList<>();
        List<JsonObject> busy = new ArrayList<>();
        for (JsonObject a : st.appointments.values()) if (trainerId.equals(s(a, "trainerId"))) busy.add(a);
        return freeTimes(plan, plan.get("length").getAsInt(), busy);
    }

    private List<Slot> salonTimes(Req r) {
        Set<String> serviceIds = Store.csv(r.q("serviceIds"));
        int length = 0;
        for (String sid : serviceIds) length += pub.salonService(sid).get("duration").getAsInt();
        if (r.q("length") != null) length = Integer.parseInt(r.q("length"));
        if (length <= 0) length = 60;
        List<JsonObject> staff = new ArrayList<>();
        if (r.q("staffId") != null) staff.add(pub.staff(r.q("staffId")));
        else staff.addAll(pub.staffFor(r.q("clubId"), serviceIds));
        List<Slot> out = new ArrayList<>();
        for (JsonObject s : staff) {
            List<JsonObject> busy = staffBusy(s(s, "id"), null);
            for (Slot slot : freeTimes(s, length, busy)) {
                boolean dup = false;
                for (Slot o : out) dup |= o.start.equals(slot.start);
                if (!dup) out.add(slot);
            }
        }
        out.sort((a, b) -> a.start.compareTo(b.start));
        return out;
    }

    private List<JsonObject> staffBusy(String staffId, String exceptBooking) {
        List<JsonObject> busy = new ArrayList<>();
        for (JsonObject b : st.salonBookings.values()) {
            if (!"reserved".equals(s(b, "status")) || s(b, "id").equals(exceptBooking)) continue;
            for (JsonElement se : arr(b, "services")) {
                JsonObject sv = se.getAsJsonObject();
                if (!staffId.equals(s(sv, "staffId"))) continue;
                JsonObject x = new JsonObject();
                x.add("start", sv.get("startDate"));
                x.addProperty("length", (int) ChronoUnit.MINUTES.between(st.parseTime(s(sv, "startDate")), st.parseTime(s(sv, "endDate"))));
                busy.add(x);
            }
        }
        return busy;
    }

    private Object dates(Req r, List<Slot> slots) {
        LocalDate from = r.q("startDate") == null ? st.today() : st.parseDate(r.q("startDate"));
        LocalDate to = r.q("endDate") == null ? st.today().plusDays(27) : st.parseDate(r.q("endDate"));
        JsonArray out = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            boolean any = false;
            for (Slot s : slots) any |= s.start.toLocalDate().equals(d);
            JsonObject o = new JsonObject();
            o.addProperty("date", d.toString());
            o.addProperty("available", any);
            out.add(o);
        }
        return out;
    }

    private Object times(List<Slot> slots, LocalDate date) {
        if (date == null) throw bad("date", "date is required");
        JsonArray out = new JsonArray();
        for (Slot s : slots) {
            if (!s.start.toLocalDate().equals(date)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("datetime", st.fmt(s.start));
            o.addProperty("length", s.length);
            out.add(o);
        }
        return out;
    }

    // ----- personal training

    private Object slotTrainers(Req r) {
        String clubId = r.q("clubId"), serviceId = r.q("serviceId");
        JsonObject sku = serviceId == null ? null : pub.sku(serviceId);
        JsonArray out = new JsonArray();
        for (JsonElement te : arr(st.seed, "trainers")) {
            JsonObject t = te.getAsJsonObject();
            JsonObject plan = slotPlan(s(t, "id"));
            if (plan == null || !t.get("canTrainPersonally").getAsBoolean()) continue;
            if (clubId != null && !Store.contains(arr(plan, "clubs"), clubId)) continue;
            if (sku != null && !Store.contains(arr(sku, "trainers"), s(t, "id"))) continue;
            out.add(st.trainerJson(t));
        }
        return out;
    }

    private Object slotServices(Req r) {
        String trainerId = r.q("trainerId");
        if (trainerId != null && st.trainer(trainerId) == null) throw notFound("trainer", trainerId);
        JsonArray out = new JsonArray();
        for (JsonElement pe : arr(st.seed, "personalServices")) {
            JsonObject ps = pe.getAsJsonObject();
            JsonArray skus = new JsonArray();
            for (JsonElement id : arr(ps, "skuIds")) {
                JsonObject sku = pub.sku(id.getAsString());
                if (trainerId == null || Store.contains(arr(sku, "trainers"), trainerId)) skus.add(sku);
            }
            JsonObject o = pick(ps, new String[]{"id", "title", "priority"});
            o.add("services", skus);
            out.add(o);
        }
        return out;
    }

    private JsonObject appointmentJson(JsonObject a) {
        JsonObject o = new JsonObject();
        JsonObject trainer = st.trainer(s(a, "trainerId"));
        o.add("id", a.get("id"));
        o.add("title", a.get("title"));
        o.add("datetime", a.get("start"));
        o.addProperty("type", "personal");
        JsonArray trainers = new JsonArray();
        trainers.add(st.trainerJson(trainer));
        o.add("trainers", trainers);
        JsonObject activity = pick(pub.sku(s(a, "serviceId")), new String[]{"id", "title", "color", "description"});
        activity.addProperty("type", "personal");
        o.add("activity", activity);
        o.add("length", a.get("length"));
        o.addProperty("totalSlots", 1);
        o.addProperty("availableSlots", 0);
        o.addProperty("reserved", true);
        o.addProperty("bookingStatus", "reserved");
        o.addProperty("preEntry", true);
        o.add("clubId", a.get("clubId"));
        return o;
    }

    private Object reservePersonal(Req r) {
        JsonObject b = r.json();
        String clubId = r.q("clubId"), trainerId = s(b, "trainerId"), serviceId = s(b, "serviceId");
        if (clubId == null) throw bad("clubId", "clubId is required");
        st.clubOrFail(clubId);
        if (trainerId == null) throw bad("trainerId", "trainerId is required");
        OffsetDateTime at = st.parseTime(s(b, "datetime"));
        if (at == null) throw bad("datetime", "datetime is required");
        JsonObject sku = serviceId == null ? null : pub.sku(serviceId);
        r.query.put("trainerId", trainerId);
        Slot slot = null;
        for (Slot s : personalTimes(r)) if (s.start.isEqual(at)) slot = s;
        if (slot == null) throw bad("datetime", "The trainer is not free at " + st.fmt(at));
        if (!coveredPersonal(r.customer, serviceId, clubId)) {
            throw coded(3001, "serviceId", "No service of the customer covers this personal training: it must be paid first");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", "pt" + st.ids.incrementAndGet());
        a.addProperty("customerId", s(r.customer, "id"));
        a.addProperty("trainerId", trainerId);
        a.addProperty("clubId", Long.parseLong(clubId));
        a.addProperty("serviceId", serviceId);
        a.addProperty("title", sku == null ? "Personal training" : s(sku, "title"));
        a.addProperty("start", st.fmt(at));
        a.addProperty("length", slot.length);
        st.appointments.put(s(a, "id"), a);
        log("personal training " + s(a, "id") + " booked for " + s(r.customer, "id"));
        return null;
    }

    private Object cancelPersonal(Req r) {
        String id = String.valueOf(r.q("appointmentId"));
        JsonObject a = st.appointments.get(id);
        if (a == null || !s(r.customer, "id").equals(s(a, "customerId"))) throw notFound("appointment", id);
        st.appointments.remove(id);
        return null;
    }

    // ----- salon bookings

    private Object salonReserve(Req r) {
        String clubId = r.q("clubId");
        if (clubId == null) throw bad("clubId", "clubId is required");
        st.clubOrFail(clubId);
        JsonObject b = r.json();
        String replaces = s(b, "bookingId");
        if (replaces != null && (!st.salonBookings.containsKey(replaces) || !s(r.customer, "id").equals(s(st.salonBookings.get(replaces), "customerId")))) {
            throw notFound("booking", replaces);
        }
        JsonArray items = arr(b, "items");
        if (items.size() == 0) throw bad("items", "Nothing to book");
        JsonArray services = new JsonArray();
        double sum = 0;
        OffsetDateTime first = null, last = null;
        List<JsonObject> taken = new ArrayList<>();
        for (JsonElement ie : items) {
            JsonObject it = ie.getAsJsonObject();
            JsonObject sv = pub.salonService(String.valueOf(s(it, "serviceId")));
            OffsetDateTime at = st.parseTime(s(it, "datetime"));
            if (at == null || at.isBefore(st.now())) throw bad("datetime", "The time is not valid");
            int length = sv.get("duration").getAsInt();
            JsonObject staff = null;
            for (JsonObject s : s(it, "staffId") != null ? List.of(pub.staff(s(it, "staffId"))) : pub.staffFor(clubId, Set.of(s(sv, "id")))) {
                if (staff != null || !Store.contains(arr(s, "clubs"), clubId) || !Store.contains(arr(s, "services"), s(sv, "id"))) continue;
                List<JsonObject> busy = staffBusy(s(s, "id"), replaces);
                busy.addAll(taken);
                boolean free = false;
                for (Slot slot : freeTimes(s, length, busy)) free |= slot.start.isEqual(at);
                for (JsonObject t : taken) free &= !(s(s, "id").equals(s(t, "staffId")) && overlaps(at, length, st.parseTime(s(t, "start")), t.get("length").getAsInt()));
                if (free) staff = s;
            }
            if (staff == null) throw bad("datetime", "Nobody is free for " + s(sv, "title") + " at " + st.fmt(at));
            JsonObject t = new JsonObject();
            t.addProperty("staffId", s(staff, "id"));
            t.addProperty("start", st.fmt(at));
            t.addProperty("length", length);
            taken.add(t);
            double price = sv.get("minPrice").getAsDouble();
            sum += price;
            JsonObject bs = new JsonObject();
            bs.add("serviceId", sv.get("id"));
            bs.add("serviceName", sv.get("title"));
            bs.add("staffId", staff.get("id"));
            bs.add("staffName", staff.get("title"));
            bs.addProperty("count", 1);
            bs.addProperty("sum", price);
            bs.addProperty("startDate", st.fmt(at));
            bs.addProperty("endDate", st.fmt(at.plusMinutes(length)));
            services.add(bs);
            if (first == null || at.isBefore(first)) first = at;
            if (last == null || at.plusMinutes(length).isAfter(last)) last = at.plusMinutes(length);
        }
        if (replaces != null) st.salonBookings.get(replaces).addProperty("status", "cancelled");
        JsonObject booking = new JsonObject();
        String id = "sb" + st.ids.incrementAndGet();
        booking.addProperty("id", id);
        booking.addProperty("customerId", s(r.customer, "id"));
        booking.addProperty("clubId", clubId);
        booking.addProperty("comment", s(b, "comment"));
        booking.addProperty("startDate", st.fmt(first));
        booking.addProperty("endDate", st.fmt(last));
        booking.addProperty("status", "reserved");
        booking.addProperty("type", services.size() == 1 ? "sequential" : sameStart(services) ? "same_time" : "sequential");
        booking.addProperty("count", services.size());
        booking.addProperty("sum", sum);
        booking.add("services", services);
        st.salonBookings.put(id, booking);
        log("salon booking " + id + " for " + s(r.customer, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("temporarily", false);
        o.addProperty("bookingId", id);
        o.addProperty("sum", sum);
        return o;
    }

    private boolean sameStart(JsonArray services) {
        String start = s(services.get(0).getAsJsonObject(), "startDate");
        for (JsonElement e : services) if (!start.equals(s(e.getAsJsonObject(), "startDate"))) return false;
        return true;
    }

    private Object salonCancel(Req r) {
        String id = String.valueOf(r.q("bookingId"));
        JsonObject b = st.salonBookings.get(id);
        if (b == null || !s(r.account, "id").equals(s(b, "customerId")) && !st.isRelative(r.account, s(b, "customerId"))) throw notFound("booking", id);
        if (!"reserved".equals(s(b, "status"))) throw bad("bookingId", "The booking is already cancelled");
        b.addProperty("status", "cancelled");
        return null;
    }

    private Object salonBookings(Req r, boolean history) {
        String clubId = r.q("clubId");
        JsonArray out = new JsonArray();
        for (JsonObject b : st.salonBookings.values()) {
            if (!s(r.customer, "id").equals(s(b, "customerId")) || clubId != null && !clubId.equals(s(b, "clubId"))) continue;
            boolean past = !"reserved".equals(s(b, "status")) || st.parseTime(s(b, "endDate")).isBefore(st.now());
            if (past == history) out.add(pick(b, new String[]{"id", "startDate", "endDate", "status", "type", "count", "sum", "services"}));
        }
        return out;
    }

    // ----- forms, images, payments

    private Object form(Req r) {
        String code = r.group(1);
        if (!FORMS.contains(code)) throw notFound("form", code);
        JsonObject body = r.json();
        if (!body.has("clubId") || st.club(body.get("clubId").getAsLong()) == null) throw bad("clubId", "The form needs a known club");
        if ("feedback".equals(code) && (s(body, "message") == null || s(body, "message").trim().isEmpty())) throw bad("message", "The message is empty");
        JsonObject stored = new JsonObject();
        stored.addProperty("id", st.ids.incrementAndGet());
        stored.addProperty("form", code);
        stored.addProperty("received", st.fmt(st.now()));
        stored.addProperty("customerId", r.customer == null ? null : s(r.customer, "id"));
        stored.add("data", body);
        st.forms.add(stored);
        log("form '" + code + "' stored: " + body);
        return null;
    }

    /** Takes the "image" part of a multipart body and keeps it; its URL is given back. */
    private Object upload(Req r) {
        String type = r.headers.getOrDefault("content-type", "");
        int bi = type.indexOf("boundary=");
        if (bi < 0) throw bad("image", "A multipart body is expected");
        String boundary = "--" + type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(r.bytes, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"image\"");
        if (part < 0) throw bad("image", "No image part");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 4 || end < 0 || end == start) throw bad("image", "The image part is empty");
        String id = "img" + st.ids.incrementAndGet();
        st.images.put(id, Arrays.copyOfRange(r.bytes, start, end));
        JsonObject o = new JsonObject();
        o.addProperty("url", st.base + "images/" + id);
        return o;
    }

    /** What the objects to pay cost: SKUs of the shop, debts, or paid classes; a deposit to top up has no price of its own. */
    private double priceOf(JsonObject customer, String id) {
        if (byId(arr(customer, "deposits"), id) != null) return 0;
        for (JsonElement d : arr(customer, "debts")) {
            JsonObject debt = d.getAsJsonObject();
            if (id.equals(s(debt, "id")) || id.equals(s(debt, "entityId"))) return debt.get("cost").getAsDouble();
        }
        JsonObject item = st.scheduleItems.get(id);
        if (item != null) {
            if (!item.has("cost")) throw bad("objectIds", "The class " + id + " is free");
            return item.get("cost").getAsDouble();
        }
        for (JsonElement prices : st.seed.getAsJsonObject("skuPrices").entrySet().stream().map(Map.Entry::getValue).toArray(JsonElement[]::new)) {
            JsonObject p = byId(prices.getAsJsonArray(), id);
            if (p != null) return p.get("price").getAsDouble();
        }
        return pub.sku(id).get("price").getAsDouble();
    }

    private Object paymentTypes(Req r) {
        Set<String> ids = Store.csv(r.q("objectIds"));
        if (ids.isEmpty()) throw bad("objectIds", "Nothing to pay for");
        if (r.q("clubId") != null) st.clubOrFail(r.q("clubId"));
        double price = 0;
        for (String id : ids) price += priceOf(r.customer, id);
        JsonObject o = new JsonObject();
        o.addProperty("entityId", "ent-" + String.join("-", ids));
        o.addProperty("fullPrice", price);
        o.addProperty("discount", 0);
        o.addProperty("price", price);
        JsonArray types = new JsonArray();
        types.add(payType("card", "card", price, true));
        // Each deposit with money on it can pay (type "account", its id the deposit's)
        for (JsonElement d : arr(r.customer, "deposits")) {
            JsonObject dep = d.getAsJsonObject();
            double balance = dep.get("balance").getAsDouble();
            if ("regular".equals(s(dep, "type")) && balance > 0) types.add(payType(s(dep, "id"), "account", Math.min(balance, price), false));
        }
        o.add("types", types);
        return o;
    }

    private JsonObject payType(String id, String type, double amount, boolean master) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("type", type);
        JsonArray methods = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("type", "link");
        m.add("properties", new JsonObject());
        methods.add(m);
        t.add("methods", methods);
        t.addProperty("amount", amount);
        t.addProperty("isMaster", master);
        return t;
    }

    /** Opens a payment and gives its page; nothing here ever pays it, so it stays waiting. */
    private Object payment(Req r) {
        JsonObject b = r.json();
        JsonArray ids = arr(b, "objectIds");
        double amount = 0;
        for (JsonElement id : ids) amount += priceOf(r.customer, id.getAsString());
        if (amount <= 0) {
            for (JsonElement it : arr(b, "items")) amount += it.getAsJsonObject().has("amount") ? it.getAsJsonObject().get("amount").getAsDouble() : 0;
        }
        if (amount <= 0) throw bad("objectIds", "Nothing to pay for");
        String uuid = UUID.randomUUID().toString();
        JsonObject p = new JsonObject();
        p.addProperty("uuid", uuid);
        p.addProperty("customerId", s(r.customer, "id"));
        p.addProperty("amount", amount);
        p.addProperty("status", "waiting");
        p.addProperty("hookId", "hook-" + uuid);
        p.addProperty("created", st.fmt(st.now()));
        p.add("request", b);
        st.payments.put(uuid, p);
        log("payment " + uuid + " opened for " + amount + " (stays unpaid)");
        JsonObject o = new JsonObject();
        o.addProperty("result", "waiting");
        o.addProperty("link", st.base + "payment/page/" + uuid + ".html");
        o.addProperty("uuid", uuid);
        o.addProperty("hookId", s(p, "hookId"));
        return o;
    }

    private JsonObject paymentOrFail(String id) {
        for (JsonObject p : st.payments.values()) {
            if (id.equals(s(p, "uuid")) || id.equals(s(p, "hookId"))) return p;
        }
        throw notFound("payment", id);
    }

    private Object hook(Req r) {
        JsonObject p = paymentOrFail(r.group(1));
        JsonArray out = new JsonArray();
        JsonObject h = new JsonObject();
        h.addProperty("type", "payment");
        h.add("status", p.get("status"));
        h.add("runAt", p.get("created"));
        out.add(h);
        return out;
    }

    private static JsonObject pick(JsonObject from, String[] fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (from.has(f)) o.add(f, from.get(f));
        return o;
    }
}
