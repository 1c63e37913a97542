// Backend stand-in: a small working replacement of the app's server, written from the app's callers.
// This file: the endpoints after index.php/ (User_Api, Post_Api, Event_Api, News_Api) over the
// in-memory Store, answering with the keys the app's parsers and models read.
package backend;

import static backend.Json.obj;

import backend.Store.Comment;
import backend.Store.Event;
import backend.Store.Handle;
import backend.Store.Notice;
import backend.Store.Post;
import backend.Store.User;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class Api {
    /** Lists are paged by this many rows; a page past the end answers END (NOTICE_END for notifications). */
    static final int PAGE_SIZE = 10;
    static final String END = "Search Result Not Found";
    static final String NOTICE_END = "No data found";
    private static final Set<String> EVENT_ON = Set.of("POST", "USER", "SOCIAL_HANDEL", "CATEGORY");
    private static final Set<String> EVENT_ACTION =
            Set.of("LIKE", "COMMENT", "SHARE", "DELETE", "REPORT", "COPY", "VIEW", "CLICK", "ADD", "EDIT");

    private final Store db;

    Api(Store db) {
        this.db = db;
    }

    /** One request: its form fields and the scheme://host/base/ it came to (image URLs use that base). */
    record Req(Map<String, String> params, String base) {
        String raw(String key) {
            return params.getOrDefault(key, "");
        }

        String s(String key) {
            return raw(key).trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(s("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** full URL of a stored image path; external URLs pass through; "" stays "" */
        String url(String path) {
            if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path == null ? "" : path;
            return base + "images/" + path;
        }
    }

    /** The reply for endpoint ("User_Api/home", ...), or null when there is no such endpoint. */
    Object call(String endpoint, Req r) {
        synchronized (db) {
            return switch (endpoint) {
                case "User_Api/user_login" -> userLogin(r);
                case "User_Api/checkUsernameExist" -> checkUsernameExist(r);
                case "User_Api/saveUsername" -> saveUsername(r);
                case "User_Api/logout" -> logout(r);
                case "User_Api/celebProfile" -> celebProfile(r);
                case "User_Api/celebSocialAndCustomLinks" -> celebSocialAndCustomLinks(r);
                case "User_Api/notification_count" -> notificationCount(r);
                case "User_Api/notificationlist" -> notificationList(r);
                case "User_Api/home" -> home(r);
                case "User_Api/professionCategoryByUser" -> professionCategoryByUser(r);
                case "User_Api/likeDislike" -> likeDislike(r);
                case "User_Api/celebCategory" -> celebCategory(r);
                case "User_Api/addCategory" -> addCategory(r);
                case "User_Api/masterSocial" -> masterSocial(r);
                case "User_Api/addNormalCustomLink" -> saveLink(r, false);
                case "User_Api/editNormalCustomLink" -> saveLink(r, true);
                case "User_Api/getSocialHandles" -> getSocialHandles(r);
                case "User_Api/deleteSocialHandle" -> deleteSocialHandle(r);
                case "User_Api/getUserVisibleSocialHandles" -> getUserVisibleSocialHandles(r);
                case "User_Api/updateUserDetais" -> updateUserDetails(r);
                case "User_Api/updateUserAbout" -> updateUserAbout(r);
                case "User_Api/updateUserLocation" -> updateUserLocation(r);
                case "User_Api/countryList" -> places(r, "country", "", "");
                case "User_Api/stateList" -> places(r, "state", r.s("countryId"), "Please select a country first.");
                case "User_Api/cityList" -> places(r, "city", r.s("stateId"), "Please select a state first.");
                case "User_Api/profilePic" -> profilePic(r);
                case "User_Api/applyVerification" -> applyVerification(r);
                case "User_Api/tbl_feedback" -> feedback(r);
                case "Post_Api/publicPost" -> postPage(r, db.postsWhere(p -> true), viewer(r, "userid"));
                case "Post_Api/friend_post_list" -> friendPosts(r);
                case "Post_Api/listMyPost" -> ownerPosts(r, false);
                case "Post_Api/tag_post_list" -> ownerPosts(r, true);
                case "Post_Api/liked_post_list" -> likedPosts(r);
                case "Post_Api/listHashTagPost" -> hashtagPosts(r);
                case "Post_Api/singlePost" -> singlePost(r);
                case "Post_Api/post_insert" -> postInsert(r);
                case "Post_Api/post_insert_image" -> postInsertImage(r);
                case "Post_Api/likeDislikePost" -> likePost(r);
                case "Post_Api/postDelete" -> postDelete(r);
                case "Post_Api/postReport" -> postReport(r);
                case "Post_Api/post_like_list" -> postLikeList(r);
                case "Post_Api/post_comment_list" -> commentList(r);
                case "Post_Api/post_comment_insert" -> commentInsert(r);
                case "Post_Api/postCommentDelete" -> commentDelete(r);
                case "Post_Api/likeDislikePostComment" -> likeComment(r);
                case "Post_Api/post_comment_like_list" -> commentLikeList(r);
                case "Post_Api/entityEvent" -> entityEvent(r);
                case "Event_Api/getEntityAnalyticsForAll" -> analytics(r);
                case "News_Api/getNewsList" -> newsList(r);
                case "News_Api/newsCategory" -> newsCategories(r);
                case "News_Api/getCountryList" -> newsCountries(r);
                default -> null;
            };
        }
    }

    // ---- reply helpers ----------------------------------------------------------------------

    private static Map<String, Object> ok(String msg, Object... more) {
        Map<String, Object> m = obj("status", 1, "msg", msg);
        m.putAll(obj(more));
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        return obj("status", 0, "msg", msg);
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) return List.of();
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** status 1 with the page under key, or END past the last row */
    private static <T> Map<String, Object> paged(Req r, List<T> all, String key, Function<T, Object> row) {
        List<T> rows = page(all, r.page());
        if (rows.isEmpty()) return fail(END);
        return ok("", key, rows.stream().map(row).toList());
    }

    private User viewer(Req r, String key) {
        return db.user(r.s(key));
    }

    private static String id(int id) {
        return String.valueOf(id);
    }

    private static boolean contains(String text, String search) {
        return search.isEmpty() || text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    private static final Map<String, Object> NO_USER = java.util.Collections.unmodifiableMap(fail("User not found."));

    // ---- users ------------------------------------------------------------------------------

    /** UserDetail as the app's Gson model reads it; email, mobile and password only for the user's own record. */
    private Map<String, Object> user(Req r, User u, User viewer) {
        List<Object> cats = new ArrayList<>();
        for (String catId : u.categories.keySet()) {
            String[] p = db.row("profession", catId);
            if (p != null) cats.add(obj("cat_id", p[0], "name", p[1], "icon", r.url("category_icon/" + p[0] + ".png")));
        }
        List<Object> visible = new ArrayList<>();
        for (Handle h : db.handlesOf(u.id)) if (h.visibility.equals("1")) visible.add(socialHandle(r, h));
        List<Post> own = db.postsWhere(p -> p.userId == u.id);
        int likes = own.stream().mapToInt(p -> p.likes.size()).sum();
        Map<String, Object> m = obj(
                "user_id", id(u.id), "username", u.username, "name", u.name,
                "pic", r.url(u.pic), "imageUrl", r.url(u.pic), "verify", u.verify,
                "followers_action", db.follows(viewer, u) ? "like" : "dislike",
                "followers_count", db.followerCount(u.id),
                "following_count", db.following.getOrDefault(u.id, Map.of()).size(),
                "posts_count", own.size(), "likes_count", likes,
                "decription", u.decription, "keywords", u.keywords,
                "address", address(u), "category", cats, "handle_socials", visible,
                "profile_view_count", db.countEvents("USER", id(u.id), "VIEW"),
                "profile_share_count", db.countEvents("USER", id(u.id), "SHARE"),
                "insertDate", Store.date(u.insertDate), "gender", u.gender);
        if (viewer != null && viewer.id == u.id) {
            m.put("mobile", u.mobile);
            m.put("email", u.email);
            m.put("password", u.password);
        }
        return m;
    }

    private Map<String, Object> address(User u) {
        String[] country = u.country.isEmpty() ? null : db.row("country", u.country);
        String[] state = u.state.isEmpty() ? null : db.row("state", u.state);
        String[] city = u.city.isEmpty() ? null : db.row("city", u.city);
        return obj("address_id", u.addressId == 0 ? "" : id(u.addressId),
                "country", u.country, "country_name", country == null ? "" : country[1],
                "state", u.state, "state_name", state == null ? "" : state[2],
                "city", u.city, "city_name", city == null ? "" : city[2],
                "address", u.address, "landmark", u.landmark, "pincode", u.pincode);
    }

    private Map<String, Object> userReply(Req r, String msg, User u) {
        return ok(msg, "data", List.of(user(r, u, u)));
    }

    private Object userLogin(Req r) {
        String email = r.s("email"), auth = r.s("authid");
        if (email.isEmpty() && auth.isEmpty()) return fail("Email is required.");
        User u = null;
        for (User x : db.users.values()) if (!auth.isEmpty() && x.authId.equals(auth)) u = x;
        if (u == null) for (User x : db.users.values()) if (!email.isEmpty() && x.email.equalsIgnoreCase(email)) u = x;
        boolean created = u == null;
        if (created) {
            u = new User();
            u.id = db.nextId();
            u.email = email;
            u.password = r.s("password");
            u.mobile = r.s("mobile");
            u.gender = r.s("gender");
            u.insertDate = u.updateDate = System.currentTimeMillis();
            db.users.put(u.id, u);
        }
        if (u.authId.isEmpty()) u.authId = auth;
        if (u.name.isEmpty()) u.name = !r.s("name").isEmpty() ? r.s("name") : email.replaceFirst("@.*", "");
        if (u.pic.isEmpty()) u.pic = r.s("pic");
        u.deviceToken = r.s("deviceToken");
        return userReply(r, created ? "Registered successfully." : "Logged in successfully.", u);
    }

    private Object checkUsernameExist(Req r) {
        String name = r.s("username");
        if (name.isEmpty()) return fail("Please enter a username.");
        return ok("", "data", db.byUsername(name) == null ? 0 : 1);
    }

    private Object saveUsername(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        String name = r.s("username");
        if (name.isEmpty() || name.chars().anyMatch(Character::isWhitespace)) return fail("Please enter a valid username.");
        User holder = db.byUsername(name);
        if (holder != null && holder != u) return fail("The username " + name + " is already taken.");
        u.username = name;
        return ok("Username saved.");
    }

    private Object logout(Req r) {
        User u = viewer(r, "uid");
        if (u != null) u.deviceToken = "";
        return ok("Logged out.");
    }

    private Object celebProfile(Req r) {
        User viewer = viewer(r, "userid");
        User celeb = db.user(r.s("celebid"));
        if (celeb == null) return NO_USER;
        if (viewer != null && viewer != celeb) {
            db.events.add(new Event(viewer.id, id(celeb.id), "USER", "VIEW", System.currentTimeMillis()));
        }
        return ok("", "data", List.of(user(r, celeb, viewer)));
    }

    private Object celebSocialAndCustomLinks(Req r) {
        User celeb = db.user(r.s("celebid"));
        if (celeb == null) return NO_USER;
        List<Object> normal = new ArrayList<>(), custom = new ArrayList<>();
        for (Handle h : db.handlesOf(celeb.id)) {
            if (h.visibility.equals("1")) (h.linkFrom.equals("custom") ? custom : normal).add(socialHandle(r, h));
        }
        return ok("", "handle_socials", normal, "custom_handle", custom);
    }

    private Object notificationCount(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        return ok("", "count", (int) db.notices.stream().filter(n -> n.toUser == u.id && !n.read).count());
    }

    private Object notificationList(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        List<Notice> mine = new ArrayList<>();
        for (Notice n : db.notices) if (n.toUser == u.id) mine.add(n);
        mine.sort(Comparator.comparingLong((Notice n) -> n.insertDate).thenComparingInt(n -> n.id).reversed());
        List<Notice> rows = page(mine, r.page());
        List<Object> data = new ArrayList<>();
        for (Notice n : rows) {
            User from = db.users.get(n.fromUser);
            List<Object> who = from == null ? List.of()
                    : List.of(obj("user_id", id(from.id), "username", from.username, "pic", r.url(from.pic), "name", from.name));
            data.add(obj("userid", id(n.toUser), "title", n.title, "type", n.type, "status", n.read ? "1" : "0",
                    "insertDate", Store.date(n.insertDate), "updateDate", Store.date(n.updateDate),
                    "follower_id", id(n.fromUser), "post_id", n.postId == 0 ? "" : id(n.postId),
                    "comment_id", n.commentId == 0 ? "" : id(n.commentId), "followerDetails", who));
        }
        for (Notice n : mine) n.read = true;
        return data.isEmpty() ? fail(NOTICE_END) : ok("", "data", data);
    }

    /**
     * The paged user lists. action "all": everyone but the asker; "my" or "following": whom userid
     * follows; "followers": who follows userid. Follow state is that of userid.
     */
    private Object home(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        String action = r.s("action").toLowerCase(Locale.ROOT);
        List<User> list;
        switch (action) {
            case "all", "" -> {
                list = new ArrayList<>(db.users.values());
                list.remove(u);
                list.sort(Comparator.comparingInt((User x) -> -db.followerCount(x.id)).thenComparingInt(x -> x.id));
            }
            case "my", "following" -> list = db.followingOf(u.id);
            case "followers" -> list = db.followersOf(u.id);
            default -> {
                return fail("Unknown list.");
            }
        }
        String cat = r.s("category"), search = r.s("search");
        List<User> hits = list.stream()
                .filter(x -> cat.isEmpty() || x.categories.containsKey(cat))
                .filter(x -> contains(x.name, search) || contains(x.username, search))
                .toList();
        return paged(r, hits, "data", x -> user(r, x, u));
    }

    private Object likeDislike(Req r) {
        User u = viewer(r, "userid");
        User celeb = db.user(r.s("celebid"));
        if (u == null || celeb == null) return NO_USER;
        if (u == celeb) return fail("You cannot follow yourself.");
        String action = r.s("action").toLowerCase(Locale.ROOT);
        Map<Integer, Long> mine = db.following.computeIfAbsent(u.id, k -> new java.util.LinkedHashMap<>());
        if (action.equals("like")) {
            if (mine.putIfAbsent(celeb.id, System.currentTimeMillis()) == null) {
                db.notify(celeb.id, u.id, "follow", "started following you.", 0, 0);
            }
        } else if (action.equals("dislike")) {
            mine.remove(celeb.id);
        } else {
            return fail("Unknown action.");
        }
        return ok(action.equals("like") ? "You are following " + celeb.name + "." : "You unfollowed " + celeb.name + ".",
                "action", action, "follow", db.followerCount(celeb.id));
    }

    // ---- professions --------------------------------------------------------------------------

    private Map<String, Object> category(Req r, String[] p, User u) {
        String date = Store.date(db.startTime);
        return obj("celeb_status", u != null && u.categories.containsKey(p[0]) ? "yes" : "no", "cat_id", p[0],
                "name", p[1], "icon", r.url("category_icon/" + p[0] + ".png"),
                "insertDate", date, "updateDate", date, "status", "1");
    }

    /** professions that users have picked, most picked first */
    private Object professionCategoryByUser(Req r) {
        List<String[]> used = new ArrayList<>();
        for (String[] p : db.rows("profession")) if (usersIn(p[0]) > 0) used.add(p);
        used.sort(Comparator.comparingInt((String[] p) -> -usersIn(p[0])));
        List<String[]> rows = page(used, r.page());
        if (rows.isEmpty() && r.page() > 1) return fail(END);
        return ok("", "Categories", rows.stream().map(p -> category(r, p, null)).toList());
    }

    private int usersIn(String catId) {
        return (int) db.users.values().stream().filter(u -> u.categories.containsKey(catId)).count();
    }

    private Object celebCategory(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        List<String[]> hits = db.rows("profession").stream().filter(p -> contains(p[1], r.s("search"))).toList();
        return paged(r, hits, "Categories", p -> category(r, p, u));
    }

    private Object addCategory(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        String[] p = db.row("profession", r.s("catid"));
        if (p == null) return fail("Profession not found.");
        String action = r.s("action").toLowerCase(Locale.ROOT);
        long now = System.currentTimeMillis();
        long[] link;
        if (action.equals("active")) {
            link = u.categories.computeIfAbsent(p[0], k -> new long[]{db.nextId(), now});
        } else if (action.equals("inactive")) {
            link = u.categories.remove(p[0]);
            if (link == null) link = new long[]{db.nextId(), now};
        } else {
            return fail("Unknown action.");
        }
        return ok(action.equals("active") ? p[1] + " added." : p[1] + " removed.", "data", List.of(obj(
                "cat_id", String.valueOf(link[0]), "celeb_id", id(u.id), "category_id", p[0],
                "insertDate", Store.date(link[1]), "updateDate", Store.date(now), "status", action)));
    }

    // ---- social handles and custom links ----------------------------------------------------------

    private String[] social(String socialId) {
        return socialId.isEmpty() ? null : db.row("social", socialId);
    }

    private String iconOf(Req r, Handle h) {
        String[] s = social(h.socialId);
        return s != null ? r.url("social_icon/" + s[1] + ".png") : r.url(h.icon);
    }

    /** SocialHandle (handle_socials, custom_handle) */
    private Map<String, Object> socialHandle(Req r, Handle h) {
        String[] s = social(h.socialId);
        return obj("handle_id", id(h.id), "link", h.link, "priority", h.priority, "visibility", h.visibility,
                "link_from", h.linkFrom, "name", s != null ? s[2] : h.name, "socila_id", h.socialId,
                "icon", iconOf(r, h), "link_type", s != null ? s[5] : h.linkType);
    }

    /** MySocialDetail with its one-element "socila" array (MySocialResponse) */
    private Map<String, Object> mySocial(Req r, Handle h) {
        String[] s = social(h.socialId);
        int clicks = db.countEvents("SOCIAL_HANDEL", id(h.id), "CLICK");
        String master = Store.date(db.startTime);
        Map<String, Object> socila = obj(
                "socila_id", h.socialId, "hint", s != null ? s[4] : "", "name", s != null ? s[2] : h.name,
                "icon", iconOf(r, h), "priority", h.priority, "visibility", h.visibility, "click_count", clicks,
                "placeholder", s != null ? s[3] : "", "status", "1", "link_type", s != null ? s[5] : h.linkType,
                "insertDate", s != null ? master : Store.date(h.insertDate),
                "updateDate", s != null ? master : Store.date(h.updateDate));
        return obj("handle_id", id(h.id), "celeb_id", id(h.userId), "link", h.link, "priority", h.priority,
                "visibility", h.visibility, "link_from", h.linkFrom, "click_count", clicks, "status", "1",
                "insertDate", Store.date(h.insertDate), "updateDate", Store.date(h.updateDate), "socila", List.of(socila));
    }

    private Object masterSocial(Req r) {
        User u = viewer(r, "userid");
        String date = Store.date(db.startTime);
        List<String[]> hits = db.rows("social").stream().filter(s -> contains(s[2], r.s("search"))).toList();
        return paged(r, hits, "SocialLinksInfo", s -> obj(
                "celeb_status", u != null && db.handlesOf(u.id).stream().anyMatch(h -> h.socialId.equals(s[0])) ? "yes" : "no",
                "socila_id", s[0], "name", s[2], "placeholder", s[3], "hint", s[4], "icon", r.url("social_icon/" + s[1] + ".png"),
                "status", "1", "insertDate", date, "updateDate", date));
    }

    private Object saveLink(Req r, boolean edit) {
        User u = viewer(r, "celebid");
        if (u == null) return NO_USER;
        String from = r.s("link_from").toLowerCase(Locale.ROOT);
        if (!from.equals("normal") && !from.equals("custom")) return fail("Please choose Normal or Custom.");
        if (r.s("link").isEmpty()) return fail("Please enter a valid link.");
        Handle h;
        if (edit) {
            h = db.handles.get(parseId(r.s("handle_id")));
            if (h == null || h.userId != u.id) return fail("Social handle not found.");
        } else {
            h = new Handle();
        }
        String socialId = "";
        if (from.equals("normal")) {
            String[] s = social(r.s("social_id"));
            if (s == null) return fail("Please select a social handle.");
            for (Handle other : db.handlesOf(u.id)) {
                if (other != h && other.socialId.equals(s[0])) return fail("You have already entered this social handle.");
            }
            socialId = s[0];
        } else if (r.s("name").isEmpty()) {
            return fail("Please enter a name.");
        }
        String icon = h.icon;
        if (from.equals("custom") && r.s("isImageChanged").equalsIgnoreCase("yes")) {
            byte[] bytes = Store.decodeImage(r.raw("image"));
            if (bytes == null) return fail("The icon could not be read.");
            icon = db.saveImage("custom_icon", db.nextId(), bytes);
        }
        long now = System.currentTimeMillis();
        if (!edit) {
            h.id = db.nextId();
            h.userId = u.id;
            h.insertDate = now;
            db.handles.put(h.id, h);
        }
        h.updateDate = now;
        h.socialId = socialId;
        h.linkFrom = from;
        h.link = r.s("link");
        h.priority = r.s("priority").equals("1") ? "1" : "0";
        h.visibility = r.s("visibility").equals("0") ? "0" : "1";
        h.name = from.equals("custom") ? r.s("name") : "";
        h.linkType = r.s("link_type").isEmpty() ? "link" : r.s("link_type").toLowerCase(Locale.ROOT);
        h.icon = from.equals("custom") ? icon : "";
        return ok(edit ? "Link updated." : "Link added.", "data", List.of(mySocial(r, h)));
    }

    private Object getSocialHandles(Req r) {
        User u = viewer(r, "celebid");
        if (u == null) return NO_USER;
        String type = r.s("type").toLowerCase(Locale.ROOT);
        List<Handle> hits = db.handlesOf(u.id).stream()
                .filter(h -> type.isEmpty() || h.linkFrom.equals(type))
                .filter(h -> contains(h.link, r.s("search")) || contains(String.valueOf(socialHandle(r, h).get("name")), r.s("search")))
                .toList();
        return paged(r, hits, "data", h -> mySocial(r, h));
    }

    private Object deleteSocialHandle(Req r) {
        User u = viewer(r, "celebid");
        if (u == null) return NO_USER;
        Handle h = db.handles.get(parseId(r.s("handle_id")));
        if (h == null || h.userId != u.id) return fail("Social handle not found.");
        db.handles.remove(h.id);
        return ok("Link deleted.");
    }

    private Object getUserVisibleSocialHandles(Req r) {
        User celeb = db.user(r.s("celebid"));
        if (celeb == null) return NO_USER;
        List<Handle> hits = db.handlesOf(celeb.id).stream().filter(h -> h.visibility.equals("1"))
                .filter(h -> contains(h.link, r.s("search"))).toList();
        return paged(r, hits, "data", h -> mySocial(r, h));
    }

    // ---- profile details ------------------------------------------------------------------------

    private Object updateUserDetails(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        String name = r.s("name"), username = r.s("username"), email = r.s("email");
        if (name.isEmpty()) return fail("Please enter your name.");
        if (username.chars().anyMatch(Character::isWhitespace)) return fail("Please enter a valid username.");
        User holder = username.isEmpty() ? null : db.byUsername(username);
        if (holder != null && holder != u) return fail("The username " + username + " is already taken.");
        for (User x : db.users.values()) {
            if (x != u && !email.isEmpty() && x.email.equalsIgnoreCase(email)) return fail("The email " + email + " is already registered.");
        }
        u.name = name;
        if (!username.isEmpty()) u.username = username;
        u.mobile = r.s("mobile");
        if (!email.isEmpty()) u.email = email;
        u.gender = r.s("gender");
        if (!r.s("deviceToken").isEmpty()) u.deviceToken = r.s("deviceToken");
        u.updateDate = System.currentTimeMillis();
        return userReply(r, "Profile updated.", u);
    }

    private Object updateUserAbout(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        if (r.s("decription").isEmpty()) return fail("Please write something about you.");
        u.decription = r.raw("decription");
        u.keywords = r.s("keywords");
        u.updateDate = System.currentTimeMillis();
        return userReply(r, "About updated.", u);
    }

    private Object updateUserLocation(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        String[] country = db.row("country", r.s("country"));
        if (country == null) return fail("Please select a country.");
        String[] state = db.row("state", r.s("state"));
        if (state == null || !state[1].equals(country[0])) return fail("Please select a state.");
        String[] city = r.s("city").isEmpty() ? null : db.row("city", r.s("city"));
        if (!r.s("city").isEmpty() && (city == null || !city[1].equals(state[0]))) return fail("Please select a valid city.");
        if (u.addressId == 0) u.addressId = db.nextId();
        u.country = country[0];
        u.state = state[0];
        u.city = city == null ? "" : city[0];
        u.address = r.s("address");
        u.landmark = r.s("landmark");
        u.pincode = r.s("pincode");
        u.updateDate = System.currentTimeMillis();
        return userReply(r, "Location updated.", u);
    }

    /** countryList / stateList (by countryId) / cityList (by stateId), searched by name */
    private Object places(Req r, String table, String parent, String needParent) {
        if (!table.equals("country") && parent.isEmpty()) return fail(needParent);
        List<Object> data = new ArrayList<>();
        for (String[] row : db.rows(table)) {
            if (table.equals("country")) {
                if (contains(row[1], r.s("search"))) data.add(obj("country_id", row[0], "country_name", row[1]));
            } else if (row[1].equals(parent) && contains(row[2], r.s("search"))) {
                data.add(obj(table + "_id", row[0], table + "_name", row[2]));
            }
        }
        return data.isEmpty() ? fail(END) : ok("", "data", data);
    }

    private Object profilePic(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        byte[] bytes = Store.decodeImage(r.raw("image"));
        if (bytes == null) return fail("Please choose a picture.");
        u.pic = db.saveImage("profile_pic", db.nextId(), bytes);
        u.updateDate = System.currentTimeMillis();
        return userReply(r, "Profile picture updated.", u);
    }

    private Object applyVerification(Req r) {
        User u = viewer(r, "user_id");
        if (u == null) return NO_USER;
        if (r.s("category").isEmpty()) return fail("Please choose a category.");
        if (r.s("name").isEmpty()) return fail("Please enter your full name.");
        byte[] bytes = Store.decodeImage(r.raw("image"));
        if (bytes == null) return fail("Please attach a photo of your ID.");
        if (db.records.stream().anyMatch(x -> x.kind().equals("verification") && x.userId() == u.id)) {
            return fail("Your verification request is already under review.");
        }
        db.records.add(new Store.Record("verification", u.id, Map.of("category", r.s("category"),
                "username", r.s("username"), "known_as", r.s("known_as"), "name", r.s("name"),
                "image", db.saveImage("verification", db.nextId(), bytes)), System.currentTimeMillis()));
        return ok("Your verification request has been sent.");
    }

    private Object feedback(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        if (r.s("description").isEmpty()) return fail("Please enter your feedback.");
        db.records.add(new Store.Record("feedback", u.id, Map.of("title", r.s("title"), "description", r.s("description")),
                System.currentTimeMillis()));
        return ok("Thank you for your feedback.");
    }

    // ---- posts -----------------------------------------------------------------------------------

    /** PostDetail as PostResponse parses it */
    private Map<String, Object> post(Req r, Post p, User viewer) {
        User a = db.users.get(p.userId);
        List<Object> tags = new ArrayList<>();
        p.tags.forEach((userId, tagId) -> {
            User t = db.users.get(userId);
            if (t != null) tags.add(obj("tag_id", id(tagId), "user_id", id(t.id), "post_id", id(p.id), "status", "1",
                    "insertDate", Store.date(p.insertDate), "updateDate", Store.date(p.insertDate),
                    "name", t.name, "verify", t.verify, "image", r.url(t.pic)));
        });
        List<Object> images = new ArrayList<>();
        for (Store.Image img : p.images) {
            images.add(obj("image_id", id(img.id()), "image", r.url(img.path()), "user_id", id(p.userId), "post_id", id(p.id),
                    "status", "1", "insertDate", Store.date(img.date()), "updateDate", Store.date(img.date())));
        }
        return obj("like_action", viewer != null && p.likes.containsKey(viewer.id) ? "like" : "dislike",
                "like_count", p.likes.size(), "comment_count", db.commentCount(p.id),
                "post_id", id(p.id), "user_id", id(p.userId), "description", p.description, "status", "1",
                "insertDate", Store.date(p.insertDate), "updateDate", Store.date(p.updateDate),
                "name", a.name, "username", a.username, "verify", a.verify, "profile_image", r.url(a.pic),
                "tag", tags, "image", images);
    }

    private Object postPage(Req r, List<Post> posts, User viewer) {
        return paged(r, posts, "data", p -> post(r, p, viewer));
    }

    private Object friendPosts(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        Set<Integer> followed = db.following.getOrDefault(u.id, Map.of()).keySet();
        return postPage(r, db.postsWhere(p -> followed.contains(p.userId)), u);
    }

    /** listMyPost (owner's posts) and tag_post_list (posts the owner is tagged in); owner "" = the viewer */
    private Object ownerPosts(Req r, boolean tagged) {
        User viewer = viewer(r, "loginUserId");
        User owner = r.s("userid").isEmpty() ? viewer : db.user(r.s("userid"));
        if (owner == null) return NO_USER;
        return postPage(r, db.postsWhere(p -> tagged ? p.tags.containsKey(owner.id) : p.userId == owner.id), viewer);
    }

    private Object likedPosts(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        List<Post> liked = new ArrayList<>(db.postsWhere(p -> p.likes.containsKey(u.id)));
        liked.sort(Comparator.comparingLong((Post p) -> p.likes.get(u.id)).reversed());
        return postPage(r, liked, u);
    }

    private Object hashtagPosts(Req r) {
        Set<String> tag = Store.hashtags(r.s("hashtag").startsWith("#") ? r.s("hashtag") : "#" + r.s("hashtag"));
        if (tag.isEmpty()) return fail("Please choose a hashtag.");
        String t = tag.iterator().next();
        List<Post> hits = db.postsWhere(p -> p.hashtags.contains(t));
        List<Post> rows = page(hits, r.page());
        if (rows.isEmpty()) return fail(END);
        User viewer = viewer(r, "userid");
        return ok("", "count", hits.size(), "data", rows.stream().map(p -> post(r, p, viewer)).toList());
    }

    private Object singlePost(Req r) {
        Post p = db.posts.get(parseId(r.s("post_id")));
        if (p == null) return fail("This post has been deleted.");
        return ok("", "data", List.of(post(r, p, viewer(r, "userid"))));
    }

    private Object postInsert(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        String text = r.raw("description");
        Set<Integer> tagged = new java.util.LinkedHashSet<>();
        for (String s : r.s("tag_array").split(",")) {
            User t = db.user(s.trim());
            if (t != null && t != u && s.trim().chars().allMatch(Character::isDigit)) tagged.add(t.id);
        }
        long now = System.currentTimeMillis();
        for (Post p : db.postsWhere(p -> p.userId == u.id)) {
            // Volley may send this request twice (2.5 s timeout, one retry): the same post again is the same post
            if (now - p.insertDate < 10_000 && p.description.equals(text) && p.tags.keySet().equals(tagged) && p.images.isEmpty()) {
                return ok("Post created.", "data", List.of(post(r, p, u)));
            }
        }
        Post p = new Post();
        p.id = db.nextId();
        p.userId = u.id;
        p.description = text;
        p.insertDate = p.updateDate = now;
        p.hashtags.addAll(Store.hashtags(text));
        for (int t : tagged) {
            p.tags.put(t, db.nextId());
            db.notify(t, u.id, "post_tag", "tagged you in a post.", p.id, 0);
        }
        db.posts.put(p.id, p);
        return ok("Post created.", "data", List.of(post(r, p, u)));
    }

    private Object postInsertImage(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        Post p = db.posts.get(parseId(r.s("post_id")));
        if (p == null || p.userId != u.id) return fail("Post not found.");
        if (p.images.size() >= 5) return fail("A post can hold up to 5 images.");
        byte[] bytes = Store.decodeImage(r.raw("image"));
        if (bytes == null) return fail("The image could not be read.");
        long now = System.currentTimeMillis();
        int imageId = db.nextId();
        p.images.add(new Store.Image(imageId, db.saveImage("post", imageId, bytes), now));
        p.updateDate = now;
        return ok("Image uploaded.", "data", List.of(post(r, p, u)));
    }

    private Object likePost(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        Post p = db.posts.get(parseId(r.s("post_id")));
        if (p == null) return fail("This post has been deleted.");
        String action = r.s("action").toLowerCase(Locale.ROOT);
        if (action.equals("like")) {
            if (p.likes.putIfAbsent(u.id, System.currentTimeMillis()) == null) {
                db.notify(p.userId, u.id, "post_like", "liked your post.", p.id, 0);
            }
        } else if (action.equals("dislike")) {
            p.likes.remove(u.id);
        } else {
            return fail("Unknown action.");
        }
        return ok(action.equals("like") ? "Post liked." : "Post unliked.");
    }

    private Object postDelete(Req r) {
        User u = viewer(r, "userid");
        Post p = db.posts.get(parseId(r.s("post_id")));
        if (u == null || p == null) return fail("Post not found.");
        if (p.userId != u.id) return fail("You can delete only your own posts.");
        db.deletePost(p);
        return ok("Post deleted.");
    }

    private Object postReport(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        Post p = db.posts.get(parseId(r.s("pID")));
        if (p == null) return fail("This post has been deleted.");
        if (r.s("itemValue").isEmpty()) return fail("Please choose a reason.");
        db.records.add(new Store.Record("report", u.id, Map.of("post_id", id(p.id), "post_user", id(p.userId),
                "reason", r.s("itemValue"), "entityType", r.s("entityType")), System.currentTimeMillis()));
        return ok("Thank you. The post has been reported.");
    }

    /** PostLikeListParsing rows; action = the viewer's follow state towards the liker */
    private Object likers(Req r, Map<Integer, Long> likes) {
        User viewer = viewer(r, "userid");
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(likes.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return paged(r, list, "data", e -> {
            User x = db.users.get(e.getKey());
            return obj("userid", id(x.id), "username", x.username, "name", x.name, "pic", r.url(x.pic),
                    "verify", x.verify, "updateDate", Store.date(e.getValue()), "action", db.follows(viewer, x) ? "like" : "dislike");
        });
    }

    private Object postLikeList(Req r) {
        Post p = db.posts.get(parseId(r.s("postid")));
        if (p == null) return fail("This post has been deleted.");
        return likers(r, p.likes);
    }

    // ---- comments --------------------------------------------------------------------------------

    private Map<String, Object> comment(Req r, Comment c, User viewer) {
        User a = db.users.get(c.userId);
        return obj("like_action", viewer != null && c.likes.containsKey(viewer.id) ? "like" : "dislike",
                "like_count", c.likes.size(), "comment_count", db.commentCount(c.postId),
                "comment_id", id(c.id), "post_id", id(c.postId), "description", c.description, "user_id", id(c.userId),
                "status", "1", "insertDate", Store.date(c.date), "updateDate", Store.date(c.date),
                "name", a.name, "verify", a.verify, "profile_image", r.url(a.pic));
    }

    private Object commentList(Req r) {
        User viewer = viewer(r, "userid");
        Post p = db.posts.get(parseId(r.s("post_id")));
        if (p == null) return fail("This post has been deleted.");
        List<Comment> all = new ArrayList<>();
        for (Comment c : db.comments.values()) if (c.postId == p.id) all.add(0, c);
        List<Comment> rows = page(all, r.page());
        if (rows.isEmpty()) return fail(END);
        return ok("", "commentcount", all.size(), "data", rows.stream().map(c -> comment(r, c, viewer)).toList());
    }

    private Object commentInsert(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        Post p = db.posts.get(parseId(r.s("post_id")));
        if (p == null) return fail("This post has been deleted.");
        String text = r.raw("description");
        if (text.isBlank()) return fail("Please write a comment.");
        long now = System.currentTimeMillis();
        Comment c = null;
        for (Comment x : db.comments.values()) {
            // a Volley retry of the same comment
            if (x.postId == p.id && x.userId == u.id && x.description.equals(text) && now - x.date < 10_000) c = x;
        }
        if (c == null) {
            c = new Comment();
            c.id = db.nextId();
            c.postId = p.id;
            c.userId = u.id;
            c.description = text;
            c.date = now;
            db.comments.put(c.id, c);
            db.notify(p.userId, u.id, "post_comment", "commented on your post.", p.id, c.id);
        }
        return ok("Comment added.", "commentcount", db.commentCount(p.id), "data", List.of(comment(r, c, u)));
    }

    private Object commentDelete(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        Comment c = db.comments.get(parseId(r.s("comment_id")));
        Post p = c == null ? null : db.posts.get(c.postId);
        if (p == null || !r.s("post_id").equals(id(p.id))) return fail("Comment not found.");
        if (c.userId != u.id && p.userId != u.id) return fail("You cannot delete this comment.");
        db.comments.remove(c.id);
        return ok("Comment deleted.", "count", db.commentCount(p.id));
    }

    private Object likeComment(Req r) {
        User u = viewer(r, "userid");
        if (u == null) return NO_USER;
        Comment c = db.comments.get(parseId(r.s("comment_id")));
        if (c == null) return fail("Comment not found.");
        String action = r.s("action").toLowerCase(Locale.ROOT);
        if (action.equals("like")) {
            if (c.likes.putIfAbsent(u.id, System.currentTimeMillis()) == null) {
                db.notify(c.userId, u.id, "post_comment_like", "liked your comment.", c.postId, c.id);
            }
        } else if (action.equals("dislike")) {
            c.likes.remove(u.id);
        } else {
            return fail("Unknown action.");
        }
        return ok(action.equals("like") ? "Comment liked." : "Comment unliked.", "action", action, "follow", c.likes.size());
    }

    private Object commentLikeList(Req r) {
        Comment c = db.comments.get(parseId(r.s("comment_id")));
        if (c == null) return fail("Comment not found.");
        return likers(r, c.likes);
    }

    // ---- analytics -------------------------------------------------------------------------------

    private Object entityEvent(Req r) {
        String on = r.s("event_on"), action = r.s("event_action"), entity = r.s("event_entity_id");
        if (!EVENT_ON.contains(on) || !EVENT_ACTION.contains(action) || entity.isEmpty()) return fail("Unknown event.");
        User u = viewer(r, "event_user_id");
        db.events.add(new Event(u == null ? 0 : u.id, entity, on, action, System.currentTimeMillis()));
        return ok("Event saved.");
    }

    /**
     * Sums per action for Today (vs yesterday), Last 7 days (vs the 7 before), Last 30 days (vs the
     * 30 before) and All time (vs all before today). A USER entity counts the events on the user, their
     * posts and their handles.
     */
    private Object analytics(Req r) {
        String on = r.s("event_on"), entity = r.s("event_entity_id");
        List<String> actions;
        Set<String> keys = new java.util.HashSet<>();
        switch (on) {
            case "USER" -> {
                User u = db.user(entity);
                if (u == null) return NO_USER;
                actions = List.of("VIEW", "CLICK", "SHARE");
                keys.add("USER:" + u.id);
                for (Post p : db.postsWhere(p -> p.userId == u.id)) keys.add("POST:" + p.id);
                for (Handle h : db.handlesOf(u.id)) keys.add("SOCIAL_HANDEL:" + h.id);
            }
            case "SOCIAL_HANDEL" -> {
                if (!db.handles.containsKey(parseId(entity))) return fail("Social handle not found.");
                actions = List.of("CLICK", "SHARE");
                keys.add(on + ":" + entity);
            }
            case "POST" -> {
                actions = List.of("VIEW", "SHARE");
                keys.add(on + ":" + entity);
            }
            case "CATEGORY" -> {
                actions = List.of("VIEW");
                keys.add(on + ":" + entity);
            }
            default -> {
                return fail("Unknown entity.");
            }
        }
        long now = System.currentTimeMillis(), day = 86_400_000L;
        long today = LocalDate.now(Store.ZONE).atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
        long[][] slots = {{today, now + 1, today - day, today}, {now - 7 * day, now + 1, now - 14 * day, now - 7 * day},
                {now - 30 * day, now + 1, now - 60 * day, now - 30 * day}, {0, now + 1, 0, today}};
        String[] names = {"Today", "Last 7 days", "Last 30 days", "All time"};
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            List<Object> rows = new ArrayList<>();
            for (String action : actions) {
                int count = 0, before = 0;
                for (Event e : db.events) {
                    if (!e.action().equals(action) || !keys.contains(e.on() + ":" + e.entityId())) continue;
                    if (e.time() >= slots[i][0] && e.time() < slots[i][1]) count++;
                    if (e.time() >= slots[i][2] && e.time() < slots[i][3]) before++;
                }
                float change = count - before;
                float percent = before == 0 ? (count > 0 ? 100f : 0f) : Math.round(change * 1000f / before) / 10f;
                rows.add(obj("event_action", action, "count", String.valueOf(count), "previous_count", (float) before,
                        "imcrement", change, "percent", percent));
            }
            data.add(obj("name", names[i], "time_type_slot", rows));
        }
        return ok("", "data", data);
    }

    // ---- news ------------------------------------------------------------------------------------

    private Map<String, Object> newsCategory(Req r, String[] c) {
        String date = Store.date(db.startTime);
        return obj("cat_id", c[0], "cat_name", c[1], "insertDate", date, "updateDate", date, "publish", "1",
                "image", c[0] + ".png", "imageUrl", r.url("news_category/" + c[0] + ".png"));
    }

    private Object newsList(Req r) {
        String cat = r.s("categoryid"), country = r.s("countryid");
        List<String[]> hits = new ArrayList<>(db.rows("news").stream().filter(n -> (cat.isEmpty() || n[1].equals(cat))
                && (country.isEmpty() || n[2].equals(country))).toList());
        hits.sort(Comparator.comparing((String[] n) -> n[3]).reversed());
        List<String[]> rows = page(hits, r.page());
        if (rows.isEmpty()) return fail(END);
        return ok("", "api", db.rows("newscat").stream().map(c -> newsCategory(r, c)).toList(),
                "data", rows.stream().map(n -> obj("pid", n[0], "product_name", n[4], "prod_desp", n[5],
                        "order_image", "", "insertDate", n[3], "updateDate", n[3], "cat_id", n[1], "sub_cat_id", "0",
                        "new_arrival_status", "0", "publish", "1", "image", n[0] + ".png", "title", n[4], "link", n[6],
                        "country", n[2], "imageUrl", r.url("news/" + n[0] + ".png"))).toList());
    }

    private Object newsCategories(Req r) {
        List<String[]> rows = page(db.rows("newscat"), r.page());
        if (rows.isEmpty()) return fail(END);
        return ok("", "api", rows.stream().map(c -> newsCategory(r, c)).toList(), "data", List.of());
    }

    private Object newsCountries(Req r) {
        List<String[]> hits = db.rows("newscountry").stream().filter(c -> contains(c[1], r.s("search"))).toList();
        return paged(r, hits, "data", c -> obj("country_id", c[0], "country_name", c[1]));
    }

    /** images/<path>: an upload or a generated icon, null if none */
    byte[] image(String path) {
        synchronized (db) {
            return db.image(path);
        }
    }

    /** A tiny page for the news links of data.txt (they point back at this server). */
    String newsPage(String pid) {
        String[] n = db.row("news", pid);
        if (n == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + n[4] + "</title></head><body><h1>"
                + n[4] + "</h1><p>" + n[5] + "</p><p>" + n[3] + "</p></body></html>";
    }

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
