/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: the state, its seed loading and the
 * rules derived from it (lowest price, score, popularity, category tree, paging).
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Everything the server knows. One instance per server start, built fresh from seed.json; all
 * access happens under the server's lock, so nothing here is synchronized itself.
 */
final class State {

    // ----- seed-loaded records (field names are the keys of seed.json)

    static final class User {
        String id, email, passwordSha256, provider, providerUid;
        String nickName = "", image = "", cellphone = "", info = "", badges = "";
        int gender, resetMailsSent;
        boolean verified, oldUser;
        List<String> tokens = new ArrayList<>();
        List<String> collectionProductIds = new ArrayList<>();
        List<String> collectionArticleIds = new ArrayList<>();
    }

    static final class Channel {
        String id, name, image = "", firebaseClickEvent = "";
        List<Activity> activities = new ArrayList<>();
    }

    static final class Activity {
        String id, name;
        List<String> productIds = new ArrayList<>();
    }

    static final class Category {
        String id, name, image = "";
        List<Category> subCategories = new ArrayList<>();
        transient Category parent;
        transient int level;
    }

    static final class Product {
        String id, name, categoryId;
        String brandId = "", brand = "", barcode = "", unit = "", image = "", articleKeyword = "";
        int coverPrice, popularity;
        double capacity;
        List<ChannelPrice> prices = new ArrayList<>();
        List<PricePoint> history = new ArrayList<>();
    }

    static final class ChannelPrice {
        String channelId, activityDescription = "";
        double price;
    }

    static final class PricePoint {
        String activityDescription = "";
        double price, daysAgo;
        long createdAt;
    }

    static final class Site {
        String id, name, logo = "";
    }

    static final class ShopProduct {
        String id, siteId, name, brand = "", image = "";
        double price;
        int coverPrice;
        List<String> relatedProductIds = new ArrayList<>();
    }

    static final class Section {
        String id, name, subTitle = "", briefName = "", firebaseClickEvent = "", updateBy = "";
        double daysAgo;
        long createdAt;
        List<String> items = new ArrayList<>();
    }

    static final class Article {
        String id, title, url, source = "", image = "", content = "";
        double daysAgo;
        long createdAt;
    }

    static final class Keywords {
        String defaultKeyword = "";
        List<String> hotKeywords = new ArrayList<>();
    }

    static final class Promotion {
        String id, name;
        DiscountType discountType = new DiscountType();
    }

    static final class DiscountType {
        int type, value1, value2;
    }

    static final class Mission {
        String id, channelId, productId;
        int peopleWantToKnow;
    }

    static final class MissionHistory {
        String userId, missionId, productId, channelId, picture, activityDescription = "";
        double feedbackPrice, daysAgo;
        int missionStatus;
        long createdAt;
    }

    static final class Review {
        String id, productId, userId, content = "", deviceId = "";
        int rating;
        List<Picture> pictures = new ArrayList<>();
        List<String> likedBy = new ArrayList<>();
        double daysAgo;
        long createdAt, updatedAt;
    }

    static final class Picture {
        String id, path;
    }

    static final class Rank {
        String title, image = "";
        int level, minReviews;
    }

    static final class Notification {
        String userId, title, body = "";
        int pushingType;
        Map<String, String> parameters = new LinkedHashMap<>();
        double daysAgo;
        long createdAt;
    }

    // ----- records made at run time only

    static final class PriceReport {
        String id, userId, productId, channelId, promoTextId, promoText, picture;
        Double salePrice, promoPrice;
        long createdAt;
    }

    static final class Feedback {
        String userId, content;
        long createdAt;
    }

    static final class Device {
        String pushToken, deviceId, userId, osVer, appVer;
        long updatedAt;
    }

    static final class StoredFile {
        final String contentType;
        final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    // ----- loaded from seed.json by Gson (the keys are these field names)

    List<User> users = new ArrayList<>();
    List<Channel> channels = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Site> shoppingSites = new ArrayList<>();
    List<ShopProduct> shoppingSiteProducts = new ArrayList<>();
    List<Section> homeSections = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    Keywords keywords = new Keywords();
    List<Promotion> promotions = new ArrayList<>();
    List<Mission> missions = new ArrayList<>();
    List<MissionHistory> missionHistories = new ArrayList<>();
    List<Review> reviews = new ArrayList<>();
    List<Rank> ranks = new ArrayList<>();
    List<Notification> notifications = new ArrayList<>();

