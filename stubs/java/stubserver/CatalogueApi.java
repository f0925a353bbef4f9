/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: the catalogue endpoints - home page,
 * channels, products, prices, categories, search, barcode, keywords and articles.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** Read-only views of products, channels, categories and articles, with search and paging. */
final class CatalogueApi {
    /** How many products a home section shows before "more" (E18 lists them all). */
    static final int HOME_PREVIEW = 10;
    /** How many reviews, recommended products and articles product/detail carries. */
    static final int DETAIL_REVIEWS = 3;
    static final int DETAIL_RECOMMENDED = 6;
    static final int DETAIL_ARTICLES = 5;

    private final State state;

    CatalogueApi(State state) {
        this.state = state;
    }

    /** The products and shopping-site products of a section, in order; type 1 only if asked. */
    private List<JsonObject> sectionItems(Request req, State.Section s, boolean withShoppingSites) {
        return s.items.stream().map(req.views::anyProduct).filter(Objects::nonNull)
                .filter(o -> withShoppingSites || o.get("type").getAsInt() != 1)
                .collect(Collectors.toList());
    }

    /** E16: the home sections with a preview of their products; empty sections are left out. */
    JsonElement mainPage(Request req) {
        boolean withShoppingSites = "true".equalsIgnoreCase(req.query("needShoppingGuide"));
        JsonArray sections = new JsonArray();
        for (State.Section s : state.homeSections) {
            List<JsonObject> items = sectionItems(req, s, withShoppingSites);
            if (!items.isEmpty()) {
                sections.add(Json.obj(
                        "id", s.id, "name", s.name, "subTitle", s.subTitle,
                        "createdAt", s.createdAt, "updatedAt", s.createdAt, "updateBy", s.updateBy,
                        "briefName", s.briefName, "firebaseClickEvent", s.firebaseClickEvent,
                        "products", State.page(items, 0, HOME_PREVIEW)));
            }
        }
        return Json.obj("promotionList", sections);
    }

    /** E17: every channel (store) with its logo; "channels" repeats the list as an alias. */
    JsonElement channels(Request req) {
        List<JsonObject> list = state.channels.stream().map(req.views::channel).collect(Collectors.toList());
        return Json.obj("channelList", list, "channels", list);
    }

    /** E18: all products of one home section, paged. */
    JsonElement sectionProducts(Request req) throws ApiError {
        State.Section s = state.section(req.required("id"));
        if (s == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such home section");
        }
        return Json.obj("promotionProductList",
                State.page(sectionItems(req, s, true), req.integer("page", 0), req.integer("amount", 0)));
    }

    /** E19: the products of one channel activity at that channel's prices, paged. */
    JsonElement channelActivityProducts(Request req) throws ApiError {
        State.Channel c = channelOrFail(req.required("channelId"));
        String promoId = req.required("promoId", "promotionId", "id");
        State.Activity activity = c.activities.stream().filter(a -> a.id.equals(promoId)).findFirst().orElse(null);
        if (activity == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such activity at this channel");
        }
        List<JsonObject> items = activity.productIds.stream().map(state::product).filter(Objects::nonNull)
                .map(p -> req.views.productAt(p, c.id)).collect(Collectors.toList());
        return Json.obj("promotionProductList", State.page(items, req.integer("page", 0), req.integer("amount", 0)));
    }

    private State.Channel channelOrFail(String id) throws ApiError {
        State.Channel c = state.channel(id);
        if (c == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such channel");
        }
        return c;
    }

    /** E21: one channel with its promotion activities. */
    JsonElement channelActivities(Request req) throws ApiError {
        return req.views.channel(channelOrFail(req.query("id")));
    }

    private State.Product productOrFail(String id) throws ApiError {
        State.Product p = state.product(id);
        if (p == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such product");
        }
        return p;
    }

    /** E22: product detail; prices ascending, categories leaf first and never empty. */
    JsonElement productDetail(Request req) throws ApiError {
        State.Product p = productOrFail(req.required("id"));
        JsonArray prices = new JsonArray();
        for (State.ChannelPrice cp : state.pricesAscending(p)) {
            State.Channel c = state.channel(cp.channelId);
            prices.add(Json.obj("channel", c == null ? cp.channelId : c.name,
                    "activityDescription", cp.activityDescription, "price", Json.money(cp.price)));
        }
        List<State.Category> path = state.categoryPath(p.categoryId);
        if (path.isEmpty()) {
            throw new IllegalStateException("product " + p.id + " has no category in the seed");
        }
        List<State.Review> reviews = state.reviewsOf(p.id);
        String keyword = p.articleKeyword.isEmpty() ? path.get(0).name : p.articleKeyword;
        return Json.obj(
                "id", p.id, "brandId", p.brandId, "name", p.name, "brand", p.brand,
                "coverPrice", p.coverPrice, "image", req.views.url(p.image), "score", state.score(p),
                "unit", p.unit, "capacity", p.capacity, "priceUpdatedAt", state.priceUpdatedAt(p),
                "reviewCount", reviews.size(),
                "reviews", State.page(reviews, 0, DETAIL_REVIEWS).stream().map(req.views::review)
                        .collect(Collectors.toList()),
                "categories", path.stream().map(c -> req.views.category(c, false)).collect(Collectors.toList()),
                "prices", prices,
                "externalArticles", State.page(articlesMatching(keyword, null), 0, DETAIL_ARTICLES).stream()
                        .map(req.views::article).collect(Collectors.toList()),
                "recommendedProducts", recommended(p).stream().map(req.views::product).collect(Collectors.toList()),
                "shoppingGuides", shoppingGuides(req, p),
                "recommendedArticlesQueryKeyword", keyword,
                "barcode", p.barcode);
    }

