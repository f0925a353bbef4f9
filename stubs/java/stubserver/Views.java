/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: the JSON shapes the client parses
 * (api.md §4), with absolute image URLs.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Renders state records as the client's model classes expect them: Gson names, integral ints,
 * lists as arrays (never null), strings as "" rather than null, and both imageUrl and image where
 * api.md §10.12 asks for it. Made per request, with the base URL the request reached.
 */
final class Views {
    /** The suffix a shopping-site page link gets (api.md §4.1, sourceRedirectLink). */
    static final String REDIRECT_SUFFIX = "?utm_source=app";

    private final State state;
    private final String base;

    Views(State state, String base) {
        this.state = state;
        this.base = base;
    }

    /** An absolute URL for a server-relative path; absolute URLs and "" pass through. */
    String url(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    // ----- products

    /** A normal product at its lowest channel price (Product, api.md §4.1). */
    JsonObject product(State.Product p) {
        State.ChannelPrice low = state.lowest(p);
        return product(p, low == null ? p.coverPrice : low.price, low == null ? "" : low.activityDescription);
    }

    /** A normal product at one channel's price, falling back to its lowest price. */
    JsonObject productAt(State.Product p, String channelId) {
        State.ChannelPrice at = state.priceAt(p, channelId);
        return at == null ? product(p) : product(p, at.price, at.activityDescription);
    }

    private JsonObject product(State.Product p, double price, String promoText) {
        return Json.obj(
                "id", p.id, "name", p.name, "brand", p.brand,
                "price", Json.money(price), "coverPrice", p.coverPrice,
                "image", url(p.image), "score", state.score(p),
                "unit", p.unit, "capacity", p.capacity,
                "dollarPerUnit", p.capacity > 0 ? Math.round(price / p.capacity * 10000) / 10000.0 : 0,
                "promoText", text(promoText),
                "link", "", "sourceDescription", "", "sourceRedirectLink", "", "sourceThumbImage", "",
                "reviewCount", state.reviewsOf(p.id).size(),
                "savePrice", Json.money(Math.max(0, p.coverPrice - price)),
                "sourceRedirectImage", "", "type", 0);
    }

    /** A shopping-site product (type 1), opened as link + sourceRedirectLink. */
    JsonObject shopProduct(State.ShopProduct s) {
        State.Site site = state.site(s.siteId);
        return Json.obj(
                "id", s.id, "name", s.name, "brand", s.brand,
                "price", Json.money(s.price), "coverPrice", s.coverPrice,
                "image", url(s.image), "score", 0, "unit", "", "capacity", 0, "dollarPerUnit", 0,
                "promoText", "",
                "link", url("pages/shop/" + s.id),
                "sourceDescription", site == null ? "" : site.name,
                "sourceRedirectLink", REDIRECT_SUFFIX,
                "sourceThumbImage", url(s.image),
                "reviewCount", 0,
                "savePrice", Json.money(Math.max(0, s.coverPrice - s.price)),
                "sourceRedirectImage", site == null ? "" : url(site.logo),
                "type", 1);
    }

    /** A product or shopping-site product by id, or null when the id is unknown. */
    JsonObject anyProduct(String id) {
        State.Product p = state.product(id);
        if (p != null) {
            return product(p);
        }
        State.ShopProduct s = state.shopProduct(id);
        return s == null ? null : shopProduct(s);
    }

    /** CollectionProduct: a product plus the name of its top-level category. */
    JsonObject collectionProduct(State.Product p) {
        JsonObject o = product(p);
        State.Category top = state.topCategory(p.categoryId);
        o.addProperty("categoryName", top == null ? "" : top.name);
        return o;
    }

    // ----- reviews and users

    JsonObject review(State.Review r) {
        return Json.obj(
                "productId", r.productId, "id", r.id, "user", reviewUser(r.userId),
                "rating", r.rating, "content", r.content,
                "pictures", r.pictures.stream().map(pic -> url(pic.path)).collect(Collectors.toList()),
                "pictureIds", r.pictures.stream().map(pic -> pic.id).collect(Collectors.toList()),
                "createdAt", r.createdAt, "updatedAt", r.updatedAt,
                "deviceId", text(r.deviceId), "likeCount", r.likedBy.size());
    }

    /** ReviewUser (api.md §4.3), also UserReviewsData.User. */
    JsonObject reviewUser(String userId) {
        State.User u = state.user(userId);
        String name = u == null ? "" : u.nickName;
        String image = u == null ? "" : url(u.image);
        return Json.obj("id", userId, "name", name, "nickName", name, "imageUrl", image, "image", image);
    }

    /** ReviewWithProduct: {product, review}. */
    JsonObject reviewWithProduct(State.Review r) {
        return Json.obj("product", anyProductOrEmpty(r.productId), "review", review(r));
    }

    private JsonObject anyProductOrEmpty(String id) {
        JsonObject o = anyProduct(id);
        return o == null ? Json.obj("id", id, "name", "", "image", "", "type", 0) : o;
    }

    /** ProfileData of account/profile (api.md §5 E40); badges is a string. */
    JsonObject profile(State.User u) {
        return Json.obj(
                "id", u.id, "image", url(u.image), "cellphone", text(u.cellphone), "email", text(u.email),
                "gender", u.gender, "nickName", text(u.nickName), "info", text(u.info), "badges", text(u.badges),
                "reviews", state.reviewsBy(u.id).stream().map(this::review).collect(Collectors.toList()),
                "collectionProductIds", u.collectionProductIds,
                "collectionArticleIds", u.collectionArticleIds,
                "likedReviewIds", state.likedReviewIds(u.id));
    }

    // ----- catalogue

    /** Article (api.md §4.4); its page is served by the server unless the seed gives a URL. */
    JsonObject article(State.Article a) {
        String image = url(a.image);
        return Json.obj(
                "id", a.id, "url", url(a.url == null ? "pages/article/" + a.id : a.url),
                "source", a.source, "title", a.title, "imageUrl", image, "image", image,
                "content", a.content, "createdAt", a.createdAt);
    }

    /** Category (api.md §4.5); subCategories is always an array, empty when not expanded. */
    JsonObject category(State.Category c, boolean withChildren) {
        String image = url(c.image);
        return Json.obj(
                "id", c.id, "name", c.name, "imageUrl", image, "image", image,
                "productCount", state.productsIn(c).size(), "level", c.level,
                "subCategories", withChildren
                        ? c.subCategories.stream().map(child -> category(child, true)).collect(Collectors.toList())
                        : List.of());
    }

    /** Channel with its promotion activities (api.md §5 E17/E21). */
    JsonObject channel(State.Channel c) {
        String image = url(c.image);
        return Json.obj(
                "id", c.id, "name", c.name, "imageUrl", image, "image", image,
                "firebaseClickEvent", c.firebaseClickEvent,
                "promotionActivities", c.activities.stream()
                        .map(a -> Json.obj("id", a.id, "name", a.name, "productCount", a.productIds.size()))
                        .collect(Collectors.toList()));
    }

    /** A promotion option (api.md §4.6). */
    JsonObject promotion(State.Promotion p) {
        State.DiscountType d = p.discountType;
        return Json.obj("id", p.id, "name", p.name,
                "discountType", Json.obj("type", d.type, "value1", d.value1, "value2", d.value2));
    }

    /** An in-app notification; parameters use camelCase keys and an absolute imageUrl. */
    JsonObject notification(State.Notification n) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : n.parameters.entrySet()) {
            parameters.put(e.getKey(), e.getKey().equals("imageUrl") ? url(e.getValue()) : text(e.getValue()));
        }
        return Json.obj("title", n.title, "body", n.body, "parameters", parameters,
                "pushingType", n.pushingType, "createdAt", n.createdAt);
    }

    // ----- missions

    JsonObject mission(State.Mission m) {
        State.Product p = state.product(m.productId);
        State.Channel c = state.channel(m.channelId);
        return Json.obj(
                "missionId", m.id, "productId", m.productId,
                "productName", p == null ? "" : p.brand + " " + p.name,
                "productImage", p == null ? "" : url(p.image),
                "channelId", m.channelId, "channelName", c == null ? "" : c.name,
                "channelImage", c == null ? "" : url(c.image),
                "barcode", p == null ? "" : p.barcode, "peopleWantToKnow", m.peopleWantToKnow);
    }

    JsonObject missionHistory(State.MissionHistory h) {
        State.Product p = state.product(h.productId);
        State.Channel c = state.channel(h.channelId);
        return Json.obj(
                "missionId", text(h.missionId),
                "productName", p == null ? "" : p.brand + " " + p.name,
                "productImage", p == null ? "" : url(p.image),
                "channelName", c == null ? "" : c.name,
                "feedbackPrice", Json.money(h.feedbackPrice),
                "activityDescription", text(h.activityDescription),
                "missionStatus", h.missionStatus, "createdAt", h.createdAt);
    }
}
