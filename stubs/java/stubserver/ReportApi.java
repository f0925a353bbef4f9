/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: price reports, price-check missions,
 * feedback and app configs (api.md §5 E14, E15, E20, E48-E53, §7.7-7.8).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/** What members send in: price reports, mission results, feedback and push tokens. */
final class ReportApi {
    /** How many open missions of one channel a member sees at a time; giving one up shows the next. */
    static final int MISSIONS_SHOWN = 4;
    private static final int MAX_FEEDBACK_LENGTH = 1000;

    private final State state;

    ReportApi(State state) {
        this.state = state;
    }

    private List<JsonObject> promotions(Request req) {
        return state.promotions.stream().map(req.views::promotion).collect(Collectors.toList());
    }

    /** E48: the channels and the promotion options of the report form ("其他" last). */
    JsonElement reportInfo(Request req) {
        return Json.obj(
                "channelList", state.channels.stream().map(c -> Json.obj("id", c.id, "name", c.name))
                        .collect(Collectors.toList()),
                "promotionList", promotions(req));
    }

    private String storePicture(Request req, String kind) {
        List<Multipart.Part> files = req.files("picture");
        return files.isEmpty() || files.get(0).data.length == 0 ? null : state.storeFile(kind, files.get(0));
    }

    /** The promotion text of a report: the typed text, else the chosen option's name. */
    private String promoText(Request req) {
        String text = req.text("promoText");
        if (text != null) {
            return text;
        }
        State.Promotion p = state.promotion(req.text("promoTextId"));
        return p == null ? "" : p.name;
    }

    /** E14 (multipart): stores a price report, pending review. */
    JsonElement newPrice(Request req) throws ApiError {
        State.PriceReport report = new State.PriceReport();
        report.productId = req.requiredText("productId");
        report.channelId = req.requiredText("channelId");
        if (state.product(report.productId) == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such product");
        }
        if (state.channel(report.channelId) == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such channel");
        }
        report.salePrice = Request.toNumber("salePrice", req.requiredText("salePrice"));
        report.promoPrice = Request.toNumber("promoPrice", req.text("promoPrice"));
        report.promoTextId = req.text("promoTextId");
        report.promoText = promoText(req);
        report.id = state.newId("RPT");
        report.userId = req.user.id;
        report.picture = storePicture(req, "report");
        report.createdAt = State.now();
        state.priceReports.add(report);
        return null;
    }

    /** The member's own price reports as stored, pending review (no client call; for checking E14). */
    JsonElement myReports(Request req) {
        return Json.obj("reports", state.priceReports.stream().filter(r -> r.userId.equals(req.user.id))
                .map(r -> Json.obj("productId", r.productId, "channelId", r.channelId, "promoTextId", r.promoTextId,
                        "promoText", r.promoText, "salePrice", r.salePrice, "promoPrice", r.promoPrice,
                        "picture", req.views.url(r.picture)))
                .collect(Collectors.toList()));
    }

    // ----- missions

    /** E49: open missions per channel, the member's history count and the promotion options. */
    JsonElement channelInfos(Request req) {
        List<JsonObject> infos = state.channels.stream().map(c -> Json.obj(
                "channelId", c.id, "channelName", c.name, "channelImage", req.views.url(c.image),
                "missionCount", Math.min(MISSIONS_SHOWN, state.openMissions(req.user, c.id).size())))
                .collect(Collectors.toList());
        return Json.obj("channelMissionInfos", infos, "missionHistoryCount", historiesOf(req.user).size(),
                "promoTexts", promotions(req));
    }

    /** E50: the member's open missions of one channel. */
    JsonElement channelMissions(Request req) throws ApiError {
        String channelId = req.query("channelId");
        if (state.channel(channelId) == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such channel");
        }
        return Json.obj("missions", State.page(state.openMissions(req.user, channelId), 0, MISSIONS_SHOWN)
                .stream().map(req.views::mission).collect(Collectors.toList()));
    }

    private List<State.MissionHistory> historiesOf(State.User user) {
        return state.missionHistories.stream().filter(h -> h.userId.equals(user.id))
                .sorted((a, b) -> Long.compare(b.createdAt, a.createdAt)).collect(Collectors.toList());
    }

    /** E51: the member's mission reports, newest first, paged, with totals per status. */
    JsonElement missionHistories(Request req) throws ApiError {
        List<State.MissionHistory> all = historiesOf(req.user);
        int[] counts = new int[3];
        for (State.MissionHistory h : all) {
            if (h.missionStatus >= 0 && h.missionStatus < 3) {
                counts[h.missionStatus]++;
            }
        }
        return Json.obj(
                "missionHistories", State.page(all, req.queryInt("page", 0), req.queryInt("amount", 0))
                        .stream().map(req.views::missionHistory).collect(Collectors.toList()),
                "reviewing", counts[0], "approved", counts[1], "rejected", counts[2]);
    }

    /** E52 (multipart): records the result (status 0, reviewing); code 2 when already done. */
    JsonElement carryOutMission(Request req) throws ApiError {
        State.Mission m = state.mission(req.requiredText("missionId"));
        if (m == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such mission");
        }
        for (State.MissionHistory h : state.missionHistories) {
            if (h.userId.equals(req.user.id) && m.id.equals(h.missionId)) {
                throw ApiError.api(ApiError.ALREADY_DONE, "mission already carried out");
            }
        }
        Double salePrice = Request.toNumber("salePrice", req.requiredText("salePrice"));
        Double promoPrice = Request.toNumber("promoPrice", req.text("promoPrice"));
        State.MissionHistory h = new State.MissionHistory();
        h.userId = req.user.id;
        h.missionId = m.id;
        h.productId = m.productId;
        h.channelId = m.channelId;
        h.feedbackPrice = promoPrice != null ? promoPrice : salePrice;
        h.activityDescription = promoText(req);
        h.missionStatus = 0;
        h.picture = storePicture(req, "mission");
        h.createdAt = State.now();
        state.missionHistories.add(h);
        return null;
    }

    /** E53: drops the mission for this member; the channel's next open mission takes its place. */
    JsonElement giveUp(Request req) throws ApiError {
        State.Mission m = state.mission(req.required("id"));
        if (m == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such mission");
        }
        state.givenUpMissions.computeIfAbsent(req.user.id, k -> new HashSet<>()).add(m.id);
        return null;
    }

    // ----- feedback and app configs

    /** E20: stores a feedback text (no auth; the user, if any, from the body's userId). */
    JsonElement feedback(Request req) throws ApiError {
        String content = req.required("content", "comment", "feedback", "message", "text");
        if (content.length() > MAX_FEEDBACK_LENGTH) {
            throw ApiError.api(ApiError.BAD_INPUT, "feedback is too long");
        }
        State.Feedback f = new State.Feedback();
        f.userId = req.str("userId");
        f.content = content;
        f.createdAt = State.now();
        state.feedbacks.add(f);
        return null;
    }

    /** E15: records the device's push token (and user, if any) as the target of pushes. */
    JsonElement configs(Request req) throws ApiError {
        String token = req.required("pushToken", "token", "fcmToken");
        State.Device d = state.devices.get(token);
        if (d == null) {
            d = new State.Device();
            d.pushToken = token;
            d.deviceId = state.newId("D");
            state.devices.put(token, d);
        }
        d.userId = req.str("userId");
        d.osVer = req.str("osVer");
        d.appVer = req.str("appVer");
        d.updatedAt = State.now();
        return Json.obj("env", "stub", "ver", "1", "timeStampNow", d.updatedAt, "deviceId", d.deviceId);
    }
}
