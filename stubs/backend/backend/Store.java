// Backend stand-in: a small working replacement of the app's server, written from the app's callers.
// This file: the in-memory store (users, follows, posts, comments, handles, events, notifications,
// uploaded images) and the fixed reference data read from stubs/backend/data.txt.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Store {
    /** The app reads dates as "yyyy-MM-dd HH:mm:ss" in GMT+2. */
    static final ZoneOffset ZONE = ZoneOffset.ofHours(2);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern HASHTAG = Pattern.compile("#+([A-Za-z0-9_-]+)");

    static final class User {
        int id, addressId;
        String email = "", authId = "", name = "", username = "", password = "", mobile = "", gender = "";
        String pic = "", deviceToken = "", decription = "", keywords = "", verify = "0";
        String country = "", state = "", city = "", address = "", landmark = "", pincode = "";
        long insertDate, updateDate;
        /** profession cat_id -> {row id, date added} */
        final Map<String, long[]> categories = new LinkedHashMap<>();
    }

    static final class Post {
        int id, userId;
        String description = "";
        long insertDate, updateDate;
        /** tagged user id -> tag row id */
        final Map<Integer, Integer> tags = new LinkedHashMap<>();
        final List<Image> images = new ArrayList<>();
        /** user id -> time of the like */
        final Map<Integer, Long> likes = new LinkedHashMap<>();
        final Set<String> hashtags = new LinkedHashSet<>();
    }

    record Image(int id, String path, long date) {
    }

    static final class Comment {
        int id, postId, userId;
        String description = "";
        long date;
        final Map<Integer, Long> likes = new LinkedHashMap<>();
    }

    static final class Handle {
        int id, userId;
        String socialId = "", link = "", priority = "0", visibility = "1", linkFrom = "normal", name = "",
                linkType = "link", icon = "";
        long insertDate, updateDate;
    }

    record Event(int userId, String entityId, String on, String action, long time) {
    }

    static final class Notice {
        int id, toUser, fromUser, postId, commentId;
        String type = "", title = "";
        long insertDate, updateDate;
        boolean read;
    }

    record Record(String kind, int userId, Map<String, String> fields, long time) {
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    /** follower id -> (followed id -> since) */
    final Map<Integer, Map<Integer, Long>> following = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Handle> handles = new LinkedHashMap<>();
    final List<Event> events = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    /** reports, verification requests, feedback */
    final List<Record> records = new ArrayList<>();
    /** images/<path> -> bytes: uploads, and the solid icons once made */
    final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** reference tables from data.txt: table -> rows (fields after the table name) */
    final Map<String, List<String[]>> tables = new LinkedHashMap<>();
    final long startTime = System.currentTimeMillis();
    private int nextId = 1;

    Store(List<String> dataLines) {
        for (String line : dataLines) {
            String t = line.strip();
            if (t.isEmpty() || t.startsWith("#")) continue;
            String[] f = t.split("\\|", -1);
            tables.computeIfAbsent(f[0], k -> new ArrayList<>()).add(Arrays.copyOfRange(f, 1, f.length));
        }
    }

    /** data.txt from -Dstandin.data, else stubs/backend/data.txt under the working folder, else the class path. */
    static List<String> readData() throws IOException {
        String prop = System.getProperty("standin.data");
        for (String p : new String[]{prop, "stubs/backend/data.txt", "data.txt"}) {
            if (p != null && Files.isRegularFile(Path.of(p))) return Files.readAllLines(Path.of(p), StandardCharsets.UTF_8);
        }
        try (InputStream in = Store.class.getResourceAsStream("/data.txt")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        }
        throw new IOException("data.txt of the backend stand-in not found (set -Dstandin.data=.../stubs/backend/data.txt)");
    }

    int nextId() {
        return nextId++;
    }

    static String date(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(DATE);
    }

    static long parseDate(String s) {
        return LocalDateTime.parse(s, DATE).toInstant(ZONE).toEpochMilli();
    }

    // ---- reference data -------------------------------------------------------------------

    List<String[]> rows(String table) {
        return tables.getOrDefault(table, List.of());
    }

    String[] row(String table, String id) {
        for (String[] r : rows(table)) if (r[0].equals(id.trim())) return r;
        return null;
    }

    // ---- users and follows ----------------------------------------------------------------

    User user(String idOrUsername) {
        String s = idOrUsername == null ? "" : idOrUsername.trim();
        if (s.isEmpty()) return null;
        if (s.chars().allMatch(Character::isDigit) && s.length() < 10) {
            User u = users.get(Integer.parseInt(s));
            if (u != null) return u;
        }
        return byUsername(s);
    }

    User byUsername(String username) {
        for (User u : users.values()) if (!u.username.isEmpty() && u.username.equalsIgnoreCase(username.trim())) return u;
        return null;
    }

    boolean follows(User from, User to) {
        return from != null && to != null && following.getOrDefault(from.id, Map.of()).containsKey(to.id);
    }

    /** users that userId follows, newest follow first */
    List<User> followingOf(int userId) {
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(following.getOrDefault(userId, Map.of()).entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list.stream().map(e -> users.get(e.getKey())).toList();
    }

    /** users following userId, newest follow first */
    List<User> followersOf(int userId) {
        List<Map.Entry<Integer, Long>> list = new ArrayList<>();
        following.forEach((from, to) -> {
            if (to.containsKey(userId)) list.add(Map.entry(from, to.get(userId)));
        });
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list.stream().map(e -> users.get(e.getKey())).toList();
    }

    int followerCount(int userId) {
        int n = 0;
        for (Map<Integer, Long> to : following.values()) if (to.containsKey(userId)) n++;
        return n;
    }

    // ---- posts, comments, handles, events, notifications -------------------------------------

    /** newest first */
    List<Post> postsWhere(java.util.function.Predicate<Post> test) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (test.test(p)) list.add(0, p);
        return list;
    }

    static Set<String> hashtags(String text) {
        Set<String> tags = new LinkedHashSet<>();
        Matcher m = HASHTAG.matcher(text);
        while (m.find()) tags.add(m.group(1).toLowerCase(Locale.ROOT));
        return tags;
    }

    void deletePost(Post p) {
        posts.remove(p.id);
        comments.values().removeIf(c -> c.postId == p.id);
        for (Image img : p.images) images.remove(img.path());
    }

    int commentCount(int postId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.postId == postId) n++;
        return n;
    }

    List<Handle> handlesOf(int userId) {
        List<Handle> list = new ArrayList<>();
        for (Handle h : handles.values()) if (h.userId == userId) list.add(h);
        // favourites first, then newest first
        list.sort((a, b) -> a.priority.equals(b.priority) ? Integer.compare(b.id, a.id) : b.priority.compareTo(a.priority));
        return list;
    }

    int countEvents(String on, String entityId, String action) {
        int n = 0;
        for (Event e : events) if (e.on().equals(on) && e.entityId().equals(entityId) && e.action().equals(action)) n++;
        return n;
    }

    /** A notice for toUser; the same event again refreshes the old one instead of adding a second. */
    void notify(int toUser, int fromUser, String type, String title, int postId, int commentId) {
        if (toUser == fromUser || !users.containsKey(toUser)) return;
        long now = System.currentTimeMillis();
        for (Notice n : notices) {
            if (n.toUser == toUser && n.fromUser == fromUser && n.type.equals(type) && n.postId == postId && n.commentId == commentId) {
                n.updateDate = now;
                n.insertDate = now;
                n.read = false;
                return;
            }
        }
        Notice n = new Notice();
        n.id = nextId();
        n.toUser = toUser;
        n.fromUser = fromUser;
        n.type = type;
        n.title = title;
        n.postId = postId;
        n.commentId = commentId;
        n.insertDate = n.updateDate = now;
        notices.add(n);
    }

    // ---- images ---------------------------------------------------------------------------

    /**
     * The app's image fields: Base64.DEFAULT text (wrapped lines) with "image/jpeg" appended.
     * Returns the picture bytes, or null when the field holds no picture (empty, a URL, junk).
     */
    static byte[] decodeImage(String field) {
        if (field == null) return null;
        String s = field.strip();
        if (s.startsWith("http://") || s.startsWith("https://")) return null;
        s = s.replaceAll("\\s", "").replaceFirst("image/(jpeg|jpg|png)$", "");
        if (s.isEmpty()) return null;
        try {
            byte[] bytes = Base64.getDecoder().decode(s);
            return contentType(bytes) != null ? bytes : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        return null;
    }

    /** Stores an upload as images/<folder>/<id>.jpg|png and gives back that path. */
    String saveImage(String folder, int id, byte[] bytes) {
        String path = folder + "/" + id + ("image/png".equals(contentType(bytes)) ? ".png" : ".jpg");
        images.put(path, bytes);
        return path;
    }

    /** images/<path>: an upload, or a solid-colour icon of a network, profession or news row. */
    byte[] image(String path) {
        byte[] b = images.get(path);
        if (b != null) return b;
        Matcher m = Pattern.compile("(social_icon|category_icon|news_category|news)/([A-Za-z0-9_-]+)\\.png").matcher(path);
        if (!m.matches()) return null;
        String colour = null;
        switch (m.group(1)) {
            case "social_icon" -> {
                for (String[] r : rows("social")) if (r[1].equals(m.group(2))) colour = r[6];
            }
            case "category_icon" -> colour = colourOf(row("profession", m.group(2)), 2);
            case "news_category" -> colour = colourOf(row("newscat", m.group(2)), 2);
            default -> colour = colourOf(row("news", m.group(2)), 7);
        }
        if (colour == null) return null;
        b = solidPng(Integer.parseInt(colour, 16));
        images.put(path, b);
        return b;
    }

    private static String colourOf(String[] row, int index) {
        return row == null ? null : row[index];
    }

    static byte[] solidPng(int rgb) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        int size = 96;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, size, size, pixels, 0, size);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
