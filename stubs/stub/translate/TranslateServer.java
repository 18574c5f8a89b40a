// Stand-in for the translation service (its server can't be reached here): a small HTTP server on
// localhost that answers getLangs and translate as TranslateApi calls them. It translates word by
// word with a small dictionary for each language, both ways: "<key>-emj" text to emoji,
// "emj-<key>" emoji to text. The app finds it through the system property "translate.baseUrl".
package stub.translate;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslateServer {
    private static final Map<String, String> NAMES = new LinkedHashMap<>();
    private static final Map<String, Map<String, String>> DICTIONARIES = new HashMap<>();

    static {
        NAMES.put("emj", "Emoji");
        NAMES.put("en", "English");
        NAMES.put("de", "German");
        NAMES.put("sjn", "Sindarin");
        DICTIONARIES.put("en", dictionary("man 👨 woman 👩 love ❤️ eat 🍽️ see 👀 run 🏃 sing 🎤 fly ✈️ read 📖"
                + " play 🎮 buy 🛒 pizza 🍕 cat 🐱 dog 🐶 world 🌍 sun ☀️ moon 🌙 cake 🎂 apple 🍎 car 🚗 house 🏠"
                + " tree 🌳 books 📚 ball ⚽ guitar 🎸 coffee ☕ sea 🌊 hello 👋 happy 😀 party 🎉 fire 🔥 star ⭐"));
        DICTIONARIES.put("de", dictionary("mann 👨 frau 👩 liebe ❤️ essen 🍽️ hallo 👋 welt 🌍 katze 🐱 hund 🐶"
                + " sonne ☀️ mond 🌙 kuchen 🎂 apfel 🍎 auto 🚗 haus 🏠 baum 🌳 kaffee ☕ meer 🌊"));
        DICTIONARIES.put("sjn", dictionary("suilad 👋 mellon 🤝 anor ☀️ ithil 🌙 naur 🔥 nen 💧 galadh 🌳"
                + " aran 👑 elen ⭐ adan 👨"));
    }

    private final HttpServer server;
    /** The query of each request served, oldest first. */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    /** Starts serving on the loopback address; port 0 takes a free one. */
    public TranslateServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> dictionary(String pairs) {
        Map<String, String> words = new LinkedHashMap<>();
        String[] parts = pairs.split(" ");
        for (int i = 0; i < parts.length; i += 2) {
            words.put(parts[i], parts[i + 1]);
        }
        return words;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        requests.add(query);
        Map<String, Object> answer = exchange.getRequestURI().getPath().endsWith("/getLangs")
                ? Map.of("langs", NAMES) : translate(query.get("lang"), query.get("text"));
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to a translate call: code 200 with the text, or 501 for a direction it lacks. */
    private static Map<String, Object> translate(String lang, String text) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String[] direction = lang == null ? new String[0] : lang.split("-");
        boolean toEmoji = direction.length == 2 && direction[1].equals("emj");
        Map<String, String> words = direction.length == 2 ? DICTIONARIES.get(toEmoji ? direction[0] : direction[1]) : null;
        if (words == null || !(toEmoji || direction[0].equals("emj")) || text == null) {
            answer.put("code", 501);
            answer.put("lang", lang);
            return answer;
        }
        List<String> out = new ArrayList<>();
        if (toEmoji) {
            for (String word : text.trim().split("\\s+")) {
                String key = word.toLowerCase(Locale.ROOT).replaceAll("\\p{Punct}", "");
                out.add(words.getOrDefault(key, word));
            }
        } else {
            Map<String, String> emojiWords = new HashMap<>();
            words.forEach((word, emoji) -> emojiWords.putIfAbsent(emoji.replace("\uFE0F", ""), word));
            // Letters and digits between emoji stay together as words.
            StringBuilder word = new StringBuilder();
            for (int c : (text.replace("\uFE0F", "") + " ").codePoints().toArray()) {
                if (Character.isLetterOrDigit(c)) {
                    word.appendCodePoint(c);
                    continue;
                }
                if (word.length() > 0) {
                    out.add(word.toString());
                    word.setLength(0);
                }
                if (!Character.isWhitespace(c)) {
                    String emoji = new String(Character.toChars(c));
                    out.add(emojiWords.getOrDefault(emoji, emoji));
                }
            }
        }
        answer.put("code", 200);
        answer.put("lang", lang);
        answer.put("text", List.of(String.join(" ", out)));
        return answer;
    }
}
