/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: the member endpoints - collections,
 * notifications and reviews with pictures and likes (api.md §5 E23-E38, E45, §7.4-7.6).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/** What a member keeps: collected products and articles, reviews, likes and notifications. */
final class MemberApi {
    private static final int MAX_PICTURES = 10;

    private final State state;

    MemberApi(State state) {
        this.state = state;
    }

    // ----- collections (idempotent add and remove, newest first)

    /** E31. */
    JsonElement collectionArticles(Request req) {
        return Json.obj("collectionArticles", req.user.collectionArticleIds.stream().map(state::article)
                .filter(Objects::nonNull).map(req.views::article).collect(Collectors.toList()));
    }

    /** E32: collected products, each with its top-level category name. */
    JsonElement collectionProducts(Request req) {
        List<JsonObject> list = req.user.collectionProductIds.stream().map(state::product)
                .filter(Objects::nonNull).map(req.views::collectionProduct).collect(Collectors.toList());
        Set<String> names = new LinkedHashSet<>();
        list.forEach(o -> names.add(o.get("categoryName").getAsString()));
        return Json.obj("collectionProducts", list, "totalCategoryNames", new ArrayList<>(names));
    }

    /** E33. */
    JsonElement collectionArticleIds(Request req) {
        return Json.obj("collectionArticleIds", req.user.collectionArticleIds);
    }

    /** E34. */
    JsonElement collectionProductIds(Request req) {
        return Json.obj("collectionProductIds", req.user.collectionProductIds);
    }

    /** E35. */
    JsonElement collectArticle(Request req) throws ApiError {
        String id = req.required("id");
        if (state.article(id) == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such article");
        }
        addFirst(req.user.collectionArticleIds, id);
        return null;
    }

    /** E36. */
    JsonElement removeCollectArticle(Request req) throws ApiError {
        req.user.collectionArticleIds.remove(req.required("id"));
        return null;
    }

    /** E37: collecting a product also subscribes to its price drops. */
    JsonElement collectProduct(Request req) throws ApiError {
        String id = req.required("id");
        if (state.product(id) == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such product");
        }
        addFirst(req.user.collectionProductIds, id);
        return null;
    }

    /** E38. */
    JsonElement removeCollectProduct(Request req) throws ApiError {
        req.user.collectionProductIds.remove(req.required("id"));
        return null;
    }

    private static void addFirst(List<String> ids, String id) {
        if (!ids.contains(id)) {
            ids.add(0, id);
        }
    }

    // ----- notifications

    /** E45: the user's notifications and the public ones, newest first; id "" = public only. */
    JsonElement notifications(Request req) {
        String userId = req.query("id");
        return Json.obj("notifications", state.notifications.stream()
                .filter(n -> n.userId == null || n.userId.isEmpty() || n.userId.equals(userId))
                .sorted((a, b) -> Long.compare(b.createdAt, a.createdAt))
                .map(req.views::notification).collect(Collectors.toList()));
    }

    // ----- reviews

    /** E23: every review of a product, newest first (the client filters by stars itself). */
    JsonElement productReviews(Request req) throws ApiError {
        String productId = req.required("id");
        if (state.product(productId) == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such product");
        }
        return Json.obj("productReviewList",
                state.reviewsOf(productId).stream().map(req.views::review).collect(Collectors.toList()));
    }

    /** E27: all reviews newest first, optionally of one top-level category, paged. */
    JsonElement allReviews(Request req) throws ApiError {
        State.Category top = topCategoryFilter(req.query("category1Id"));
        List<State.Review> found = new ArrayList<>();
        for (State.Review r : state.reviews) {
            State.Product p = state.product(r.productId);
            if (top == null || (p != null && state.isWithin(p.categoryId, top))) {
                found.add(r);
            }
        }
        return Json.obj(
                "reviews", State.page(State.newestFirst(found), req.queryInt("page", 0), req.queryInt("amount", 0))
                        .stream().map(req.views::reviewWithProduct).collect(Collectors.toList()),
                "categories", state.categories.stream().map(c -> Json.obj("id", c.id, "name", c.name,
                        "firebaseEventName", "review_category_" + c.id.toLowerCase(Locale.ROOT)))
                        .collect(Collectors.toList()));
    }

    /** No filter for an absent or empty category1Id (api.md §10.8), else that category. */
    private State.Category topCategoryFilter(String category1Id) throws ApiError {
        if (category1Id == null || category1Id.isEmpty()) {
            return null;
        }
        State.Category top = state.category(category1Id);
        if (top == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such category");
        }
        return top;
    }

