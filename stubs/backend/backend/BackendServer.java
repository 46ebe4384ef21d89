/*
 * Stand-in for the app's backend server, which is not in the project: a small HTTP server on this
 * machine (JDK com.sun.net.httpserver) that answers every route the app calls from the data file
 * data.json beside it, with paging and filtering, and serves each image as a small solid-colour PNG.
 * Start it with `BackendServer.main` (port argument, default 8080); tests call start and stop.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class BackendServer {
    /** The data file, from the project's root (as tests and Maven run) or beside this class. */
    static final Path DATA_FILE = Paths.get("stubs", "backend", "backend", "data.json");
    static final int HOME_PAGE_SIZE = 3;
    static final int PAGE_SIZE = 10;
    static final int SUB_CATEGORY_PAGE_SIZE = 30;

    static final class Category {
        int id;
        String name;
    }

    static final class CharacterEntry {
        int id;
        int category;
        String tagName;
        String tagsDesktopId;
        String tagsMobileId;
        boolean isAnime;
    }

    static final class Item {
        String id;
        int category;
        String source;
        boolean isPortrait;
        String tag;
        int downloads;
        int views;
    }

    static final class Data {
        List<Category> categories;
        List<CharacterEntry> characters;
        List<Item> wallpapers;
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Data data;
    private final String baseUrl;

    private BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(openData(), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        // Newest first: every list below keeps this order.
        data.wallpapers.sort(Comparator.comparingLong((Item item) -> Long.parseLong(item.id)).reversed());
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL of this server, which the wallpaper URLs point back at. */
    public String baseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }

    private static InputStream openData() throws IOException {
        InputStream stream = BackendServer.class.getResourceAsStream("data.json");
        return stream != null ? stream : Files.newInputStream(DATA_FILE);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path.substring(5, path.length() - 4)));
                return;
            }
            Object body;
            try {
                body = answer(path, query);
            } catch (NumberFormatException e) {
                send(exchange, 400, "text/plain", ("Bad number: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (body == null) {
                send(exchange, 404, "text/plain", ("No route " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private Object answer(String path, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        boolean mobile = "mobile".equals(query.get("type"));
        switch (path) {
            case "/home":
                return home(page);
            case "/characters":
                return data.characters.stream().map(this::character).collect(Collectors.toList());
            case "/images":
                return page(item -> item.source.equals(query.get("source")), page, PAGE_SIZE);
            case "/search":
                return page(matching(query.getOrDefault("query", ""), mobile), page, PAGE_SIZE);
            case "/category":
                String id = query.getOrDefault("id", "");
                return page(item -> item.isPortrait == mobile && String.valueOf(item.category).equals(id), page, PAGE_SIZE);
            case "/by_sub_category.php":
                return bySubCategory(Integer.parseInt(query.getOrDefault("id", "0")), query.get("sort"), page);
            default:
                return null;
        }
    }

    /** "NEWEST_WALLPAPER" and one section per category, of desktop wallpapers; {} past the end. */
    private Map<String, List<Map<String, Object>>> home(int page) {
        Map<String, List<Map<String, Object>>> sections = new LinkedHashMap<>();
        addSection(sections, "NEWEST_WALLPAPER", page(item -> !item.isPortrait, page, HOME_PAGE_SIZE));
        for (Category category : data.categories) {
            addSection(sections, category.name,
                    page(item -> !item.isPortrait && item.category == category.id, page, HOME_PAGE_SIZE));
        }
        return sections;
    }

    private static void addSection(Map<String, List<Map<String, Object>>> sections, String name,
                                   List<Map<String, Object>> wallpapers) {
        if (!wallpapers.isEmpty()) {
            sections.put(name, wallpapers);
        }
    }

    /**
     * Wallpapers of one type carrying the tag of a character whose name holds the query, or in a
     * category whose name holds it (ignoring case).
     */
    private Predicate<Item> matching(String query, boolean mobile) {
        String wanted = query.toLowerCase(Locale.ROOT);
        Set<String> tags = new HashSet<>();
        for (CharacterEntry character : data.characters) {
            if (character.tagName.toLowerCase(Locale.ROOT).contains(wanted)) {
                tags.add(mobile ? character.tagsMobileId : character.tagsDesktopId);
            }
        }
        Set<Integer> categories = new HashSet<>();
        for (Category category : data.categories) {
            if (category.name.toLowerCase(Locale.ROOT).contains(wanted)) {
                categories.add(category.id);
            }
        }
        return item -> item.isPortrait == mobile && (tags.contains(item.tag) || categories.contains(item.category));
    }

    /** The wallpapers of a sub-category (a category here), sorted, 30 a page, with its characters. */
    private Map<String, Object> bySubCategory(int id, String sort, int page) {
        List<Item> items = data.wallpapers.stream().filter(item -> item.category == id).collect(Collectors.toList());
        if ("downloads".equals(sort)) {
            items.sort(Comparator.comparingInt((Item item) -> item.downloads).reversed());
        } else if ("views".equals(sort)) {
            items.sort(Comparator.comparingInt((Item item) -> item.views).reversed());
        }
        List<Map<String, Object>> characters = new ArrayList<>();
        for (CharacterEntry character : data.characters) {
            if (character.category == id) {
                long count = data.wallpapers.stream().filter(item -> item.tag.equals(character.tagsDesktopId)
                        || item.tag.equals(character.tagsMobileId)).count();
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("name", character.tagName);
                entry.put("count", count);
                entry.put("id", character.id);
                characters.add(entry);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("wallpapers", slice(items, page, SUB_CATEGORY_PAGE_SIZE));
        body.put("characters", characters);
        return body;
    }

    private List<Map<String, Object>> page(Predicate<Item> filter, int page, int size) {
        return slice(data.wallpapers.stream().filter(filter).collect(Collectors.toList()), page, size);
    }

    private List<Map<String, Object>> slice(List<Item> items, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        return items.stream().skip(from).limit(size).map(this::wallpaper).collect(Collectors.toList());
    }

    private Map<String, Object> wallpaper(Item item) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", item.id);
        json.put("url", baseUrl + "img/" + item.id + ".png");
        json.put("isPortrait", item.isPortrait);
        return json;
    }

    private Map<String, Object> character(CharacterEntry character) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("tagName", character.tagName);
        json.put("tagsDesktopId", character.tagsDesktopId);
        json.put("tagsMobileId", character.tagsMobileId);
        json.put("imageUrl", baseUrl + "img/" + character.tagsDesktopId + ".png");
        json.put("isAnime", character.isAnime);
        return json;
    }

    /** A small PNG of one colour, told apart by the id; portrait for portrait wallpapers. */
    private byte[] png(String id) throws IOException {
        boolean portrait = data.wallpapers.stream().anyMatch(item -> item.id.equals(id) && item.isPortrait);
        BufferedImage image = new BufferedImage(portrait ? 36 : 64, portrait ? 64 : 36, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id.hashCode() & 0xff) / 256f, 0.6f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