    /** Other products of the same level-3 category (or wider when it has none), most popular first. */
    private List<State.Product> recommended(State.Product p) {
        List<State.Category> path = state.categoryPath(p.categoryId);
        List<State.Product> near = new ArrayList<>();
        for (int i = Math.min(1, path.size() - 1); i < path.size() && near.isEmpty(); i++) {
            near = state.productsIn(path.get(i));
            near.remove(p);
        }
        near.sort(Comparator.comparingInt(state::popularity).reversed().thenComparing(x -> x.id));
        return State.page(near, 0, DETAIL_RECOMMENDED);
    }

    /** Shopping-site offers of this product, one group per site. */
    private JsonArray shoppingGuides(Request req, State.Product p) {
        Map<String, List<JsonObject>> bySite = new LinkedHashMap<>();
        for (State.ShopProduct s : state.shoppingSiteProducts) {
            if (s.relatedProductIds.contains(p.id)) {
                bySite.computeIfAbsent(s.siteId, k -> new ArrayList<>()).add(req.views.shopProduct(s));
            }
        }
        JsonArray guides = new JsonArray();
        bySite.forEach((siteId, products) -> {
            State.Site site = state.site(siteId);
            String name = site == null ? siteId : site.name;
            guides.add(Json.obj("id", siteId, "name", name, "title", name + " 網購價", "products", products));
        });
        return guides;
    }

    /** E13: price points oldest first, ending with the current lowest price. */
    JsonElement priceHistory(Request req) throws ApiError {
        State.Product p = productOrFail(req.required("id"));
        JsonArray points = new JsonArray();
        for (State.PricePoint point : p.history) {
            points.add(Json.obj("activityDescription", point.activityDescription,
                    "price", Json.money(point.price), "createdAt", point.createdAt));
        }
        State.ChannelPrice low = state.lowest(p);
        boolean endsAtCurrent = !p.history.isEmpty() && low != null
                && p.history.get(p.history.size() - 1).price == low.price;
        if (low != null && !endsAtCurrent) {
            points.add(Json.obj("activityDescription", low.activityDescription,
                    "price", Json.money(low.price), "createdAt", State.now()));
        }
        return Json.obj("historyPrices", points);
    }

    /** E46: the whole four-level category tree. */
    JsonElement categories(Request req) {
        return Json.obj("categories",
                state.categories.stream().map(c -> req.views.category(c, true)).collect(Collectors.toList()));
    }

    /** E47: the products of a category (any level), sort 0 = lowest price, 1 = most popular. */
    JsonElement categoryProducts(Request req) throws ApiError {
        State.Category c = state.category(req.query("id"));
        if (c == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such category");
        }
        List<State.Product> list = state.productsIn(c);
        if (req.queryInt("sort", 0) == 1) {
            list.sort(Comparator.comparingInt(state::popularity).reversed().thenComparing(p -> p.id));
        } else {
            list.sort(Comparator.comparingDouble(state::currentPrice).thenComparing(p -> p.id));
        }
        return Json.obj("products", State.page(list, req.queryInt("page", 0), req.queryInt("amount", 0))
                .stream().map(req.views::product).collect(Collectors.toList()));
    }

    private JsonObject searchResult(Request req, List<JsonObject> found) throws ApiError {
        return Json.obj("results", State.page(found, req.queryInt("page", 0), req.queryInt("amount", 0)),
                "dataCount", found.size());
    }

    /** E42: the app's own products whose name and brand hold every word of the keyword. */
    JsonElement search(Request req) throws ApiError {
        String keyword = req.query("keyword");
        return searchResult(req, state.products.stream()
                .filter(p -> State.matches(keyword, p.name, p.brand, p.brand + p.name))
                .map(req.views::product).collect(Collectors.toList()));
    }

    /** E43: shopping-site products whose name, brand and site name hold the keyword. */
    JsonElement searchShoppingSites(Request req) throws ApiError {
        String keyword = req.query("keyword");
        return searchResult(req, state.shoppingSiteProducts.stream()
                .filter(s -> State.matches(keyword, s.name, s.brand, s.brand + s.name,
                        state.site(s.siteId) == null ? "" : state.site(s.siteId).name))
                .map(req.views::shopProduct).collect(Collectors.toList()));
    }

    /** E44: the product id of a barcode; an unknown barcode is API error 4, never data:null. */
    JsonElement barcode(Request req) throws ApiError {
        State.Product p = state.productByBarcode(req.query("barcode"));
        if (p == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "barcode not found");
        }
        return Json.obj("id", p.id);
    }

    /** E41: the default and hot search keywords. */
    JsonElement searchBar(Request req) {
        return Json.obj("defaultKeyword", state.keywords.defaultKeyword, "hotKeywords", state.keywords.hotKeywords);
    }

    /** Articles newest first whose title and content hold the keyword, of one source if given. */
    private List<State.Article> articlesMatching(String keyword, String source) {
        return state.articles.stream()
                .filter(a -> source == null || source.equals(a.source))
                .filter(a -> State.matches(keyword, a.title, a.content))
                .sorted(Comparator.comparingLong((State.Article a) -> a.createdAt).reversed().thenComparing(a -> a.id))
                .collect(Collectors.toList());
    }

    /** E39: articles filtered by keyword and source, paged, plus every source name. */
    JsonElement externalArticles(Request req) throws ApiError {
        List<State.Article> found = articlesMatching(req.str("keyword"), req.str("sources", "source"));
        return Json.obj(
                "externalArticleList", State.page(found, req.integer("page", 0), req.integer("amount", 0))
                        .stream().map(req.views::article).collect(Collectors.toList()),
                "sourceList", new ArrayList<>(state.articles.stream().map(a -> a.source)
                        .collect(Collectors.toCollection(LinkedHashSet::new))));
    }
}