    // ----- made at run time only

    final transient long startedAt = now();
    final transient List<PriceReport> priceReports = new ArrayList<>();
    final transient List<Feedback> feedbacks = new ArrayList<>();
    final transient Map<String, Device> devices = new LinkedHashMap<>();
    final transient Map<String, Set<String>> givenUpMissions = new HashMap<>();
    final transient Map<String, String> smsCodes = new HashMap<>();
    final transient Map<String, StoredFile> files = new HashMap<>();
    private transient int nextId = 5001;

    /** A fresh state from the seed.json resource beside the server class. */
    static State fromSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path beside stubserver.BackendServer");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                State state = new Gson().fromJson(reader, State.class);
                state.prepare();
                return state;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Links the category tree and turns the seed's daysAgo into epoch seconds. */
    private void prepare() {
        for (Category c : categories) {
            link(c, null, 1);
        }
        for (Product p : products) {
            for (PricePoint point : p.history) {
                point.createdAt = ago(point.daysAgo);
            }
            p.history.sort(Comparator.comparingLong(point -> point.createdAt));
        }
        homeSections.forEach(s -> s.createdAt = ago(s.daysAgo));
        articles.forEach(a -> a.createdAt = ago(a.daysAgo));
        missionHistories.forEach(h -> h.createdAt = ago(h.daysAgo));
        notifications.forEach(n -> n.createdAt = ago(n.daysAgo));
        for (Review r : reviews) {
            r.createdAt = ago(r.daysAgo);
            r.updatedAt = r.createdAt;
        }
        ranks.sort(Comparator.comparingInt(r -> r.minReviews));
    }

