/*
 * Stand-in for the app's backend, written from the client's code and ../shared/api.md.
 * In-memory state seeded from seed.json. This file: the account endpoints (api.md §3, §5 E1-E12,
 * E30, E40).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Accounts: email and third-party login, verification state, profile, name and avatar. */
final class AccountApi {
    /** The email rule the client applies before registering (api.md E1). */
    private static final Pattern EMAIL = Pattern.compile("^[_a-z0-9-]+([.][_a-z0-9-]+)*@[a-z0-9-]+([.][a-z0-9-]+)*$");
    /** The code every confirmation SMS carries; there is no SMS gateway behind this server. */
    static final String SMS_CODE = "123456";
    private static final int MAX_NAME_LENGTH = 20;

    private final State state;

    AccountApi(State state) {
        this.state = state;
    }

    private static JsonObject loginData(State.User u, String token) {
        return Json.obj("id", u.id, "status", u.verified ? 1 : 0, "token", token);
    }

    private static String issueToken(State.User u) {
        String token = State.newToken();
        u.tokens.add(token);
        return token;
    }

    private static String email(Request req) {
        String email = req.str("email", "account");
        return email == null ? null : email.toLowerCase(Locale.ROOT);
    }

    /** E1: a new, unverified account; the password digest is kept as sent. */
    JsonElement register(Request req) throws ApiError {
        String email = email(req);
        String password = req.str("password", "passwordSha256", "pwd");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw ApiError.api(ApiError.BAD_INPUT, "a valid email is required");
        }
        if (password == null) {
            throw ApiError.api(ApiError.BAD_INPUT, "a password digest is required");
        }
        if (state.userByEmail(email) != null) {
            throw ApiError.api(ApiError.EMAIL_TAKEN, "email already registered");
        }
        State.User u = new State.User();
        u.id = state.newId("U");
        u.email = email;
        u.passwordSha256 = password;
        u.nickName = email.substring(0, email.indexOf('@'));
        u.verified = false;
        state.users.add(u);
        return loginData(u, issueToken(u));
    }

    /** E2: code 2 when there is no such account, code 1 when the digest differs. */
    JsonElement login(Request req) throws ApiError {
        String email = email(req);
        String password = req.str("password", "passwordSha256", "pwd");
        State.User u = state.userByEmail(email);
        if (u == null) {
            throw ApiError.api(ApiError.NO_ACCOUNT, "no account for this email");
        }
        if (password == null || u.passwordSha256 == null || !u.passwordSha256.equalsIgnoreCase(password)) {
            throw ApiError.api(ApiError.WRONG_PASSWORD, "wrong account or password");
        }
        return loginData(u, issueToken(u));
    }

    /** E3: ends every session of the user named by id; always succeeds. */
    JsonElement logout(Request req) {
        State.User u = state.user(req.str("id"));
        if (u != null) {
            u.tokens.clear();
        }
        return null;
    }

    /** E4: finds or creates the user of (provider, authCodeOrUid); such users are verified. */
    JsonElement thirdPartyLogin(Request req, String provider) throws ApiError {
        String uid = req.str("authCodeOrUid", "token", "uid");
        if (uid == null) {
            throw ApiError.api(ApiError.BAD_INPUT, "authCodeOrUid is required");
        }
        State.User found = state.users.stream()
                .filter(u -> provider.equals(u.provider) && uid.equals(u.providerUid)).findFirst().orElse(null);
        if (found == null) {
            found = new State.User();
            found.id = state.newId("U");
            found.provider = provider;
            found.providerUid = uid;
            found.email = "";
            found.nickName = "會員" + found.id.substring(1);
            found.verified = true;
            state.users.add(found);
        }
        return loginData(found, issueToken(found));
    }

    /** E5: a reset mail would go out here; code 8 when the email is not registered. */
    JsonElement forgetPassword(Request req) throws ApiError {
        State.User u = registered(req);
        u.resetMailsSent++;
        return null;
    }

    private State.User registered(Request req) throws ApiError {
        State.User u = state.userByEmail(email(req));
        if (u == null) {
            throw ApiError.api(ApiError.EMAIL_NOT_REGISTERED, "this email is not registered");
        }
        return u;
    }

    /** E6: whether the email belongs to a legacy account that must reset its password first. */
    JsonElement checkOldUser(Request req) {
        State.User u = state.userByEmail(email(req));
        JsonObject o = new JsonObject();
        o.addProperty("isOldUser", u != null && u.oldUser);
        return o;
    }

    /** E7: with no mail to click, resending the confirmation verifies the account (api.md E7). */
    JsonElement resendConfirmEmail(Request req) throws ApiError {
        registered(req).verified = true;
        return null;
    }

    /** E8: records a confirmation code for the phone (always {@link #SMS_CODE}). */
    JsonElement sendConfirmationSms(Request req) throws ApiError {
        String phone = req.str("cellphone", "phone", "mobile");
        if (phone == null) {
            throw ApiError.api(ApiError.BAD_INPUT, "cellphone is required");
        }
        state.smsCodes.put(phone, SMS_CODE);
        return null;
    }

    /** E9: checks the code and sets the phone on the user named by userId (or id). */
    JsonElement confirmConfirmationSms(Request req) throws ApiError {
        String phone = req.str("cellphone", "phone", "mobile");
        String code = req.str("code", "verifyCode", "smsCode");
        if (phone == null || code == null || !code.equals(state.smsCodes.get(phone))) {
            throw ApiError.api(ApiError.WRONG_CODE, "wrong or expired confirmation code");
        }
        state.smsCodes.remove(phone);
        State.User u = state.user(req.str("userId", "id"));
        if (u != null) {
            u.cellphone = phone;
        }
        return null;
    }

    /** E10: accountStatus 1 when verified, 0 otherwise (also for an unknown id). */
    JsonElement status(Request req) {
        State.User u = state.user(req.str("id"));
        return Json.obj("accountStatus", u != null && u.verified ? 1 : 0);
    }

    /** E11: sets the nickname. */
    JsonElement updateProfile(Request req) throws ApiError {
        String name = req.required("name", "nickName");
        if (name.length() > MAX_NAME_LENGTH) {
            throw ApiError.api(ApiError.BAD_INPUT, "name is too long");
        }
        req.user.nickName = name;
        return null;
    }

    /** E12: stores the Avatar file and points profile.image at it (a new path each time). */
    JsonElement changeAvatar(Request req) throws ApiError {
        List<Multipart.Part> files = req.files("Avatar");
        if (files.isEmpty() || files.get(0).data.length == 0) {
            throw ApiError.api(ApiError.BAD_INPUT, "the Avatar file part is missing");
        }
        req.user.image = state.storeFile("avatar", files.get(0));
        return null;
    }

    /** E40: the profile of the user named by id. */
    JsonElement profile(Request req) throws ApiError {
        State.User u = state.user(req.str("id"));
        if (u == null) {
            throw ApiError.api(ApiError.NO_ACCOUNT, "no such user");
        }
        return Json.obj("profile", req.views.profile(u));
    }

    /** E30: a user's reviews with product, newest first, paged, plus rank and total count. */
    JsonElement userReviews(Request req) throws ApiError {
        State.User u = state.user(req.query("userId"));
        if (u == null) {
            throw ApiError.api(ApiError.NOT_FOUND, "no such user");
        }
        List<State.Review> all = state.reviewsBy(u.id);
        State.Rank rank = state.rankFor(all.size());
        JsonObject user = req.views.reviewUser(u.id);
        return Json.obj(
                "user", Json.obj("id", u.id, "name", user.get("name"), "imageUrl", user.get("imageUrl")),
                "rank", rank == null ? Json.obj("title", "", "level", 0, "image", "")
                        : Json.obj("title", rank.title, "level", rank.level, "image", req.views.url(rank.image)),
                "reviews", State.page(all, req.queryInt("page", 0), req.queryInt("amount", 0)).stream()
                        .map(req.views::reviewWithProduct).collect(Collectors.toList()),
                "dataCount", all.size());
    }
}