    private static int rating(String value) throws ApiError {
        int rating = Request.toInt("Rating", value, 0);
        if (rating < 1 || rating > 5) {
            throw ApiError.api(ApiError.BAD_INPUT, "Rating must be 1 to 5");
        }
        return rating;
    }

    /** The non-empty Pictures file parts, checked against the limit together with those kept. */
    private static List<Multipart.Part> newPictures(Request req, int kept) throws ApiError {
        List<Multipart.Part> files = req.files("Pictures").stream().filter(f -> f.data.length > 0)
                .collect(Collectors.toList());
        if (kept + files.size() > MAX_PICTURES) {
            throw ApiError.api(ApiError.BAD_INPUT, "at most " + MAX_PICTURES + " pictures");
        }
        return files;
    }

    private void storePictures(State.Review r, List<Multipart.Part> files) {
        for (Multipart.Part f : files) {
            State.Picture pic = new State.Picture();
            pic.id = state.newId("RP");
            pic.path = state.storeFile("review", f);
            r.pictures.add(pic);
        }
    }

    /** E24 (multipart): a new review by the token's user; pictures come as file parts. */
    JsonElement addReview(Request req) throws ApiError {
        String productId = req.requiredText("ProductId");
        if (state.product(productId) == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such product");
        }
        String content = req.requiredText("Content");
        int rating = rating(req.text("Rating"));
        List<Multipart.Part> pictures = newPictures(req, 0);
        State.Review r = new State.Review();
        r.id = state.newId("R");
        r.productId = productId;
        r.userId = req.user.id;
        r.rating = rating;
        r.content = content;
        r.deviceId = Objects.requireNonNullElse(req.text("idfaAaid"), "");
        r.createdAt = State.now();
        r.updatedAt = r.createdAt;
        storePictures(r, pictures);
        state.reviews.add(r);
        return null;
    }

    private State.Review ownReview(Request req, String id) throws ApiError {
        State.Review r = state.review(id);
        if (r == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such review");
        }
        if (!r.userId.equals(req.user.id)) {
            throw ApiError.api(ApiError.NOT_OWNER, "only the author may change this review");
        }
        return r;
    }

    /** E25 (multipart): new content and rating; keeps the imageIds pictures, adds the Pictures. */
    JsonElement updateReview(Request req) throws ApiError {
        State.Review r = ownReview(req, req.requiredText("id"));
        String content = req.requiredText("Content");
        int rating = rating(req.text("Rating"));
        Set<String> keep = new HashSet<>(req.texts("imageIds"));
        List<State.Picture> kept = r.pictures.stream().filter(pic -> keep.contains(pic.id))
                .collect(Collectors.toList());
        List<Multipart.Part> added = newPictures(req, kept.size());
        r.pictures = kept;
        storePictures(r, added);
        r.content = content;
        r.rating = rating;
        r.updatedAt = State.now();
        return null;
    }

    /** E26: the author deletes a review; its likes go with it. */
    JsonElement deleteReview(Request req) throws ApiError {
        state.reviews.remove(ownReview(req, req.required("id")));
        return null;
    }

    /** E28: sets (not toggles) the caller's like; a new like tells the author (type 6). */
    JsonElement likeReview(Request req) throws ApiError {
        State.Review r = state.review(req.required("reviewId"));
        if (r == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such review");
        }
        Boolean like = req.bool("isLike");
        if (like == null) {
            throw ApiError.api(ApiError.BAD_INPUT, "isLike is required");
        }
        String me = req.user.id;
        if (!like) {
            r.likedBy.remove(me);
        } else if (!r.likedBy.contains(me)) {
            r.likedBy.add(me);
            if (!r.userId.equals(me)) {
                notifyLike(r, req.user);
            }
        }
        return null;
    }

    private void notifyLike(State.Review r, State.User liker) {
        State.Product p = state.product(r.productId);
        State.Notification n = new State.Notification();
        n.userId = r.userId;
        n.title = "有人喜歡你的評價";
        n.body = liker.nickName + " 覺得你的評價很實用。";
        n.pushingType = 6;
        n.createdAt = State.now();
        n.parameters.put("productId", r.productId);
        n.parameters.put("imageUrl", p == null ? "" : p.image);
        state.notifications.add(n);
    }

    /** E29. */
    JsonElement likedReviewIds(Request req) {
        return Json.obj("likedReviewIds", state.likedReviewIds(req.user.id));
    }
}