    private static void link(Category c, Category parent, int level) {
        c.parent = parent;
        c.level = level;
        for (Category child : c.subCategories) {
            link(child, c, level + 1);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private long ago(double days) {
        return startedAt - Math.round(days * 86400);
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ----- lookups (small data, plain scans)

    private static <T> T find(List<T> list, Function<T, String> key, String wanted) {
        if (wanted == null) {
            return null;
        }
        return list.stream().filter(x -> wanted.equals(key.apply(x))).findFirst().orElse(null);
    }

    User user(String id) {
        return find(users, u -> u.id, id);
    }

    User userByEmail(String email) {
        return email == null ? null : find(users, u -> u.email == null ? null : u.email.toLowerCase(Locale.ROOT),
                email.trim().toLowerCase(Locale.ROOT));
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return users.stream().filter(u -> u.tokens.contains(token)).findFirst().orElse(null);
    }

    Product product(String id) {
        return find(products, p -> p.id, id);
    }

    ShopProduct shopProduct(String id) {
        return find(shoppingSiteProducts, p -> p.id, id);
    }

    Site site(String id) {
        return find(shoppingSites, x -> x.id, id);
    }

    Channel channel(String id) {
        return find(channels, c -> c.id, id);
    }

    Section section(String id) {
        return find(homeSections, x -> x.id, id);
    }

    Article article(String id) {
        return find(articles, a -> a.id, id);
    }

    Review review(String id) {
        return find(reviews, r -> r.id, id);
    }

    Mission mission(String id) {
        return find(missions, m -> m.id, id);
    }

    Promotion promotion(String id) {
        return find(promotions, p -> p.id, id);
    }

    Category category(String id) {
        return id == null ? null : findCategory(categories, id);
    }

    private static Category findCategory(List<Category> list, String id) {
        for (Category c : list) {
            if (c.id.equals(id)) {
                return c;
            }
            Category found = findCategory(c.subCategories, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The product with this EAN-13 barcode; a 12-digit UPC-A code matches with a leading 0. */
    Product productByBarcode(String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        String wanted = code.trim().length() == 12 ? "0" + code.trim() : code.trim();
        return find(products, p -> p.barcode, wanted);
    }

    // ----- derived values

    /** The channel prices of a product, lowest first. */
    List<ChannelPrice> pricesAscending(Product p) {
        return p.prices.stream().sorted(Comparator.comparingDouble(cp -> cp.price)).collect(Collectors.toList());
    }

    ChannelPrice lowest(Product p) {
        List<ChannelPrice> sorted = pricesAscending(p);
        return sorted.isEmpty() ? null : sorted.get(0);
    }

    ChannelPrice priceAt(Product p, String channelId) {
        return p.prices.stream().filter(cp -> cp.channelId.equals(channelId)).findFirst().orElse(null);
    }

    /** The selling price: the lowest channel price, or the list price when no channel has one. */
    double currentPrice(Product p) {
        ChannelPrice low = lowest(p);
        return low == null ? p.coverPrice : low.price;
    }

    long priceUpdatedAt(Product p) {
        return p.history.isEmpty() ? 0 : p.history.get(p.history.size() - 1).createdAt;
    }

    /** Reviews of a product, newest first. */
    List<Review> reviewsOf(String productId) {
        return newestFirst(reviews.stream().filter(r -> r.productId.equals(productId)).collect(Collectors.toList()));
    }

    /** Reviews by a user, newest first. */
    List<Review> reviewsBy(String userId) {
        return newestFirst(reviews.stream().filter(r -> r.userId.equals(userId)).collect(Collectors.toList()));
    }

    static List<Review> newestFirst(List<Review> list) {
        list.sort(Comparator.comparingLong((Review r) -> r.createdAt).thenComparing(r -> r.id).reversed());
        return list;
    }

    /** The average rating, one decimal, 0 without reviews. */
    double score(Product p) {
        double average = reviewsOf(p.id).stream().mapToInt(r -> r.rating).average().orElse(0);
        return Math.round(average * 10) / 10.0;
    }

    /** Seeded interest plus reviews and collections made since. */
    int popularity(Product p) {
        long collectors = users.stream().filter(u -> u.collectionProductIds.contains(p.id)).count();
        return p.popularity + 5 * reviewsOf(p.id).size() + 3 * (int) collectors;
    }

    List<String> likedReviewIds(String userId) {
        return reviews.stream().filter(r -> r.likedBy.contains(userId)).map(r -> r.id).collect(Collectors.toList());
    }

    /** The highest rank whose minimum the review count reaches (ranks are sorted at load). */
    Rank rankFor(int reviewCount) {
        return ranks.stream().filter(r -> reviewCount >= r.minReviews).reduce((a, b) -> b).orElse(null);
    }

    /** The category and its ancestors, the category itself first. */
    List<Category> categoryPath(String categoryId) {
        List<Category> path = new ArrayList<>();
        for (Category c = category(categoryId); c != null; c = c.parent) {
            path.add(c);
        }
        return path;
    }

    Category topCategory(String categoryId) {
        List<Category> path = categoryPath(categoryId);
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    boolean isWithin(String categoryId, Category root) {
        return categoryPath(categoryId).contains(root);
    }

    /** The products whose (leaf) category lies under root, in seed order. */
    List<Product> productsIn(Category root) {
        return products.stream().filter(p -> isWithin(p.categoryId, root)).collect(Collectors.toList());
    }

    /** Missions of a channel this user has neither carried out nor given up, in seed order. */
    List<Mission> openMissions(User user, String channelId) {
        Set<String> closed = new HashSet<>(givenUpMissions.getOrDefault(user.id, Collections.emptySet()));
        missionHistories.stream().filter(h -> h.userId.equals(user.id)).forEach(h -> closed.add(h.missionId));
        return missions.stream().filter(m -> m.channelId.equals(channelId) && !closed.contains(m.id))
                .collect(Collectors.toList());
    }

    /** Stores an uploaded file and returns its server-relative path (files/upload/...). */
    String storeFile(String kind, Multipart.Part part) {
        String name = part.filename == null ? "" : part.filename.toLowerCase(Locale.ROOT);
        String ext = name.matches(".*\\.(jpe?g|png|gif|webp)$") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        String path = "files/upload/" + kind + "/" + newId("F") + "." + ext;
        String type = part.contentType != null && part.contentType.startsWith("image/") ? part.contentType
                : "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        files.put(path, new StoredFile(type, part.data));
        return path;
    }

    /** One page of a list: page is a 0-based index, amount the page size (0 or less = all). */
    static <T> List<T> page(List<T> all, int page, int amount) {
        if (amount <= 0) {
            return new ArrayList<>(all);
        }
        long from = (long) Math.max(0, page) * amount;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + amount)));
    }

    /** Case-insensitive match of every whitespace-separated word of the keyword in the text. */
    static boolean matches(String keyword, String... texts) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String haystack = String.join(" ", texts).toLowerCase(Locale.ROOT);
        for (String word : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }
}
